package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.R;

/**
 * Base type for category_list: a list with a progress bar over it.
 */
public abstract class CategoryListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.ProgressBar progressbar;

    /**
     * The views come in String.compareTo order of their field names; the subclass passes
     * them in that order.
     */
    protected CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.ProgressBar progressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.progressbar = progressbar;
    }

    @NonNull
    public static CategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoryListBinding>inflateInternal(inflater, R.layout.category_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated category_list layout.
     */
    public static CategoryListBinding bind(@NonNull View view) {
        return (CategoryListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_list);
    }
}
