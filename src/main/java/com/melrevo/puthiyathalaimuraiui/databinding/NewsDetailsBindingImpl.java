/*
 * Builds the concrete news_details binding by walking an inflated view tree once and handing each
 * view to the parent constructor. A static table maps every view id to a slot number. mapBindings
 * fills a 38-slot array from that table, with slot 0 holding the outer CardView, and the private
 * constructor casts each slot to its field type. The layout declares no variables and no
 * observable fields. The dirty-flag methods therefore only track whether a rebind is pending, and
 * executeBindings has nothing to write to the views.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

public class NewsDetailsBindingImpl extends NewsDetailsBinding  {

    /**
     * Null because no other bound layouts are included, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Ids use indexes 1 to 37
        // and index 0 is kept for the outer view, which gives the array size of 38 passed to
        // mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.parent_view, 4);
        sViewsWithIds.put(R.id.night_mode, 5);
        sViewsWithIds.put(R.id.font_size, 6);
        sViewsWithIds.put(R.id.view_root, 7);
        sViewsWithIds.put(R.id.root, 8);
        sViewsWithIds.put(R.id.news_title, 9);
        sViewsWithIds.put(R.id.news_image, 10);
        sViewsWithIds.put(R.id.ic_play, 11);
        sViewsWithIds.put(R.id.playerview, 12);
        sViewsWithIds.put(R.id.youtube_video, 13);
        sViewsWithIds.put(R.id.video_mp4, 14);
        sViewsWithIds.put(R.id.adview, 15);
        sViewsWithIds.put(R.id.ad_container, 16);
        sViewsWithIds.put(R.id.news_desc, 17);
        sViewsWithIds.put(R.id.news_content, 18);
        sViewsWithIds.put(R.id.cmntlayout, 19);
        sViewsWithIds.put(R.id.cmnt, 20);
        sViewsWithIds.put(R.id.comment_list, 21);
        sViewsWithIds.put(R.id.comment_layout, 22);
        sViewsWithIds.put(R.id.banner_adview, 23);
        sViewsWithIds.put(R.id.banner_container, 24);
        sViewsWithIds.put(R.id.userName, 25);
        sViewsWithIds.put(R.id.comment, 26);
        sViewsWithIds.put(R.id.submit, 27);
        sViewsWithIds.put(R.id.relatedNews_title, 28);
        sViewsWithIds.put(R.id.related_view, 29);
        sViewsWithIds.put(R.id.related_news, 30);
        sViewsWithIds.put(R.id.hide_img, 31);
        sViewsWithIds.put(R.id.share_bookmark_layout, 32);
        sViewsWithIds.put(R.id.share, 33);
        sViewsWithIds.put(R.id.bookmark, 34);
        sViewsWithIds.put(R.id.bookmark_image, 35);
        sViewsWithIds.put(R.id.comment_view, 36);
        sViewsWithIds.put(R.id.comment_img, 37);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Used when binding an existing view. mapBindings finds the views through sViewsWithIds and
     * returns them in slot order before the private constructor runs.
     */
    public NewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes follow sViewsWithIds, not the parameter order. For example, adContainer is the
     * first parent parameter but reads bindings[16], because R.id.ad_container was put at 16.
     * Changing one table without the other hands a view to the wrong field or throws
     * ClassCastException.
     */
    private NewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (com.inmobi.ads.InMobiBanner) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.inmobi.ads.InMobiBanner) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.webkit.WebView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[25]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.webkit.WebView) bindings[13]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag on the outer view. setRootTag then records this binding on root so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs even though no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of the field with a single bit. Any non-zero
                // value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Done outside the lock. requestRebind asks the base to schedule executeBindings instead
        // of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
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
        // Empty switch: with zero local fields no change is ever handled, so the method returns
        // false for every input.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view is written because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
