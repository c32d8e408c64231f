/*
 * Maps the activity_videolist views into the ActivityVideolistBinding fields. It keeps only a
 * dirty flag, because nothing in the layout is bound to data. The constructor fills a 12-slot
 * array through mapBindings, passes eleven views to the superclass and marks itself invalid.
 * executeBindings then only clears that mark.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Binds activity_videolist. It has no variables, so it only locates the views. viewall_list keeps its "more" tag.
 */
public class ActivityVideolistBindingImpl extends ActivityVideolistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are located by id; lower slots by their layout/binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.video_list, 4);
        sViewsWithIds.put(R.id.full_list, 5);
        sViewsWithIds.put(R.id.viewall_list, 6);
        sViewsWithIds.put(R.id.video_more, 7);
        sViewsWithIds.put(R.id.more_img, 8);
        sViewsWithIds.put(R.id.mukkappu_more, 9);
        sViewsWithIds.put(R.id.banner_container, 10);
        sViewsWithIds.put(R.id.banner, 11);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideolistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, not slot order: banner (slot 11), bannerContainer
        // (10), fullList (5), more (3), and so on up to viewallList (6). Swapping two of these
        // casts would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.inmobi.ads.InMobiBanner) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view is captured, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // the first executeBindings runs.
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
        // There are no observable fields here, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because with no variables there is nothing to push to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
