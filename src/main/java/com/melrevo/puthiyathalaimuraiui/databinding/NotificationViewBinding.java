/*
 * Gives typed handles to the 23 named views of the notification_view layout and carries one
 * bindable variable of type NotificationViewActivity. Instances come from the inflate and bind
 * overloads. All of them reach the ViewDataBinding base with R.layout.notification_view, and the
 * protected constructor stores the views in final fields in alphabetical parameter order. The
 * variable is kept apart from the views: getViewModel reads mViewModel, while setViewModel is left
 * abstract for the concrete subclass.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melrevo.puthiyathalaimuraiui.R;
import com.melrevo.puthiyathalaimuraiui.view.NotificationViewActivity;

public abstract class NotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bookmark;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final RelativeLayout commentView;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final ImageView hideImg;

  /**
   * A PlayerView for video files. The layout also has youtubeNewsVideo as a separate WebView and
   * playVideo as an ImageView; the binding does not choose between them.
   */
  @NonNull
  public final PlayerView mp4Video;

  @NonNull
  public final WebView newsContent;

  @NonNull
  public final TextView newsDesc;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView nightMode;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final RecyclerView relatedNews;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout shareBookmarkLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final NestedScrollView viewRoot;

  /**
   * The second WebView of the layout, distinct from newsContent.
   */
  @NonNull
  public final WebView youtubeNewsVideo;

  @Bindable
  protected NotificationViewActivity mViewModel;

  /**
   * Ordered alphabetically by field name. Many ImageView arguments share one type, and so do the
   * two WebView arguments, so a misplaced argument compiles but binds the wrong view.
   */
  protected NotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout bookmark, ImageView bookmarkImage, ImageView commentImg,
      RelativeLayout commentView, ImageView fontSize, ImageView hideImg, PlayerView mp4Video,
      WebView newsContent, TextView newsDesc, ImageView newsImage, TextView newsTitle,
      ImageView nightMode, LinearLayout parentView, ImageView playVideo, RecyclerView relatedNews,
      LinearLayout root, ImageView share, LinearLayout shareBookmarkLayout, TextView title,
      RelativeLayout toolbar, NestedScrollView viewRoot, WebView youtubeNewsVideo) {
    // _localFieldCount is the number of observable fields the subclass asks the base to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookmark = bookmark;
    this.bookmarkImage = bookmarkImage;
    this.commentImg = commentImg;
    this.commentView = commentView;
    this.fontSize = fontSize;
    this.hideImg = hideImg;
    this.mp4Video = mp4Video;
    this.newsContent = newsContent;
    this.newsDesc = newsDesc;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.nightMode = nightMode;
    this.parentView = parentView;
    this.playVideo = playVideo;
    this.relatedNews = relatedNews;
    this.root = root;
    this.share = share;
    this.shareBookmarkLayout = shareBookmarkLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewRoot = viewRoot;
    this.youtubeNewsVideo = youtubeNewsVideo;
  }

  public abstract void setViewModel(@Nullable NotificationViewActivity viewModel);

  @Nullable
  public NotificationViewActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters and
    // the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes the base inflate notification_view and return the binding built
    // for it.
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.notification_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view.
    return ViewDataBinding.<NotificationViewBinding>inflateInternal(inflater, R.layout.notification_view, null, false, component);
  }

  public static NotificationViewBinding bind(@NonNull View view) {
    // The view must be the outer view of a notification_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding made for this layout id.
    return (NotificationViewBinding)bind(component, view, R.layout.notification_view);
  }
}
