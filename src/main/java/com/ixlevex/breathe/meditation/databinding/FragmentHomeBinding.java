/*
 * Gives typed access to the fragment_home tree: a RecyclerView, a RelativeLayout used as the
 * layout root and a second RelativeLayout. inflate creates a new tree from R.layout.fragment_home,
 * either under a parent or with none, and bind wraps an existing one. The overloads without a
 * component supply DataBindingUtil's default component before calling ViewDataBinding. The three
 * final fields are filled once, by the subclass constructor.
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
 * Typed handle to R.layout.fragment_home: the category list, its progress overlay and the root
 * that anchors the no-connection Snackbar.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeList;

  /**
   * The layout root: FragmentHomeBindingImpl fills it from slot 0, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final RelativeLayout homeRelative;

  /**
   * Filled from the slot mapped to R.id.relProgress.
   */
  @NonNull
  public final RelativeLayout relProgress;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeList, RelativeLayout homeRelative, RelativeLayout relProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeList = homeList;
    this.homeRelative = homeRelative;
    this.relProgress = relProgress;
  }

  /**
   * attachToRoot true adds the tree to the parent; false only uses the parent for layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home, since the result is cast to this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
