/*
 * Mutable user record filled through setters, with a second set of coordinator fields for users
 * who oversee tellers. The teller assignments live in two lists that start empty; the add methods
 * skip values already present, while the set methods replace a list outright. The boolean flags
 * and ids keep their defaults until set, and nothing here ties one field to another.
 */
package Model;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * User record that also carries coordinator data. The teller id and name lists are kept
 * separately, and nothing here keeps them the same length or in the same order.
 */
public class User {
    /**
     * Numeric id that is 0 until set; other classes turn it into text with + "" before posting it.
     */
    int iduser;
    /**
     * Null until setBranch runs, so callers that read branch details must allow for that.
     */
    Branch branch;
    /**
     * Several fields begin with a capital letter; their setters assign the field directly without
     * this.
     */
    String Position,username,password,firstname,lastname,Middlename,macid,Status,isfix,tellerdata,rental,cluster,message;
    /**
     * Held as a decoded Bitmap, not as text; null until set.
     */
    Bitmap picture;
    /**
     * Date of birth as text, unparsed, in whatever format it was set.
     */
    String dob;
    /**
     * False until set, regardless of dob; nothing here derives it from the date of birth.
     */
    boolean isBirthday=false;

    // Coordinator fields
    boolean isCoordinator = false;
    /**
     * Independent of isCoordinator: both flags can be true at once, since neither setter touches
     * the other.
     */
    boolean isSubCoordinator = false;
    /**
     * Id of the coordinator a sub coordinator belongs to; 0 until set.
     */
    int parentCoordinatorId;
    /**
     * Null until set; no format is checked.
     */
    String coordinatorCode;
    /**
     * Starts as an empty list so the add methods work on a new instance without a setter call.
     */
    List<Integer> assignedTellerIds = new ArrayList<>();
    /**
     * Starts empty for the same reason as the id list above.
     */
    List<String> assignedTellerNames = new ArrayList<>();

    public Bitmap getPicture() {
        return picture;
    }

    /**
     * Stores the Bitmap reference as given, not a copy.
     */
    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public boolean isBirthday() {
        return isBirthday;
    }

    public void setBirthday(boolean birthday) {
        isBirthday = birthday;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getRental() {
        return rental;
    }

    public void setRental(String rental) {
        this.rental = rental;
    }

    public String getTellerdata() {
        return tellerdata;
    }

    public void setTellerdata(String tellerdata) {
        this.tellerdata = tellerdata;
    }

    public String getIsfix() {
        return isfix;
    }

    public void setIsfix(String isfix) {
        this.isfix = isfix;
    }

    public int getIduser() {
        return iduser;
    }

    public void setIduser(int iduser) {
        this.iduser = iduser;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMiddlename() {
        return Middlename;
    }

    public void setMiddlename(String middlename) {
        Middlename = middlename;
    }

    public String getMacid() {
        return macid;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    // Coordinator helper methods
    public boolean isCoordinator() {
        // Plain getter; no role is derived from Position, so this flag and Position can disagree.
        return isCoordinator;
    }

    public void setCoordinator(boolean coordinator) {
        // Setting this to false leaves the assigned teller lists as they are; they are not
        // cleared.
        isCoordinator = coordinator;
    }

    public boolean isSubCoordinator() {
        return isSubCoordinator;
    }

    public void setSubCoordinator(boolean subCoordinator) {
        // Setting this to true does not set parentCoordinatorId; that takes its own call.
        isSubCoordinator = subCoordinator;
    }

    public int getParentCoordinatorId() {
        return parentCoordinatorId;
    }

    public void setParentCoordinatorId(int parentCoordinatorId) {
        // Stored as given, with no check that the id matches a known coordinator or that
        // isSubCoordinator is set.
        this.parentCoordinatorId = parentCoordinatorId;
    }

    public String getCoordinatorCode() {
        return coordinatorCode;
    }

    public void setCoordinatorCode(String coordinatorCode) {
        this.coordinatorCode = coordinatorCode;
    }

    public List<Integer> getAssignedTellerIds() {
        // Returns the live list, so changes made by the caller alter this user's assignments
        // directly.
        return assignedTellerIds;
    }

    public void setAssignedTellerIds(List<Integer> assignedTellerIds) {
        // Replaces the list outright; passing null makes addAssignedTellerId throw
        // NullPointerException, and no duplicate check is applied to the list passed in.
        this.assignedTellerIds = assignedTellerIds;
    }

    public void addAssignedTellerId(Integer tellerId) {
        // Duplicates are skipped using equals, so adding the same id twice keeps one entry. Each
        // add is a linear scan over the list.
        if (!assignedTellerIds.contains(tellerId)) {
            // Example: adding 7, 3, 7 leaves the list as [7, 3].
            assignedTellerIds.add(tellerId);
        }
    }

    public List<String> getAssignedTellerNames() {
        // Returns the live list, as the id getter does, so edits made by the caller change this
        // user's names.
        return assignedTellerNames;
    }

    public void setAssignedTellerNames(List<String> assignedTellerNames) {
        // Replaces the list without copying it; a null here makes addAssignedTellerName throw
        // NullPointerException.
        this.assignedTellerNames = assignedTellerNames;
    }

    public void addAssignedTellerName(String tellerName) {
        // Name matching is exact and case-sensitive, so names differing only in case or spacing
        // are both kept.
        if (!assignedTellerNames.contains(tellerName)) {
            // Example: "Teller" and "teller" are both kept as separate entries.
            assignedTellerNames.add(tellerName);
        }
    }
}
