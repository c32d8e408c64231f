/*
 * Declares the typed handle for activity_main_home as an abstract ViewDataBinding. Public final
 * fields hold the located views, and a protected @Bindable field holds the HomeActivity used as
 * the view model. The constructor receives every view as an argument and stores each one once, so
 * the fields stay fixed for the life of the binding. The static inflate and bind methods go
 * through the data binding library with the default component; the library builds the concrete
 * subclass and returns it typed as this class. Callers inflate or bind first, then call
 * setViewModel, and getViewModel just reads the field.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Base type for activity_main_home (home screen with drawer). The subclass supplies setViewModel.
 */
public abstract class ActivityMainHomeBinding extends ViewDataBinding {

    /**
     * Fields are declared, passed and assigned in one shared sorted order. A new view must go at
     * the same position in the field list, the parameter list and the assignments.
     */
    @NonNull
    public final android.widget.LinearLayout aboutLayout;
    /**
     * appRefresh and notificationOnOff are the two Switch views. This class only exposes them, so
     * callers read or listen to their checked state.
     */
    @NonNull
    public final android.widget.Switch appRefresh;
    @NonNull
    public final android.widget.LinearLayout audioLayout;
    @NonNull
    public final com.inmobi.ads.InMobiBanner banner;
    @NonNull
    public final android.widget.LinearLayout bannerContainer;
    @NonNull
    public final android.widget.LinearLayout bookmarkMenu;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * countView sorts before countingList because String.compareTo compares UTF-16 code units. At
     * index 5, 'V' (86) is lower than 'i' (105).
     */
    @NonNull
    public final com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager countView;
    @NonNull
    public final com.github.demono.AutoScrollViewPager countingList;
    @NonNull
    public final android.widget.LinearLayout countingView;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    @NonNull
    public final android.widget.LinearLayout feedLayout;
    @NonNull
    public final android.widget.RelativeLayout footer;
    @NonNull
    public final android.widget.LinearLayout hideImg;
    @NonNull
    public final android.widget.LinearLayout homeLayout;
    @NonNull
    public final android.widget.LinearLayout homeMenuLayout;
    /**
     * The live* fields follow the same code-unit rule. After the shared prefix "live", 'A' (65)
     * comes before 'L' (76), which comes before 'T' (84). Within "liveTv", 'I' comes before 'M',
     * which comes before 'T'.
     */
    @NonNull
    public final android.widget.ImageView liveAudioIcon;
    @NonNull
    public final android.widget.LinearLayout liveLayout;
    @NonNull
    public final android.widget.ImageView liveTvIcon;
    @NonNull
    public final android.widget.LinearLayout liveTvMenu;
    @NonNull
    public final android.widget.TextView liveTvTxt;
    @NonNull
    public final android.widget.LinearLayout menuView;
    @NonNull
    public final android.widget.TextView mukapuTxt;
    @NonNull
    public final android.widget.LinearLayout mycategoriesMenu;
    @NonNull
    public final android.widget.LinearLayout mynewsCategoryListMenu;
    /**
     * newsContent is a WebView that this binding only locates. Callers apply its settings and
     * choose the page it loads.
     */
    @NonNull
    public final android.webkit.WebView newsContent;
    @NonNull
    public final android.widget.LinearLayout newsLayout;
    @NonNull
    public final android.widget.TextView newsTxt;
    /**
     * newsletterLayout comes after newsTxt, although a dictionary would put it first. After
     * "news", lowercase 'l' (108) sorts after the uppercase 'C', 'L' and 'T' of the other three
     * names.
     */
    @NonNull
    public final android.widget.LinearLayout newsletterLayout;
    @NonNull
    public final android.widget.LinearLayout notificationMenu;
    @NonNull
    public final android.widget.Switch notificationOnOff;
    @NonNull
    public final android.widget.ImageView notificationSetting;
    @NonNull
    public final android.widget.LinearLayout policyLayout;
    @NonNull
    public final android.widget.LinearLayout rateLayout;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.LinearLayout shareLayout;
    /**
     * shimmerBanner and shimmerContent are Facebook Shimmer containers; callers start and stop
     * their animation.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerBanner;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContent;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout termsLayout;
    /**
     * tickerText sorts before title because at index 2, 'c' comes before 't'.
     */
    @NonNull
    public final com.tomer.fadingtextview.FadingTextView tickerText;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout videoLayout;
    @NonNull
    public final android.widget.TextView videoTxt;
    /**
     * viewContent sorts after videoTxt because "vie" follows "vid", and before viewPager because
     * 'C' comes before 'P'.
     */
    @NonNull
    public final android.widget.LinearLayout viewContent;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * null until setViewModel is called.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.view.HomeActivity mViewModel;

