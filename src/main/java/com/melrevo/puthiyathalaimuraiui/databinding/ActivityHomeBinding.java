/*
 * Declares the thirteen views of activity_home that callers reach as public final fields, with no
 * bound variables. A subclass maps the views and passes them to the protected constructor in
 * field-name order, which stores each in its field. Both inflate overloads and bind create or
 * attach the binding through ViewDataBinding, using DataBindingUtil's default component and
 * R.layout.activity_home.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Base type for activity_home, the home fragment: banner pager, live blog strip, two news lists and their shimmer placeholders.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout banner;
    @NonNull
    public final com.inmobi.ads.InMobiBanner bannerAd;
    @NonNull
    public final com.github.demono.AutoScrollViewPager bannerviewPager;
    @NonNull
    public final com.haseebazeem.sampleGif.GifImageView blinkView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout dots;
    @NonNull
    public final android.widget.LinearLayout liveBlog;
    @NonNull
    public final android.widget.TextView liveTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsLatestList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsLis;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootViewScroll;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerBanner;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerSecondFrameLayout;

    /**
     * The views come in String.compareTo order of their field names; the subclass passes
     * them in that order.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout banner
        , com.inmobi.ads.InMobiBanner bannerAd
        , com.github.demono.AutoScrollViewPager bannerviewPager
        , com.haseebazeem.sampleGif.GifImageView blinkView
        , com.google.android.material.tabs.TabLayout dots
        , android.widget.LinearLayout liveBlog
        , android.widget.TextView liveTxt
        , androidx.recyclerview.widget.RecyclerView newsLatestList
        , androidx.recyclerview.widget.RecyclerView newsLis
        , androidx.core.widget.NestedScrollView rootViewScroll
        , com.facebook.shimmer.ShimmerFrameLayout shimmerBanner
        , com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerSecondFrameLayout
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are positional; a subclass that swapped two ShimmerFrameLayout or two
        // RecyclerView arguments would still compile but fill the wrong fields.
        this.banner = banner;
        this.bannerAd = bannerAd;
        this.bannerviewPager = bannerviewPager;
        this.blinkView = blinkView;
        this.dots = dots;
        this.liveBlog = liveBlog;
        this.liveTxt = liveTxt;
        this.newsLatestList = newsLatestList;
        this.newsLis = newsLis;
        this.rootViewScroll = rootViewScroll;
        this.shimmerBanner = shimmerBanner;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerSecondFrameLayout = shimmerSecondFrameLayout;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, which may be null, serves as the parent for layout parameters and receives the
        // view only when attachToRoot is true.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is neither attached nor given layout parameters from one.
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated activity_home layout.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        // The layout id makes the view be bound as activity_home, and the result is cast to this
        // type.
        return (ActivityHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
    }
}
