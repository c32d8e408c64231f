package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_audio layout: the audio player, its play/pause button and the footer links.
 */
public abstract class ActivityAudioBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView audioPlayer;

    @NonNull
    public final android.widget.ImageView playPause;

    /**
     * getViewModel returns null until setViewModel is called.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.view.AudioActivity mViewModel;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.PlayerView audioPlayer
        , android.widget.ImageView playPause
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayer = audioPlayer;
        this.playPause = playPause;
    }

    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.AudioActivity viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.view.AudioActivity getViewModel() {
        return mViewModel;
    }
}
