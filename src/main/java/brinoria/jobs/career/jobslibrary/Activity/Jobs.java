/*
 * A plain holder of getters and setters with no checks; a setter stores whatever it is given, null
 * included. The screens fill only the fields they need and read the rest as their defaults.
 */
package brinoria.jobs.career.jobslibrary.Activity;

/**
 * One job row as the lists, the testimonials and the reminder store hand it around. Text fields
 * start empty, so a field nobody set reads as ""; actionDate is the reminder time in epoch
 * milliseconds.
 */
public class Jobs {
    /**
     * AddDialogFragment finds a job's stored reminder by matching this id against the job id;
     * CategoryActivity parses it from the reply's "id" string.
     */
    private int id;
    /**
     * CategoryActivity uses this as the name of a category or an exam.
     */
    private String jobtitle = "";
    private String jobtitleId = "";
    private String employer = "";
    /**
     * An empty image makes CategoryActivity skip loading a picture.
     */
    private String image = "";
    /**
     * An exam's description is passed on to the post screen.
     */
    private String description = "";
    private String expiredate = "";
    private String verified = "";
    private String posteddate = "";
    private String jobcat = "";
    private String district = "";
    private String postedby = "";
    private String date = "";
    private String noofvacancy = "";
    /**
     * Defaults to 0; AddDialogFragment opens the picker at this value when editing a reminder.
     */
    private long actionDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getJobtitleId() {
        return jobtitleId;
    }

    public void setJobtitleId(String jobtitleId) {
        this.jobtitleId = jobtitleId;
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpiredate() {
        return expiredate;
    }

    public void setExpiredate(String expiredate) {
        this.expiredate = expiredate;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getPosteddate() {
        return posteddate;
    }

    public void setPosteddate(String posteddate) {
        this.posteddate = posteddate;
    }

    public String getJobcat() {
        return jobcat;
    }

    public void setJobcat(String jobcat) {
        this.jobcat = jobcat;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPostedby() {
        return postedby;
    }

    public void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNoofvacancy() {
        return noofvacancy;
    }

    public void setNoofvacancy(String noofvacancy) {
        this.noofvacancy = noofvacancy;
    }

    public long getActionDate() {
        return actionDate;
    }

    public void setActionDate(long actionDate) {
        this.actionDate = actionDate;
    }
}
