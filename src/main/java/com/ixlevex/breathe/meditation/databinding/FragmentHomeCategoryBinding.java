/*
 * Gives typed access to the fragment_home_category tree: a RecyclerView and a RelativeLayout.
 * inflate builds a new tree from R.layout.fragment_home_category, and bind wraps one that already
 * exists. The overloads without a component supply DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding. A concrete subclass sets both final fields once, in
 * its constructor.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.R;

/**
 * Typed handle to R.layout.fragment_home_category: the track grid and its progress overlay.
 */
public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the list directly; it is set once and marked NonNull.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * The progress overlay, set once from the layout.
   */
  @NonNull
  public final RelativeLayout relProgress;

  /**
   * A subclass must pass the list first and the overlay second; _localFieldCount is how many
   * observable fields it watches.
   */
  protected FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRecyclerView, RelativeLayout relProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.relProgress = relProgress;
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
   * the new tree is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the tree is detached and has no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_home_category; uses the default component.
   */
  public static FragmentHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of a fragment_home_category
   * tree.
   */
  @Deprecated
  public static FragmentHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCategoryBinding)bind(component, view, R.layout.fragment_home_category);
  }
}
