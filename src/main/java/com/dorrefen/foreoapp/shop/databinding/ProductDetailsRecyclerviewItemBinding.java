/*
 * Binds the product_details_recyclerview_item layout: two image views, a NoScrollWebView, a title
 * text view and a divider view under a ConstraintLayout root. inflate creates the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the five ids in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.NoScrollWebView;

public final class ProductDetailsRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final NoScrollWebView tvTextWebView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Bound from the resource id view_line, not viewLine, so a search of the layout needs the
   * underscored name.
   */
  @NonNull
  public final View viewLine;

  private ProductDetailsRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivIcon,
      @NonNull NoScrollWebView tvTextWebView, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivIcon = ivIcon;
    this.tvTextWebView = tvTextWebView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the item's own root as the return value for bind. The parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.product_details_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTextWebView;
      // The declared type drives an unchecked cast inside the lookup, so a view with this id of
      // another class throws ClassCastException on this assignment.
      NoScrollWebView tvTextWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWebView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ProductDetailsRecyclerviewItemBinding((ConstraintLayout) rootView, ivArrowDown,
          ivIcon, tvTextWebView, tvTitle, viewLine);
    }
    // id still holds the failing lookup. If only view_line is missing, getResourceName yields a
    // name ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
