/*
 * Sends two news-list requests for category 3 to the test server, page 1 and page 2 with 10 per
 * page. It checks that each reply reaches its own listener method with the right stories.
 */
package com.melrevo.puthiyathalaimuraiui.retrofit

import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.TestServer
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsCategoryListInterface
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class APIServiceManagerTest {
    @Test
    fun newsListRequestReachesItsListenerWithTheAskedCategoryAndPage() {
        TestServer.start()
        var first: NewsCategoryListResponse? = null
        var second: NewsCategoryListResponse? = null
        val listener = object : NewsCategoryListInterface {
            override fun onNewsCategoryResponse(response: String) {
                first = Gson().fromJson(response, NewsCategoryListResponse::class.java)
            }
            override fun onNewsUpdateCategoryResponse(response: String) {
                second = Gson().fromJson(response, NewsCategoryListResponse::class.java)
            }
        }
        // The last argument selects the callback: 0 answers through onNewsCategoryResponse and 1
        // through onNewsUpdateCategoryResponse, as the assertions below require.
        APIServiceManager().GetNewsCategoryList(3, 1, 10, 0, listener)
        APIServiceManager().GetNewsCategoryList(3, 2, 10, 1, listener)
        assertTrue(TestServer.waitFor { first != null && second != null })
        assertEquals(10, first!!.section.news.size)
        // Page two is short: category 3 holds 15 stories, so the pages return 10 and then 5.
        assertEquals(5, second!!.section.news.size)
        val ids = (first!!.section.news + second!!.section.news).map { it.entry_id }
        // The two pages share no story.
        assertEquals(15, ids.toSet().size)
        assertTrue((first!!.section.news + second!!.section.news).all { news -> news.categories.any { it.cat_id == "3" } })
    }
}
