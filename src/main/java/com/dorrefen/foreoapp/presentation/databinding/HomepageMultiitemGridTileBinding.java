/*
 * Connects the R.layout.homepage_multiitem_grid_tile layout to five typed fields: a RecyclerView,
 * a RecyclerViewIndicator and three TextViews under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which performs the id lookups and builds the binding through the
 * private constructor. A binding exists only when every view was found, so callers may use the
 * fields without null checks.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator;

public final class HomepageMultiitemGridTileBinding implements ViewBinding {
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

  private HomepageMultiitemGridTileBinding(@NonNull ConstraintLayout rootView,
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
  public static HomepageMultiitemGridTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the view passed to bind is the layout's root.
    // With attachToParent true, a null parent cannot be added to.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order recyclerView, rvIndicator, tvHeading, tvSubheading, tvText. For
    // example, with rvIndicator and tvText both missing, the break happens at rvIndicator and only
    // that name is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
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

      // The root is cast after the lookups, so a wrong root type surfaces as ClassCastException
      // only once all five children exist.
      return new HomepageMultiitemGridTileBinding((ConstraintLayout) rootView, recyclerView,
          rvIndicator, tvHeading, tvSubheading, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
