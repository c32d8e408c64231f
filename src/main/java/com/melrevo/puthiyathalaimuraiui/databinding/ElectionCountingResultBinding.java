package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the election_counting_result layout (one alliance page of the result pager).
 */
public abstract class ElectionCountingResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView kachiName;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView kachiNameList;

    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected ElectionCountingResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView kachiName
        , androidx.recyclerview.widget.RecyclerView kachiNameList
        , android.widget.LinearLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kachiName = kachiName;
        this.kachiNameList = kachiNameList;
        this.rootView = rootView;
    }
}
