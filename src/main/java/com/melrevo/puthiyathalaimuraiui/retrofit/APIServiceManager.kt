/*
 * Wraps each remote endpoint of the app's API in a method that starts an asynchronous Retrofit
 * call and hands the result back to a screen or listener. Every method follows one path: it builds
 * the call from the shared apiService and enqueues it. In onResponse it serializes the parsed body
 * back into a JSON string with Gson and passes it to the one callback method that matches that
 * request. Non-2xx responses and transport failures go only to the log, so the receiving screen
 * gets no callback in those cases. Some methods take a status or pagination flag that only selects
 * which callback method receives the JSON, or that is passed back to it unchanged.
 */
package com.melrevo.puthiyathalaimuraiui.retrofit

import android.util.Log
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.interfaceView.BannerInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.CategoryInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.CommentInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.ElectionCountingInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.ElectionResultInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.ElectionStatusInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LatestNewsInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogLikeCommentInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogLikeUnLikeInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogTopicInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveNewsInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsCategoryListInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NotificationInterface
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
import com.melrevo.puthiyathalaimuraiui.view.HomeActivity
import com.melrevo.puthiyathalaimuraiui.view.NewsDetailViewPagerActivity
import com.melrevo.puthiyathalaimuraiui.view.NotificationHubActivity
import com.melrevo.puthiyathalaimuraiui.view.SelectedCategoryNewsActivity
import com.melrevo.puthiyathalaimuraiui.view.VideoActivity
import com.melrevo.puthiyathalaimuraiui.view.VideoDetailActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no per-request state: each method builds a new Call, so calls to the same or different
 * methods run independently and their callbacks may arrive in any order.
 */
class APIServiceManager {
    /**
     * Read only once, while apiService is initialized below, because property initializers run in
     * declaration order at construction. Assigning a new client to endpoints afterwards leaves
     * apiService built from the first client.
     */
    var endpoints: BaseApiClient = BaseApiClient()
    /**
     * Each APIServiceManager creates its own service from that client.
     */
    val apiService: APIInterface = endpoints.getClient().create(APIInterface::class.java)



