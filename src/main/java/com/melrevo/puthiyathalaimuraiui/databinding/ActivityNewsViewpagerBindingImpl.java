/*
 * Maps the views of activity_news_viewpager into ActivityNewsViewpagerBinding. The static id table
 * assigns ids to slots 1 to 21 of a 22-entry array that mapBindings fills, and slot 0 holds the
 * root LinearLayout. The private constructor casts each slot to its view type and passes it up. It
 * then clears the root's layout tag, stores this binding on the root and calls invalidateAll.
 * There are no variables, so the dirty flag is the only state and executeBindings just clears it.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Binds activity_news_viewpager. It has no variables, so it only locates the views.
 */
public class ActivityNewsViewpagerBindingImpl extends ActivityNewsViewpagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 are located by id; lower slots by their layout/binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these puts, with toolbar first. They do not match the
        // argument order of the constructor below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.parent_view, 5);
        sViewsWithIds.put(R.id.night_mode, 6);
        sViewsWithIds.put(R.id.font_size, 7);
        sViewsWithIds.put(R.id.news_pager, 8);
        sViewsWithIds.put(R.id.left_swipe, 9);
        sViewsWithIds.put(R.id.right_swipe, 10);
        sViewsWithIds.put(R.id.footer, 11);
        sViewsWithIds.put(R.id.home_layout, 12);
        sViewsWithIds.put(R.id.mukapu_txt, 13);
        sViewsWithIds.put(R.id.video_layout, 14);
        sViewsWithIds.put(R.id.video_txt, 15);
        sViewsWithIds.put(R.id.live_layout, 16);
        sViewsWithIds.put(R.id.live_tv_txt, 17);
        sViewsWithIds.put(R.id.audio_layout, 18);
        sViewsWithIds.put(R.id.live_audio_icon, 19);
        sViewsWithIds.put(R.id.news_layout, 20);
        sViewsWithIds.put(R.id.news_txt, 21);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewsViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewsViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, so the slots jump around:
        // audio_layout (slot 18) comes first and toolbar (slot 1) third from last. Five ImageView
        // slots share a type: 2, 3, 6, 7 and 19. A wrong index among them compiles and binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because it schedules the binding pass. It also
        // replaces the -1 start value with 0x1.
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
            // Any nonzero flag counts as pending, including the initial -1.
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
            // Nothing is written to the views; clearing the flag marks the pass as done.
            mDirtyFlags = 0;
        }
    }
}
