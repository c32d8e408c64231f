/*
 * Shows a list of category chips whose selection state lives in the shared
 * APIConstant.selectedCategoryIdList, not in the adapter. getView inflates a fresh row, paints it
 * selected when its category_id is in that list, and attaches a click listener. The listener flips
 * the row's tag and colours, and adds or removes the id through onClickListener or
 * UnSelectedCategory. Because the list is shared, later redraws and any other reader of the list
 * see the same selection.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.GirdAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.CategoryList
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant

class MyNewsListAdapter : BaseAdapter {
    val mContext: Context;
    lateinit var inflter: LayoutInflater
    val listData: ArrayList<CategoryList>
    lateinit var view: View
    /**
     * Set to the last position clicked into the selected state; it is not reset on deselect.
     */
    var selectedPosition: Int = -1
    var selectednewsId = ArrayList<Int>()

    constructor(mContext: Context, listData: ArrayList<CategoryList>) {
        this.mContext = mContext;
        this.listData = listData;
    }

    override fun getCount(): Int {
        return listData.size;
    }

    override fun getItem(i: Int): Any {
        return listData[i];
    }

    override fun getItemId(i: Int): Long {
        return 0;
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        inflter = LayoutInflater.from(mContext)
        // convertView is ignored, so each call builds a new row that starts from the layout's
        // defaults before the shared list is checked.
        view = inflter.inflate(R.layout.mynews_list, null)
        val holder = GridViewHolder()
        holder.titleView = view.findViewById(R.id.name)
        // The cast throws if the root view in the layout is not a RelativeLayout.
        holder.root = view.findViewById<View>(R.id.root) as RelativeLayout

        holder.titleView.text = listData.get(position).category_name

        // Marks a row selected when its category_id appears in the shared list. Other rows keep
        // the layout's look and its "unselected" tag.
        for (i in 0 until APIConstant.selectedCategoryIdList.size) {
            // Every matching entry repaints the row the same way, so duplicate ids in the list are
            // harmless here.
            if (APIConstant.selectedCategoryIdList.get(i) !=null && APIConstant.selectedCategoryIdList.get(i) == listData.get(position).category_id) {

                holder.root.tag = "selected"
                val shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#5B191B"),Color.parseColor("#FF1010")))
                shape.cornerRadius = 64f
                holder.titleView.setTextColor(Color.WHITE)
                holder.root.setBackgroundDrawable(shape)
            }


        }
        // Toggles the category between the selected and unselected state
        holder.root.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // A tag of "unselected" (the layout's) leads to selecting; "selected" runs the
                // deselect branch.
                if(holder.root.tag == "unselected"){
                    holder.root.tag="selected"
                    val shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#5B191B"),Color.parseColor("#FF1010")))
                    shape.cornerRadius = 64f
                    holder.titleView.setTextColor(Color.WHITE)
                    holder.root.setBackgroundDrawable(shape)
                    // Recording the id in the shared list keeps the row selected when getView
                    // redraws it later.
                    onClickListener(position)

                }else{
                    // The id is removed first so that a later redraw paints this row unselected.
                    UnSelectedCategory(listData.get(position).category_id)
                    holder.titleView.setTextColor(ColorStateList.valueOf(mContext.resources.getColor(R.color.tabIndicatorColor)))

                    // Both gradient stops use the same colour, which gives a flat background for
                    // the unselected state.
                    val shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#FEE0E1") ,Color.parseColor("#FEE0E1")))
                    shape.cornerRadius = 64f
                    holder.root.setBackgroundDrawable(shape)
                    holder.root.tag="unselected"
                }
            }

        })
        return view
    }

    private class GridViewHolder {
        internal lateinit var recipeImage: ImageView
        internal lateinit var titleView: TextView
        internal lateinit var root: RelativeLayout
    }

    private fun onClickListener(position: Int) {
        selectedPosition = position;
        // There is no duplicate check, so each selecting click appends the id again.
        APIConstant.selectedCategoryIdList.add(listData.get(position).category_id)
    }


    fun UnSelectedCategory( categoryId: Int) {
      // Removes by value, not by index, and only the first matching entry. Any extra copies keep
      // the row selected on the next redraw.
      APIConstant.selectedCategoryIdList.remove(categoryId)
    }

}
