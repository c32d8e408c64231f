/*
 * Checks, on the test runtime's app database, that a bookmark inserted through DBManager is found
 * by its news id and another id is not. It also checks that deleting by id leaves no row.
 */
package com.melrevo.puthiyathalaimuraiui.DB

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookMarkStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun saved(newsId: String): Int {
        // The lookup the list adapters run for each row's bookmark icon.
        val cursor = DBHelper(context).readableDatabase.rawQuery(
            "SELECT *FROM ${DBHelper.BMTABLE} WHERE ${DBHelper.NEWSID}=? ", arrayOf(newsId))
        // The row count is read before the cursor is closed.
        return cursor.count.also { cursor.close() }
    }

    @Test
    fun bookmarkIsSavedFoundByNewsIdAndRemoved() {
        val dbManager = DBManager(context).open()
        dbManager.insertBookMark("101", "3", "17-12-2026 09:30:00", "தலைப்பு", "Title", "http://x/101.png",
            "short", "content", "", "")
        assertEquals(1, saved("101"))
        // Only the saved id matches; 102 was never inserted.
        assertEquals(0, saved("102"))
        dbManager.DeleteBookMarkStatus("101")
        assertEquals(0, saved("101"))
    }
}
