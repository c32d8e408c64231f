/*
 * Binds notification_view. mapBindings fills 24 slots; the constructor passes 23 of them to the
 * base class, keeps the root LinearLayout, and creates one click listener with source id 1 for the
 * back view. Two dirty bits drive rebinds: 0x1 marks a new view model and 0x2 marks a full pass.
 * Only the full pass does view work, attaching the listener to back. That listener calls
 * _internalCallbackOnClick, which reads the current view model at click time, so setting or
 * replacing the view model needs no reattachment.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.BR;
import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Binds notification_view. Slot 1 is the view tagged binding_1; slots 2 to 23 are found by id.
 * Clicks are forwarded to the view model and ignored while it is null.
 */
public class NotificationViewBindingImpl extends NotificationViewBinding implements com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array index that the constructor casts. For example, toolbar at 2
        // becomes a RelativeLayout argument, so an id moved to another slot must move with its
        // cast.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.parent_view, 4);
        sViewsWithIds.put(R.id.night_mode, 5);
        sViewsWithIds.put(R.id.font_size, 6);
        sViewsWithIds.put(R.id.view_root, 7);
        sViewsWithIds.put(R.id.root, 8);
        sViewsWithIds.put(R.id.news_title, 9);
        sViewsWithIds.put(R.id.news_image, 10);
        sViewsWithIds.put(R.id.play_video, 11);
        sViewsWithIds.put(R.id.youtube_news_video, 12);
        sViewsWithIds.put(R.id.mp4_video, 13);
        sViewsWithIds.put(R.id.news_desc, 14);
        sViewsWithIds.put(R.id.news_content, 15);
        sViewsWithIds.put(R.id.related_news, 16);
        sViewsWithIds.put(R.id.hide_img, 17);
        sViewsWithIds.put(R.id.share_bookmark_layout, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.bookmark, 20);
        sViewsWithIds.put(R.id.bookmark_image, 21);
        sViewsWithIds.put(R.id.comment_view, 22);
        sViewsWithIds.put(R.id.comment_img, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public NotificationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is root slot 0, tagged slot 1 and the id slots 2 to 23, with no gaps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NotificationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 views go in the base class's parameter order, not slot order, so the tagged slot
        // 1 comes first and slot 20 second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.webkit.WebView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // back was located by its tag during mapping, and that tag is cleared just like the
        // root's.
        this.back.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback1 is assigned, so the first full pass attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, the full-pass bit that executeBindings tests
                // before attaching the click listener.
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
        // BR.viewModel is the only id accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value that is not a
            // NotificationViewActivity; null passes and clears the view model.
            setViewModel((com.melrevo.puthiyathalaimuraiui.view.NotificationViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.NotificationViewActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR is done under the same lock as the read-and-clear in executeBindings, so the
            // two cannot interleave.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only bit 0x1 is set here, and executeBindings does no work for it alone. The new value
        // takes effect at the next click, because the callback reads mViewModel then.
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
            // Bits set by another thread after this copy wait for the next pass.
            mDirtyFlags = 0;
        }
        // listeners are attached on the full pass only; each click reads mViewModel again
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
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
        com.melrevo.puthiyathalaimuraiui.view.NotificationViewActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Source id 1 is the only case, matching the id given to mCallback1; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // For example, a tap that arrives before setViewModel has run finds null here and
                // does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
}
