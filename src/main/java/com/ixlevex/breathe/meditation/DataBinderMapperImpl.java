/*
 * Maps this app's layout resource IDs and root view tags to their binding classes for the data
 * binding library. getDataBinder turns a resource ID into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the single string that layout
 * accepts, and constructs the matching binding. getLayoutId goes the other way, from a tag string
 * to a resource ID through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable
 * number into its name through InnerBrLookup. collectDependencies returns one more mapper, from
 * the library's baseAdapters package, for the caller to consult as well. All tables are static,
 * filled once in static initializers and only read afterwards, so calls can come in any order.
 */
package com.ixlevex.breathe.meditation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.databinding.ActivityDownloadBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivityDownloadMusicPlayerBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivityFavouriteBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivityFavouriteMusicPlayerBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivityHomeBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivityInAppPurchaseBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivityMediaPlayerBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivityMeditationMusicBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivitySelectSoundBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivitySettingsBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ActivityStartScreenBindingImpl;
import com.ixlevex.breathe.meditation.databinding.AlertDialogBindingImpl;
import com.ixlevex.breathe.meditation.databinding.DialogRewardAdloadProgressBindingImpl;
import com.ixlevex.breathe.meditation.databinding.DialogSongListBindingImpl;
import com.ixlevex.breathe.meditation.databinding.DialogUnlockBindingImpl;
import com.ixlevex.breathe.meditation.databinding.DownloadItemBindingImpl;
import com.ixlevex.breathe.meditation.databinding.FavouritelistItemBindingImpl;
import com.ixlevex.breathe.meditation.databinding.FragmentHealthBindingImpl;
import com.ixlevex.breathe.meditation.databinding.FragmentHomeBindingImpl;
import com.ixlevex.breathe.meditation.databinding.FragmentHomeCategoryBindingImpl;
import com.ixlevex.breathe.meditation.databinding.FragmentProgressBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ItemStartScreenBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ProgressDialogLayoutBindingImpl;
import com.ixlevex.breathe.meditation.databinding.RowSongListBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ViewHomeCategoryBindingImpl;
import com.ixlevex.breathe.meditation.databinding.ViewMedocationCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables, so separate instances
 * answer every lookup identically.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 26 and none is 0, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOAD = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOADMUSICPLAYER = 2;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 3;

  private static final int LAYOUT_ACTIVITYFAVOURITEMUSICPLAYER = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYINAPPPURCHASE = 6;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 7;

  private static final int LAYOUT_ACTIVITYMEDITATIONMUSIC = 8;

  private static final int LAYOUT_ACTIVITYSELECTSOUND = 9;

  private static final int LAYOUT_ACTIVITYSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYSTARTSCREEN = 11;

  private static final int LAYOUT_ALERTDIALOG = 12;

  private static final int LAYOUT_DIALOGREWARDADLOADPROGRESS = 13;

  private static final int LAYOUT_DIALOGSONGLIST = 14;

  private static final int LAYOUT_DIALOGUNLOCK = 15;

  private static final int LAYOUT_DOWNLOADITEM = 16;

  private static final int LAYOUT_FAVOURITELISTITEM = 17;

  private static final int LAYOUT_FRAGMENTHEALTH = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTHOMECATEGORY = 20;

  private static final int LAYOUT_FRAGMENTPROGRESS = 21;

  private static final int LAYOUT_ITEMSTARTSCREEN = 22;

  private static final int LAYOUT_PROGRESSDIALOGLAYOUT = 23;

  private static final int LAYOUT_ROWSONGLIST = 24;

  private static final int LAYOUT_VIEWHOMECATEGORY = 25;

  private static final int LAYOUT_VIEWMEDOCATIONCATEGORY = 26;

  /**
   * Keyed by R.layout resource ID and valued by the LAYOUT_ constants above; the initial capacity
   * of 26 matches the 26 entries put below. A layout left out of this table makes both
   * getDataBinder overloads return null for it rather than throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each resource ID must map to its own constant and each constant must have a case in the
    // switch of getDataBinder; two layouts sharing one constant would send one of them to the
    // wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_music_player, LAYOUT_ACTIVITYDOWNLOADMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite_music_player, LAYOUT_ACTIVITYFAVOURITEMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_app_purchase, LAYOUT_ACTIVITYINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player, LAYOUT_ACTIVITYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meditation_music, LAYOUT_ACTIVITYMEDITATIONMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_sound, LAYOUT_ACTIVITYSELECTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_screen, LAYOUT_ACTIVITYSTARTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_adload_progress, LAYOUT_DIALOGREWARDADLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_song_list, LAYOUT_DIALOGSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_item, LAYOUT_DOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favouritelist_item, LAYOUT_FAVOURITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_start_screen, LAYOUT_ITEMSTARTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_layout, LAYOUT_PROGRESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_song_list, LAYOUT_ROWSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_category, LAYOUT_VIEWHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medocation_category, LAYOUT_VIEWMEDOCATIONCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.dialog_unlock gives 15 and selects the LAYOUT_DIALOGUNLOCK case, while
    // an ID not put in the static block gives the default 0 and skips straight to the final
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of an unknown layout
      // still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name between "layout/" and "_0", compared
      // with String.equals against the Object tag; a different string, or a non-String tag, fails
      // the comparison and throws with the received tag in the message, e.g.
      // "layout/dialog_unlock_1" for the dialog_unlock case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADMUSICPLAYER: {
          if ("layout/activity_download_music_player_0".equals(tag)) {
            return new ActivityDownloadMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITEMUSICPLAYER: {
          if ("layout/activity_favourite_music_player_0".equals(tag)) {
            return new ActivityFavouriteMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINAPPPURCHASE: {
          if ("layout/activity_in_app_purchase_0".equals(tag)) {
            return new ActivityInAppPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_app_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAPLAYER: {
          if ("layout/activity_media_player_0".equals(tag)) {
            return new ActivityMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDITATIONMUSIC: {
          if ("layout/activity_meditation_music_0".equals(tag)) {
            return new ActivityMeditationMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meditation_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSOUND: {
          if ("layout/activity_select_sound_0".equals(tag)) {
            return new ActivitySelectSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTSCREEN: {
          if ("layout/activity_start_screen_0".equals(tag)) {
            return new ActivityStartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOG: {
          if ("layout/alert_dialog_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDADLOADPROGRESS: {
          if ("layout/dialog_reward_adload_progress_0".equals(tag)) {
            return new DialogRewardAdloadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_adload_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSONGLIST: {
          if ("layout/dialog_song_list_0".equals(tag)) {
            return new DialogSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADITEM: {
          if ("layout/download_item_0".equals(tag)) {
            return new DownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITELISTITEM: {
          if ("layout/favouritelist_item_0".equals(tag)) {
            return new FavouritelistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favouritelist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECATEGORY: {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new FragmentHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESS: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new FragmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARTSCREEN: {
          if ("layout/item_start_screen_0".equals(tag)) {
            return new ItemStartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGLAYOUT: {
          if ("layout/progress_dialog_layout_0".equals(tag)) {
            return new ProgressDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSONGLIST: {
          if ("layout/row_song_list_0".equals(tag)) {
            return new RowSongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECATEGORY: {
          if ("layout/view_home_category_0".equals(tag)) {
            return new ViewHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEDOCATIONCATEGORY: {
          if ("layout/view_medocation_category_0".equals(tag)) {
            return new ViewMedocationCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_medocation_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every case of the switch either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked: for a known layout whose first view has no tag this
      // throws rather than returning null, while a null element at index 0 would fail on getTag
      // itself.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning early on null keeps the null key out of the HashMap lookup and matches the 0
    // returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup runs its static initializer, so that HashMap is only built
    // when a tag lookup is first needed rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException when unboxing the missing value for an unknown
    // tag; "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1"
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Two-entry table read only by convertBrIdToString; being a nested class, it is filled the first
   * time that method touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below; names are stored as plain strings, so a lookup
     * never needs the numbers to be contiguous.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Table read only by getLayoutId; its 26 keys must be exactly the strings getDataBinder compares
   * against, and its values the same resource IDs as INTERNAL_LAYOUT_ID_LOOKUP, or a tag could
   * resolve to an ID that getDataBinder turns into null or an exception.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 26 matches the 26 tags put below; a duplicate tag key would overwrite the earlier
     * resource ID and leave one layout unreachable by tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Uses the package-qualified R, the same class the unqualified R at the top of this file
      // refers to, so both tables hold identical resource IDs.
      sKeys.put("layout/activity_download_0", com.ixlevex.breathe.meditation.R.layout.activity_download);
      sKeys.put("layout/activity_download_music_player_0", com.ixlevex.breathe.meditation.R.layout.activity_download_music_player);
      sKeys.put("layout/activity_favourite_0", com.ixlevex.breathe.meditation.R.layout.activity_favourite);
      sKeys.put("layout/activity_favourite_music_player_0", com.ixlevex.breathe.meditation.R.layout.activity_favourite_music_player);
      sKeys.put("layout/activity_home_0", com.ixlevex.breathe.meditation.R.layout.activity_home);
      sKeys.put("layout/activity_in_app_purchase_0", com.ixlevex.breathe.meditation.R.layout.activity_in_app_purchase);
      sKeys.put("layout/activity_media_player_0", com.ixlevex.breathe.meditation.R.layout.activity_media_player);
      sKeys.put("layout/activity_meditation_music_0", com.ixlevex.breathe.meditation.R.layout.activity_meditation_music);
      sKeys.put("layout/activity_select_sound_0", com.ixlevex.breathe.meditation.R.layout.activity_select_sound);
      sKeys.put("layout/activity_settings_0", com.ixlevex.breathe.meditation.R.layout.activity_settings);
      sKeys.put("layout/activity_start_screen_0", com.ixlevex.breathe.meditation.R.layout.activity_start_screen);
      sKeys.put("layout/alert_dialog_0", com.ixlevex.breathe.meditation.R.layout.alert_dialog);
      sKeys.put("layout/dialog_reward_adload_progress_0", com.ixlevex.breathe.meditation.R.layout.dialog_reward_adload_progress);
      sKeys.put("layout/dialog_song_list_0", com.ixlevex.breathe.meditation.R.layout.dialog_song_list);
      sKeys.put("layout/dialog_unlock_0", com.ixlevex.breathe.meditation.R.layout.dialog_unlock);
      sKeys.put("layout/download_item_0", com.ixlevex.breathe.meditation.R.layout.download_item);
      sKeys.put("layout/favouritelist_item_0", com.ixlevex.breathe.meditation.R.layout.favouritelist_item);
      sKeys.put("layout/fragment_health_0", com.ixlevex.breathe.meditation.R.layout.fragment_health);
      sKeys.put("layout/fragment_home_0", com.ixlevex.breathe.meditation.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_category_0", com.ixlevex.breathe.meditation.R.layout.fragment_home_category);
      sKeys.put("layout/fragment_progress_0", com.ixlevex.breathe.meditation.R.layout.fragment_progress);
      sKeys.put("layout/item_start_screen_0", com.ixlevex.breathe.meditation.R.layout.item_start_screen);
      sKeys.put("layout/progress_dialog_layout_0", com.ixlevex.breathe.meditation.R.layout.progress_dialog_layout);
      sKeys.put("layout/row_song_list_0", com.ixlevex.breathe.meditation.R.layout.row_song_list);
      sKeys.put("layout/view_home_category_0", com.ixlevex.breathe.meditation.R.layout.view_home_category);
      sKeys.put("layout/view_medocation_category_0", com.ixlevex.breathe.meditation.R.layout.view_medocation_category);
    }
  }
}
