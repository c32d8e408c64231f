/*
 * Resolves a layout resource id and an inflated root view into the matching binding object for 30
 * layouts, and converts between layout tags, layout ids and binding variable names. A static
 * SparseIntArray first maps each R.layout id to a small local number from 1 to 30. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching BindingImpl. getLayoutId runs the other way, from tag to
 * R.layout id, through a HashMap holding the same 30 tags. convertBrIdToString reads a three-entry
 * table from id to name, and collectDependencies hands back one more mapper, from the base
 * adapters library, for the caller to consult as well.
 */
package com.melrevo.puthiyathalaimuraiui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrevo.puthiyathalaimuraiui.databinding.ActivityAudioBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityCategoryBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityCountingBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityDetailBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityHomeBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityLiveBlogBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityMainBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityMainHomeBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityMynewsBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityNewsViewpagerBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityNewsvideoBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityPictureinPictureoutBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivitySearchBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityVideoBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityVideoDetailsBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityVideolistBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityYoutubeBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.BannerItemsBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.CategoryListBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.CommentViewBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.CountingItemBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ElectionCountingResultBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ElectionItemBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ExistCustomViewBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.HomeMainBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.NewsDetailsBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.NewsLetterBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.NewsListBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.NotificationViewBindingImpl;
import com.melrevo.puthiyathalaimuraiui.databinding.ShimmerBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables filled once, when the class or one of
 * its nested holders is initialized, so a single instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers begin at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key, which leaves 0 free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAUDIO = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYCOUNTING = 3;

  private static final int LAYOUT_ACTIVITYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLIVEBLOG = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAINHOME = 8;

  private static final int LAYOUT_ACTIVITYMYNEWS = 9;

  private static final int LAYOUT_ACTIVITYNEWSVIEWPAGER = 10;

  private static final int LAYOUT_ACTIVITYNEWSVIDEO = 11;

  private static final int LAYOUT_ACTIVITYPICTUREINPICTUREOUT = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYVIDEO = 14;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 15;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 16;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 17;

  private static final int LAYOUT_BANNERITEMS = 18;

  private static final int LAYOUT_CATEGORYLIST = 19;

  private static final int LAYOUT_COMMENTVIEW = 20;

  private static final int LAYOUT_COUNTINGITEM = 21;

  private static final int LAYOUT_ELECTIONCOUNTINGRESULT = 22;

  private static final int LAYOUT_ELECTIONITEM = 23;

  private static final int LAYOUT_EXISTCUSTOMVIEW = 24;

  private static final int LAYOUT_HOMEMAIN = 25;

  private static final int LAYOUT_NEWSDETAILS = 26;

  private static final int LAYOUT_NEWSLETTER = 27;

  private static final int LAYOUT_NEWSLIST = 28;

  private static final int LAYOUT_NOTIFICATIONVIEW = 29;

  /**
   * The highest local number, 30, equals the number of layouts and the capacity given to both
   * lookup tables below. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a matching switch
   * case would fall through to the final return null in getDataBinder.
   */
  private static final int LAYOUT_SHIMMERBANNER = 30;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, to the dense numbers 1 to 30 that the
   * switch in getDataBinder uses. It is sized for exactly the 30 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Each
    // layout id is put once, so each maps to a single local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counting, LAYOUT_ACTIVITYCOUNTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_blog, LAYOUT_ACTIVITYLIVEBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_home, LAYOUT_ACTIVITYMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mynews, LAYOUT_ACTIVITYMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_viewpager, LAYOUT_ACTIVITYNEWSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsvideo, LAYOUT_ACTIVITYNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picturein_pictureout, LAYOUT_ACTIVITYPICTUREINPICTUREOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videolist, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_items, LAYOUT_BANNERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list, LAYOUT_CATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_view, LAYOUT_COMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counting_item, LAYOUT_COUNTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.election_counting_result, LAYOUT_ELECTIONCOUNTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.election_item, LAYOUT_ELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exist_custom_view, LAYOUT_EXISTCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main, LAYOUT_HOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_details, LAYOUT_NEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_letter, LAYOUT_NEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list, LAYOUT_NEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_view, LAYOUT_NOTIFICATIONVIEW);
    // A layout id dropped from these puts would make getDataBinder return null for that layout,
    // even though its switch case is still present.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_banner, LAYOUT_SHIMMERBANNER);
  }

  /**
   * Looks up the local number for layoutId, then requires the view's tag to name that same layout
   * before building its binding. Example: R.layout.news_list yields 28, which selects case
   * LAYOUT_NEWSLIST, and a tag of "layout/news_list_0" returns a new NewsListBindingImpl. A tag of
   * "layout/news_details_0" would instead throw IllegalArgumentException for news_list. An unknown
   * layoutId returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, and the positive check below
    // treats that as an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts may be untagged. For a
      // known layout, a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with "literal".equals(tag). A tag that is not a String, or is the
      // wrong string, therefore fails the comparison instead of throwing ClassCastException, and
      // reaches that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIO: {
          if ("layout/activity_audio_0".equals(tag)) {
            return new ActivityAudioBindingImpl(component, view);
          }
          // Each case either returns or throws, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTING: {
          if ("layout/activity_counting_0".equals(tag)) {
            return new ActivityCountingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_counting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEBLOG: {
          if ("layout/activity_live_blog_0".equals(tag)) {
            return new ActivityLiveBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHOME: {
          if ("layout/activity_main_home_0".equals(tag)) {
            return new ActivityMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNEWS: {
          if ("layout/activity_mynews_0".equals(tag)) {
            return new ActivityMynewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSVIEWPAGER: {
          if ("layout/activity_news_viewpager_0".equals(tag)) {
            return new ActivityNewsViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSVIDEO: {
          if ("layout/activity_newsvideo_0".equals(tag)) {
            return new ActivityNewsvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newsvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREINPICTUREOUT: {
          if ("layout/activity_picturein_pictureout_0".equals(tag)) {
            return new ActivityPictureinPictureoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picturein_pictureout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_videolist_0".equals(tag)) {
            return new ActivityVideolistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videolist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERITEMS: {
          if ("layout/banner_items_0".equals(tag)) {
            return new BannerItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_items is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLIST: {
          if ("layout/category_list_0".equals(tag)) {
            return new CategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTVIEW: {
          if ("layout/comment_view_0".equals(tag)) {
            return new CommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTINGITEM: {
          if ("layout/counting_item_0".equals(tag)) {
            return new CountingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for counting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTIONCOUNTINGRESULT: {
          if ("layout/election_counting_result_0".equals(tag)) {
            return new ElectionCountingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for election_counting_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTIONITEM: {
          if ("layout/election_item_0".equals(tag)) {
            return new ElectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for election_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXISTCUSTOMVIEW: {
          if ("layout/exist_custom_view_0".equals(tag)) {
            return new ExistCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exist_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMAIN: {
          if ("layout/home_main_0".equals(tag)) {
            return new HomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSDETAILS: {
          if ("layout/news_details_0".equals(tag)) {
            return new NewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLETTER: {
          if ("layout/news_letter_0".equals(tag)) {
            return new NewsLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLIST: {
          if ("layout/news_list_0".equals(tag)) {
            return new NewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONVIEW: {
          if ("layout/notification_view_0".equals(tag)) {
            return new NotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERBANNER: {
          if ("layout/shimmer_banner_0".equals(tag)) {
            return new ShimmerBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup: every local number from 1 to 30 has a case,
    // and each case returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and throws for a known layout
   * whose first view has no tag. In every other path the result is null, because no binding is
   * constructed after the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag such as "layout/home_main_0" into
   * R.layout.home_main. It returns 0 for a null tag or for any tag outside the 30, matching the
   * convention in INTERNAL_LAYOUT_ID_LOOKUP that 0 means absent.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for an unknown key, so it is tested before unboxing to avoid a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives "_all", 1 gives "manager" and 2 gives
   * "viewModel". SparseArray.get returns null for any other id, and that null is passed straight
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new mapper from the base adapters
   * library, so the caller has that mapper to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built when sKeys is first read, on the first
   * convertBrIdToString call, rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids run densely from 0 to 2, matching the capacity of 3 given to the SparseArray above.
      sKeys.put(0, "_all");
      sKeys.put(1, "manager");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the map from tag to layout id, built on the first getLayoutId call. Its 30 keys are the
   * same strings the switch in getDataBinder compares against. A tag that getLayoutId accepts is
   * therefore also accepted by getDataBinder for the layout id it returns.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0". Values are the fully qualified
      // R.layout ids, the same ones used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_audio_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_audio);
      sKeys.put("layout/activity_category_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_category);
      sKeys.put("layout/activity_counting_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_counting);
      sKeys.put("layout/activity_detail_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_detail);
      sKeys.put("layout/activity_home_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_home);
      sKeys.put("layout/activity_live_blog_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_live_blog);
      sKeys.put("layout/activity_main_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_main);
      sKeys.put("layout/activity_main_home_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_main_home);
      sKeys.put("layout/activity_mynews_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_mynews);
      sKeys.put("layout/activity_news_viewpager_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_news_viewpager);
      sKeys.put("layout/activity_newsvideo_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_newsvideo);
      sKeys.put("layout/activity_picturein_pictureout_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_picturein_pictureout);
      sKeys.put("layout/activity_search_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_search);
      sKeys.put("layout/activity_video_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_video);
      sKeys.put("layout/activity_video_details_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_video_details);
      sKeys.put("layout/activity_videolist_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_videolist);
      sKeys.put("layout/activity_youtube_0", com.melrevo.puthiyathalaimuraiui.R.layout.activity_youtube);
      sKeys.put("layout/banner_items_0", com.melrevo.puthiyathalaimuraiui.R.layout.banner_items);
      sKeys.put("layout/category_list_0", com.melrevo.puthiyathalaimuraiui.R.layout.category_list);
      sKeys.put("layout/comment_view_0", com.melrevo.puthiyathalaimuraiui.R.layout.comment_view);
      sKeys.put("layout/counting_item_0", com.melrevo.puthiyathalaimuraiui.R.layout.counting_item);
      sKeys.put("layout/election_counting_result_0", com.melrevo.puthiyathalaimuraiui.R.layout.election_counting_result);
      sKeys.put("layout/election_item_0", com.melrevo.puthiyathalaimuraiui.R.layout.election_item);
      sKeys.put("layout/exist_custom_view_0", com.melrevo.puthiyathalaimuraiui.R.layout.exist_custom_view);
      sKeys.put("layout/home_main_0", com.melrevo.puthiyathalaimuraiui.R.layout.home_main);
      sKeys.put("layout/news_details_0", com.melrevo.puthiyathalaimuraiui.R.layout.news_details);
      sKeys.put("layout/news_letter_0", com.melrevo.puthiyathalaimuraiui.R.layout.news_letter);
      sKeys.put("layout/news_list_0", com.melrevo.puthiyathalaimuraiui.R.layout.news_list);
      sKeys.put("layout/notification_view_0", com.melrevo.puthiyathalaimuraiui.R.layout.notification_view);
      // A tag present in the switch but left out of this map would still bind through
      // getDataBinder, yet getLayoutId would return 0 for it.
      sKeys.put("layout/shimmer_banner_0", com.melrevo.puthiyathalaimuraiui.R.layout.shimmer_banner);
    }
  }
}
