/*
 * Holds typed references to the four views of the alert_dialog layout: a title TextView, a message
 * TextView, and two Buttons. The inflate overloads create a new tree from that layout, while bind
 * wraps an existing one. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). A subclass passes the resolved views to the protected
 * constructor, which keeps each in a final field.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;

public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button customDialogCancel;

  @NonNull
  public final Button customDialogOk;

  /**
   * Parameters follow alphabetical field order, so alertMsg precedes alertTitle. Both are
   * TextViews, so a swapped argument would still compile.
   */
  protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertMsg, TextView alertTitle, Button customDialogCancel, Button customDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMsg = alertMsg;
    this.alertTitle = alertTitle;
    this.customDialogCancel = customDialogCancel;
    this.customDialogOk = customDialogOk;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.alert_dialog. With attachToRoot false, root only provides layout params,
    // and the caller must add the returned view.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached and its root layout params are not resolved.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, null, false, component);
  }

  public static AlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from alert_dialog.
    return (AlertDialogBinding)bind(component, view, R.layout.alert_dialog);
  }
}
