/*
 * Gives typed access to the views of one favouritelist_item cell: a check ImageView, a TextView
 * and a CustomSquareImageView. inflate builds a new tree from R.layout.favouritelist_item, and
 * bind wraps a tree that already exists. Each overload without a component fills in
 * DataBindingUtil's default component and hands off to a deprecated overload, which calls
 * ViewDataBinding. The fields are final and are filled once by the subclass constructor.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.meditation.CustomSquareImageView;

/**
 * Typed handle to one R.layout.favouritelist_item cell: the track picture, its selection mark and
 * its name.
 */
public abstract class FavouritelistItemBinding extends ViewDataBinding {
  /**
   * Set once from the layout's check view; callers may change its visibility or image but cannot
   * replace the reference.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView favlistItemText;

  @NonNull
  public final CustomSquareImageView favsongItemImageview;

  /**
   * Parameter order here fixes the order in which FavouritelistItemBindingImpl must pass its
   * slots; it passes 0 for _localFieldCount.
   */
  protected FavouritelistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView favlistItemText, CustomSquareImageView favsongItemImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.favlistItemText = favlistItemText;
    this.favsongItemImageview = favsongItemImageview;
  }

  @NonNull
  public static FavouritelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.favouritelist_item under the given parent. The component lets bindings
   * resolve custom adapters; the default overload passes DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FavouritelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouritelistItemBinding>inflateInternal(inflater, R.layout.favouritelist_item, root, attachToRoot, component);
  }

  /**
   * Creates a detached cell with no parent, through the two-argument overload below.
   */
  @NonNull
  public static FavouritelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavouritelistItemBinding>inflateInternal(inflater, R.layout.favouritelist_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated favouritelist_item, because the result is cast to
   * this type.
   */
  public static FavouritelistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritelistItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavouritelistItemBinding)bind(component, view, R.layout.favouritelist_item);
  }
}
