/*
 * Gives the counting screen's code typed handles to its five views and one bindable reference to
 * the ElectionCountingActivity it shows. A subclass builds it with the views already found and
 * implements setViewModel, while getViewModel only reads the protected field, which this class
 * itself never writes.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_counting layout: the counting page, the three election pagers and the party list.
 */
public abstract class ActivityCountingBinding extends ViewDataBinding {

    @NonNull
    public final com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager countView;

    @NonNull
    public final com.github.demono.AutoScrollViewPager countingList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final android.webkit.WebView newsContent;

    @NonNull
    public final com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager resultView;

    /**
     * The constructor leaves this null, so getViewModel gives null until a subclass or code in
     * this package assigns it.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity mViewModel;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected ActivityCountingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager countView
        , com.github.demono.AutoScrollViewPager countingList
        , androidx.recyclerview.widget.RecyclerView list
        , android.webkit.WebView newsContent
        , com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager resultView
    ) {
        // ViewDataBinding receives the component, root and local field count unchanged; each final
        // view field below must then be assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.countingList = countingList;
        this.list = list;
        this.newsContent = newsContent;
        this.resultView = resultView;
    }

    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity getViewModel() {
        return mViewModel;
    }
}
