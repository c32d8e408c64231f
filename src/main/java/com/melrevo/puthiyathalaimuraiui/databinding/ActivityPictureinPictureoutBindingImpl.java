/*
 * Connects the activity_picturein_pictureout views to a YoutubeLivePictureInPictureOut view model.
 * The constructor takes the root, four text views, the player and the footer from the array that
 * mapBindings builds, and creates one click listener for each text view. invalidateAll and
 * setViewModel record pending work in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits under the same lock, and on a full pass it attaches the listeners.
 * Clicks reach _internalCallbackOnClick, which routes by listener id to onHome, onVideo,
 * onLiveAudio or onMyNews, so the view model can be set before or after the listeners are
 * attached.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.BR;
import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Binds activity_picturein_pictureout. Slots 1 to 4 are the views tagged binding_N; slots 5 to 6 are found by id.
 * Clicks are forwarded to the view model and ignored while it is null.
 */
public class ActivityPictureinPictureoutBindingImpl extends ActivityPictureinPictureoutBinding implements com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in the bindings array: player_view fills slot 5 and footer fills slot
        // 6, and the private constructor reads them back as bindings[5] and bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 5);
        sViewsWithIds.put(R.id.footer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPictureinPictureoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 to 6, so it must exceed the
        // largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPictureinPictureoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order (footer before playerView), not slot order, which is
        // why slot 6 is passed before slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 4 are the sourceId values that _internalCallbackOnClick switches on, so
        // mCallback2 on mboundView2 leads to onVideo, and so on.
        mCallback2 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 4);
        // This runs after the all-ones field initializer, so it leaves mDirtyFlags at 0x2 and the
        // first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending viewModel bit;
                // executeBindings only tests 0x2.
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
            setViewModel((com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 0x2, and setting the view model
            // makes it 0x3. The next executeBindings reads 0x3, clears the flags to 0 and attaches
            // the listeners because bit 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observable field whose change could be
        // reported.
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
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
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
        com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs between them. An id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onHome();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onVideo();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLiveAudio();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMyNews();
                }
                break;
            }
        }
    }
}
