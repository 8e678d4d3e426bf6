/*
 * Gives typed access to the views of one download_item cell and creates it in two ways. inflate
 * builds a new tree from R.layout.download_item, while bind wraps a tree that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call into ViewDataBinding. The concrete subclass sets the three final fields once,
 * in its constructor.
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
 * Typed handle to one R.layout.download_item cell: the track picture, its selection mark and its
 * name.
 */
public abstract class DownloadItemBinding extends ViewDataBinding {
  /**
   * Public and final, so callers read the views directly; they are set once and marked NonNull.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final CustomSquareImageView gridItemImage;

  @NonNull
  public final TextView txtdownload;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DownloadItemBindingImpl passes 0.
   */
  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, CustomSquareImageView gridItemImage, TextView txtdownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.gridItemImage = gridItemImage;
    this.txtdownload = txtdownload;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
   * the new tree is added to the parent.
   */
  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.download_item, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the new root gets no layout parameters until it is added to a parent.
   */
  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.download_item, null, false, component);
  }

  /**
   * For a view already inflated from download_item, such as a recycled list cell; the result is
   * cast to this type.
   */
  public static DownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownloadItemBinding)bind(component, view, R.layout.download_item);
  }
}
