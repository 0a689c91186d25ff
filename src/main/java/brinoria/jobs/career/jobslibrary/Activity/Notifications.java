/*
 * Carries one notification's stored fields between storage and the screens. The fields match the
 * noti_cal columns that the push service writes. Each field has one getter and one setter with no
 * checks, so a setter accepts null and the matching getter then returns it.
 * Saved_Notification_View_Activity finds a row by comparing getId with the "idd" extra.
 */
package brinoria.jobs.career.jobslibrary.Activity;

/**
 * Plain mutable row for one saved notification; text fields default to empty strings and flags to
 * 0.
 */
public class Notifications {
    private String title = "";
    private String message = "";
    private String date = "";
    private String time = "";
    /**
     * The push service uses this value to choose how the notification is shown and where a tap
     * leads.
     */
    private String type = "";
    /**
     * For type "w", the push service opens the link held here.
     */
    private String bm = "";
    private String ntype = "";
    private String url = "";
    /**
     * Saved_Notification_View_Activity matches this value against its "idd" extra, so two rows
     * with the same id make the first one win.
     */
    private int id = 0;
    /**
     * Same meaning as the isclose column the push service writes, where 0 marks an unread row.
     */
    private int isclose = 0;
    /**
     * The noti_cal column behind this field defaults to 0, the same as here.
     */
    private int isshow = 0;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getNtype() {
        return ntype;
    }

    public void setNtype(String ntype) {
        this.ntype = ntype;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsclose() {
        return isclose;
    }

    public void setIsclose(int isclose) {
        this.isclose = isclose;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }
}
