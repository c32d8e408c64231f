/*
 * Declares the binding type for the activity_mynews layout: two public view fields set once in the
 * constructor, plus static factories that either inflate the layout or attach to an existing view.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated Object-taking twin, which does the real work through ViewDataBinding.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.puthiyathalaimuraiui.R;

public abstract class ActivityMynewsBinding extends ViewDataBinding {

    public final RecyclerView itemList;

    public final LinearLayout mynewsList;

    /**
     * _localFieldCount is the number of observable fields that the concrete binding tracks, and
     * the views arrive already found in the inflated tree.
     */
    protected ActivityMynewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemList, LinearLayout mynewsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.mynewsList = mynewsList;
    }

    public static ActivityMynewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityMynewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_mynews and returns its binding typed as this
        // class.
        return ViewDataBinding.<ActivityMynewsBinding>inflateInternal(inflater, R.layout.activity_mynews, root, attachToRoot, component);
    }

    public static ActivityMynewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityMynewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityMynewsBinding>inflateInternal(inflater, R.layout.activity_mynews, null, false, component);
    }

    public static ActivityMynewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityMynewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, with the binding chosen by the activity_mynews
        // layout id, and casts the result to this type.
        return (ActivityMynewsBinding)bind(component, view, R.layout.activity_mynews);
    }
}
