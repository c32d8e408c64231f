/*
 * Gives typed, non-null handles to every named view of the news_details layout, so callers never
 * look views up by id. An instance comes from one of the inflate overloads or from bind. Each of
 * these reaches the ViewDataBinding base with R.layout.news_details, and the base builds the
 * binding for that layout and passes every view into the protected constructor. The constructor
 * only stores those views in final fields, so the set of handles is fixed once the binding exists.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated form that takes one.
 */
package com.melrevo.puthiyathalaimuraiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.inmobi.ads.InMobiBanner;
import com.melrevo.puthiyathalaimuraiui.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Declares no binding variables, only view fields. The concrete subclass supplies the rebind
 * methods that ViewDataBinding requires.
 */
public abstract class NewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  /**
   * There are two separate InMobiBanner views, this one and bannerAdview, and each has its own
   * LinearLayout container field (adContainer and bannerContainer).
   */
  @NonNull
  public final InMobiBanner adview;

  @NonNull
  public final ImageView back;

  @NonNull
  public final InMobiBanner bannerAdview;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout bookmark;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView cmnt;

  @NonNull
  public final LinearLayout cmntlayout;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout commentView;

  @NonNull
  public final ImageView fontSize;

  @NonNull
  public final ImageView hideImg;

  @NonNull
  public final ImageView icPlay;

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

  /**
   * One of three video holders in the layout, next to videoMp4 (a PlayerView) and youtubeVideo (a
   * WebView). The binding itself does not choose which one is shown.
   */
  @NonNull
  public final YouTubePlayerView playerview;

  @NonNull
  public final RecyclerView relatedNews;

  @NonNull
  public final TextView relatedNewsTitle;

  @NonNull
  public final View relatedView;

  /**
   * The LinearLayout whose id is root. It is not the outermost view of the layout, which is
   * reached through getRoot() from the base.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout shareBookmarkLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final EditText userName;

  @NonNull
  public final PlayerView videoMp4;

  /**
   * The NestedScrollView with id view_root. Like root, it is an inner view and not the view
   * returned by getRoot().
   */
  @NonNull
  public final NestedScrollView viewRoot;

  @NonNull
  public final WebView youtubeVideo;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. A subclass must pass
   * each view in exactly this position: neighbouring arguments of the same type, such as the two
   * InMobiBanner or the many ImageView arguments, would swap silently without a compile error.
   */
  protected NewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, InMobiBanner adview, ImageView back, InMobiBanner bannerAdview,
      LinearLayout bannerContainer, RelativeLayout bookmark, ImageView bookmarkImage, TextView cmnt,
      LinearLayout cmntlayout, EditText comment, ImageView commentImg, LinearLayout commentLayout,
      RecyclerView commentList, RelativeLayout commentView, ImageView fontSize, ImageView hideImg,
      ImageView icPlay, WebView newsContent, TextView newsDesc, ImageView newsImage,
      TextView newsTitle, ImageView nightMode, LinearLayout parentView, YouTubePlayerView playerview,
      RecyclerView relatedNews, TextView relatedNewsTitle, View relatedView, LinearLayout root,
      ImageView share, LinearLayout shareBookmarkLayout, Button submit, TextView title,
      RelativeLayout toolbar, EditText userName, PlayerView videoMp4, NestedScrollView viewRoot,
      WebView youtubeVideo) {
    // _localFieldCount tells the base how many observable fields to track. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adview = adview;
    this.back = back;
    this.bannerAdview = bannerAdview;
    this.bannerContainer = bannerContainer;
    this.bookmark = bookmark;
    this.bookmarkImage = bookmarkImage;
    this.cmnt = cmnt;
    this.cmntlayout = cmntlayout;
    this.comment = comment;
    this.commentImg = commentImg;
    this.commentLayout = commentLayout;
    this.commentList = commentList;
    this.commentView = commentView;
    this.fontSize = fontSize;
    this.hideImg = hideImg;
    this.icPlay = icPlay;
    this.newsContent = newsContent;
    this.newsDesc = newsDesc;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.nightMode = nightMode;
    this.parentView = parentView;
    this.playerview = playerview;
    this.relatedNews = relatedNews;
    this.relatedNewsTitle = relatedNewsTitle;
    this.relatedView = relatedView;
    this.root = root;
    this.share = share;
    this.shareBookmarkLayout = shareBookmarkLayout;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
    this.userName = userName;
    this.videoMp4 = videoMp4;
    this.viewRoot = viewRoot;
    this.youtubeVideo = youtubeVideo;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters, and
   * the caller must add the returned view itself.
   */
  @NonNull
  public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The base inflates that layout and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<NewsDetailsBinding>inflateInternal(inflater, R.layout.news_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the outer view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned view is detached.
    return ViewDataBinding.<NewsDetailsBinding>inflateInternal(inflater, R.layout.news_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the outer view of a news_details
   * layout, because the lookup below is keyed on R.layout.news_details.
   */
  public static NewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding created for this layout id.
    return (NewsDetailsBinding)bind(component, view, R.layout.news_details);
  }
}
