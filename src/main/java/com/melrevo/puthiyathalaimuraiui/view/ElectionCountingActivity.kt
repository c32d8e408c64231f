/*
 * Runs a live election-counting screen that shows a web page from the API base URL and three
 * auto-scrolling pagers fed by counting data. onCreate first requests the counting data with
 * status 0, then binds the layout, and initialize sets up the web view and list and starts result
 * polling. onElectionCountingResponse parses the JSON with Gson; a status of 0 builds the three
 * pager adapters and starts their scrolling, and any other status pushes fresh data into those
 * same adapters. The binding is assigned only after the first request is sent, so the reply
 * handler, which uses binding, depends on that reply arriving after setContentView.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.ElectionCountingAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.ElectionKuttaniAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.ElectionKuttaniListAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.ElectionCountingListAdapter
import com.melrevo.puthiyathalaimuraiui.common.CubeInRotationTransformation
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityCountingBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.ElectionCountingInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.ElectionResultInterface
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingResponse
import com.melrevo.puthiyathalaimuraiui.model.ElectionResultResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.BaseApiClient
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import java.util.Timer

class ElectionCountingActivity : AppCompatActivity(), ElectionResultInterface,
    ElectionCountingInterface {

    lateinit var binding: ActivityCountingBinding
    var timer: Timer? = null
    /**
     * Both runnables repost themselves through this one handler, which is why onDestroy removes
     * callbacks from it.
     */
    private val mHandler = Handler()
    val mAPIServiceManager = APIServiceManager()
    var mCubeInRotationTransformation = CubeInRotationTransformation()
    var currentPage: Int = 0
    val DELAY_MS: Long = 500 //delay in milliseconds before task is to be executed

    val PERIOD_MS: Long = 3000 // time in milliseconds between successive task executions.


    // Requests the election result again every five seconds
    private val mResultRunnable = object : Runnable {
        override fun run() {
            // The activity passes itself as the receiver of the reply, with 1 as the status
            // argument.
            mAPIServiceManager.GetElectionResult(this@ElectionCountingActivity, 1)
            // The next request is scheduled as soon as this one is sent, so requests keep a
            // five-second spacing whether or not earlier replies have come back.
            mHandler.postDelayed(this, 5000)
        }
    }

    /**
     * Holds the position last passed to scrollToPosition and is changed only by
     * mElectionListRunnable.
     */
    var listPosition: Int = 0
    // Scrolls the list one item further every two seconds, starting over at the end
    private val mElectionListRunnable = object : Runnable {
        override fun run() {
            // When listPosition reaches the item count it wraps to 0, and the pre-increment below then
            // scrolls to position 1, so position 0 is shown only before the first pass. With no
            // items the runnable stops without rescheduling itself.
            if (listPosition == listAdapter.itemCount) {
                listPosition = 0
            }
            if (listPosition < listAdapter.itemCount) {
                // The pre-increment stores the new position before scrolling, so the next run
                // continues from the item just shown.
                binding.list.layoutManager!!.scrollToPosition(++listPosition)
                mHandler.postDelayed(this, 2000)
            }
        }
    }

    lateinit var mElectionCountingAdapter: ElectionCountingAdapter

    lateinit var mElectionKuttaniAdapter: ElectionKuttaniAdapter

    lateinit var mElectionKuttaniListAdapter: ElectionKuttaniListAdapter


    lateinit var listAdapter: ElectionCountingListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeAPICall()

        // The binding returned here is read throughout initialize, so it has to be assigned before
        // that call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_counting)

        // Exposes this activity to the layout's binding expressions through the viewModel
        // variable.
        binding.viewModel = this



        initialize()
    }

    fun initialize() {

        binding.newsContent.settings.javaScriptEnabled = true
        binding.newsContent.settings.domStorageEnabled = true
        // Passing true also clears cached files on disk, so the page is fetched again on each
        // launch.
        binding.newsContent.clearCache(true)
        // A transparent background lets the layout behind the page show through.
        binding.newsContent.setBackgroundColor(Color.TRANSPARENT)
        // The address is the base URL followed directly by the path, so baseURL needs a trailing
        // slash.
        binding.newsContent.loadUrl(BaseApiClient.baseURL + "v3/ElectionCounting")
        val layout = LinearLayoutManager(
            this@ElectionCountingActivity,
            LinearLayoutManager.HORIZONTAL, false
        )

        binding.list.layoutManager = layout
        binding.list.itemAnimator = DefaultItemAnimator()
        // Declares that adapter changes never resize the RecyclerView, so it can skip a full
        // relayout when items change.
        binding.list.setHasFixedSize(true)

        // Calling run directly sends the first result request at once, and the runnable then keeps
        // posting itself.
        mResultRunnable.run()

        binding.countView.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Fires on every scroll step, so auto-scroll is requested again after any page
                // movement, including one that follows onStopAutoScroll.
                binding.countView.startAutoScroll(true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {}

        })


    }


    fun initializeAPICall() {
        mAPIServiceManager.GetElectionCounting(this@ElectionCountingActivity, 0)
    }


    override fun onElectionResultResponse(response: String, status: Int) {
        val data =
            Gson().fromJson(response, ElectionResultResponse::class.java)

        data.section.status
    }

    override fun onElectionCountingResponse(response: String, status: Int) {
        val data =
            Gson().fromJson(response, ElectionCountingResponse::class.java)
        // Replies whose section status is not 1 are ignored, leaving the pagers showing their
        // previous data.
        if (data.section.status == 1) {
            // Status 0 matches the first request made in initializeAPICall; replies with that
            // status create the adapters.
            if (status == 0) {
                mElectionCountingAdapter = ElectionCountingAdapter(
                    this@ElectionCountingActivity,
                    data.leading.size,
                    data.State, this
                )
                binding.countView.adapter = mElectionCountingAdapter

                binding.countView.scrollDuration = 7500
                binding.countView.startAutoScroll(true)
                mElectionKuttaniAdapter = ElectionKuttaniAdapter(
                    this@ElectionCountingActivity,
                    data.leading.size,
                    data.leading,0
                )
                binding.countingList.adapter = mElectionKuttaniAdapter
                binding.countingList.setCycle(true)


                binding.countingList.startAutoScroll()
                mElectionKuttaniListAdapter = ElectionKuttaniListAdapter(
                    this@ElectionCountingActivity,
                    data.Kuttani.size,
                    data.Kuttani
                )
                binding.resultView.adapter = mElectionKuttaniListAdapter

                binding.resultView.scrollDuration = 7500
                binding.resultView.startAutoScroll(true)
            } else {
                // These lateinit adapters exist only after a status-0 reply; if an update arrives
                // first, Kotlin throws UninitializedPropertyAccessException.
                mElectionCountingAdapter.updateView(data.leading.size, data.State)
                mElectionKuttaniAdapter.updateView(data.leading.size, data.leading)
                mElectionKuttaniListAdapter.updateView(data.Kuttani.size, data.Kuttani)
            }
        }
    }

    fun onStopAutoScroll(){
        // Only countView stops, and the listener set in initialize restarts it on its next scroll.
        binding.countView.stopAutoScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The five-second requests end with the screen.
        mHandler.removeCallbacks(mResultRunnable)
    }

}
