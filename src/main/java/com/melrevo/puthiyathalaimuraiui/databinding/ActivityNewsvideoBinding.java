package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_newsvideo layout: the title, the YouTube web view and the mp4 player.
 */
public abstract class ActivityNewsvideoBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView newsVideo;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView video;

    /**
     * getViewModel returns null until setViewModel is called.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.view.NewsVideoActivity mViewModel;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected ActivityNewsvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView newsVideo
        , android.widget.TextView title
        , com.google.android.exoplayer2.ui.PlayerView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsVideo = newsVideo;
        this.title = title;
        this.video = video;
    }

    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.NewsVideoActivity viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.view.NewsVideoActivity getViewModel() {
        return mViewModel;
    }
}
