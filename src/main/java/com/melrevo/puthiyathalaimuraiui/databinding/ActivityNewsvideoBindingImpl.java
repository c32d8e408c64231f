/*
 * Connects the views of activity_newsvideo to ActivityNewsvideoBinding and routes the back image's
 * click to the NewsVideoActivity view model. Two dirty bits drive the work: setViewModel raises
 * 0x1, and invalidateAll raises 0x2. executeBindings takes a snapshot of both and clears them
 * under the lock. Only 0x2 causes work, which is attaching the one click listener, so the listener
 * is set once after the constructor's invalidateAll. Later setViewModel calls schedule passes that
 * change nothing, and the next click reads the new model from the field.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.BR;
import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Binds activity_newsvideo. Slot 1 is the view tagged binding_1; slots 2 to 4 are found by id.
 * Clicks are forwarded to the view model and ignored while it is null.
 */
public class ActivityNewsvideoBindingImpl extends ActivityNewsvideoBinding implements com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.news_video, 3);
        sViewsWithIds.put(R.id.video, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private here rather than exposed by the base class; its only use is to carry the
     * back-click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityNewsvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewsvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings takes no action on 0x1 alone.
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
        // BR.viewModel is the only id accepted; any other id returns false and changes no state.
        // An object of another type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.melrevo.puthiyathalaimuraiui.view.NewsVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.NewsVideoActivity ViewModel) {
        // The field is written before the flag is set and the rebind is requested, so the
        // scheduled pass and any property callback see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs the property-change callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached on the full pass only; each click reads mViewModel again
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrevo.puthiyathalaimuraiui.view.NewsVideoActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // 1 is the source id given to mCallback1 in the constructor. No other listener exists, so
        // any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
}
