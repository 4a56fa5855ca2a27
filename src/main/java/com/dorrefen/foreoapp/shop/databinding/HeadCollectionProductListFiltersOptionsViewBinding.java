/*
 * Gives typed access to the head_collection_product_list_filters_options_view layout, a
 * LinearLayout root with a single RecyclerView. Either inflate overload inflates the layout and
 * calls bind. bind looks up that one child and either wraps it or throws NullPointerException with
 * its resource name.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class HeadCollectionProductListFiltersOptionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flexboxLayoutRecyclerView;

  private HeadCollectionProductListFiltersOptionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flexboxLayoutRecyclerView) {
    this.rootView = rootView;
    this.flexboxLayoutRecyclerView = flexboxLayoutRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCollectionProductListFiltersOptionsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCollectionProductListFiltersOptionsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_collection_product_list_filters_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCollectionProductListFiltersOptionsViewBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. The ID is looked up once, and if it is absent
    // its resource name goes straight into the exception message.
    int id = R.id.flexbox_layoutRecyclerView;
    RecyclerView flexboxLayoutRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (flexboxLayoutRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout, as getRoot() declares, or this cast throws
    // ClassCastException.
    return new HeadCollectionProductListFiltersOptionsViewBinding((LinearLayout) rootView,
        flexboxLayoutRecyclerView);
  }
}
