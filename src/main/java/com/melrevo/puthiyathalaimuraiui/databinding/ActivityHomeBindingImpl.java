/*
 * Maps the views of activity_home into the typed fields of ActivityHomeBinding. The static id
 * table tells mapBindings which slot of a 14-entry array each view with an id lands in, and slot 0
 * holds the root LinearLayout. The private constructor casts those slots and passes them up, then
 * hands the root over to this binding. The layout declares no variables, so a dirty flag is the
 * only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Binds activity_home. It has no variables, so it only locates the views.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are located by id; lower slots by their layout/binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view_scroll, 1);
        sViewsWithIds.put(R.id.shimmer_banner, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.bannerview_pager, 4);
        sViewsWithIds.put(R.id.dots, 5);
        sViewsWithIds.put(R.id.live_blog, 6);
        sViewsWithIds.put(R.id.blink_view, 7);
        sViewsWithIds.put(R.id.live_txt, 8);
        sViewsWithIds.put(R.id.banner_ad, 9);
        sViewsWithIds.put(R.id.shimmer_frame_layout, 10);
        sViewsWithIds.put(R.id.news_latest_list, 11);
        sViewsWithIds.put(R.id.shimmer_second_frame_layout, 12);
        sViewsWithIds.put(R.id.news_lis, 13);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in alphabetical order of their ids, not in slot order, so each cast
        // must use the slot the id table gives that id. For example, banner is slot 3 but is
        // passed first, and root_view_scroll is slot 1 but is passed tenth. Slots 2, 10 and 12 are
        // all ShimmerFrameLayout, so a mix-up among them would still compile and bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.inmobi.ads.InMobiBanner) bindings[9]
            , (com.github.demono.AutoScrollViewPager) bindings[4]
            , (com.haseebazeem.sampleGif.GifImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, and setRootTag then stores
        // this binding on the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because it schedules the pass that runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write to the views, so clearing the flag is
            // the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
