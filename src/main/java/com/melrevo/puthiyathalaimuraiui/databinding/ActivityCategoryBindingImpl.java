/*
 * Connects activity_category to a CategoryBookMarkViewModel with a single click callback. The
 * constructor fills ten view slots, hands the eight id-mapped ones to the base class in field-name
 * order, builds callback source 1 and calls invalidateAll. executeBindings swaps the dirty flags
 * to zero under the lock and attaches the callback to the back image when bit 0x2 is set; the
 * callback later reaches _internalCallbackOnClick. setViewModel marks bit 0x1, notifies observers
 * of BR.viewModel and requests a pass.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.BR;
import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Binds activity_category. The back image (no id, tag binding_1, slot 1) forwards clicks to CategoryBookMarkViewModel.onBackPressed().
 */
public class ActivityCategoryBindingImpl extends ActivityCategoryBinding implements com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are located by id; lower slots by their layout/binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: about is put at slot 7, so the constructor casts bindings[7] to WebView and
        // passes it first; a slot changed here needs the matching cast changed.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.done, 4);
        sViewsWithIds.put(R.id.mynews_list, 5);
        sViewsWithIds.put(R.id.nua_logo, 6);
        sViewsWithIds.put(R.id.about, 7);
        sViewsWithIds.put(R.id.item_list, 8);
        sViewsWithIds.put(R.id.grid_view, 9);
    }
    // 0x1: viewModel changed, 0x2: click listeners still to be bound
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: about 7,
        // done 4, gridView 9, itemList 8, mynewsList 5, nuaLogo 6, title 3, toolbar 2.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.GridView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate each view once it is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is built, since the pass it schedules attaches that callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1; the field starts at -1, so pending
                // bindings are reported even before this runs.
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
            // Any id other than BR.viewModel returns false, and a value of another type fails the
            // cast.
            setViewModel((com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Worked case: flags of 0x2 after construction become 0x3 here; the next pass sees 0x2,
        // attaches the listener and leaves the flags at 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (count 0), so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the setters' lock, so later changes wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on the full pass only; each click reads mViewModel again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * With no view model bound, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
}
