package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the counting_item layout (one state page of the counting pager).
 */
public abstract class CountingItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView kachiList;

    @NonNull
    public final android.widget.TextView kachiName;

    @NonNull
    public final android.widget.TextView thoguthi;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected CountingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView kachiList
        , android.widget.TextView kachiName
        , android.widget.TextView thoguthi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kachiList = kachiList;
        this.kachiName = kachiName;
        this.thoguthi = thoguthi;
    }
}
