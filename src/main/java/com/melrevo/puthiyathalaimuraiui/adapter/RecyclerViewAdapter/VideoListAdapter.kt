/*
 * Shows a vertical list of category sections, each with a title and one or two nested
 * RecyclerViews, built from one of three data lists chosen by status. The constructor used sets
 * status and fills only the matching list. onBindViewHolder, setNestRecyclerViewAdapter and
 * getItemCount all branch on that same status, so the list for any other mode is never read. Mode
 * 1 also puts a newly built banner ad in each row and sends "more" taps to the MoreInterface. Mode
 * 2 lets a card switch between a short grid and a full grid, and mode 3 shows a horizontal strip.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.inmobi.ads.InMobiBanner
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.interfaceView.MoreInterface
import com.melrevo.puthiyathalaimuraiui.model.HomeCategoryList
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.SelectedCategoryCategory
import com.melrevo.puthiyathalaimuraiui.model.VideoListCategory
import com.melrevo.puthiyathalaimuraiui.model.VideoListPrograme

class VideoListAdapter : RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    lateinit var mContext: Context
    lateinit var series: ArrayList<SelectedCategoryCategory>
    lateinit var viewModel: MoreInterface
    lateinit var videolist:List<VideoListCategory>
    lateinit var homeseries: List<HomeCategoryList>
    lateinit var bannerAd: AdView
    /**
     * One pool is handed to every nested RecyclerView this adapter sets up, so nested item views
     * can be reused across rows instead of each nested list keeping its own cache.
     */
    var sharedPool = RecyclerView.RecycledViewPool()
    // Selects the data source: 1 = homeseries, 2 = series, 3 = videolist
    var status: Int = 0

    /**
     * Leaves status at 0 and every lateinit list unset, so getItemCount returns 0 and no bind ever
     * reads those lists.
     */
    constructor()

    constructor(
        mContext: Context,
        series: ArrayList<SelectedCategoryCategory>,
        status: Int
    ) {
        this.mContext = mContext
        this.series = series
        this.status = status
    }

    /**
     * Only this constructor sets viewModel, which the mode 1 more button calls, so the field is
     * initialised only when it is paired with status 1.
     */
    constructor(
        mContext: Context,
        homeseries: List<HomeCategoryList>,
        viewModel: MoreInterface,
        status: Int
    ) {
        this.mContext = mContext
        this.homeseries = homeseries
        this.viewModel=viewModel
        this.status = status
    }

    constructor(
        mContext: Context,
        videolist: List<VideoListCategory>,
        status: Int
    ) {
        this.mContext = mContext
        this.videolist = videolist
        this.status = status
    }

    /**
     * Both are overwritten on every bind: viewHolder ends up as the most recently bound row, and
     * mAdapter as the short-grid adapter from the most recent mode 2 bind.
     */
    var viewHolder: ViewHolder? = null
    var mAdapter: VideoListItemAdapter? = null
    /**
     * Every mode inflates the same row layout, and onBindViewHolder then shows, hides or fills its
     * parts per mode.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.activity_videolist, viewGroup, false)
        this.view = view
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        viewHolder = holder
        when (status) {
            1 -> {
                holder.itemTitle.text = homeseries[position].categoryname
                // Each mode 1 bind creates a new 250-dp-high rectangle ad view and stores it in
                // bannerAd, replacing the reference from the previous bind.
                val adSize = AdSize.RECTANGLE_HEIGHT_250
                bannerAd = AdView(mContext,"YOUR_PLACEMENT_ID",adSize)
                AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
                val adListener: AdListener = object : AdListener {
                    override fun onError(ad: Ad?, adError: AdError) {
                        Log.d("ReFB Error", adError.errorMessage)
                    }

                    override fun onAdLoaded(ad: Ad?) {
                        Log.d("Ad ReFB", ad.toString())
                    }

                    override fun onAdClicked(ad: Ad?) {
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                    }
                }
                // Clearing the container first stops a reused holder from holding a second ad next
                // to the one from its earlier bind.
                holder.bannerContainer.removeAllViews()
                holder.bannerContainer.addView(bannerAd)
                // The listener only logs load errors and successes, so a failed load still leaves
                // the container visible with an empty ad view.
                bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build())
                holder.bannerContainer.visibility= View.VISIBLE
                holder.itemTitle.setTextColor(ColorStateList.valueOf(mContext.resources.getColor(R.color.colorPrimary)))

                // The click listener captures position at bind time, and onMore receives the
                // item's own position field, not the adapter index.
                setNestRecyclerViewAdapter(holder, position)
                holder.btnMore.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        viewModel.onMore(homeseries[position].position)
                    }
                })
            }
            2 -> {
                // Mode 2 and mode 3 both clear the title background tint, and mode 1 leaves it as
                // the layout defines it.
                holder.titleLayout.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                holder.btnMore.visibility = View.VISIBLE
                holder.viewall.visibility = View.VISIBLE
                holder.itemTitle.text = series[position].categoryname

                // In this mode the more button ends hidden and only the viewall card is left to
                // act.
                holder.btnMore.visibility = View.GONE

                setNestRecyclerViewAdapter(holder, position)

                // A tag of "more" means the short grid is showing, and a tap swaps in the full
                // grid and the less label and icon. Any other tag, including none, takes the else
                // branch and shows the short grid. For example, tag "more" becomes "less" and
                // full_view_list becomes visible.
                holder.viewall.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (holder.viewall.tag == "more") {
                            holder.viewall.tag = "less"
                            holder.videoMore.text =
                                mContext.resources.getString(R.string.less)
                            holder.videomoreImg.setBackgroundResource(R.drawable.less)
                            holder.full_view_list.visibility = View.VISIBLE
                            holder.recycler_view_list.visibility = View.GONE
                        } else {
                            holder.viewall.tag = "more"
                            holder.videoMore.text =
                                mContext.resources.getString(R.string.more)
                            holder.videomoreImg.setBackgroundResource(R.drawable.more)
                            holder.recycler_view_list.visibility = View.VISIBLE
                            holder.full_view_list.visibility = View.GONE
                        }
                    }
                })
            }
            3 -> {
                holder.titleLayout.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                holder.itemTitle.text = videolist[position].categoryname
                holder.btnMore.visibility = View.GONE

                setNestRecyclerViewAdapter(holder, position)
            }
        }
    }

    var view: View?=null

    /**
     * Builds a fresh layout manager and adapter on each bind for row i, branching on the same
     * status as onBindViewHolder.
     */
    private fun setNestRecyclerViewAdapter(viewHolder: ViewHolder, i: Int) {
        when (status) {
            1 -> {
                viewHolder.recycler_view_list.setHasFixedSize(true)
                viewHolder.recycler_view_list.setRecycledViewPool(sharedPool)
                val layoutmanager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                viewHolder.recycler_view_list.layoutManager = layoutmanager
                // The as cast throws ClassCastException if the news list is some other List
                // implementation, and the mode 2 and mode 3 casts below behave the same way.
                val mukappuAdapter = MukappuCategoryListItemAdapter(mContext, homeseries[i].news as ArrayList<NewsCategoryListNew>,1)
                viewHolder.recycler_view_list.adapter = mukappuAdapter
            }
            2 -> {
                viewHolder.recycler_view_list.setHasFixedSize(true)
                viewHolder.full_view_list.setHasFixedSize(true)
                viewHolder.recycler_view_list.setRecycledViewPool(sharedPool)
                viewHolder.full_view_list.setRecycledViewPool(sharedPool)
                // Two separate managers are needed because a layout manager can be attached to
                // only one RecyclerView at a time, and both grids use 2 columns.
                val gridmanager = GridLayoutManager(mContext, 2)
                val gridmanagerlist = GridLayoutManager(mContext, 2)
                viewHolder.recycler_view_list.layoutManager = gridmanager
                viewHolder.full_view_list.layoutManager = gridmanagerlist
                // Both grid adapters get the same category name, id and result list, and they
                // differ only in the second argument, 4 for the short grid and 8 for the full one.
                mAdapter = VideoListItemAdapter(
                    mContext,
                    4,
                    series[i].categoryname,
                    series[i].category_id.toString(),
                    series[i].result as ArrayList<NewsCategoryListNew>,
                    1
                )
                val fullview = VideoListItemAdapter(
                    mContext,
                    8,
                    series[i].categoryname,
                    series[i].category_id.toString(),
                    series[i].result as ArrayList<NewsCategoryListNew>,
                    1
                )
                viewHolder.recycler_view_list.adapter = mAdapter
                viewHolder.full_view_list.adapter = fullview
            }
            3 ->{
                viewHolder.recycler_view_list.setHasFixedSize(true)
                viewHolder.recycler_view_list.setRecycledViewPool(sharedPool)
                // Mode 3 scrolls its nested list horizontally and uses no grid, ad or toggle.
                val horizontal=LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                viewHolder.recycler_view_list.layoutManager = horizontal
                // Passes the program count alongside the list itself, both taken from the same
                // videolist entry.
                val viewListAdapter = VideoListItemAdapter(mContext,videolist[i].type,videolist[i].programes.size
                ,videolist[i].programes as ArrayList<VideoListPrograme>,2)
                viewHolder.recycler_view_list.adapter=viewListAdapter
            }
        }
    }

    /**
     * Any status other than 1, 2 or 3 gives an empty list, so no bind branch runs.
     */
    override fun getItemCount(): Int {
        return when (status) {
            1 ->
                homeseries.size
            2 -> series.size
            3 -> videolist.size
            else -> 0
        }
    }

    /**
     * Returning the position makes each row its own view type, so a holder created for one
     * position is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Looks up every child view once when the holder is created, and the casts throw if the
     * layout's view at an id is not of the declared type.
     */
    inner class ViewHolder(itemView: View ) : RecyclerView.ViewHolder(itemView) {

        var itemTitle: TextView
        var mukkappuMore: TextView
        var videoMore: TextView
        var btnMore:TextView
        var recycler_view_list: RecyclerView
        var full_view_list: RecyclerView
        var viewall: CardView
        var titleLayout: RelativeLayout
        var videomoreImg: ImageView
        var bannerContainer: LinearLayout
        var bannerAd:InMobiBanner

        init {
            itemTitle = itemView.findViewById<View>(R.id.title) as TextView
            recycler_view_list = itemView.findViewById<View>(R.id.video_list) as RecyclerView
            full_view_list = itemView.findViewById<View>(R.id.full_list) as RecyclerView
            mukkappuMore = itemView.findViewById<View>(R.id.mukkappu_more) as TextView
            btnMore = itemView.findViewById<View>(R.id.more) as TextView
            videoMore = itemView.findViewById<View>(R.id.video_more) as TextView
            videomoreImg = itemView.findViewById<View>(R.id.more_img) as ImageView
            viewall = itemView.findViewById<View>(R.id.viewall_list) as CardView
            titleLayout = itemView.findViewById<View>(R.id.title_layout) as RelativeLayout
            // Without an explicit type argument, findViewById takes its type from the property
            // being assigned.
            bannerContainer=itemView.findViewById(R.id.banner_container)
            bannerAd=itemView.findViewById(R.id.banner)
        }
    }
}
