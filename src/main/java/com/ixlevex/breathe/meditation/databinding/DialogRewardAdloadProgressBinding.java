/*
 * Holds a typed reference to the single ProgressBar in the dialog_reward_adload_progress layout.
 * Static factories create the binding by inflating a new tree from that layout or by wrapping one
 * that already exists. Short overloads pass DataBindingUtil.getDefaultComponent() to the full
 * ones. A subclass finds the bar and hands it to the protected constructor, which stores it once
 * in a final field.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;

public abstract class DialogRewardAdloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar prgBar;

  protected DialogRewardAdloadProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar prgBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prgBar = prgBar;
  }

  @NonNull
  public static DialogRewardAdloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardAdloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_reward_adload_progress. With attachToRoot false, root only supplies
    // layout params, and the caller must attach the result.
    return ViewDataBinding.<DialogRewardAdloadProgressBinding>inflateInternal(inflater, R.layout.dialog_reward_adload_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardAdloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardAdloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with its root layout params unresolved.
    return ViewDataBinding.<DialogRewardAdloadProgressBinding>inflateInternal(inflater, R.layout.dialog_reward_adload_progress, null, false, component);
  }

  public static DialogRewardAdloadProgressBinding bind(@NonNull View view) {
    // Wraps an already inflated view and creates none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardAdloadProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_reward_adload_progress.
    return (DialogRewardAdloadProgressBinding)bind(component, view, R.layout.dialog_reward_adload_progress);
  }
}
