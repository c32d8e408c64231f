/*
 * Holds typed references to the views of the video screen and to the VideoViewModel bound to it.
 * It also offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Every factory ends in a ViewDataBinding call keyed by R.layout.activity_video
 * and casts the result to this type. The constructor only stores the views it receives, and the
 * view model sits in a protected field that subclasses write and getViewModel reads.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView add;
    @NonNull
    public final android.widget.LinearLayout audioLayout;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.RelativeLayout footer;
    @NonNull
    public final android.widget.ImageView home;
    @NonNull
    public final android.widget.LinearLayout homeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.ImageView liveAudioIcon;
    @NonNull
    public final android.widget.LinearLayout liveLayout;
    @NonNull
    public final android.widget.TextView liveTvTxt;
    @NonNull
    public final android.widget.TextView mukapuTxt;
    @NonNull
    public final android.widget.ImageView mynewsImage;
    @NonNull
    public final android.widget.LinearLayout newsLayout;
    @NonNull
    public final android.widget.TextView newsTxt;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.ImageView videoImage;
    @NonNull
    public final android.widget.LinearLayout videoLayout;
    @NonNull
    public final android.widget.TextView videoTxt;
    /**
     * Marked Bindable so a change notification for viewModel reaches listeners. It is written only
     * through setViewModel and stays null until then.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel mViewModel;

    /**
     * Each view is assigned by position, so callers must pass the views in exactly this parameter
     * order. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView add
        , android.widget.LinearLayout audioLayout
        , android.widget.ImageView back
        , android.widget.RelativeLayout footer
        , android.widget.ImageView home
        , android.widget.LinearLayout homeLayout
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ImageView liveAudioIcon
        , android.widget.LinearLayout liveLayout
        , android.widget.TextView liveTvTxt
        , android.widget.TextView mukapuTxt
        , android.widget.ImageView mynewsImage
        , android.widget.LinearLayout newsLayout
        , android.widget.TextView newsTxt
        , android.widget.TextView title
        , android.widget.RelativeLayout toolbar
        , android.widget.ImageView videoImage
        , android.widget.LinearLayout videoLayout
        , android.widget.TextView videoTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.audioLayout = audioLayout;
        this.back = back;
        this.footer = footer;
        this.home = home;
        this.homeLayout = homeLayout;
        this.list = list;
        this.liveAudioIcon = liveAudioIcon;
        this.liveLayout = liveLayout;
        this.liveTvTxt = liveTvTxt;
        this.mukapuTxt = mukapuTxt;
        this.mynewsImage = mynewsImage;
        this.newsLayout = newsLayout;
        this.newsTxt = newsTxt;
        this.title = title;
        this.toolbar = toolbar;
        this.videoImage = videoImage;
        this.videoLayout = videoLayout;
        this.videoTxt = videoTxt;
    }

    /**
     * ActivityVideoBindingImpl stores the model, flags it dirty and schedules a rebind. Passing
     * null is allowed and makes its click handlers do nothing.
     */
    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds at the time of the call, which may
        // be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy. The cast assumes this layout resource produces a binding of this type.
        return (ActivityVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same default-component lookup as the one-argument overload, with parent and attach
        // control added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for the inflated layout, and attachToRoot decides whether the
        // new view is also added to root.
        return (ActivityVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    public static ActivityVideoBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_video layout for the cast to this
        // type to hold.
        return (ActivityVideoBinding) bind(component, view, R.layout.activity_video);
    }
}
