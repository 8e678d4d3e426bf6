/*
 * Holds typed references to the eight views of the activity_select_sound layout: three
 * LinearLayout rows, each paired with a TextView, plus a Toolbar and its title TextView. Static
 * factories create the binding either by inflating a new tree from that layout or by wrapping a
 * tree that already exists. Overloads that omit the component fall through to the ones that take
 * it, using DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them
 * to the protected constructor, which stores each one once in a final field.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;

public abstract class ActivitySelectSoundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundVoiceStyle;

  @NonNull
  public final TextView backgroundVoiceStyleSong;

  @NonNull
  public final LinearLayout otherSoundStyle;

  @NonNull
  public final TextView otherSoundStyleSong;

  @NonNull
  public final LinearLayout phaseTransitionStyle;

  @NonNull
  public final TextView phaseTransitionStyleSong;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Parameters follow alphabetical field order, so a row layout is always followed by its own
   * TextView. A subclass passing views in another order would swap them silently, since several
   * share a type.
   */
  protected ActivitySelectSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundVoiceStyle, TextView backgroundVoiceStyleSong,
      LinearLayout otherSoundStyle, TextView otherSoundStyleSong, LinearLayout phaseTransitionStyle,
      TextView phaseTransitionStyleSong, Toolbar toolbar, TextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundVoiceStyle = backgroundVoiceStyle;
    this.backgroundVoiceStyleSong = backgroundVoiceStyleSong;
    this.otherSoundStyle = otherSoundStyle;
    this.otherSoundStyleSong = otherSoundStyleSong;
    this.phaseTransitionStyle = phaseTransitionStyle;
    this.phaseTransitionStyleSong = phaseTransitionStyleSong;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivitySelectSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_sound. With attachToRoot false, root only supplies layout
    // params, and the caller must add the returned tree itself.
    return ViewDataBinding.<ActivitySelectSoundBinding>inflateInternal(inflater, R.layout.activity_select_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is built detached and its root layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivitySelectSoundBinding>inflateInternal(inflater, R.layout.activity_select_sound, null, false, component);
  }

  public static ActivitySelectSoundBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, creating no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_sound.
    return (ActivitySelectSoundBinding)bind(component, view, R.layout.activity_select_sound);
  }
}
