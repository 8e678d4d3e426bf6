/*
 * Holds typed references to six views of the activity_start_screen layout: a ViewPager with its
 * TabLayout, and a RelativeLayout holding a skip TextView and two Buttons. Static inflate
 * overloads build a fresh tree from that layout, and bind overloads wrap one that already exists.
 * The short forms supply DataBindingUtil.getDefaultComponent() to the full forms. A subclass finds
 * the views and hands them to the protected constructor, which fixes them in final fields.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.R;

public abstract class ActivityStartScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llButton;

  @NonNull
  public final Button llNext;

  @NonNull
  public final TextView llSkip;

  @NonNull
  public final Button llStart;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow alphabetical field order, so llNext and llStart, both Buttons, sit apart.
   * Passing them in swapped slots would compile but bind the wrong button.
   */
  protected ActivityStartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llButton, Button llNext, TextView llSkip, Button llStart, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.llNext = llNext;
    this.llSkip = llSkip;
    this.llStart = llStart;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_start_screen. With attachToRoot false, root only lends layout
    // params, and the caller must attach the result itself.
    return ViewDataBinding.<ActivityStartScreenBinding>inflateInternal(inflater, R.layout.activity_start_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with its root layout params unresolved.
    return ViewDataBinding.<ActivityStartScreenBinding>inflateInternal(inflater, R.layout.activity_start_screen, null, false, component);
  }

  public static ActivityStartScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_start_screen.
    return (ActivityStartScreenBinding)bind(component, view, R.layout.activity_start_screen);
  }
}
