/*
 * Declares the binding type for the activity_news_viewpager layout: 21 public view fields, set
 * once by the constructor and final afterwards, plus static factories that inflate the layout or
 * attach to an existing view. Factories without a component argument supply DataBindingUtil's
 * default component and delegate to their deprecated twins, which call ViewDataBinding with the
 * layout id. No variables or setters are declared here; the constructor is protected, so a
 * subclass must find the views and pass them in.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrevo.puthiyathalaimuraiui.R;

public abstract class ActivityNewsViewpagerBinding extends ViewDataBinding {

    public final LinearLayout audioLayout;

    public final ImageView back;

    public final ImageView fontSize;

    public final RelativeLayout footer;

    public final ImageView home;

    public final LinearLayout homeLayout;

    public final RelativeLayout leftSwipe;

    public final ImageView liveAudioIcon;

    public final LinearLayout liveLayout;

    public final TextView liveTvTxt;

    public final TextView mukapuTxt;

    public final LinearLayout newsLayout;

    public final ViewPager newsPager;

    public final TextView newsTxt;

    public final ImageView nightMode;

    public final LinearLayout parentView;

    public final RelativeLayout rightSwipe;

    public final TextView title;

    public final RelativeLayout toolbar;

    public final LinearLayout videoLayout;

    public final TextView videoTxt;

    /**
     * Parameters follow the field names in alphabetical order, so two views of the same type
     * swapped by a caller still compile but land in each other's fields.
     */
    protected ActivityNewsViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout audioLayout, ImageView back, ImageView fontSize, RelativeLayout footer, ImageView home, LinearLayout homeLayout, RelativeLayout leftSwipe, ImageView liveAudioIcon, LinearLayout liveLayout, TextView liveTvTxt, TextView mukapuTxt, LinearLayout newsLayout, ViewPager newsPager, TextView newsTxt, ImageView nightMode, LinearLayout parentView, RelativeLayout rightSwipe, TextView title, RelativeLayout toolbar, LinearLayout videoLayout, TextView videoTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLayout = audioLayout;
        this.back = back;
        this.fontSize = fontSize;
        this.footer = footer;
        this.home = home;
        this.homeLayout = homeLayout;
        this.leftSwipe = leftSwipe;
        this.liveAudioIcon = liveAudioIcon;
        this.liveLayout = liveLayout;
        this.liveTvTxt = liveTvTxt;
        this.mukapuTxt = mukapuTxt;
        this.newsLayout = newsLayout;
        this.newsPager = newsPager;
        this.newsTxt = newsTxt;
        this.nightMode = nightMode;
        this.parentView = parentView;
        this.rightSwipe = rightSwipe;
        this.title = title;
        this.toolbar = toolbar;
        this.videoLayout = videoLayout;
        this.videoTxt = videoTxt;
    }

    public static ActivityNewsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityNewsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here; the parentless overloads end in the variant
        // below.
        return ViewDataBinding.<ActivityNewsViewpagerBinding>inflateInternal(inflater, R.layout.activity_news_viewpager, root, attachToRoot, component);
    }

    public static ActivityNewsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless overload still fills in the default component, so callers never pass one
        // themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityNewsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root element's layout parameters from its parent are not applied,
        // and the caller must add the view itself.
        return ViewDataBinding.<ActivityNewsViewpagerBinding>inflateInternal(inflater, R.layout.activity_news_viewpager, null, false, component);
    }

    public static ActivityNewsViewpagerBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityNewsViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_news_viewpager instead of inflating a
        // new one, and casts the result to this type.
        return (ActivityNewsViewpagerBinding)bind(component, view, R.layout.activity_news_viewpager);
    }
}
