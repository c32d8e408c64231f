/*
 * Process-wide singleton holding the backend's endpoint strings alongside mutable state shared by
 * any code that touches it. Relative paths resolve against the Retrofit base URL. The constants
 * ending in a slash are absolute URLs, which Retrofit uses as given when passed through an @Url
 * parameter. The var fields have no synchronisation, so every reader sees the last write from
 * anywhere. They start as empty lists, null, false, -1 or the text "N/A".
 */
package com.melrevo.puthiyathalaimuraiui.retrofit

import com.melrevo.puthiyathalaimuraiui.model.CategoryList
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew

object APIConstant {

    /**
     * APIInterface repeats these paths as literals instead of referencing them, so editing a value
     * here changes no request.
     */
    const val categoryList = "v3/news_category"
    const val relatednews  = "https://api.newsapp.example/v3/relatednews/"

    var selectedCategoryIdList : ArrayList<Int> = arrayListOf()

    const val newsDetail  = "https://api.newsapp.example/v3/news_details/"
    var post : ArrayList<NewsCategoryListNew> = arrayListOf()

    const val  electionCounting = "v3/ElectionCountCategories"
    const val electionCountinglist = "v3/Election2021Counting"

    const val todayliveblog ="v3/todayliveblog"
    const val liveblog ="v3/livebloglist"
    const val category = "v3/categories"
    const val homeCategory ="v3/category_news"

    var nightmode : ArrayList<String> = arrayListOf()
    var homeCategoryList : ArrayList<CategoryList> = arrayListOf()

    const val selectedCategoryList = "v3/news_morecategories_new"
    const val electionCountingStatus ="v3/ElectionCountingStatus"
    const val banner ="v3/banner_news"
    const val latestNews = "v3/latest_news"
    var latestNewsList : ArrayList<NewsCategoryListNew> = arrayListOf()

    const val videolist = "v3/programmes"
    const val livetv = "v3/livetv"
    const val videoDetaillist = "https://api.newsapp.example/v2/programmes_details/"

    var page :Int = 1
    const val newsSearch ="v3/search"

    const val newsletter  = "v2/news_letter"
    const val notificationhub_live  = "v2/notificationhub_live"
    const val comment  = "v3/comments/post"
    const val liveComment  = "v3/liveblogcomment"
    const val like  = "https://api.newsapp.example/v3/livebloglike"
    const val unlike  = "https://api.newsapp.example/v3/liveblogdislike"

    /**
     * These start as the literal "N/A" rather than null, so a check for "not set yet" must compare
     * against that string.
     */
    var nightMode = "N/A"
    var API_KEY ="N/A"
    var videoId ="N/A"
    var backPressed ="0"


    /**
     * Null until some caller stores a response body; readers must handle the null case.
     */
    var mHomeResponse: String? = null
    var mBannerResponse: String? = null
    var notificationContent: String? = null
    var IMEINumber:String? = null
    var youtubePlay : Boolean =false
    var AppRefresh : Boolean =false
    var bookMarkStatus : Boolean =false
    var electionStatus : Boolean =false
    var childId: Int = -1
    var parentId : Int = -1

    var AD_FORMAT_KEY ="kIMAdMAdFormat"
    var todayliveblogTopic: String = "data"

    var mynewsList: ArrayList<CategoryList> = arrayListOf()


}
