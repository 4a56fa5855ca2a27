/*
 * Wraps a layout whose root is itself a RecyclerView and gives typed access to it. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing view to bind. Both
 * paths end in bind, which checks and casts the root and builds the holder.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class ProductNodeMultiitemMediaRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because the layout's root view is the media list itself.
   */
  @NonNull
  public final RecyclerView mediaRecyclerView;

  private ProductNodeMultiitemMediaRecycleviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mediaRecyclerView) {
    this.rootView = rootView;
    this.mediaRecyclerView = mediaRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemMediaRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemMediaRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it without attaching; the view is
    // attached only by the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.product_node_multiitem_media_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemMediaRecycleviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView mediaRecyclerView = (RecyclerView) rootView;

    return new ProductNodeMultiitemMediaRecycleviewBinding((RecyclerView) rootView,
        mediaRecyclerView);
  }
}
