/*
 * Wraps the inflated filters-empty layout so callers reach its root LinearLayout and two TextViews
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which resolves each child by id and throws at the first missing one,
 * naming its resource. A caller that already holds an inflated view can call bind directly.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class CollectionProductListFiltersDatasEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up, so no child id
   * is needed for it.
   */
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final TextView tvChangeFilters;

  @NonNull
  public final TextView tvFilterRemove;

  private CollectionProductListFiltersDatasEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyLayout, @NonNull TextView tvChangeFilters,
      @NonNull TextView tvFilterRemove) {
    this.rootView = rootView;
    this.llEmptyLayout = llEmptyLayout;
    this.tvChangeFilters = tvChangeFilters;
    this.tvFilterRemove = tvFilterRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionProductListFiltersDatasEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionProductListFiltersDatasEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params without
    // adding the view; adding happens below only on request, and with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.collection_product_list_filters_datas_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionProductListFiltersDatasEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llEmptyLayout = (LinearLayout) rootView;

    // Holds the id being looked up, so after a break it names the first view found missing; with
    // tvChangeFilters present but tvFilterRemove absent, id is R.id.tvFilterRemove and the message
    // ends with that resource name.
    int id;
    missingId: {
      id = R.id.tvChangeFilters;
      TextView tvChangeFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFilters == null) {
        break missingId;
      }

      id = R.id.tvFilterRemove;
      TextView tvFilterRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRemove == null) {
        break missingId;
      }

      return new CollectionProductListFiltersDatasEmptyLayoutBinding((LinearLayout) rootView,
          llEmptyLayout, tvChangeFilters, tvFilterRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
