/*
 * Wires the video screen's toolbar and footer views to click handlers on a VideoViewModel. The
 * constructor maps the inflated layout into a 20-slot array, passes the typed views to the
 * superclass, and creates nine click listeners, each carrying its own source id. The first
 * executeBindings pass, started by invalidateAll, attaches those listeners to nine views. Each tap
 * then enters _internalCallbackOnClick, which uses the source id to pick the model method to call.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.BR;
import com.melrevo.puthiyathalaimuraiui.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding implements com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bindings take slots 10 to 19. Slots 0 to 9 hold the root and
        // the nine clickable views, and each slot must match the cast used for it in the private
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.footer, 13);
        sViewsWithIds.put(R.id.mukapu_txt, 14);
        sViewsWithIds.put(R.id.video_image, 15);
        sViewsWithIds.put(R.id.video_txt, 16);
        sViewsWithIds.put(R.id.live_tv_txt, 17);
        sViewsWithIds.put(R.id.live_audio_icon, 18);
        sViewsWithIds.put(R.id.news_txt, 19);
    }
    // 0x1: viewModel changed, 0x2: click listeners still to be bound
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the clickable views: 1 back, 2 home, 3 add, 4 homeLayout, 5 videoLayout,
        // 6 liveLayout, 7 audioLayout, 8 newsLayout, 9 mynewsImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on each slot 0 to 9 view once that view has been mapped into the array.
        this.add.setTag(null);
        this.audioLayout.setTag(null);
        this.back.setTag(null);
        this.home.setTag(null);
        this.homeLayout.setTag(null);
        this.liveLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mynewsImage.setTag(null);
        this.newsLayout.setTag(null);
        this.videoLayout.setTag(null);
        // Links this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 9);
        mCallback14 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.melrevo.puthiyathalaimuraiui.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings pass, which is the pass that attaches all nine
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is replaced by the
                // listener bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 seen before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Observers hear about the new model before the rebind is scheduled. Listeners are not
        // reattached, because only 0x2 triggers that.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the listener whose source id selects its handler. For example, home
            // gets mCallback9, which carries id 2, so a tap on home runs case 2 and calls onHome.
            this.add.setOnClickListener(mCallback10);
            this.audioLayout.setOnClickListener(mCallback14);
            this.back.setOnClickListener(mCallback8);
            this.home.setOnClickListener(mCallback9);
            this.homeLayout.setOnClickListener(mCallback11);
            this.liveLayout.setOnClickListener(mCallback13);
            this.mynewsImage.setOnClickListener(mCallback16);
            this.newsLayout.setOnClickListener(mCallback15);
            this.videoLayout.setOnClickListener(mCallback12);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Two pairs of views share a handler: ids 2 and 4 (home and homeLayout) both call onHome,
        // and ids 8 and 9 (newsLayout and mynewsImage) both call onMyNews. Every case does nothing
        // when no model is set, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onHome();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddCategory();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onHome();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onVideo();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLive();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAudio();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMyNews();
                }
                break;
            }
            case 9: {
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
