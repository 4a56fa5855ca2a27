/*
 * Holds the views of the multi-item grid tile layout: a RecyclerView, a RecyclerViewIndicator and
 * three text views under a ConstraintLayout root. Callers get an instance only through inflate or
 * bind. inflate builds the view tree and hands its root to bind, which resolves all five children
 * in a fixed order and throws on the first one absent. After that, the fields give direct access
 * to each child for the object's lifetime.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator;

public final class ProductNodeMultiitemGridTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerViewIndicator rvIndicator;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvText;

  /**
   * Assigns the views without checks; the non-null contract is met because bind only reaches this
   * constructor once every lookup has succeeded.
   */
  private ProductNodeMultiitemGridTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerViewIndicator rvIndicator,
      @NonNull TextView tvHeading, @NonNull TextView tvSubheading, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvIndicator = rvIndicator;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemGridTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tile unparented; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemGridTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the tile root rather than the parent; the
    // manual addView below then honours attachToParent. A true flag with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.product_node_multiitem_grid_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemGridTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order recyclerView, rvIndicator, tvHeading, tvSubheading, tvText, and the
    // first null breaks out. If both rvIndicator and tvText are missing, only rvIndicator is
    // reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      // The lookup's generic result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      RecyclerViewIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ProductNodeMultiitemGridTileBinding((ConstraintLayout) rootView, recyclerView,
          rvIndicator, tvHeading, tvSubheading, tvText);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name exact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