    /**
     * The views come in String.compareTo order of their field names; the subclass passes
     * them in that order.
     */
    protected ActivityMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout aboutLayout
        , android.widget.Switch appRefresh
        , android.widget.LinearLayout audioLayout
        , com.inmobi.ads.InMobiBanner banner
        , android.widget.LinearLayout bannerContainer
        , android.widget.LinearLayout bookmarkMenu
        , android.widget.LinearLayout container
        , com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager countView
        , com.github.demono.AutoScrollViewPager countingList
        , android.widget.LinearLayout countingView
        , androidx.drawerlayout.widget.DrawerLayout drawer
        , android.widget.LinearLayout feedLayout
        , android.widget.RelativeLayout footer
        , android.widget.LinearLayout hideImg
        , android.widget.LinearLayout homeLayout
        , android.widget.LinearLayout homeMenuLayout
        , android.widget.ImageView liveAudioIcon
        , android.widget.LinearLayout liveLayout
        , android.widget.ImageView liveTvIcon
        , android.widget.LinearLayout liveTvMenu
        , android.widget.TextView liveTvTxt
        , android.widget.LinearLayout menuView
        , android.widget.TextView mukapuTxt
        , android.widget.LinearLayout mycategoriesMenu
        , android.widget.LinearLayout mynewsCategoryListMenu
        , android.webkit.WebView newsContent
        , android.widget.LinearLayout newsLayout
        , android.widget.TextView newsTxt
        , android.widget.LinearLayout newsletterLayout
        , android.widget.LinearLayout notificationMenu
        , android.widget.Switch notificationOnOff
        , android.widget.ImageView notificationSetting
        , android.widget.LinearLayout policyLayout
        , android.widget.LinearLayout rateLayout
        , android.widget.ImageView searchIcon
        , android.widget.LinearLayout shareLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerBanner
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContent
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.LinearLayout termsLayout
        , com.tomer.fadingtextview.FadingTextView tickerText
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout videoLayout
        , android.widget.TextView videoTxt
        , android.widget.LinearLayout viewContent
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it. This class declares no observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain stores with no null checks. The @NonNull promise on each field depends
        // on the subclass passing views it actually found in the layout.
        this.aboutLayout = aboutLayout;
        this.appRefresh = appRefresh;
        this.audioLayout = audioLayout;
        this.banner = banner;
        this.bannerContainer = bannerContainer;
        this.bookmarkMenu = bookmarkMenu;
        this.container = container;
        this.countView = countView;
        this.countingList = countingList;
        this.countingView = countingView;
        this.drawer = drawer;
        this.feedLayout = feedLayout;
        this.footer = footer;
        this.hideImg = hideImg;
        this.homeLayout = homeLayout;
        this.homeMenuLayout = homeMenuLayout;
        this.liveAudioIcon = liveAudioIcon;
        this.liveLayout = liveLayout;
        this.liveTvIcon = liveTvIcon;
        this.liveTvMenu = liveTvMenu;
        this.liveTvTxt = liveTvTxt;
        this.menuView = menuView;
        this.mukapuTxt = mukapuTxt;
        this.mycategoriesMenu = mycategoriesMenu;
        this.mynewsCategoryListMenu = mynewsCategoryListMenu;
        this.newsContent = newsContent;
        this.newsLayout = newsLayout;
        this.newsTxt = newsTxt;
        this.newsletterLayout = newsletterLayout;
        this.notificationMenu = notificationMenu;
        this.notificationOnOff = notificationOnOff;
        this.notificationSetting = notificationSetting;
        this.policyLayout = policyLayout;
        this.rateLayout = rateLayout;
        this.searchIcon = searchIcon;
        this.shareLayout = shareLayout;
        this.shimmerBanner = shimmerBanner;
        this.shimmerContent = shimmerContent;
        this.tabLayout = tabLayout;
        this.termsLayout = termsLayout;
        this.tickerText = tickerText;
        this.title = title;
        this.toolbar = toolbar;
        this.videoLayout = videoLayout;
        this.videoTxt = videoTxt;
        this.viewContent = viewContent;
        this.viewPager = viewPager;
    }

    /**
     * getViewModel reads mViewModel directly, so an implementation must store its argument in that
     * field for the getter to return it.
     */
    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.view.HomeActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates activity_main_home through DataBindingUtil with the default
        // component. root and attachToRoot behave as in LayoutInflater.inflate: root supplies the
        // layout params, and attachToRoot decides whether the new view is added to it. The library
        // picks the binding class for this layout, and the type argument casts the result to this
        // base type.
        return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and false, the view is inflated without parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated activity_main_home layout.
     */
    public static ActivityMainHomeBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one. The layout id tells the
        // library which binding class to build, and the cast relies on that class extending this
        // one.
        return (ActivityMainHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_home);
    }
}
