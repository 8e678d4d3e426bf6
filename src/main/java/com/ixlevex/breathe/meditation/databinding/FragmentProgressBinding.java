/*
 * Holds the BarChart and the two Spinners of the progress layout as final fields, set once in the
 * constructor. The inflate overloads without a component fetch DataBindingUtil's default component
 * and pass on to the deprecated ones, which call inflateInternal on R.layout.fragment_progress.
 * The one-argument inflate gives a null parent and attachToRoot false, so the caller attaches the
 * root. bind wraps a view of that layout that is already inflated, through the same
 * default-component path.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import com.ixlevex.breathe.meditation.R;

/**
 * Typed handle to R.layout.fragment_progress: the two report spinners and the bar chart.
 */
public abstract class FragmentProgressBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final Spinner trainingSpinner;

  @NonNull
  public final Spinner weekSpinner;

  /**
   * _localFieldCount is the number of observable fields a subclass watches;
   * FragmentProgressBindingImpl passes 0.
   */
  protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barchart, Spinner trainingSpinner, Spinner weekSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barchart = barchart;
    this.trainingSpinner = trainingSpinner;
    this.weekSpinner = weekSpinner;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, using this layout's id, instead of
    // inflating a new view.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }
}
