/*
 * Gives shimmer_banner two ways to get a binding. inflate builds the view tree and its binding
 * together using the default component, while bind wraps a tree that already exists. The
 * one-argument inflate delegates with no parent and no attachment.
 */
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
 * Base type for shimmer_banner, a placeholder included by activity_main_home. It has no views with ids.
 */
public abstract class ShimmerBannerBinding extends ViewDataBinding {


    protected ShimmerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShimmerBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates shimmer_banner and returns its binding, adding the view to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ShimmerBannerBinding>inflateInternal(inflater, R.layout.shimmer_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShimmerBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied, so the caller
        // supplies layout params when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated shimmer_banner layout.
     */
    public static ShimmerBannerBinding bind(@NonNull View view) {
        return (ShimmerBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shimmer_banner);
    }
}
