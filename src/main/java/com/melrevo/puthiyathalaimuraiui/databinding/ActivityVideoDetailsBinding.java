/*
 * Holds typed references to the video detail screen's web view, player view, title views and list,
 * together with the VideoDetailActivity bound as its view model. Static factories either inflate
 * R.layout.activity_video_details or attach to a view that is already inflated, and each casts the
 * ViewDataBinding result to this type. The constructor only stores the views it receives.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView iframeVideo;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView video;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoList;
    /**
     * Marked Bindable so a change notification for viewModel reaches listeners. It stays null
     * until setViewModel is called.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.view.VideoDetailActivity mViewModel;

    /**
     * Each view is assigned by position, so callers must pass the views in exactly this parameter
     * order.
     */
    protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView iframeVideo
        , android.widget.TextView title
        , android.widget.RelativeLayout titleLayout
        , com.google.android.exoplayer2.ui.PlayerView video
        , androidx.recyclerview.widget.RecyclerView videoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iframeVideo = iframeVideo;
        this.title = title;
        this.titleLayout = titleLayout;
        this.video = video;
        this.videoList = videoList;
    }

    /**
     * ActivityVideoDetailsBindingImpl stores the activity, flags it dirty and schedules a rebind.
     * With null set, its back tap does nothing.
     */
    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.VideoDetailActivity viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.view.VideoDetailActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds at the time of the call, which may
        // be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy.
        return (ActivityVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for the inflated layout, and attachToRoot decides whether the
        // new view is also added to root.
        return (ActivityVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
    }

    public static ActivityVideoDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_video_details layout for the cast to
        // this type to hold.
        return (ActivityVideoDetailsBinding) bind(component, view, R.layout.activity_video_details);
    }
}
