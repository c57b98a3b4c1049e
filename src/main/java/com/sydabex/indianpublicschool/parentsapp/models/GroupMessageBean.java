/*
 * Carries a single group message: the group id and name, a message id, the message text, attached
 * file names, a sender name and an added-on value. The setters store each value exactly as given.
 */
package com.sydabex.indianpublicschool.parentsapp.models;

public class GroupMessageBean {
    private int groupid;
    private int msgid;
    private String groupname;
    private String groupmsg;
    /**
     * Held as one String, not a list, so several names arrive in whatever form the caller packs
     * them; this class never splits them.
     */
    private String filenames;
    private String fullname;
    private String addedon;

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getGroupmsg() {
        return groupmsg;
    }

    public void setGroupmsg(String groupmsg) {
        this.groupmsg = groupmsg;
    }

    public String getFilenames() {
        return filenames;
    }

    public void setFilenames(String filenames) {
        this.filenames = filenames;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }
}
