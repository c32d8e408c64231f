/*
 * Lists either news items or video programmes in the shared videolist_item layout, and status
 * chooses which. Status 1 binds titles, dates and first images from result, while status 2 binds
 * video thumbnails from videolist. Each constructor fills only the fields of its own mode, so
 * status must match the constructor used. Tapping a news image opens NewsDetailViewPagerActivity
 * with the whole list as JSON. Tapping a video thumbnail opens VideoDetailActivity with the item's
 * category and index. The row count comes from count, not from either list's size.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.VideoListPrograme
import com.melrevo.puthiyathalaimuraiui.view.NewsDetailViewPagerActivity
import com.melrevo.puthiyathalaimuraiui.view.VideoDetailActivity

class VideoListItemAdapter : RecyclerView.Adapter<VideoListItemAdapter.ViewHolder>{
    lateinit var mContext: Context
    lateinit var videolist: List<VideoListPrograme>
    var status: Int = 0
    var type: Int = 0
    var count: Int = 0
    lateinit var result : ArrayList<NewsCategoryListNew>
    lateinit var categoryName : String
    lateinit var categoryId : String

    constructor() {}

    /**
     * Video-mode constructor: it sets videolist and leaves result, categoryName and categoryId
     * unset.
     */
    constructor(mContext: Context, type: Int, count: Int, videolist: ArrayList<VideoListPrograme>, status: Int) {
        this.mContext = mContext
        this.videolist = videolist
        this.status = status
        this.type = type
        this.count = count
    }

    /**
     * News-mode constructor: it sets result and the category fields and leaves videolist unset.
     */
    constructor(mContext: Context, count: Int, categoryName: String,categoryId: String, result: ArrayList<NewsCategoryListNew>, status: Int) {
        this.mContext = mContext
        this.result = result
        this.status = status
        this.categoryName = categoryName
        this.categoryId = categoryId
        this.count = count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolist_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Status 1 reads the small version of the first image, so each item's image list needs at
        // least one entry. Any status other than 1 or 2 leaves the inflated layout unbound.
        if(status == 1){
            Glide.with(mContext).load(result.get(position).image.get(0).small)
                .into(holder.itemImage)
            holder.itemTitle.setText(result.get(position).title)
            holder.itemDate.setText(result.get(position).date)
        }
        else if(status == 2){
            // Video mode hides the news views and shows only the thumbnail inside video_layout.
            holder.videolayout.setVisibility(View.VISIBLE)
            Glide.with(mContext).load(videolist.get(position).image).into(holder.videoImage)
            holder.itemTitle.setVisibility(View.GONE)
            holder.itemDate.setVisibility(View.GONE)
            holder.itemImage.setVisibility(View.GONE)
        }

        // Both listeners are attached in every mode. Each one reads the list that belongs to its
        // own mode.
        holder.itemImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickListener(position)
            }
        })

        holder.videoImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The detail screen receives the category id and the tapped index rather than the
                // item itself, along with this adapter's type.
                val intent = Intent(mContext, VideoDetailActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("Cate_Id",videolist.get(position).Cate_Id)
                intent.putExtra("position",position)
                mContext.startActivity(intent)
            }
        })
    }

    override fun getItemCount(): Int {
        // Binding indexes the list in use with every position below this value, so count must not
        // exceed that list's size. For example, count 5 with 3 items fails at position 3.
        return count
    }

    /**
     * Returning the position gives every row its own view type, so holders are only reused for the
     * same position.
     */
    override fun getItemViewType(position : Int): Int {
        return position
    }

    fun onClickListener(position: Int) {
        //open detail page
        val intent = Intent(mContext, NewsDetailViewPagerActivity::class.java)
        // The new-task flag lets startActivity run when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("position", position)
        val gson = Gson()
        // The whole result list is sent as one JSON string, and the position extra marks which
        // entry was tapped.
        intent.putExtra("newslist", gson.toJson(result))
        intent.putExtra("relatedNewsStatus", 1)
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        mContext.startActivity(intent)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var root: LinearLayout
        lateinit var itemImage: ImageView
        lateinit var itemTitle: TextView
        lateinit var itemDate: TextView
        lateinit var play: ImageView
        lateinit var videoImage: ImageView
        lateinit var videolayout: RelativeLayout

        init {
            itemImage = itemView.findViewById(R.id.image)
            itemTitle = itemView.findViewById(R.id.title)
            itemDate = itemView.findViewById(R.id.date)
            play = itemView.findViewById(R.id.play)
            root = itemView.findViewById(R.id.root)
            videolayout = itemView.findViewById(R.id.video_layout)
            videoImage = itemView.findViewById(R.id.video_image)
        }
    }
}
