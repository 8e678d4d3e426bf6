/*
 * Holds typed references to the RecyclerView and title TextView of the dialog_song_list layout.
 * Static inflate overloads build a new tree from that layout, and bind overloads wrap one that
 * exists already. Overloads that omit the component supply DataBindingUtil.getDefaultComponent()
 * to the ones that take it. A subclass resolves both views and hands them to the protected
 * constructor, which fixes them in final fields.
 */
package com.ixlevex.breathe.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.R;

public abstract class DialogSongListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView title;

  /**
   * The list comes before the title because arguments follow alphabetical field order.
   */
  protected DialogSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.title = title;
  }

  @NonNull
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_song_list. With attachToRoot false, root only lends layout params,
    // and the caller must add the tree itself.
    return ViewDataBinding.<DialogSongListBinding>inflateInternal(inflater, R.layout.dialog_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is created detached and its root layout params are not
    // resolved.
    return ViewDataBinding.<DialogSongListBinding>inflateInternal(inflater, R.layout.dialog_song_list, null, false, component);
  }

  public static DialogSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_song_list.
    return (DialogSongListBinding)bind(component, view, R.layout.dialog_song_list);
  }
}
