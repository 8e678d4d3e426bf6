/*
 * Gives typed access to five views of the view_home_category layout: a LinearLayout, a
 * CustomSquareImageView, a FrameLayout, a CardView and a TextView. Each is stored once by the
 * protected constructor and is final afterwards. No layout variables or setters are declared, so
 * the binding offers only view references. The inflate overloads create a new tree from the
 * layout, attached to a parent or not, and bind wraps a tree that already exists. Every overload
 * without a component argument forwards DataBindingUtil's default component.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.meditation.CustomSquareImageView;

public abstract class ViewHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acds;

  /**
   * Typed as CustomSquareImageView, so that class's own methods can be called without a cast.
   */
  @NonNull
  public final CustomSquareImageView imgCatImage;

  @NonNull
  public final FrameLayout layImage;

  @NonNull
  public final CardView meditationMusic;

  @NonNull
  public final TextView txtCatTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The five views are assigned once and never
   * replaced.
   */
  protected ViewHomeCategoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout acds, CustomSquareImageView imgCatImage,
      FrameLayout layImage, CardView meditationMusic, TextView txtCatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acds = acds;
    this.imgCatImage = imgCatImage;
    this.layImage = layImage;
    this.meditationMusic = meditationMusic;
    this.txtCatTitle = txtCatTitle;
  }

  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False leaves it detached, with root giving only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_home_category and returns its binding cast to this
    // type.
    return ViewDataBinding.<ViewHomeCategoryBinding>inflateInternal(inflater, R.layout.view_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place getRoot() into a container.
    return ViewDataBinding.<ViewHomeCategoryBinding>inflateInternal(inflater, R.layout.view_home_category, null, false, component);
  }

  public static ViewHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_home_category tree. The result is cast to this type.
    return (ViewHomeCategoryBinding)bind(component, view, R.layout.view_home_category);
  }
}
