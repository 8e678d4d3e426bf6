/*
 * Holds final references to sixteen views of the progress_dialog_layout layout, so callers can
 * reach them without findViewById. These include a Button, an ImageView, a CardView, a
 * FrameLayout, a NumberProgressBar, four TextViews, four RelativeLayouts, two LinearLayouts and a
 * plain View. The protected constructor sets all sixteen once. The inflate overloads create a
 * fresh tree from the layout, placed in a parent or left detached, and bind attaches to a tree
 * already inflated. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixlevex.breathe.meditation.R;

public abstract class ProgressDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final TextView downloadSpeedTextView;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout laySeek;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * A LinearLayout, a different type from progressLayout, which is a RelativeLayout, so the two
   * need different casts and methods.
   */
  @NonNull
  public final LinearLayout progressLayout1;

  @NonNull
  public final TextView remainingTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Typed only as View, so anything beyond View's own methods needs a cast.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView title;

  /**
   * Arguments are matched to fields purely by position. Four parameters are TextViews and four are
   * RelativeLayouts, so swapping two of the same type still compiles but puts the wrong view in a
   * field.
   */
  protected ProgressDialogLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button actionButton, RelativeLayout button, ImageView cancelButton,
      CardView cardAdView, TextView downloadSpeedTextView, FrameLayout flAdPlaceHolder,
      RelativeLayout header, LinearLayout laySeek, RelativeLayout mainLayout,
      NumberProgressBar numberProgressBar, RelativeLayout progressLayout,
      LinearLayout progressLayout1, TextView remainingTextView, TextView statusTextView,
      View tempView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.button = button;
    this.cancelButton = cancelButton;
    this.cardAdView = cardAdView;
    this.downloadSpeedTextView = downloadSpeedTextView;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.header = header;
    this.laySeek = laySeek;
    this.mainLayout = mainLayout;
    this.numberProgressBar = numberProgressBar;
    this.progressLayout = progressLayout;
    this.progressLayout1 = progressLayout1;
    this.remainingTextView = remainingTextView;
    this.statusTextView = statusTextView;
    this.tempView = tempView;
    this.title = title;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False keeps it detached, with root used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.progress_dialog_layout and returns the binding for its
    // root, cast to this type.
    return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_dialog_layout, null, false, component);
  }

  public static ProgressDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a progress_dialog_layout tree. The returned binding is cast
    // to this type.
    return (ProgressDialogLayoutBinding)bind(component, view, R.layout.progress_dialog_layout);
  }
}
