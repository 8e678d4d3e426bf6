/*
 * Abstract binding for the home screen's layout, holding one final field per view with an id. A
 * generated subclass supplies the views, in the order of the constructor's parameter list, and the
 * fields keep them for the binding's life. The static factories either inflate
 * R.layout.activity_home or attach to a view that already holds it, and they supply
 * DataBindingUtil's default component when none is given.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;

/**
 * Typed handle to R.layout.activity_home: the breathe and relax cards, the toolbar, the progress
 * shown while the defaults are stored, and the banner trio.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView breathe;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView relax;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, CardView breathe, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, LinearLayout llMain, ProgressBar progressBar, CardView relax,
      Toolbar toolbar, TextView toolbarText) {
    // The superclass must run first, as Java requires, before the views are stored. The argument
    // order has to match this parameter list exactly, since several parameters share a type.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.breathe = breathe;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.llMain = llMain;
    this.progressBar = progressBar;
    this.relax = relax;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and inflate(inflater) differ only in whether a parent and attach flag are
    // given; both use the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching generated subclass for it.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the result is detached and its top view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Used when the layout was inflated some other way and a typed handle is needed afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding find the right binding for view, and the cast narrows the
    // general binding it returns.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
