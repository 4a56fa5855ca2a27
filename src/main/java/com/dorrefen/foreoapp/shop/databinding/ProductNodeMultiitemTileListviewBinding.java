/*
 * Wraps a layout made of a single LinearLayout, exposed as tileHeadingListView, with no child
 * lookups. bind only null-checks and casts the root, so it cannot fail on a missing id, only on a
 * null or wrongly typed root.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class ProductNodeMultiitemTileListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tileHeadingListView;

  private ProductNodeMultiitemTileListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tileHeadingListView) {
    this.rootView = rootView;
    this.tileHeadingListView = tileHeadingListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemTileListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemTileListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.product_node_multiitem_tile_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemTileListviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException; on success, this field and
    // rootView are the same object.
    LinearLayout tileHeadingListView = (LinearLayout) rootView;

    return new ProductNodeMultiitemTileListviewBinding((LinearLayout) rootView,
        tileHeadingListView);
  }
}
