/*
 * Declares typed, final references to the id-bearing views of the activity_favourite_music_player
 * layout, such as btnBack, btnfav, btnPlay, the CircularSeekBar seekbar, materialSeekBar and the
 * txt text views. Unlike ActivityDownloadMusicPlayerBinding it has no bannerView,
 * frmMainBannerView or frmShimmer fields, so its constructor takes 21 views. The static inflate
 * and bind methods create instances through DataBindingUtil's default component and
 * ViewDataBinding helpers keyed by R.layout.activity_favourite_music_player.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.meditation.CircularSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFavouriteMusicPlayerBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so a binding's view references
   * cannot be swapped later.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageButton btnfav;

  @NonNull
  public final ImageButton btnfavfull;

  @NonNull
  public final RelativeLayout favrv;

  @NonNull
  public final RelativeLayout frameContainerRv;

  @NonNull
  public final LinearLayout lnbtn;

  @NonNull
  public final LinearLayout lnbtn1;

  @NonNull
  public final AppCompatSeekBar materialSeekBar;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout seekArcContainer;

  @NonNull
  public final TextView seekArcProgressTextView;

  /**
   * CircularSeekBar is the app's own view class from its meditation package, not a platform
   * widget.
   */
  @NonNull
  public final CircularSeekBar seekbar;

  @NonNull
  public final RelativeLayout toolbarrel;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Parameters follow alphabetical field order; a subclass must cast each slot of its bindings
   * array to the type listed here and pass the views in this order.
   */
  protected ActivityFavouriteMusicPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, ImageView bgImage, ImageButton btnBack,
      ImageView btnPlay, ImageButton btnfav, ImageButton btnfavfull, RelativeLayout favrv,
      RelativeLayout frameContainerRv, LinearLayout lnbtn, LinearLayout lnbtn1,
      AppCompatSeekBar materialSeekBar, Toolbar myToolbar, CircleImageView profileImage,
      FrameLayout seekArcContainer, TextView seekArcProgressTextView, CircularSeekBar seekbar,
      RelativeLayout toolbarrel, TextView txtComplete, TextView txtDuration, TextView txtTitle,
      TextView txtType) {
    // Registers the component, root and local field count with ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bgImage = bgImage;
    this.btnBack = btnBack;
    this.btnPlay = btnPlay;
    this.btnfav = btnfav;
    this.btnfavfull = btnfavfull;
    this.favrv = favrv;
    this.frameContainerRv = frameContainerRv;
    this.lnbtn = lnbtn;
    this.lnbtn1 = lnbtn1;
    this.materialSeekBar = materialSeekBar;
    this.myToolbar = myToolbar;
    this.profileImage = profileImage;
    this.seekArcContainer = seekArcContainer;
    this.seekArcProgressTextView = seekArcProgressTextView;
    this.seekbar = seekbar;
    this.toolbarrel = toolbarrel;
    this.txtComplete = txtComplete;
    this.txtDuration = txtDuration;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @NonNull
  public static ActivityFavouriteMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_favourite_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent until the caller adds it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_favourite_music_player, null, false, component);
  }

  public static ActivityFavouriteMusicPlayerBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from activity_favourite_music_player instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteMusicPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFavouriteMusicPlayerBinding)bind(component, view, R.layout.activity_favourite_music_player);
  }
}
