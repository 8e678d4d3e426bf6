/*
 * Holds final references to the seven id-bearing views of the activity_favourite layout: a
 * toolbar, a RecyclerView, two TextViews and three FrameLayouts. The constructor stores whatever
 * views ActivityFavouriteBindingImpl passes. The static inflate and bind methods create instances
 * through DataBindingUtil's default component and ViewDataBinding helpers keyed by
 * R.layout.activity_favourite.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.R;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RecyclerView favouriteListrv;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView txtnofav;

  /**
   * Parameters follow the alphabetical field order, while the Impl fills them from its bindings
   * array by slot number; for example bannerView comes from bindings[7] yet is the first view
   * argument.
   */
  protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, RecyclerView favouriteListrv, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, Toolbar toolbar, TextView toolbarText, TextView txtnofav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.favouriteListrv = favouriteListrv;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.txtnofav = txtnofav;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated entry point fetches the default component and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: the overload below passes a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
  }

  public static ActivityFavouriteBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_favourite; the cast in the overload below
    // assumes a binding for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavouriteBinding)bind(component, view, R.layout.activity_favourite);
  }
}
