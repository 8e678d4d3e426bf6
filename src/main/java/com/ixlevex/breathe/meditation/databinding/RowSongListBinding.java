/*
 * Binds the row_song_list layout, which exposes one TextView, to a bindable SongListModel.
 * setModel is left abstract for a subclass to store the model and refresh the view. getModel
 * returns the last stored model, or null before any is set. The inflate and bind overloads create
 * or wrap the view tree, and the ones without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.model.SongListModel;

public abstract class RowSongListBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected SongListModel mModel;

  protected RowSongListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Null is accepted, so a row can be unbound from any model.
   */
  public abstract void setModel(@Nullable SongListModel model);

  @Nullable
  public SongListModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_song_list, attached to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<RowSongListBinding>inflateInternal(inflater, R.layout.row_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSongListBinding>inflateInternal(inflater, R.layout.row_song_list, null, false, component);
  }

  public static RowSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a row_song_list tree. The result is cast to this type.
    return (RowSongListBinding)bind(component, view, R.layout.row_song_list);
  }
}
