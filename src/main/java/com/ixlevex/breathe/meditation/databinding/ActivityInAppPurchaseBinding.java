/*
 * Declares the typed view fields for a layout with six named views and offers static ways to get a
 * binding for it. Callers inflate R.layout.activity_in_app_purchase or bind an existing view; both
 * routes go through ViewDataBinding and cast the result to this type. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;

public abstract class ActivityInAppPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final LinearLayout cardPrice;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass can call this. It must pass each view in the parameter order shown, and the
   * local field count goes straight to ViewDataBinding.
   */
  protected ActivityInAppPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, LinearLayout cardPrice, TextView textButton, TextView textDesc,
      TextView textPrice, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.textButton = textButton;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under the given parent and casts the result to this type;
    // attachToRoot decides whether the view is added to that parent.
    return (ActivityInAppPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_in_app_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is left unattached for the caller to add.
    return (ActivityInAppPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_in_app_purchase, null, false, component);
  }

  public static ActivityInAppPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInAppPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's three-argument bind, which takes the component first; this
    // overload's two-argument form has the view first.
    return (ActivityInAppPurchaseBinding)bind(component, view, R.layout.activity_in_app_purchase);
  }
}
