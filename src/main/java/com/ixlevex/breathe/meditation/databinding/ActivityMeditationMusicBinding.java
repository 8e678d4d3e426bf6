/*
 * Holds typed references to the eight views of the activity_meditation_music layout and offers
 * static factories that produce them. The inflate overloads build a new view tree from that
 * layout, while bind wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. A subclass locates each view
 * and hands it to the protected constructor, which stores it in a final field, so callers can read
 * these fields but never reassign them.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;

public abstract class ActivityMeditationMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ProgressBar progItem;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Views arrive in alphabetical order of field name, not in lookup order. A subclass must put
   * each view in its matching slot, or a field will point at the wrong widget.
   */
  protected ActivityMeditationMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, FrameLayout frameContainer,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ProgressBar progItem,
      RelativeLayout relProgress, Toolbar toolbar, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frameContainer = frameContainer;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.progItem = progItem;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivityMeditationMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeditationMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_meditation_music. When attachToRoot is false, root only supplies
    // layout params, and the caller must add the returned tree.
    return ViewDataBinding.<ActivityMeditationMusicBinding>inflateInternal(inflater, R.layout.activity_meditation_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeditationMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeditationMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached, so its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityMeditationMusicBinding>inflateInternal(inflater, R.layout.activity_meditation_music, null, false, component);
  }

  public static ActivityMeditationMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeditationMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_meditation_music.
    return (ActivityMeditationMusicBinding)bind(component, view, R.layout.activity_meditation_music);
  }
}
