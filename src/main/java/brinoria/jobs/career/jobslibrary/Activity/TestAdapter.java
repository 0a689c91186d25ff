package brinoria.jobs.career.jobslibrary.Activity;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;

import brinoria.jobs.career.jobslibrary.engine.DBHelper;

/**
 * Moves the database shipped in the assets into the app's databases folder and opens it. The
 * caller runs createDatabase once per app version, so a new build's copy replaces the old one.
 */
public class TestAdapter {
    private final Context mContext;
    private DBHelper mDbHelper;

    public TestAdapter(Context context) {
        this.mContext = context;
    }

    public TestAdapter createDatabase() throws SQLException {
        if (!DBHelper.copyDataBase(mContext)) {
            Log.e("TestAdapter", "createDatabase: " + DBHelper.DB_NAME + " not copied");
        }
        return this;
    }

    public TestAdapter open() throws SQLException {
        mDbHelper = new DBHelper(mContext);
        mDbHelper.getReadableDatabase();
        return this;
    }

    public void close() {
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }
}
