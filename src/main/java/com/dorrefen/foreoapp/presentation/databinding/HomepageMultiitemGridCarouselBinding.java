/*
 * Binds the grid carousel section, a ConstraintLayout holding a RecyclerView, an indicator view
 * and a title. inflate builds the layout and then calls bind, and bind can also wrap a tree that
 * already exists. bind checks recyclerView, rvIndicator and tvTitle in that order and builds the
 * binding only when all three exist. Otherwise it throws, naming the first id it could not find.
 * Filling the list and connecting it to the indicator are left to the code that uses the binding.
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

public final class HomepageMultiitemGridCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view of the section; the binding only finds it and does not set any adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The indicator view that sits alongside recyclerView; nothing here connects the two.
   */
  @NonNull
  public final RecyclerViewIndicator rvIndicator;

  @NonNull
  public final TextView tvTitle;

  private HomepageMultiitemGridCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerViewIndicator rvIndicator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvIndicator = rvIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemGridCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are only those declared in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the code below; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridCarouselBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The list is looked up first, so if it is missing, the exception names recyclerView even
      // when other children are also absent.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed, so a wrong root
      // type throws ClassCastException at this point.
      return new HomepageMultiitemGridCarouselBinding((ConstraintLayout) rootView, recyclerView,
          rvIndicator, tvTitle);
    }
    // id is whatever was assigned just before the failed lookup; for a missing rvIndicator the
    // message names R.id.rvIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
