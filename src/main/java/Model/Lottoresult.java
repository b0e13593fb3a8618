/*
 * Plain record of one draw result: id, draw date, draw time, game type and number are all kept as
 * strings and are set and read through paired accessors with no checks.
 */
package Model;

public class Lottoresult {
    String id;
    String drawtime;
    String drawdate;
    String gametype;
    /**
     * Kept as text, so no numeric parsing or range check happens here; it is null until set.
     */
    String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public String getDrawdate() {
        return drawdate;
    }

    public void setDrawdate(String drawdate) {
        this.drawdate = drawdate;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
