/*
 * Gives typed access to five views of view_medocation_category: a CustomSquareImageView, a
 * TextView, a CardView, an ImageView and a FrameLayout, held in final fields set once by the
 * protected constructor. No variables are declared, so the binding serves only as view lookup. The
 * inflate overloads build a new tree from the layout, optionally attaching it to a parent, and
 * bind wraps an existing tree. Overloads that take no component argument delegate with
 * DataBindingUtil's default component, so callers normally use those.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.meditation.CustomSquareImageView;

public abstract class ViewMedocationCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomSquareImageView gridItemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView meditationMusic;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final FrameLayout selectItem;

  /**
   * Arguments are stored positionally; the five parameters all have different types, so a
   * misordered call fails to compile rather than binding the wrong view.
   */
  protected ViewMedocationCategoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CustomSquareImageView gridItemImage, TextView itemTitle,
      CardView meditationMusic, ImageView playImage, FrameLayout selectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemImage = gridItemImage;
    this.itemTitle = itemTitle;
    this.meditationMusic = meditationMusic;
    this.playImage = playImage;
    this.selectItem = selectItem;
  }

  @NonNull
  public static ViewMedocationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. Otherwise root, when given, only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedocationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_medocation_category and returns the binding of its
    // root.
    return ViewDataBinding.<ViewMedocationCategoryBinding>inflateInternal(inflater, R.layout.view_medocation_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMedocationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMedocationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<ViewMedocationCategoryBinding>inflateInternal(inflater, R.layout.view_medocation_category, null, false, component);
  }

  public static ViewMedocationCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMedocationCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_medocation_category tree. The returned binding is cast
    // to this type.
    return (ViewMedocationCategoryBinding)bind(component, view, R.layout.view_medocation_category);
  }
}
