/*
 * Declares the eight views and the CategoryBookMarkViewModel slot that an activity_category
 * binding exposes, with static factories to create one. The subclass constructor hands the mapped
 * views to the protected constructor, which stores them in matching fields. setViewModel is left
 * to the subclass, while getViewModel reads the shared mViewModel field. Both inflate overloads
 * and bind go through ViewDataBinding with the default component from DataBindingUtil.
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
 * Base type for activity_category (about, bookmarks, notification hub, my-news picker). The subclass supplies setViewModel.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView about;
    @NonNull
    public final android.widget.TextView done;
    @NonNull
    public final android.widget.GridView gridView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.LinearLayout mynewsList;
    @NonNull
    public final android.widget.ImageView nuaLogo;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    /**
     * null until setViewModel is called.
     */
    @Bindable
    protected com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel mViewModel;

    /**
     * The views come in String.compareTo order of their field names; the subclass passes
     * them in that order.
     */
    protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView about
        , android.widget.TextView done
        , android.widget.GridView gridView
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.LinearLayout mynewsList
        , android.widget.ImageView nuaLogo
        , android.widget.TextView title
        , android.widget.RelativeLayout toolbar
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; its
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.done = done;
        this.gridView = gridView;
        this.itemList = itemList;
        this.mynewsList = mynewsList;
        this.nuaLogo = nuaLogo;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel viewModel);

    @Nullable
    public com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, which may be null, serves as the parent for layout parameters and receives the
        // inflated view only when attachToRoot is true.
        return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root view is neither attached nor given layout parameters from
        // a parent.
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated activity_category layout.
     */
    public static ActivityCategoryBinding bind(@NonNull View view) {
        // Passing the layout id makes the view be bound as activity_category, and the result is
        // cast to this type.
        return (ActivityCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_category);
    }
}
