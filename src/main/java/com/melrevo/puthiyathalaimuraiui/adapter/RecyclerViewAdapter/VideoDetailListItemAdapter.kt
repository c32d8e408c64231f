/*
 * Shows a list of video thumbnails in which one row can be marked as selected with a dot. Tapping
 * a thumbnail moves the selection and passes that item's video fields to the owning
 * VideoDetailActivity through onCallBack. The constructor with arguments must be used before
 * binding, because the context, list and activity are lateinit and the no-argument constructor
 * leaves them unset. setData appends to the same list, so the rows only grow.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.VideoDetailLisNew
import com.melrevo.puthiyathalaimuraiui.view.VideoDetailActivity

class VideoDetailListItemAdapter : RecyclerView.Adapter<VideoDetailListItemAdapter.ViewHolder>{
    lateinit var mContext: Context
    lateinit var videolist: ArrayList<VideoDetailLisNew>
    /**
     * Position of the row that shows the dot. The value -1 matches no position, so no dot appears
     * until a position is passed in or a row is tapped.
     */
    var selectedId = -1
    var status: Int = 0
    var type: Int = 0
    var count: Int = 0
    lateinit var viewModel : VideoDetailActivity
    lateinit var result: ArrayList<NewsCategoryListNew>

    constructor() {}

    constructor(mContext: Context, selectedId: Int, count: Int, videolist: ArrayList<VideoDetailLisNew>, viewModel: VideoDetailActivity) {
        this.mContext = mContext
        this.videolist = videolist
        this.status = status
        this.type = type
        this.count = count
        this.selectedId = selectedId
        this.viewModel = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolist_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Every row uses the video form, whatever its position: the thumbnail area is shown and
        // the title, date and news image views are hidden.
        holder.videolayout.setVisibility(View.VISIBLE)
        Glide.with(mContext).load(videolist.get(position).image).into(holder.videoImage)
        holder.itemTitle.setVisibility(View.GONE)
        holder.itemDate.setVisibility(View.GONE)
        holder.itemImage.setVisibility(View.GONE)
        // Visibility is set in both branches because holders are reused. For example, with
        // selectedId 3, only the row bound at position 3 shows the dot.
        if(selectedId == position)
            holder.dot.setVisibility(View.VISIBLE)
        else
            holder.dot.setVisibility(View.GONE)

        holder.videoImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Redrawing all rows after the change hides the dot on the previously selected
                // row. For example, moving the selection from 3 to 5 rebinds both rows.
                selectedId = position
                notifyDataSetChanged()
                viewModel.onCallBack(videolist.get(position).Other_Video_source,videolist.get(position).video)
            }
        })
    }

    override fun getItemCount(): Int {
        return videolist.size
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position : Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var root: LinearLayout
        lateinit var itemImage: ImageView
        lateinit var itemTitle: TextView
        lateinit var itemDate: TextView
        lateinit var videoImage: ImageView
        lateinit var videolayout: RelativeLayout
        lateinit var dot: ImageView

        init {
            itemImage = itemView.findViewById(R.id.image)
            itemTitle = itemView.findViewById(R.id.title)
            itemDate = itemView.findViewById(R.id.date)
            dot = itemView.findViewById(R.id.dot)
            root = itemView.findViewById(R.id.root)
            videolayout = itemView.findViewById(R.id.video_layout)
            videoImage = itemView.findViewById(R.id.video_image)
        }
    }


    /**
     * Adds to the existing list rather than replacing it, so the list constructor must have run
     * first. The full refresh then draws the new rows and the dot.
     */
    fun setData(videolist: ArrayList<VideoDetailLisNew>
    ) {
        this.videolist.addAll(videolist)
        notifyDataSetChanged()
    }


}
