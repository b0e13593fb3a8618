/*
 * Sends one Controlnumber record to a server on a background thread and hands the collected
 * replies to the owning activity. doInBackground builds a URL-encoded form from the record's
 * fields, then, for each base address in its list, appends the insertControlNumber.php path, POSTs
 * the form, and reads the first line of the reply. Each reply, or the text of an I/O exception, is
 * added to one output string together with the base address it came from. onPostExecute then
 * passes that string to ControlNumberActivity.onTaskCompleted on the UI thread.
 */
package com.app.jab.Violet;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

public class InsertControlSync extends AsyncTask<Controlnumber, Void, Object> {

    Context context;
    /**
     * This holds the same object as controlNumberActivity, typed as TaskCompletedObject, so
     * ControlNumberActivity must implement that interface for the constructor to compile.
     */
    private final TaskCompletedObject mCallback;
    ControlNumberActivity controlNumberActivity;
    public InsertControlSync(Context context,ControlNumberActivity controlNumberActivity) {
        this.context = context;
        mCallback = controlNumberActivity;
        this.controlNumberActivity = controlNumberActivity;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(Controlnumber... params) {

        // Only the first argument is sent, and execute() with no arguments would throw
        // ArrayIndexOutOfBoundsException here.
        Controlnumber branch = params[0];


        DatabaseHelper controller = new DatabaseHelper();
        List<String> llinks = new LinkedList<String>();

        // Each entry is a base address with no trailing path, and the same form is posted to each
        // entry in turn, one after another on this thread.
        llinks.add("https://server1.example");

        String link ;
        String output = "";
        for (String t : llinks) {

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

            SimpleDateFormat dfd = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

            // The endpoint path is appended to the base address as is, so a base that ends in "/"
            // produces a double slash.
            link = t+"/bgs/insertControlNumber.php";
            URL url = null;
            try {
                url = new URL(link);
            } catch (MalformedURLException e) {
                // A malformed address escapes the task as a RuntimeException instead of being
                // recorded in output like the I/O failures further down.
                throw new RuntimeException(e);
            }

            String data = null;
            try {
                // Every Java platform must support UTF-8, so these UnsupportedEncodingException
                // handlers are not expected to run.
                data = URLEncoder.encode("user", "UTF-8") + "=" + URLEncoder.encode(branch.getUser(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            try {
                // Appending "" turns the number into its string form before encoding, so 123 is
                // sent as numb=123.
                data += "&" + URLEncoder.encode("numb", "UTF-8") + "=" + URLEncoder.encode(branch.getNumber() + "", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                data += "&" + URLEncoder.encode("amount", "UTF-8") + "=" + URLEncoder.encode(branch.getAmount() + "", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }



            try {
                // The "branch" key carries only the branch id returned by getIdbranch, not the
                // whole record.
                data += "&" + URLEncoder.encode("branch", "UTF-8") + "=" + URLEncoder.encode(branch.getIdbranch(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                data += "&" + URLEncoder.encode("drawtime", "UTF-8") + "=" + URLEncoder.encode(branch.getDrawtime(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                data += "&" + URLEncoder.encode("gametype", "UTF-8") + "=" + URLEncoder.encode(branch.getGametype(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                // The draw date is sent under the key "date" as the string the record already
                // holds, with no formatting applied here.
                data += "&" + URLEncoder.encode("date", "UTF-8") + "=" + URLEncoder.encode(branch.getDrawdate(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }


            try {
                data += "&" + URLEncoder.encode("amountalls3", "UTF-8") + "=" + URLEncoder.encode(branch.getAmountalls3() + "", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }


            try {
                data += "&" + URLEncoder.encode("amountall", "UTF-8") + "=" + URLEncoder.encode(branch.getAmountAll()+"", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            try {
                data += "&" + URLEncoder.encode("s3amount", "UTF-8") + "=" + URLEncoder.encode(branch.getS3amount()+"", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }




            // Any I/O failure is appended to output for that server and the loop moves on, so
            // onPostExecute is still reached.
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) url.openConnection();
            } catch (IOException e) {
                output += "\n" + e + " " + t;
                continue;
            }
            // Enabling output makes HttpURLConnection send the request as a POST once the body is
            // written.
            conn.setDoOutput(true);
            OutputStreamWriter wr = null;
            try {
                // The writer uses the platform charset, but the URL-encoded form contains only
                // ASCII, so the bytes sent are the same in any common charset.
                wr = new OutputStreamWriter(conn.getOutputStream());
            } catch (IOException e) {
                output += "\n" + e + " " + t;
                continue;
            }
            try {
                wr.write(data);
            } catch (IOException e) {
                output += "\n" + e + " " + t;
                continue;
            }
            try {
                // The flush pushes the buffered form into the connection before the reply is
                // requested; without it, the body could stay in the writer's buffer.
                wr.flush();
            } catch (IOException e) {
                output += "\n" + e + " " + t;
                continue;
            }

            // Get the server response

            BufferedReader reader = null;

            // Read Server Response
            try {
                // HttpURLConnection throws IOException here for error statuses (4xx/5xx), so those
                // are also appended to output.
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            } catch (IOException e) {
                output += "\n" + e + " " + t;
                continue;
            }
            String line = null;
            try {
                // Only the first line of the reply is read, and readLine returns null for an empty
                // body, which then appears as the text "null".
                line = reader.readLine();
            } catch (IOException e) {
                output += "\n" + e + " " + t;
                continue;
            }
            // A reply of 1 from a server adds a newline, then "1", then a space and that server's
            // base address.
            output += "\n" + line + " " + t;
            // Append server response in string
        }

        // Because every entry starts with a newline, the result begins with "\n" whenever the list
        // is not empty.
        return output;
    }

    @Override
    protected void onPostExecute(Object result) {
        controlNumberActivity.onTaskCompleted(result );
    }
}
