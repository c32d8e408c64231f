/*
 * Maps the counting layout's views for an ElectionCountingActivity without binding any data to
 * them. The constructor fills six slots, the root plus five found by id, hands the five to the
 * base class in field-name order and calls invalidateAll. executeBindings only clears the dirty
 * flags, and setViewModel only stores the activity in the base class's field.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.BR;
import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Binds activity_counting. Slots 1 to 5 are found by id.
 */
public class ActivityCountingBindingImpl extends ActivityCountingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers come from these puts; for example count_view at slot 2 is cast to
        // HorizontalInfiniteCycleViewPager and passed first.
        sViewsWithIds.put(R.id.news_content, 1);
        sViewsWithIds.put(R.id.count_view, 2);
        sViewsWithIds.put(R.id.counting_list, 3);
        sViewsWithIds.put(R.id.result_view, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCountingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCountingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager) bindings[2]
            , (com.github.demono.AutoScrollViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.webkit.WebView) bindings[1]
            , (com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; since executeBindings binds nothing, this just leaves a pass
                // pending until it runs.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted; any other id returns false.
            setViewModel((com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity ViewModel) {
        // No flag is set, no change is notified and no pass is requested, so hasPendingBindings is
        // not affected and getViewModel returns the new value at once.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared and nothing else is done, so after the first pass
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
