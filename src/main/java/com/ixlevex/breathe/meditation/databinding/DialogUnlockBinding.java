/*
 * Holds typed references to three views of the dialog_unlock layout: a FloatingActionButton and
 * two LinearLayouts. Static factories either inflate a new tree from that layout or wrap a tree
 * that already exists. Overloads without a component delegate using
 * DataBindingUtil.getDefaultComponent(). A subclass passes the resolved views to the protected
 * constructor, which stores each once in a final field.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevex.breathe.meditation.R;

public abstract class DialogUnlockBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final LinearLayout llWatch;

  /**
   * Arguments follow alphabetical field order, so the two LinearLayouts, llUnlock and llWatch,
   * must not be swapped; the compiler would not catch it.
   */
  protected DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabClose, LinearLayout llUnlock, LinearLayout llWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabClose = fabClose;
    this.llUnlock = llUnlock;
    this.llWatch = llWatch;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_unlock. With attachToRoot false, root only provides layout params,
    // and the caller must attach the returned tree.
    return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the tree detached, so its root layout params stay unresolved.
    return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, null, false, component);
  }

  public static DialogUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_unlock.
    return (DialogUnlockBinding)bind(component, view, R.layout.dialog_unlock);
  }
}
