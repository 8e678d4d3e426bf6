/*
 * Gives typed access to a fragment_health view tree that exposes no child views, only the root the
 * base class already holds. inflate creates the tree attached to a parent, sized by a parent or
 * with no parent at all. bind wraps a tree that already exists. The overloads without a component
 * supply DataBindingUtil's default component.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;

/**
 * Typed handle to R.layout.fragment_health, which binds only its root.
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child views are exposed; FragmentHealthBindingImpl passes 0
   * for _localFieldCount.
   */
  protected FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the root has no layout parameters until a container
   * adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, null, false, component);
  }

  public static FragmentHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_health, since the result is cast to this
   * type.
   */
  @Deprecated
  public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthBinding)bind(component, view, R.layout.fragment_health);
  }
}
