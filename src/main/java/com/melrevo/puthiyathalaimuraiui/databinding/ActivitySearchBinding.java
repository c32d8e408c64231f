/*
 * Declares the activity_search binding's public views, the search box and the news list, and its
 * SearchActivity view model slot. Static helpers either inflate the layout or wrap a view that is
 * already inflated.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Base type for activity_search. The subclass supplies setViewModel.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsList;
    @NonNull
    public final androidx.appcompat.widget.SearchView newsSearch;
    /**
     * null until setViewModel is called.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.view.SearchActivity mViewModel;

    /**
     * The views come in String.compareTo order of their field names; the subclass passes
     * them in that order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView newsList
        , androidx.appcompat.widget.SearchView newsSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsList = newsList;
        this.newsSearch = newsSearch;
    }

    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.view.SearchActivity viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.view.SearchActivity getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.activity_search through the default binding component. With attachToRoot
     * false, root only supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned
        // binding's root view itself.
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated activity_search layout.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Uses the default component, and the cast assumes the binding found for activity_search
        // is an ActivitySearchBinding.
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