    /**
     * Returns at once; onCategoryResponse fires later with the body re-encoded as JSON, so the
     * receiver must parse the string again into whatever type it expects.
     */
    public fun GetCategory(viewModel: CategoryInterface){
        apiService.GetCategory().enqueue(object : Callback<CategoryResponse>{
            // Covers transport-level problems such as no connection or a body that could not be
            // converted; t.message may be null, in which case Kotlin's toString logs the text
            // null.
            override fun onFailure(call: Call<CategoryResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<CategoryResponse>, response: Response<CategoryResponse>) {
                // isSuccessful is true only for HTTP codes 200 through 299, so a 404 or 500 skips
                // the callback entirely.
                if (response.isSuccessful){
                    // If a 2xx response carries no body, body() is null and Gson serializes it to
                    // the string null, which the receiver then gets instead of an object.
                    viewModel.onCategoryResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }

    /**
     * Same shape as GetCategory but aimed at ElectionStatusInterface; the status payload arrives
     * as the JSON of ElectionCountingStatusResponse.
     */
    public fun GetElectionStatus(viewModel: ElectionStatusInterface){
        apiService.GetElectionStatus().enqueue(object : Callback<ElectionCountingStatusResponse>{
            override fun onFailure(call: Call<ElectionCountingStatusResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<ElectionCountingStatusResponse>, response: Response<ElectionCountingStatusResponse>) {
                if (response.isSuccessful){
                    viewModel.onElectionStatusResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }
    /**
     * Feeds the same onCategoryResponse as GetCategory, but with a NewsCategoryListResponse body.
     * A receiver used with both methods cannot tell which request answered from the callback alone
     * and must cope with either JSON shape.
     */
    public fun GetHomeCategory(viewModel: CategoryInterface){
        apiService.GetHomeCategory().enqueue(object : Callback<NewsCategoryListResponse>{
            override fun onFailure(call: Call<NewsCategoryListResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<NewsCategoryListResponse>, response: Response<NewsCategoryListResponse>) {
                if (response.isSuccessful){
                    viewModel.onCategoryResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }


    /**
     * Takes no paging arguments; whatever the endpoint returns in one response is passed on as a
     * single JSON string.
     */
    public fun GetLatestNews(viewModel: LatestNewsInterface){
        apiService.GetLatestNews().enqueue(object : Callback<LatestNewsResponse>{
            override fun onFailure(call: Call<LatestNewsResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<LatestNewsResponse>, response: Response<LatestNewsResponse>) {
                if (response.isSuccessful){
                    viewModel.onLatestNewsResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }

    /**
     * Banner data follows the usual path: a 2xx body goes to onBannerResponse, anything else only
     * to the log.
     */
    public fun GetBanner(viewModel: BannerInterface){
        apiService.GetBanner().enqueue(object : Callback<BannerResponse>{
            override fun onFailure(call: Call<BannerResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<BannerResponse>, response: Response<BannerResponse>) {
                if (response.isSuccessful){
                    viewModel.onBannerResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }

    /**
     * page and take go straight into the request; pagenationStatus is never sent and only picks
     * the callback. A value of 0 means a fresh list, and any other value means more items for an
     * existing list.
     */
    public fun GetNewsCategoryList(categoryId: Int, page: Int, take: Int,pagenationStatus:Int, viewModel: NewsCategoryListInterface){
        apiService.GetNewsCategoryList(categoryId,page,take).enqueue(object : Callback<NewsCategoryListResponse>{
            override fun onFailure(call: Call<NewsCategoryListResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(
                call: Call<NewsCategoryListResponse>,
                response: Response<NewsCategoryListResponse>
            ) {
                if (response.isSuccessful){
                    // Example: a first load with pagenationStatus 0 calls onNewsCategoryResponse,
                    // while a load with 1, 2 or -1 calls onNewsUpdateCategoryResponse; the
                    // receiver decides whether to replace or append.
                    if (pagenationStatus == 0) {
                        viewModel.onNewsCategoryResponse(Gson().toJson(response.body()))
                    }else{
                        viewModel.onNewsUpdateCategoryResponse(Gson().toJson(response.body()))
                    }
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * Takes the activity itself rather than an interface, so this method can only report to
     * SelectedCategoryNewsActivity.
     */
    public fun GetSelectedNewsCategoryList(categoryId: ArrayList<Int>, page: Int, take: Int, viewModel: SelectedCategoryNewsActivity){
        // ArrayList.toString renders the ids in bracketed form, so arrayListOf(3, 7) becomes [3,
        // 7]; trim only strips outer whitespace and keeps the brackets and the space after the
        // comma.
        Log.d("categoryId_Selected",categoryId.toString().trim().toString())
        // The request therefore receives that exact string, brackets included; an empty list sends
        // [].
        apiService.GetSelectedNewsCategoryList(categoryId.toString().trim().toString(),page,take).enqueue(object : Callback<SelectedCategoryResponse>{
            override fun onFailure(call: Call<SelectedCategoryResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<SelectedCategoryResponse>, response: Response<SelectedCategoryResponse>) {
                if (response.isSuccessful){
                    viewModel.onSelectedCategoryReponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * The anonymous Callback keeps the activity reference until the call completes, so onResponse
     * is still invoked on that object even if the screen was closed in the meantime.
     */
    public fun GetNotificationHub(viewModel : NotificationHubActivity){
        apiService.GetNotificationHubLive().enqueue(object :Callback<NotificationHubLiveResponse>{
            override fun onFailure(call: Call<NotificationHubLiveResponse>, t: Throwable) {
                Log.d("Fail",t.message.toString())
            }

            override fun onResponse(call: Call<NotificationHubLiveResponse>, response: Response<NotificationHubLiveResponse>) {
                if (response.isSuccessful){
                    viewModel.onResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * Same pattern for the video list, with VideoActivity.onResponse as the only receiver.
     */
    public fun GetVideoList(viewModel: VideoActivity){
        apiService.GetVideoList().enqueue(object : Callback<VideoListResponse>{
            override fun onFailure(call: Call<VideoListResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<VideoListResponse>, response: Response<VideoListResponse>) {
                if (response.isSuccessful){
                    viewModel.onResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }

    /**
     * status works in the opposite sense to pagenationStatus elsewhere: 1 selects onResponse, and
     * any other value, including 0, selects onResponseUpdate.
     */
    public fun GetVideoDetailList(path: String,status:Int ,viewModel: VideoDetailActivity){
        apiService.GetVideoDetailList(path).enqueue(object : Callback<VideoDetailListResponse>{
            override fun onFailure(call: Call<VideoDetailListResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<VideoDetailListResponse>, response: Response<VideoDetailListResponse>) {
                if (response.isSuccessful){
                    // Example: status 1 reaches onResponse; status 2 or 0 reaches onResponseUpdate
                    // instead.
                    if (status == 1){
                        viewModel.onResponse(Gson().toJson(response.body()))
                    }else{
                        viewModel.onResponseUpdate(Gson().toJson(response.body()))
                    }
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * name, mail and phone are passed to GetNewsLetter as given, with no check here for empty or
     * malformed values, so the server's verdict is what the activity sees in onNewsLetterResponse.
     */
    public fun NewsLetter(name:String,mail:String,phone:String, viewModel: HomeActivity){
        apiService.GetNewsLetter(name, mail, phone).enqueue(object :
            Callback<NewsLetterResponse> {
            override fun onFailure(call: Call<NewsLetterResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<NewsLetterResponse>, response: Response<NewsLetterResponse>) {
                if (response.isSuccessful){
                    viewModel.onNewsLetterResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }

    /**
     * Fetches article detail by path, but the result goes to onNotificationResponse, so any screen
     * that wants the detail must implement NotificationInterface.
     */
    public fun GetNewsDetail(path:String, viewModel: NotificationInterface){
        apiService.GetNewsDetail(path).enqueue(object :Callback<NewsDetailResponse>{
            override fun onFailure(call: Call<NewsDetailResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<NewsDetailResponse>, response: Response<NewsDetailResponse>) {
                if (response.isSuccessful){
                    viewModel.onNotificationResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }

    /**
     * Mirrors GetNewsCategoryList with a search string in place of a category id. It reuses the
     * same two callbacks and the same rule that pagenationStatus 0 means a first page.
     */
    public fun GetSearchList(search_str: String, page: Int, take: Int,pagenationStatus:Int, viewModel: NewsCategoryListInterface){
        apiService.GetNewsSearchList(search_str,page,take).enqueue(object : Callback<NewsCategoryListResponse>{
            override fun onFailure(call: Call<NewsCategoryListResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(
                call: Call<NewsCategoryListResponse>,
                response: Response<NewsCategoryListResponse>
            ) {
                if (response.isSuccessful){
                    if (pagenationStatus == 0) {
                        viewModel.onNewsCategoryResponse(Gson().toJson(response.body()))
                    }else{
                        viewModel.onNewsUpdateCategoryResponse(Gson().toJson(response.body()))
                    }
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }


    /**
     * Related articles for the given path go to NewsDetailViewPagerActivity.onRelatedNewsResponse,
     * using the same body type as the category list.
     */
    public fun GetRelatedNews(path: String,viewModel: NewsDetailViewPagerActivity){
        apiService.GetRelatedNews(path).enqueue(object :Callback<NewsCategoryListResponse>{
            override fun onFailure(call: Call<NewsCategoryListResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(
                call: Call<NewsCategoryListResponse>,
                response: Response<NewsCategoryListResponse>
            ) {
                if (response.isSuccessful){
                    viewModel.onRelatedNewsResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }


    /**
     * Precondition: APIConstant.IMEINumber must already be set. The !! below throws
     * NullPointerException on the calling thread before any request is queued, and the caller then
     * gets no callback.
     */
    public fun PostNewsComment(id: String, comment: String, name: String, viewModel: CommentInterface){

        // The identifier goes in as the fourth argument after id, comment and name, and the reply
        // is parsed as NewsLetterResponse before being re-encoded for onCommentResponse.
        apiService.PostComment(id,comment,name,APIConstant.IMEINumber!!).enqueue(object : Callback<NewsLetterResponse>{
            override fun onFailure(call: Call<NewsLetterResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(
                call: Call<NewsLetterResponse>,
                response: Response<NewsLetterResponse>
            ) {
                if (response.isSuccessful){
                    viewModel.onCommentResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * Fetches the live TV address; the receiver finds it inside the JSON of LiveTvResponse passed
     * to onLiveNewsInterface.
     */
    public fun GetLiveTvURL(viewModel: LiveNewsInterface){
        apiService.GetLiveTvURL().enqueue(object : Callback<LiveTvResponse>{
            override fun onFailure(call: Call<LiveTvResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<LiveTvResponse>, response: Response<LiveTvResponse>) {
                if (response.isSuccessful){
                    viewModel.onLiveNewsInterface(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * Also depends on APIConstant.IMEINumber being non-null; a null value throws here rather than
     * reaching onFailure.
     */
    public fun GetLiveBlog(viewModel: LiveBlogInterface){
        apiService.GetLiveBlog(APIConstant.IMEINumber!!).enqueue(object : Callback<LiveBlogResponse>{
            override fun onFailure(call: Call<LiveBlogResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(
                call: Call<LiveBlogResponse>,
                response: Response<LiveBlogResponse>
            ) {
                if (response.isSuccessful){
                    viewModel.onLiveBlogResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * status is not sent to the server. It is handed back unchanged alongside the JSON, so one
     * receiver can tell its requests apart by the value it chose.
     */
    public fun GetElectionResult(viewModel: ElectionResultInterface, status : Int){

        apiService.GetElectionResult().enqueue(object : Callback<ElectionResultResponse>{
            override fun onFailure(call: Call<ElectionResultResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(
                call: Call<ElectionResultResponse>,
                response: Response<ElectionResultResponse>
            ) {
                if (response.isSuccessful){
                    viewModel.onElectionResultResponse(Gson().toJson(response.body()),status)

                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }

    /**
     * Same rule as GetElectionResult: status travels only from this call to
     * onElectionCountingResponse and never into the request.
     */
    public fun GetElectionCounting(viewModel: ElectionCountingInterface, status : Int){
        apiService.GetElectionCounting().enqueue(object : Callback<ElectionCountingResponse>{
            override fun onFailure(call: Call<ElectionCountingResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(
                call: Call<ElectionCountingResponse>,
                response: Response<ElectionCountingResponse>
            ) {
                if (response.isSuccessful){
                    viewModel.onElectionCountingResponse(Gson().toJson(response.body()),status)
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * Topic list for live blogs, delivered to onLiveBlogTopicResponse on success.
     */
    public fun GetLiveBlogTopic(viewModel: LiveBlogTopicInterface){
        apiService.GetLiveBlogTopic().enqueue(object : Callback<LiveBlogTopicResponse>{
            override fun onFailure(call: Call<LiveBlogTopicResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(
                call: Call<LiveBlogTopicResponse>,
                response: Response<LiveBlogTopicResponse>
            ) {
                if (response.isSuccessful){
                    viewModel.onLiveBlogTopicResponse(Gson().toJson(response.body()))

                }else{
                    Log.d("Fail Login",Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * Unlike LiveBlogComment, which passes its fields separately, this method builds the whole
     * relative path with its query string and hands the finished string to
     * apiService.LiveBlogLike.
     */
    public fun LiveBlogLike(blogid: String, eventid: String, ip_addr: String, like: String, viewModel : LiveBlogLikeUnLikeInterface){
        // Values are interpolated as-is with no URL encoding, so each must already be free of
        // characters such as &, = or spaces. Example: blogid 12, eventid 5 and like 1 give
        // v3/livebloglike?blogid=12&eventid=5&ip_addr=...&like=1.
        val LIVE_BLOG_LIKE = "v3/livebloglike?blogid=${blogid}&eventid=${eventid}&ip_addr=${ip_addr}&like=${like}"
        // Logs the complete path, including the ip_addr value passed in.
        Log.d("LikeApi",LIVE_BLOG_LIKE)
        apiService.LiveBlogLike(LIVE_BLOG_LIKE).enqueue(object : Callback<LikeResponse>{
            override fun onFailure(call: Call<LikeResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<LikeResponse>, response: Response<LikeResponse>) {
                if (response.isSuccessful){
                    viewModel.onLiveBlogLikeResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * Counterpart of LiveBlogLike, with the dislike path and parameter name. Both report through
     * LiveBlogLikeUnLikeInterface and differ only in which of its two callback methods fires.
     */
    public fun LiveBlogUnLike(blogid: String, eventid: String, ip_addr: String, dislike: String, viewModel : LiveBlogLikeUnLikeInterface){
        val LIVE_BLOG_DISLIKE = "v3/liveblogdislike?blogid=${blogid}&eventid=${eventid}&ip_addr=${ip_addr}&dislike=${dislike}"
        Log.d("LikeApi",LIVE_BLOG_DISLIKE)
        apiService.LiveBlogDisLike(LIVE_BLOG_DISLIKE).enqueue(object : Callback<LikeResponse>{
            override fun onFailure(call: Call<LikeResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<LikeResponse>, response: Response<LikeResponse>) {
                if (response.isSuccessful){
                    viewModel.onLiveBlogUnLikeResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }
        })
    }

    /**
     * All five fields go to apiService.LiveBlogComment as separate arguments, so any encoding
     * depends on how that service method declares them. The LikeResponse reply goes to
     * onLiveBlogCommentResponse.
     */
    public fun LiveBlogComment(blogid: String, eventid: String, ip_addr: String, comment: String, user : String, viewModel: LiveBlogLikeCommentInterface){
        apiService.LiveBlogComment(blogid,eventid,ip_addr,comment,user).enqueue(object : Callback<LikeResponse>{
            override fun onFailure(call: Call<LikeResponse>, t: Throwable) {
                Log.d("Fail", t.message.toString())
            }

            override fun onResponse(call: Call<LikeResponse>, response: Response<LikeResponse>) {
                if (response.isSuccessful){
                    viewModel.onLiveBlogCommentResponse(Gson().toJson(response.body()))
                }else{
                    Log.d("Fail Login", Gson().toJson(response.errorBody()).toString())
                }
            }

        })
    }
}
