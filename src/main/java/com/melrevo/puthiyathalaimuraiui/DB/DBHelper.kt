/*
 * Defines the SQLite schema for two tables: bookmark rows that hold a full news item, and home
 * rows that hold one content string under an auto-increment id. SQLiteOpenHelper calls onCreate
 * when the database is first made and onUpgrade when the stored version is lower than DB_VERSION.
 * The column-name constants are shared with DBManager, so both classes build SQL from the same
 * names.
 */
package com.melrevo.puthiyathalaimuraiui.DB

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Sqlite Database SQLiteOpenHelper
 */
class DBHelper(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(BM_TABLE)
        db.execSQL(HOME_TABLE)
    }

    /**
     * Dropping both tables before reusing onCreate means any version increase discards every saved
     * bookmark and home row.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $BMTABLE")
        db.execSQL("DROP TABLE IF EXISTS $HOMETABLE")
        onCreate(db)
    }

    companion object {

        internal val DB_NAME = "PT.DB"
        /**
         * Raising this number makes existing installs run onUpgrade, which wipes both tables.
         */
        internal val DB_VERSION = 2

        val BMTABLE = "BOOKMARK"
        val HOMETABLE = "HOMEMARK"

        val ID = "id"
        val NEWSID = "news_id"
        val CATID = "cat_id"
        val TITLETN = "title_tn"
        val TITLEENG = "title_eng"
        val NEWSIMAGE = "news_image"
        val SHORTNEWS = "short_news"
        val CONTENT = "content"
        val DATE = "news_date"
        val MP4VIDEO = "mp4_video"
        val YOUTUBEVIDEO = "youtube_video"


        /**
         * Only the two video columns accept NULL, so an insert that leaves out any other column is
         * rejected.
         */
        private val BM_TABLE = "CREATE TABLE IF NOT EXISTS " + BMTABLE + " (" +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
                NEWSID + " TEXT NOT NULL,"+
                DATE + " TEXT NOT NULL,"+
                CATID + " TEXT NOT NULL,"+
                TITLETN + " TEXT NOT NULL,"+
                TITLEENG + " TEXT NOT NULL,"+
                NEWSIMAGE + " TEXT NOT NULL,"+
                SHORTNEWS + " TEXT NOT NULL,"+
                CONTENT + " TEXT NOT NULL,"+
                MP4VIDEO + " TEXT ,"+
                YOUTUBEVIDEO + " TEXT " + " );"

        private val HOME_TABLE = "CREATE TABLE IF NOT EXISTS " + HOMETABLE + " (" +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
                CONTENT + " TEXT NOT NULL " + " );"


    }
}
