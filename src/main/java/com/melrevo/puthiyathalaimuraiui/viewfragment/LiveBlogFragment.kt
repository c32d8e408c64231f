/*
 * Shows a fixed list of live blog events in a vertical RecyclerView that reuses the category_list
 * layout. Nothing is fetched here: the posts given to the constructor are passed straight to
 * LiveBlogAdapter together with blogId and blogurl, so the list never changes after onCreateView.
 */
package com.melrevo.puthiyathalaimuraiui.viewfragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.CatgoryListAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.LiveBlogAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.CategoryListBinding
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogEvent
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager

/**
 * posts is held as given, so the adapter shows the caller's list.
 */
class LiveBlogFragment(val blogId: Int,val blogurl:String,val posts:ArrayList<LiveBlogEvent>) : Fragment() {
    lateinit var binding:CategoryListBinding
    var adapter: CatgoryListAdapter?=null
    val mAPIServiceManager = APIServiceManager()
    var page:Int=1
    var take:Int=10
    private var currentPage:Int = 1
    lateinit var layoutManager: LinearLayoutManager
    var updatedPosts=ArrayList<NewsCategoryListNew>()
    var loadItemCount:Int=4

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.category_list, container, false)
        initialize()
        return binding.root
    }

    fun initialize(){

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.itemAnimator = DefaultItemAnimator()
        binding.itemList.setHasFixedSize(true)

        // Built once per view creation; the cast requires an Activity host, which holds because
        // this runs from onCreateView.
        val adapter=LiveBlogAdapter(context as Activity,posts,blogId,blogurl)
        binding.itemList.adapter = adapter

    }
}
