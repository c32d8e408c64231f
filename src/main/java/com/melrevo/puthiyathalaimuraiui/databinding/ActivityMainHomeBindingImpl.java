/*
 * Binds the main home screen layout to a HomeActivity. The constructor gathers the views of the
 * inflated tree into a 51-slot array, hands them to the base class, links the included shimmer
 * banner binding, and creates 22 click holders with source ids 1 to 22. invalidateAll sets bit
 * 0x2, and the next executeBindings pass attaches those holders to their views, while setViewModel
 * sets only bit 0x1. A tap reaches _internalCallbackOnClick, which switches on the source id and
 * calls the matching HomeActivity method on whatever view model is set at that moment. mDirtyFlags
 * is read and changed only under synchronized(this) after construction, so setters and the binding
 * pass do not lose each other's bits.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.BR;
import com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener interface lets every click holder built with this object
 * route its clicks back into _internalCallbackOnClick on this one binding.
 */
public class ActivityMainHomeBindingImpl extends ActivityMainHomeBinding implements com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 51, the same slot count passed to mapBindings, so every index used below, from 0
        // to 50, has room.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The view in slot 6 contains the shimmer_banner layout, and that layout's own binding is
        // stored in slot 25, which the constructor later reads as mboundView61.
        sIncludes.setIncludes(6, 
            new String[] {"shimmer_banner"},
            new int[] {25},
            new int[] {com.melrevo.puthiyathalaimuraiui.R.layout.shimmer_banner});
        // Views found by plain id rather than by a binding tag take slots 26 to 50; none of them
        // gets a listener here, and each is only handed to the base class as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.container, 26);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.toolbar, 27);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.menu_view, 28);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.counting_list, 29);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.hide_img, 30);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.notification_on_off, 31);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.app_refresh, 32);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.counting_view, 33);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.count_view, 34);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.news_content, 35);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.shimmer_content, 36);
        // The id shimmer_banner maps to slot 37, a ShimmerFrameLayout, which is separate from the
        // included layout of the same name whose binding sits in slot 25.
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.shimmer_banner, 37);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.view_content, 38);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.tabLayout, 39);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.viewPager, 40);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.banner, 41);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.banner_container, 42);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.footer, 43);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.mukapu_txt, 44);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.video_txt, 45);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.live_tv_txt, 46);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.live_audio_icon, 47);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.news_txt, 48);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.home_menu_layout, 49);
        sViewsWithIds.put(com.melrevo.puthiyathalaimuraiui.R.id.mycategories_menu, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Child binding of the included banner; invalidation, pending checks, the lifecycle owner and
     * each binding pass are all forwarded to it.
     */
    @NonNull
    private final com.melrevo.puthiyathalaimuraiui.databinding.ShimmerBannerBinding mboundView61;
    /**
     * Only its binding tag is cleared; nothing is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * This image view has no id field in the base class, so it is kept here only to receive
     * mCallback33.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each mCallbackN carries source id N minus 22; for example mCallback39 has id 17, and case 17
     * calls onTermsAndCondition.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback41;
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree and fills the 51-slot array: tagged views by their
     * tag index, id-listed views by the slots above, and the included banner's binding in slot 25.
     */
    public ActivityMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; the views follow in the base constructor's parameter order, with slot 0
        // as the root DrawerLayout, and any cast to the wrong type fails right here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Switch) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (com.inmobi.ads.InMobiBanner) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager) bindings[34]
            , (com.github.demono.AutoScrollViewPager) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[17]
            , (android.webkit.WebView) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Switch) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[37]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[36]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (com.tomer.fadingtextview.FadingTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            );
        // Clears the binding tag each view carried from the layout once mapBindings has found it,
        // leaving View.getTag free for app code.
        this.aboutLayout.setTag(null);
        this.audioLayout.setTag(null);
        this.bookmarkMenu.setTag(null);
        this.drawer.setTag(null);
        this.feedLayout.setTag(null);
        this.homeLayout.setTag(null);
        this.liveLayout.setTag(null);
        this.liveTvIcon.setTag(null);
        this.liveTvMenu.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.melrevo.puthiyathalaimuraiui.databinding.ShimmerBannerBinding) bindings[25];
        // Registers the included banner as a child of this binding so that it is rebound along
        // with it.
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mynewsCategoryListMenu.setTag(null);
        this.newsLayout.setTag(null);
        this.newsletterLayout.setTag(null);
        this.notificationMenu.setTag(null);
        this.notificationSetting.setTag(null);
        this.policyLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.searchIcon.setTag(null);
        this.shareLayout.setTag(null);
        this.termsLayout.setTag(null);
        this.tickerText.setTag(null);
        this.title.setTag(null);
        this.videoLayout.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on; several
        // ids share one action, for example 1, 8 and 12 all call onLiveTv.
        mCallback39 = new OnClickListener(this, 17);
        mCallback23 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 13);
        mCallback43 = new OnClickListener(this, 21);
        mCallback30 = new OnClickListener(this, 8);
        mCallback42 = new OnClickListener(this, 20);
        mCallback28 = new OnClickListener(this, 6);
        mCallback36 = new OnClickListener(this, 14);
        mCallback24 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 10);
        mCallback44 = new OnClickListener(this, 22);
        mCallback31 = new OnClickListener(this, 9);
        mCallback25 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 15);
        mCallback33 = new OnClickListener(this, 11);
        mCallback29 = new OnClickListener(this, 7);
        mCallback40 = new OnClickListener(this, 18);
        mCallback38 = new OnClickListener(this, 16);
        mCallback26 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 12);
        mCallback41 = new OnClickListener(this, 19);
        // Replaces the initial -1L, which has all bits set and so already reads as pending, with
        // 0x2 and schedules the first pass that attaches the click holders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already makes executeBindings
                // attach every listener, and a pending 0x1 adds no work.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the included banner so that it also rebinds in full.
        mboundView61.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included banner is checked after this lock is released; work pending in either
        // binding counts as pending here.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a non-null value that is not a HomeActivity throws
        // ClassCastException in the cast; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.melrevo.puthiyathalaimuraiui.view.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.HomeActivity ViewModel) {
        // Click handlers read mViewModel when a tap happens, so the new object takes effect on the
        // next tap even though bit 0x1 triggers no listener work in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that the viewModel variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included banner on the same lifecycle owner as this binding.
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a count of 0, so
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;

        // Only a full invalidation attaches listeners, since they depend on no variable. Example:
        // the constructor sets 0x2, so the first pass attaches all 22; a later setViewModel sets
        // only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.aboutLayout.setOnClickListener(mCallback38);
            this.audioLayout.setOnClickListener(mCallback31);
            this.bookmarkMenu.setOnClickListener(mCallback36);
            this.feedLayout.setOnClickListener(mCallback41);
            this.homeLayout.setOnClickListener(mCallback28);
            this.liveLayout.setOnClickListener(mCallback30);
            this.liveTvIcon.setOnClickListener(mCallback23);
            this.liveTvMenu.setOnClickListener(mCallback34);
            this.mboundView13.setOnClickListener(mCallback33);
            this.mynewsCategoryListMenu.setOnClickListener(mCallback37);
            this.newsLayout.setOnClickListener(mCallback32);
            this.newsletterLayout.setOnClickListener(mCallback42);
            this.notificationMenu.setOnClickListener(mCallback35);
            this.notificationSetting.setOnClickListener(mCallback25);
            this.policyLayout.setOnClickListener(mCallback40);
            this.rateLayout.setOnClickListener(mCallback44);
            this.searchIcon.setOnClickListener(mCallback24);
            this.shareLayout.setOnClickListener(mCallback43);
            this.termsLayout.setOnClickListener(mCallback39);
            this.tickerText.setOnClickListener(mCallback26);
            this.title.setOnClickListener(mCallback27);
            this.videoLayout.setOnClickListener(mCallback29);
        }
        // Runs the included banner's pending bindings as part of this same pass.
        executeBindingsOn(mboundView61);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once and does nothing if it is null, so taps
        // before setViewModel, or after a null is set, are ignored.
        switch(sourceId) {
            // Tap on liveTvIcon through mCallback23.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLiveTv();
                }
                break;
            }
            // Tap on searchIcon through mCallback24.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearch();
                }
                break;
            }
            // Tap on notificationSetting through mCallback25.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.slideUpDown();
                }
                break;
            }
            // Tap on tickerText through mCallback26.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.ElectionslideUpDown();
                }
                break;
            }
            // Tap on title through mCallback27, which leads to the same call as case 4.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.ElectionslideUpDown();
                }
                break;
            }
            // Tap on homeLayout through mCallback28.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHome();
                }
                break;
            }
            // Tap on videoLayout through mCallback29.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVideo();
                }
                break;
            }
            // Tap on liveLayout through mCallback30, which leads to the same call as case 1.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLiveTv();
                }
                break;
            }
            // Tap on audioLayout through mCallback31.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLiveAudio();
                }
                break;
            }
            // Tap on newsLayout through mCallback32.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMyNews();
                }
                break;
            }
            // Tap on the unnamed image view mboundView13 through mCallback33, which leads to the
            // same call as case 10.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMyNews();
                }
                break;
            }
            // Tap on liveTvMenu through mCallback34, a third route to onLiveTv after cases 1 and
            // 8.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLiveTv();
                }
                break;
            }
            // Tap on notificationMenu through mCallback35.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNotificationHubLive();
                }
                break;
            }
            // Tap on bookmarkMenu through mCallback36.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBookMark();
                }
                break;
            }
            // Tap on mynewsCategoryListMenu through mCallback37.
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sideMyNews();
                }
                break;
            }
            // Tap on aboutLayout through mCallback38.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAboutUs();
                }
                break;
            }
            // Tap on termsLayout through mCallback39.
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTermsAndCondition();
                }
                break;
            }
            // Tap on policyLayout through mCallback40.
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrivacyPolicy();
                }
                break;
            }
            // Tap on feedLayout through mCallback41.
            case 19: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFeedBack();
                }
                break;
            }
            // Tap on newsletterLayout through mCallback42.
            case 20: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAlertDialog();
                }
                break;
            }
            // Tap on shareLayout through mCallback43.
            case 21: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAppShare();
                }
                break;
            }
            // Tap on rateLayout through mCallback44; this is the last source id, and any id
            // outside 1 to 22 matches no case and does nothing.
            case 22: {
                // localize variables for thread safety
                // viewModel
                com.melrevo.puthiyathalaimuraiui.view.HomeActivity viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRateThisApp();
                }
                break;
            }
        }
    }
}
