package com.example.mylibrary

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class DbManager(context: Context) :SQLiteOpenHelper(context,DATABASE_NAME,null,DATABASE_VERSION){
    companion object{
        private val DATABASE_VERSION=1
        private val DATABASE_NAME="todo.db"
        /**
         * Lives in the companion, so every DbManager instance shares it. Each query method
         * overwrites it with the database it just opened, and save_finish uses whatever it holds
         * at that moment.
         */
        var db: SQLiteDatabase? =null
        private  final val TABLE_TODO="_todo"
        private  final val KEY_ID="id"
        private  final val REPEAT="repeat"
        private  final val TITLE="title"
        private  final val DATE="date"
        private  final val TIME="time"
        private  final val CATOGERY="catogery"
        private final val NOTES="notes"
        private final val FINISH="finish"

    }

    var dataholder = arrayListOf<Modal>()

    /**
     * Holds the row count from the most recent deleteStudent call, and that call returns it.
     */
    var data=0


    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT keeps the ids of deleted rows from being reused. When an insert leaves
        // them out, finish defaults to 0 and repeat to '0 min', and rows from addRemainder1 and
        // save_finish get these defaults.
        val CREATE_TABLE=(
                " CREATE TABLE IF NOT EXISTS $TABLE_TODO ("
                        +"$KEY_ID INTEGER PRIMARY KEY AUTOINCREMENT, ${TITLE} TEXT, ${DATE} TEXT, ${TIME} TEXT, ${CATOGERY} TEXT, ${NOTES} TEXT, ${FINISH} INTEGER DEFAULT 0, ${REPEAT} TEXT DEFAULT '0 min') ")

        db.execSQL(CREATE_TABLE)
    }

    /**
     * Runs only when the version rises. It discards all stored reminders and rebuilds an empty
     * table through onCreate.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_TODO")
        onCreate(db)

    }

    /**
     * insert returns -1 on failure, which maps to "Failed". On success the new row id is discarded
     * and a fixed success string is returned. finish is left at its default of 0.
     */
    fun addRemainder(title:String?,date:String?,time:String?,catogery:String?,notes:String?,repeat:String?):String{
        val db=readableDatabase
        val contentvalues= ContentValues()
        contentvalues.put(TITLE,title)
        contentvalues.put(DATE,date)
        contentvalues.put(TIME,time)
        contentvalues.put(CATOGERY,catogery)
        contentvalues.put(NOTES,notes)
        contentvalues.put(REPEAT,repeat)
        val success=db.insert(TABLE_TODO,null,contentvalues)

        if(success==-1.toLong()){
            return  "Failed"
        }
        return  "Successfully inserted"
    }

    /**
     * Performs the same insert as addRemainder but without repeat, so the row gets '0 min'. The id
     * comes from AUTOINCREMENT.
     */
    fun addRemainder1(title:String?,date:String?,time:String?,catogery:String?,notes:String?,id_get:String?):String{
        val db=readableDatabase
        val contentvalues= ContentValues()
        contentvalues.put(TITLE,title)
        contentvalues.put(DATE,date)
        contentvalues.put(TIME,time)
        contentvalues.put(CATOGERY,catogery)
        contentvalues.put(NOTES,notes)
        val success=db.insert(TABLE_TODO,null,contentvalues)

        if(success==-1.toLong()){
            return  "Failed"
        }
        return  "Successfully inserted"
    }


    /**
     * Lists unfinished rows (finish 0) first, then sorts by date and time. Both of those are TEXT,
     * so the order is a string comparison and follows the calendar only if the stored format sorts
     * that way.
     */
    fun readallreminders(): Cursor {
        db = this.writableDatabase
        return db!!.rawQuery("select * from $TABLE_TODO  order by finish asc , date asc,time asc", null)
    }


    /**
     * SQLite applies the integer column's affinity to the string argument, so '5' matches id 5. A
     * missing id gives an empty cursor.
     */
    fun readallremindersnotification(id:String): Cursor {
        db = this.writableDatabase
        val query = "select *  from $TABLE_TODO where id = ? "
        return db!!.rawQuery(query, arrayOf(id))

    }
    /**
     * Matches on title, not on id. Several rows can share a title, so the cursor may hold more
     * than one row.
     */
    fun readallremindersnotification1(id:String): Cursor {
        db = this.writableDatabase
        val query = "select *  from $TABLE_TODO where title = ?"
        return db!!.rawQuery(query, arrayOf(id))

    }


    /**
     * Returns the highest id in the table, which is normally the row inserted most recently. An
     * empty table gives an empty cursor.
     */
    fun readallreminders22():Cursor{
        db = this.writableDatabase
        val query = "select id from $TABLE_TODO  order by id desc limit 1"
        return db!!.rawQuery(query,null)
    }

    /**
     * Looks up ids by title only, and date1 plays no part in the query.
     */
    fun readallreminders22(task1:String,date1:String):Cursor{
        db = this.writableDatabase
        val query = " select id from $TABLE_TODO where title = ?"
        return db!!.rawQuery(query,arrayOf(task1))
    }


    /**
     * Returns every id in the table. Neither argument is used.
     */
    fun readallreminders221(task1:String,date1:String):Cursor{
        db = this.writableDatabase
        val query = " select id from $TABLE_TODO "
        return db!!.rawQuery(query,null)
    }

    /**
     * The id is concatenated into the WHERE clause as a number. The count of deleted rows is
     * discarded and 0 is returned every time.
     */
    fun deleteStudents(modal:Long) : Int {
        db = this.writableDatabase
        db!!.delete(TABLE_TODO, KEY_ID + "=" + modal, null)
        return 0
    }

    /**
     * Rewrites every editable field of the row with id id_get and resets finish to 0, so an edited
     * task shows as not done again. update returns the number of rows changed: 0 gives "failed"
     * and 1 gives the success string.
     */
    fun updateTodo(task:String?,date:String?,time:String?, catogery:String?, notes:String?, id_get:String?):String {
        val db=readableDatabase
        var contentvalues = ContentValues()
        contentvalues.put(TITLE, task)
        contentvalues.put(KEY_ID,id_get)
        contentvalues.put(DATE,date)
        contentvalues.put(TIME,time)
        contentvalues.put(CATOGERY,catogery)
        contentvalues.put(NOTES,notes)
        contentvalues.put(FINISH,0)
        // A missing id matches no row
        val success=(if (id_get == null) 0 else db.update(TABLE_TODO,contentvalues, "$KEY_ID=?", arrayOf(id_get))).toFloat()
        db.close()

        if(success== (-1).toFloat() || success == 0f){

            return  "failed"
        }
        return "Successfully inserted"
    }



    /**
     * Works like updateTodo but also writes repeat. It selects rows by the pair of title and notes
     * instead of by id.
     */
    fun updateTodo1(task:String?,date:String?,time:String?, catogery:String?, notes:String?, id_get:String?,repeat:String):String {
        val db=readableDatabase
        var contentvalues = ContentValues()
        contentvalues.put(TITLE, task)
        contentvalues.put(KEY_ID,id_get)
        contentvalues.put(DATE,date)
        contentvalues.put(TIME,time)
        contentvalues.put(CATOGERY,catogery)
        contentvalues.put(REPEAT,repeat)
        contentvalues.put(NOTES,notes)
        contentvalues.put(FINISH,0)
        // A missing title or note matches no row
        val success=(if (task == null || notes == null) 0 else db.update(TABLE_TODO,contentvalues, "$TITLE = ? and $NOTES = ?",
                arrayOf(task, notes))).toString()
        db.close()

        // success is a row count turned into text, so "0" means no row matched.
        if(success== "" || success == "0"){

            return  "failed"
        }
        return "Successfully inserted"
    }

    fun getName(id: Long): String? {
        db = this.readableDatabase
        val cursor: Cursor?

        val select = arrayOf(KEY_ID, TITLE, DATE, TIME)
        // The projection order is id, title, date, time, so index 1 below is the title.
        cursor = db!!.query(TABLE_TODO, select,
                "$KEY_ID=$id", null, null, null, null)
        if (cursor != null) {

            // Expects a row with this id. With no row, moveToFirst returns false and null is
            // returned.
            return cursor.use { if (it.moveToFirst()) it.getString(1) else null }
        }
        return null
    }

    fun getEmail(id: Long): String? {
        db = this.readableDatabase
        val cursor: Cursor?

        val select = arrayOf(KEY_ID, TITLE, DATE, TITLE)
        cursor = db!!.query(TABLE_TODO, select,
                "$KEY_ID=$id", null, null, null, null)

        if (cursor != null) {

            // Index 2 of this projection is the date column.
            return cursor.use { if (it.moveToFirst()) it.getString(2) else null }
        }
        return null
    }

    fun getMobile(id: Long): String? {
        db = this.readableDatabase
        val cursor: Cursor?

        val select = arrayOf(KEY_ID, TITLE, DATE, TIME)
        cursor = db!!.query(TABLE_TODO, select,
                "$KEY_ID=$id", null, null, null, null)

        if (cursor != null) {

            // Index 3 of this projection is the time column.
            return cursor.use { if (it.moveToFirst()) it.getString(3) else null }
        }
        return null
    }

    fun deleteStudent(modal:Modal) : Int {
        db = this.writableDatabase
        // Deletes by the modal's id and stores the count in data. After the close below, the next
        // call has to reopen the database, which the other query and delete methods do through
        // writableDatabase.
        data = db!!.delete(TABLE_TODO, "$KEY_ID = ?", arrayOf(modal.id))
        db!!.close()
        return data
    }

    fun finish_exist(keyId1: String):Cursor{
        // Opens db before querying.
        db = this.writableDatabase
        db!!.rawQuery(" SELECT * FROM  $TABLE_TODO WHERE $KEY_ID = ? ", arrayOf(keyId1))
        // The cursor holds the row with that id or no row at all, so a caller can test its count
        // or moveToFirst to see whether the task exists.
        return db!!.rawQuery(" SELECT * FROM  $TABLE_TODO WHERE $KEY_ID = ? ", arrayOf(keyId1))
    }

    /**
     * Inserts a copy of modal that keeps its id, writing through the shared db field instead of
     * the sqLiteDatabase argument, so that field must already be open. insert returns -1 on
     * failure, for example when the id already exists, and that gives false.
     */
    fun save_finish(modal: Modal, sqLiteDatabase: SQLiteDatabase?):Boolean{
        var flag:Boolean

        try {


            val values= ContentValues()
            values.put(KEY_ID, modal.id)
            values.put(TITLE, modal!!.title)
            values.put(DATE, modal!!.date)
            values.put(TIME, modal!!.time)
            values.put(CATOGERY, modal!!.catogery)
            values.put(NOTES, modal!!.notes)
            var stud_id_delete=db!!.insert(TABLE_TODO, null,values)
            if (stud_id_delete==-1.toLong()){
                flag=false
            }else{
                flag=true
            }
        }
        catch (e:SQLiteException){
            e.printStackTrace()
            flag=true
            Log.e("finish_save", "finish_table" + e.message)
            db!!.close()
        }
        return flag
    }

    /**
     * Changes only finish on the row with id_get, writing the id back with its own value. update
     * returns the number of changed rows, which is 0 when no row has that id.
     */
    fun update2(finish:Int, id_get:String):String {
        val db=readableDatabase
        var contentvalues = ContentValues()
        contentvalues.put(FINISH,finish)
        contentvalues.put(KEY_ID,id_get)
        val success=db.update(TABLE_TODO,contentvalues, "$KEY_ID=?",
                arrayOf(id_get)).toFloat()
        db.close()

        if(success== (-1).toFloat()){

            return  "failed"
        }
        return "Successfully task completed"
    }

    /**
     * Deletes the row whose id equals the string and returns the count, which is 0 when nothing
     * matched.
     */
    fun deleteStudent(id: String) : Int {
        // db is opened here before the delete runs.
        db = this.writableDatabase
        db?.let{
           data = it.delete(TABLE_TODO, "$KEY_ID = ?", arrayOf(id))

        }
        db!!.close()
        return data
    }


    /**
     * Runs the same query as readallremindersnotification and returns the row with the given id,
     * or an empty cursor.
     */
    fun readallremindersid(alarmId: String): Cursor {
        db = this.writableDatabase
        return db!!.rawQuery(" select * from $TABLE_TODO where id = ?", arrayOf(alarmId))
    }

}
