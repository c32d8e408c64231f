package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the banner_items layout (one banner page).
 */
public abstract class BannerItemsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView newsDesc;

    @NonNull
    public final android.widget.ImageView newsImage;

    @NonNull
    public final android.widget.TextView newsTitle;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected BannerItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView newsDesc
        , android.widget.ImageView newsImage
        , android.widget.TextView newsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsDesc = newsDesc;
        this.newsImage = newsImage;
        this.newsTitle = newsTitle;
    }
}
