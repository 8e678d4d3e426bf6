/*
 * Declares the typed view fields for a media player layout, including a circular seek bar, a
 * linear seek bar and banner containers, plus static factories for getting a binding. Both inflate
 * and bind pass R.layout.activity_media_player to ViewDataBinding and cast the result to this
 * type. The overloads without a component supply DataBindingUtil's default component to the
 * deprecated overloads. Each field is final and set once by the protected constructor, which a
 * subclass calls with views taken from its slot array.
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

public abstract class ActivityMediaPlayerBinding extends ViewDataBinding {
  /**
   * Each field is final and marked non-null, and is assigned exactly once in the constructor
   * below.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as ImageView rather than ImageButton, so code using it gets only ImageView methods.
   */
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

  /**
   * Uses the project's own CircularSeekBar type, so the view in this slot must be that class or a
   * subclass of it.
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
   * Parameters are sorted by field name (adView, bannerView, bgImage, btnBack, btnPlay, btnfav,
   * and so on), not by layout order. A subclass must pass the views in this exact order, because
   * views of the same type would be swapped silently.
   */
  protected ActivityMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adView, FrameLayout bannerView, ImageView bgImage, ImageButton btnBack,
      ImageView btnPlay, ImageButton btnfav, ImageButton btnfavfull, RelativeLayout favrv,
      RelativeLayout frameContainerRv, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      LinearLayout lnbtn, LinearLayout lnbtn1, AppCompatSeekBar materialSeekBar, Toolbar myToolbar,
      CircleImageView profileImage, FrameLayout seekArcContainer, TextView seekArcProgressTextView,
      CircularSeekBar seekbar, RelativeLayout toolbarrel, TextView txtComplete,
      TextView txtDuration, TextView txtTitle, TextView txtType) {
    // The local field count is passed through to ViewDataBinding before the view fields are
    // assigned.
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
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under the given parent and casts the result; attachToRoot decides
    // whether the view joins the parent.
    return (ActivityMediaPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form still uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return (ActivityMediaPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media_player, null, false, component);
  }

  public static ActivityMediaPlayerBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind, whose argument order is component, view, layout ID, and
    // casts the result to this type.
    return (ActivityMediaPlayerBinding)bind(component, view, R.layout.activity_media_player);
  }
}
