/*
 * Declares typed, final references to each id-bearing view of the activity_download_music_player
 * layout, including the CircularSeekBar and a CircleImageView, so callers reach them without
 * findViewById. The protected constructor only stores the views it is given;
 * ActivityDownloadMusicPlayerBindingImpl supplies them from the array produced by mapBindings. The
 * static inflate and bind methods are the entry points. The non-deprecated ones fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding helpers with R.layout.activity_download_music_player.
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

public abstract class ActivityDownloadMusicPlayerBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, which is also the constructor's parameter order; a
   * subclass must pass views in this order, not in the order their ids are numbered in its slot
   * map.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final FrameLayout bannerView;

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
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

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
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0
   * because the layout binds no variables.
   */
  protected ActivityDownloadMusicPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, FrameLayout bannerView, ImageView bgImage,
      ImageButton btnBack, ImageView btnPlay, ImageButton btnfav, ImageButton btnfavfull,
      RelativeLayout favrv, RelativeLayout frameContainerRv, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, LinearLayout lnbtn, LinearLayout lnbtn1,
      AppCompatSeekBar materialSeekBar, Toolbar myToolbar, CircleImageView profileImage,
      FrameLayout seekArcContainer, TextView seekArcProgressTextView, CircularSeekBar seekbar,
      RelativeLayout toolbarrel, TextView txtComplete, TextView txtDuration, TextView txtTitle,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerView = bannerView;
    this.bgImage = bgImage;
    this.btnBack = btnBack;
    this.btnPlay = btnPlay;
    this.btnfav = btnfav;
    this.btnfavfull = btnfavfull;
    this.favrv = favrv;
    this.frameContainerRv = frameContainerRv;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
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
  public static ActivityDownloadMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. If attachToRoot is true the new tree is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_download_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes null and false, so the returned root has
    // no parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadMusicPlayerBinding>inflateInternal(inflater, R.layout.activity_download_music_player, null, false, component);
  }

  public static ActivityDownloadMusicPlayerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_download_music_player in a binding instance
    // instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadMusicPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view, and
    // the cast narrows the generic ViewDataBinding result to this type.
    return (ActivityDownloadMusicPlayerBinding)bind(component, view, R.layout.activity_download_music_player);
  }
}
