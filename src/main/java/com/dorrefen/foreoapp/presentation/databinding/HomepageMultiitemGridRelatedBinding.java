/*
 * Wraps the views of R.layout.homepage_multiitem_grid_related behind final typed fields: a
 * RecyclerView, a RecyclerViewIndicator and a TextView, all found below a ConstraintLayout root.
 * Callers either use inflate, which creates the layout and hands it to bind, or call bind directly
 * on a view that is already inflated. bind resolves each id in a fixed order and throws on the
 * first one missing, so a binding never holds a null view.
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

public final class HomepageMultiitemGridRelatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerViewIndicator rvIndicator;

  @NonNull
  public final TextView tvtSubheading;

  private HomepageMultiitemGridRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerViewIndicator rvIndicator,
      @NonNull TextView tvtSubheading) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvIndicator = rvIndicator;
    this.tvtSubheading = tvtSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemGridRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand means bind always receives the
    // inflated root itself, never the parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridRelatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order recyclerView, rvIndicator, tvtSubheading. If more than one is
    // absent, only the first is reported.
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

      id = R.id.tvtSubheading;
      TextView tvtSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvtSubheading == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new HomepageMultiitemGridRelatedBinding((ConstraintLayout) rootView, recyclerView,
          rvIndicator, tvtSubheading);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
