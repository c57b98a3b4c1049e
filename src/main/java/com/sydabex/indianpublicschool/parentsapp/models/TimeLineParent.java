package com.sydabex.indianpublicschool.parentsapp.models;

/**
 * One row of the school diary timeline (Mobile_getTimelinedatebyParentId): either a date header
 * (isOnlyDate "true", only activitydate set) or one diary entry (isOnlyDate "false").
 */
public class TimeLineParent {
    /**
     * The entry's activity id, as text; "" on date rows.
     */
    private String aid = "";
    /**
     * Case-sensitive: Activities, Attachment, Naps, Note, Food, Moods or Medications.
     */
    private String activityname;
    /**
     * The day as display text; on a date row it is the header's text.
     */
    private String activitydate;
    private String description;
    /**
     * Stars as text, e.g. "3.5"; "0" (also the default) hides the rating.
     */
    private String rating = "0";
    /**
     * Display text, e.g. "10:30 AM"; for Naps the time the nap began.
     */
    private String time;
    /**
     * Naps only: the time the child woke up.
     */
    private String wakeuptime;
    /**
     * Food only: how much was eaten, a number as text without "%".
     */
    private String foodpercentage;
    /**
     * Attachment only: absolute URL of the file; "" when absent.
     */
    private String attachment = "";
    /**
     * Attachment only: the file's name with its extension, which decides how it is opened; "" when
     * absent.
     */
    private String filename = "";
    /**
     * "True" or "False", case-sensitive; "False" when absent.
     */
    private String isLike = "False";
    /**
     * "0" unseen, "1" seen.
     */
    private String isseen;
    /**
     * "true" for a date header row, "false" for an entry; "false" when absent.
     */
    private String isOnlyDate = "false";

    public String getAid() {
        return aid;
    }

    public String getActivityname() {
        return activityname;
    }

    public String getActivitydate() {
        return activitydate;
    }

    public String getDescription() {
        return description;
    }

    public String getRating() {
        return rating;
    }

    public String getTime() {
        return time;
    }

    public String getWakeuptime() {
        return wakeuptime;
    }

    public String getFoodpercentage() {
        return foodpercentage;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getFilename() {
        return filename;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsseen() {
        return isseen;
    }

    public void setIsseen(String isseen) {
        this.isseen = isseen;
    }

    public String getIsOnlyDate() {
        return isOnlyDate;
    }
}
