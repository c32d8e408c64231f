/*
 * Serves a video screen's click handlers. init stores a context, binding and two callbacks, and
 * must run before any handler because unassigned lateinit fields throw when read. Each handler
 * then either starts another screen with an Intent built on the stored context, or passes the
 * event to a callback so the caller handles it.
 */
package com.melrevo.puthiyathalaimuraiui.viewmodels

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.melrevo.puthiyathalaimuraiui.databinding.ActivityVideoBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BackPressedInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsVideoInterface
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.view.AudioActivity
import com.melrevo.puthiyathalaimuraiui.view.HomeActivity
import com.melrevo.puthiyathalaimuraiui.view.MyNewsFragment
import com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut

class VideoViewModel : ViewModel() {
    lateinit var context: Context
    lateinit var binding: ActivityVideoBinding
    lateinit var viewModel : BackPressedInterface
    lateinit var onClickView : NewsVideoInterface

    fun init(context: Context, binding: ActivityVideoBinding, viewModel : BackPressedInterface,onClickView: NewsVideoInterface) {
        this.context = context
        this.binding = binding
        this.viewModel = viewModel
        this.onClickView = onClickView
    }

    fun onBackPressed() {
        viewModel.BackPressed()
    }

    /**
     * The audio, home and live handlers each start a fresh screen with no extras.
     */
    fun onAudio(){
        context.startActivity(Intent(context, AudioActivity::class.java))
    }
    fun onHome(){
        context.startActivity(Intent(context, HomeActivity::class.java))
    }
    fun onLive(){
        context.startActivity(Intent(context, YoutubeLivePictureInPictureOut::class.java))
    }
    /**
     * My-news and video clicks both call onNewsVideo, so the callback cannot tell them apart.
     */
    fun onMyNews(){
        onClickView.onNewsVideo()
    }
    fun onVideo(){
        onClickView.onNewsVideo()
    }

    /**
     * Starts MyNewsFragment with APIConstant.mynewsList under "categoryList" and a fixed 1 under
     * "status"; the receiver must read those exact keys.
     */
    fun onAddCategory(){
        val intent = Intent(context, MyNewsFragment::class.java)
        intent.putExtra("categoryList",APIConstant.mynewsList)
        intent.putExtra("status",1)
        context.startActivity(intent)
    }
}
