package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_picturein_pictureout layout: the live YouTube player and the footer links.
 */
public abstract class ActivityPictureinPictureoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout footer;

    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView;

    /**
     * getViewModel returns null until setViewModel is called.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut mViewModel;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected ActivityPictureinPictureoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout footer
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.playerView = playerView;
    }

    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut getViewModel() {
        return mViewModel;
    }
}
