package brinoria.jobs.career.jobslibrary.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.jobs.career.jobslibrary.Activity.Jobs;
import brinoria.jobs.career.jobslibrary.Activity.Notifications;

/**
 * What the device remembers about jobs: jobs read (ReadUnreadTable), bookmarked, set as
 * reminders, applied to, reported and rated, and the notifications the user saved. The id lists
 * are newest first. All instances share one open database (DB_NAME).
 */
public class LocalDB {
    public static final String DB_NAME = "jobslocal.db";
    private static final int DB_VERSION = 1;

    private static OpenHelper helper;

    private final SQLiteDatabase db;

    public LocalDB(Context context) {
        this.db = helper(context).getWritableDatabase();
    }

    /**
     * A null context reuses the database opened before.
     */
    private static synchronized OpenHelper helper(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (helper == null || (app != null && helper.context != app)) {
            helper = new OpenHelper(app);
        }
        return helper;
    }

    private static class OpenHelper extends SQLiteOpenHelper {
        final Context context;

        OpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // read_id and the other job ids are kept as text, the form the callers query with.
            db.execSQL("CREATE TABLE ReadUnreadTable (id INTEGER PRIMARY KEY AUTOINCREMENT, read_id TEXT, title_id TEXT)");
            db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, jid INTEGER UNIQUE, title_id TEXT)");
            db.execSQL("CREATE TABLE reminders (jid INTEGER PRIMARY KEY, title TEXT, title_id TEXT, employer TEXT, image TEXT, date TEXT, action_date INTEGER)");
            db.execSQL("CREATE TABLE applied (id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT, title_id TEXT)");
            db.execSQL("CREATE TABLE reported (id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT, title_id TEXT)");
            db.execSQL("CREATE TABLE rated (jid TEXT PRIMARY KEY, title_id TEXT, rate TEXT, rate_txt TEXT)");
            // The same columns as the noti_cal table of received notifications.
            db.execSQL("CREATE TABLE saved_notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, message TEXT, date TEXT, time TEXT, isclose INTEGER DEFAULT 0, isshow INTEGER DEFAULT 0, type TEXT, bm TEXT, ntype TEXT, url TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Runs a query written by the caller, who must quote any value in it.
     */
    public Cursor getQry(String qry) {
        return db.rawQuery(qry, null);
    }

    // Read jobs

    public boolean insertReadId(String readId, String titleId) {
        ContentValues values = new ContentValues();
        values.put("read_id", readId);
        values.put("title_id", titleId);
        return db.insert("ReadUnreadTable", null, values) != -1;
    }

    public boolean deleteReadId(int readId) {
        return db.delete("ReadUnreadTable", "read_id = ?", new String[]{String.valueOf(readId)}) > 0;
    }

    public boolean isReadjobExists(int readId) {
        return exists("SELECT 1 FROM ReadUnreadTable WHERE read_id = ?", String.valueOf(readId));
    }

    /**
     * A group job lists its job ids comma-separated; it counts as read once every one of them is.
     */
    public boolean isReadGroupjobExists(String groupJobIds) {
        boolean any = false;
        for (String id : groupJobIds.split(",")) {
            String readId = id.trim();
            if (readId.length() == 0) {
                continue;
            }
            if (!exists("SELECT 1 FROM ReadUnreadTable WHERE read_id = ?", readId)) {
                return false;
            }
            any = true;
        }
        return any;
    }

    /**
     * The read job ids, comma-separated.
     */
    public String getReadIds() {
        return joinColumn("SELECT read_id FROM ReadUnreadTable WHERE read_id IS NOT NULL GROUP BY read_id ORDER BY MAX(id) DESC");
    }

    /**
     * The job title ids of the read jobs, comma-separated.
     */
    public String getReadTitleIds() {
        return joinColumn("SELECT title_id FROM ReadUnreadTable WHERE title_id <> '' GROUP BY title_id ORDER BY MAX(id) DESC");
    }

    // Bookmarks

    public boolean isBookMarkExists(int jobId) {
        return exists("SELECT 1 FROM bookmarks WHERE jid = ?", String.valueOf(jobId));
    }

    public boolean addJobBookMark(int jobId, String titleId) {
        ContentValues values = new ContentValues();
        values.put("jid", jobId);
        values.put("title_id", titleId);
        return db.insert("bookmarks", null, values) != -1;
    }

    public boolean deleteJobBookMark(int jobId) {
        return db.delete("bookmarks", "jid = ?", new String[]{String.valueOf(jobId)}) > 0;
    }

    /**
     * The bookmarked job ids; its toString() is "[12, 34]".
     */
    public List<Integer> getBookMarks() {
        return intColumn("SELECT jid FROM bookmarks ORDER BY id DESC");
    }

    // Reminders

    public boolean isReminderExists(int jobId) {
        return exists("SELECT 1 FROM reminders WHERE jid = ?", String.valueOf(jobId));
    }

    /**
     * The job ids that have a reminder, soonest first; its toString() is "[12, 34]".
     */
    public List<Integer> getReminderIDs() {
        return intColumn("SELECT jid FROM reminders ORDER BY action_date");
    }

    public List<Jobs> getReminders() {
        List<Jobs> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT * FROM reminders ORDER BY action_date", null)) {
            while (c.moveToNext()) {
                Jobs jobs = new Jobs();
                jobs.setId(c.getInt(c.getColumnIndexOrThrow("jid")));
                jobs.setJobtitle(text(c, "title"));
                jobs.setJobtitleId(text(c, "title_id"));
                jobs.setEmployer(text(c, "employer"));
                jobs.setImage(text(c, "image"));
                jobs.setDate(text(c, "date"));
                jobs.setActionDate(c.getLong(c.getColumnIndexOrThrow("action_date")));
                list.add(jobs);
            }
        }
        return list;
    }

