/*
 * Declares the Retrofit endpoints of the news backend, each a GET that returns an unexecuted Call
 * whose body Gson maps into the named model type. Paths in @GET resolve against the base URL the
 * Retrofit instance was built with. A bare @GET with an @Url parameter instead takes a whole URL
 * from the caller, and an absolute one bypasses the base URL. Nothing is sent until the caller
 * runs enqueue, for a background callback, or execute, which blocks the calling thread.
 */
package com.melrevo.puthiyathalaimuraiui.retrofit

import com.melrevo.puthiyathalaimuraiui.model.BannerResponse
import com.melrevo.puthiyathalaimuraiui.model.CategoryResponse
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingResponse
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingStatusResponse
import com.melrevo.puthiyathalaimuraiui.model.ElectionResultResponse
import com.melrevo.puthiyathalaimuraiui.model.LatestNewsResponse
import com.melrevo.puthiyathalaimuraiui.model.LikeResponse
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogResponse
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogTopicResponse
import com.melrevo.puthiyathalaimuraiui.model.LiveTvResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsDetailResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsLetterResponse
import com.melrevo.puthiyathalaimuraiui.model.NotificationHubLiveResponse
import com.melrevo.puthiyathalaimuraiui.model.SelectedCategoryResponse
import com.melrevo.puthiyathalaimuraiui.model.VideoDetailListResponse
import com.melrevo.puthiyathalaimuraiui.model.VideoListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface APIInterface {

    @GET("v3/Election2021Counting")
    fun GetElectionCounting(): Call<ElectionCountingResponse>
    @GET("v3/ElectionCountCategories")
    fun GetElectionResult(): Call<ElectionResultResponse>
    @GET("v3/todayliveblog")
    fun GetLiveBlogTopic(): Call<LiveBlogTopicResponse>
    @GET("v3/livebloglist")
    fun GetLiveBlog(@Query("imi_no") imi_no: String): Call<LiveBlogResponse>
    @GET("v3/news_category")
    fun GetNewsCategoryList(@Query("cat_id") cat_id: Int, @Query("page") page: Int, @Query("take") take: Int): Call<NewsCategoryListResponse>
    @GET("v3/news_morecategories_new")
    fun GetSelectedNewsCategoryList(@Query("cat_id") cat_id: String, @Query("page") page: Int, @Query("take") take: Int): Call<SelectedCategoryResponse>
    @GET("v3/ElectionCountingStatus")
    fun GetElectionStatus(): Call<ElectionCountingStatusResponse>
    @GET("v3/latest_news")
    fun GetLatestNews(): Call<LatestNewsResponse>
    @GET("v3/banner_news")
    fun GetBanner(): Call<BannerResponse>
    @GET("v3/categories")
    fun GetCategory(): Call<CategoryResponse>
    @GET("v3/category_news")
    fun GetHomeCategory(): Call<NewsCategoryListResponse>
    @GET ("v3/search")
    /**
     * Retrofit URL-encodes search_str, so the caller passes the raw search text.
     */
    fun GetNewsSearchList(@Query("search_str") search_str: String, @Query("page") page: Int, @Query("take") take: Int): Call<NewsCategoryListResponse>
    @GET ("v3/programmes")
    fun GetVideoList(): Call<VideoListResponse>
    /**
     * No path of its own; the caller supplies the full address, such as one built from
     * APIConstant.videoDetaillist.
     */
    @GET
    fun GetVideoDetailList(@Url path: String): Call<VideoDetailListResponse>
    @GET  ("v3/livetv")
    fun GetLiveTvURL(): Call<LiveTvResponse>
    @GET ("v2/news_letter")
    /**
     * Name, email and mobile all travel as query parameters of a GET, not in a request body.
     */
    fun  GetNewsLetter( @Query("name") name: String, @Query("email") email: String, @Query("mobile") mobile: String): Call<NewsLetterResponse>


    @GET ("v2/notificationhub_live")
    fun  GetNotificationHubLive(): Call<NotificationHubLiveResponse>

    @GET
    fun GetNewsDetail(@Url path: String): Call<NewsDetailResponse>

    @GET
    fun GetRelatedNews(@Url path: String):Call<NewsCategoryListResponse>

    @GET ("v3/comments/post")
    /**
     * Despite its name this is a GET with the comment in the query string, and the reply is parsed
     * as NewsLetterResponse.
     */
    fun PostComment(@Query("id") id: String,@Query("comment") comment:String, @Query("name") name: String,@Query("ip_addr") ip_addr: String): Call<NewsLetterResponse>

    @GET ("v3/liveblogcomment")
    /**
     * The reply type is LikeResponse, the same type the like and dislike calls use.
     */
    fun LiveBlogComment(@Query("blogid") blogid: String,@Query("eventid") eventid:String, @Query("ip_addr") ip_addr: String,@Query("comment") comment: String,@Query("user") user: String): Call<LikeResponse>

    @GET
    fun LiveBlogLike(@Url path: String):Call<LikeResponse>

    @GET
    fun LiveBlogDisLike(@Url path: String):Call<LikeResponse>

}
