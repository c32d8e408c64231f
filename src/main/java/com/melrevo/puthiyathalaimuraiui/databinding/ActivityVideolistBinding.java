/*
 * Holds typed references to the views of the video list layout: an ad banner with its container,
 * two lists, title views and several "more" labels. Unlike the other screen bindings, it declares
 * no bindable variable and no setViewModel. Callers use it only to reach views, after getting it
 * from one of the static factories. Every factory resolves to a ViewDataBinding call keyed by
 * R.layout.activity_videolist and casts the result to this type.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

public abstract class ActivityVideolistBinding extends ViewDataBinding {

    @NonNull
    public final com.inmobi.ads.InMobiBanner banner;
    @NonNull
    public final android.widget.LinearLayout bannerContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fullList;
    @NonNull
    public final android.widget.TextView more;
    @NonNull
    public final android.widget.ImageView moreImg;
    @NonNull
    public final android.widget.TextView mukkappuMore;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoList;
    @NonNull
    public final android.widget.TextView videoMore;
    @NonNull
    public final androidx.cardview.widget.CardView viewallList;

    /**
     * Each view is assigned by position, so callers must pass the views in exactly this parameter
     * order. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityVideolistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.inmobi.ads.InMobiBanner banner
        , android.widget.LinearLayout bannerContainer
        , androidx.recyclerview.widget.RecyclerView fullList
        , android.widget.TextView more
        , android.widget.ImageView moreImg
        , android.widget.TextView mukkappuMore
        , android.widget.TextView title
        , android.widget.RelativeLayout titleLayout
        , androidx.recyclerview.widget.RecyclerView videoList
        , android.widget.TextView videoMore
        , androidx.cardview.widget.CardView viewallList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerContainer = bannerContainer;
        this.fullList = fullList;
        this.more = more;
        this.moreImg = moreImg;
        this.mukkappuMore = mukkappuMore;
        this.title = title;
        this.titleLayout = titleLayout;
        this.videoList = videoList;
        this.videoMore = videoMore;
        this.viewallList = viewallList;
    }

    @NonNull
    public static ActivityVideolistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds at the time of the call, which may
        // be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy. The cast assumes this layout resource produces a binding of this type.
        return (ActivityVideolistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_videolist, null, false, component);
    }

    @NonNull
    public static ActivityVideolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same default-component lookup as the one-argument overload, with parent and attach
        // control added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for the inflated layout, and attachToRoot decides whether the
        // new view is also added to root.
        return (ActivityVideolistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_videolist, root, attachToRoot, component);
    }

    public static ActivityVideolistBinding bind(@NonNull View view) {
        // Wraps a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideolistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_videolist layout for the cast to this
        // type to hold.
        return (ActivityVideolistBinding) bind(component, view, R.layout.activity_videolist);
    }
}