    /**
     * Stores the reminder of a job, replacing the one it had; date is the job's last date and
     * actionDate the time the reminder fires (milliseconds).
     */
    public boolean addJobReminder(int jobId, String title, String titleId, String employer, String image, String date, long actionDate) {
        ContentValues values = new ContentValues();
        values.put("jid", jobId);
        values.put("title", title);
        values.put("title_id", titleId);
        values.put("employer", employer);
        values.put("image", image);
        values.put("date", date);
        values.put("action_date", actionDate);
        return db.insertWithOnConflict("reminders", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public void deleteJobReminder(int jobId) {
        db.delete("reminders", "jid = ?", new String[]{String.valueOf(jobId)});
    }

    // Applied jobs

    public boolean addAppliedJob(String jobId, String titleId) {
        ContentValues values = new ContentValues();
        values.put("jid", jobId);
        values.put("title_id", titleId);
        return db.insert("applied", null, values) != -1;
    }

    /**
     * The job title ids of the jobs applied to, comma-separated.
     */
    public String getAppliedTitleIds() {
        return joinColumn("SELECT title_id FROM applied WHERE title_id <> '' GROUP BY title_id ORDER BY MAX(id) DESC");
    }

    // Reported jobs

    public void addReportedJob(String jobId, String titleId) {
        ContentValues values = new ContentValues();
        values.put("jid", jobId);
        values.put("title_id", titleId);
        db.insert("reported", null, values);
    }

    public boolean isReportedTitleExists(int titleId) {
        return exists("SELECT 1 FROM reported WHERE title_id = ?", String.valueOf(titleId));
    }

    // Rated jobs

    /**
     * The stored rating of a job as jid, title_id, rate and rate_txt; empty when it is not rated.
     */
    public HashMap<String, String> getRatedJob(String jobId) {
        HashMap<String, String> map = new HashMap<>();
        try (Cursor c = db.rawQuery("SELECT * FROM rated WHERE jid = ?", new String[]{jobId})) {
            if (c.moveToFirst()) {
                map.put("jid", text(c, "jid"));
                map.put("title_id", text(c, "title_id"));
                map.put("rate", text(c, "rate"));
                map.put("rate_txt", text(c, "rate_txt"));
            }
        }
        return map;
    }

    public void addRatedJob(String jobId, String titleId, String rate, String rateTxt) {
        ContentValues values = new ContentValues();
        values.put("jid", jobId);
        values.put("title_id", titleId);
        values.put("rate", rate);
        values.put("rate_txt", rateTxt);
        db.insertWithOnConflict("rated", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Updates the row of values["jid"] with the title_id, rate and rate_txt given.
     */
    public void updateRatedJob(HashMap<String, String> values) {
        ContentValues row = new ContentValues();
        row.put("title_id", values.get("title_id"));
        row.put("rate", values.get("rate"));
        row.put("rate_txt", values.get("rate_txt"));
        db.update("rated", row, "jid = ?", new String[]{values.get("jid")});
    }

    // Saved notifications

    public ArrayList<Notifications> getSavedNotifications() {
        ArrayList<Notifications> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT * FROM saved_notifications ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                Notifications n = new Notifications();
                n.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                n.setTitle(text(c, "title"));
                n.setMessage(text(c, "message"));
                n.setDate(text(c, "date"));
                n.setTime(text(c, "time"));
                n.setIsclose(c.getInt(c.getColumnIndexOrThrow("isclose")));
                n.setIsshow(c.getInt(c.getColumnIndexOrThrow("isshow")));
                n.setType(text(c, "type"));
                n.setBm(text(c, "bm"));
                n.setNtype(text(c, "ntype"));
                n.setUrl(text(c, "url"));
                list.add(n);
            }
        }
        return list;
    }

    /**
     * Keeps a notification of the inbox (noti_cal) under its inbox id, so the inbox's star takes it
     * out again by that id.
     */
    public void addSavedNotification(Notifications n) {
        ContentValues values = new ContentValues();
        values.put("id", n.getId());
        values.put("title", n.getTitle());
        values.put("message", n.getMessage());
        values.put("date", n.getDate());
        values.put("time", n.getTime());
        values.put("isclose", n.getIsclose());
        values.put("isshow", n.getIsshow());
        values.put("type", n.getType());
        values.put("bm", n.getBm());
        values.put("ntype", n.getNtype());
        values.put("url", n.getUrl());
        db.insertWithOnConflict("saved_notifications", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteSavedNotificationbyId(int id) {
        db.delete("saved_notifications", "id = ?", new String[]{String.valueOf(id)});
    }

    // Helpers

    private boolean exists(String qry, String arg) {
        try (Cursor c = db.rawQuery(qry, new String[]{arg})) {
            return c.moveToFirst();
        }
    }

    private String joinColumn(String qry) {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = db.rawQuery(qry, null)) {
            while (c.moveToNext()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(c.getString(0));
            }
        }
        return sb.toString();
    }

    private List<Integer> intColumn(String qry) {
        List<Integer> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(qry, null)) {
            while (c.moveToNext()) {
                list.add(c.getInt(0));
            }
        }
        return list;
    }

    private static String text(Cursor c, String column) {
        String value = c.getString(c.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }
}
