/*
 * Wraps DBHelper with write operations on the bookmark and home tables. open() must run first,
 * because every write and close() dereference the helper or database with !! and throw otherwise.
 * Each write builds ContentValues or a "column = ?" clause from DBHelper's constants, and the row
 * counts or ids returned by insert, update and delete are discarded.
 */
package com.melrevo.puthiyathalaimuraiui.DB

import android.content.ContentValues
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

class DBManager {

    private var dbHelper: DBHelper? = null

    private val context: Context
    private var database: SQLiteDatabase? = null

    constructor(context: Context) {
        this.context = context
    }

    @Throws(SQLException::class)
    fun open(): DBManager {
        dbHelper = DBHelper(context)
        // Getting the writable database is what makes the helper run onCreate or onUpgrade when
        // needed.
        database = dbHelper!!.writableDatabase
        return this
    }

    fun close() {
        dbHelper!!.close()
    }


    /**
     * news_id has no unique constraint, so saving the same news twice stores two rows. Every
     * parameter is non-null, even though the two video columns allow NULL.
     */
    fun insertBookMark(newsid: String, catid: String,date: String, titletn: String, titleeng: String,newsimage:String,shortnews: String,content:String,mp4Video:String,youtubeVideo:String){
        val contentValue = ContentValues()
        contentValue.put(DBHelper.NEWSID, newsid)
        contentValue.put(DBHelper.CATID, catid)
        contentValue.put(DBHelper.DATE, date)
        contentValue.put(DBHelper.TITLEENG, titleeng)
        contentValue.put(DBHelper.TITLETN, titletn)
        contentValue.put(DBHelper.NEWSIMAGE, newsimage)
        contentValue.put(DBHelper.SHORTNEWS, shortnews)
        contentValue.put(DBHelper.CONTENT, content)
        contentValue.put(DBHelper.MP4VIDEO, mp4Video)
        contentValue.put(DBHelper.YOUTUBEVIDEO, youtubeVideo)
        database!!.insert(DBHelper.BMTABLE, null, contentValue)
    }

    fun insertHome(content: String){
        val contentValue = ContentValues()
        contentValue.put(DBHelper.CONTENT, content)
        database!!.insert(DBHelper.HOMETABLE, null, contentValue)
    }
    /**
     * Changes only the row whose id matches; an unknown id changes nothing.
     */
    fun updateHome( id: String,content: String) {
        val contentValue = ContentValues()
        contentValue.put(DBHelper.CONTENT, content)
        val whereClause = DBHelper.ID + " = ?"
        val whereArgs = arrayOf<String>(id)
        database!!.update(DBHelper.HOMETABLE,contentValue, whereClause, whereArgs);
    }

    /**
     * Removes every bookmark row with this news_id, including any duplicates.
     */
    fun DeleteBookMarkStatus(newsid: String){
        val whereClause = DBHelper.NEWSID + " = ?"
        val whereArgs = arrayOf<String>(newsid)
        database!!.delete(DBHelper.BMTABLE, whereClause, whereArgs)
    }
    /**
     * Removes the single home row with this id, if it exists.
     */
    fun DeleteHome(id: String){
        val whereClause = DBHelper.ID + " = ?"
        val whereArgs = arrayOf<String>(id)
        database!!.delete(DBHelper.HOMETABLE, whereClause, whereArgs)
    }
}
