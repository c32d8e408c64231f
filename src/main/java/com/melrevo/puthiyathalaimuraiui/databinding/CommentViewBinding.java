package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the comment_view layout (comment dialog). comment and userName are plain EditTexts, whose getText() is not nullable.
 */
public abstract class CommentViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.EditText comment;

    @NonNull
    public final android.widget.TextView newsTitle;

    @NonNull
    public final android.widget.Button submit;

    @NonNull
    public final android.widget.EditText userName;

    /**
     * The views come in Java String.compareTo order of the field names; a subclass must keep
     * that order.
     */
    protected CommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.EditText comment
        , android.widget.TextView newsTitle
        , android.widget.Button submit
        , android.widget.EditText userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.comment = comment;
        this.newsTitle = newsTitle;
        this.submit = submit;
        this.userName = userName;
    }
}
