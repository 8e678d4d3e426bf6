/*
 * Gives typed access to the three views of the item_start_screen layout: one ImageView and two
 * TextViews, each held in a final field. The static inflate overloads build a new view tree from
 * that layout and return its binding. The bind overloads wrap a view tree that already exists.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * fuller overload.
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

/**
 * The constructor is protected and the class is abstract, so callers obtain instances through
 * inflate or bind rather than with new.
 */
public abstract class ItemStartScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding tracks. The three views are stored as given and never reassigned.
   */
  protected ItemStartScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivIcon, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root (when not null) only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartScreenBinding>inflateInternal(inflater, R.layout.item_start_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree has no parent, so the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<ItemStartScreenBinding>inflateInternal(inflater, R.layout.item_start_screen, null, false, component);
  }

  public static ItemStartScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_start_screen tree, and the result is cast to
    // this type.
    return (ItemStartScreenBinding)bind(component, view, R.layout.item_start_screen);
  }
}
