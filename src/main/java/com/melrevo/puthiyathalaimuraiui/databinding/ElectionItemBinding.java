package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the election_item layout (one party page of the leading pager).
 */
public abstract class ElectionItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView count;

    @NonNull
    public final android.widget.ImageView kachiImg;

    @NonNull
    public final android.widget.TextView kachiName;

    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected ElectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView count
        , android.widget.ImageView kachiImg
        , android.widget.TextView kachiName
        , android.widget.LinearLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.kachiImg = kachiImg;
        this.kachiName = kachiName;
        this.rootView = rootView;
    }
}
