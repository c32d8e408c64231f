/*
 * Holds the two named views of the news_list layout: a RecyclerView and the ScrollView with id
 * view_root. All inflate and bind overloads end in the ViewDataBinding base with
 * R.layout.news_list, and the binding built there passes both views to the protected constructor.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.puthiyathalaimuraiui.R;

public abstract class NewsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  /**
   * Despite its name, this is an inner view. The layout's outer view is reached through getRoot().
   */
  @NonNull
  public final ScrollView viewRoot;

  protected NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList, ScrollView viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListBinding>inflateInternal(inflater, R.layout.news_list, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view comes back unattached.
    return ViewDataBinding.<NewsListBinding>inflateInternal(inflater, R.layout.news_list, null, false, component);
  }

  public static NewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the outer view of a news_list layout, because the lookup is keyed on that
    // layout id.
    return (NewsListBinding)bind(component, view, R.layout.news_list);
  }
}
