package brinoria.jobs.career.jobslibrary.engine;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The database shipped in the assets (DB_NAME): the daily quotes, table jobsQuotes(sno, quotes,
 * flag), flag '0' for a quote not shown yet and '1' for one shown. Activity.TestAdapter copies it
 * into the databases folder once per app version; opening it before that copies it too.
 */
public class DBHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "jobsquotes.db";
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        if (!context.getDatabasePath(DB_NAME).exists()) {
            copyDataBase(context);
        }
    }

    /**
     * Writes the asset over the database file. The copy goes to a temporary file first and is then
     * renamed, so a connection still open on the old file keeps reading a whole file.
     */
    public static boolean copyDataBase(Context context) {
        File target = context.getDatabasePath(DB_NAME);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File temp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            Log.e("DBHelper", "copy from assets failed: " + e);
            temp.delete();
            return false;
        }
        // Side files of the old database would not match the new one.
        new File(target.getPath() + "-journal").delete();
        new File(target.getPath() + "-wal").delete();
        new File(target.getPath() + "-shm").delete();
        return temp.renameTo(target);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Reached only when the asset could not be copied: an empty table keeps the queries valid.
        db.execSQL("CREATE TABLE IF NOT EXISTS jobsQuotes (sno INTEGER PRIMARY KEY, quotes TEXT, flag TEXT DEFAULT '0')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getQry(String qry) {
        return getWritableDatabase().rawQuery(qry, null);
    }

    public void executeSql(String qry) {
        getWritableDatabase().execSQL(qry);
    }
}
