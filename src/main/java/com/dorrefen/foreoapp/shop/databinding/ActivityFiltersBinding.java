/*
 * Gives typed access to the views of the filters layout, whose root is a ConstraintLayout. inflate
 * inflates R.layout.activity_filters, can add it to a parent, and then calls bind. bind checks the
 * six child views by id in order and builds the binding only when all six exist.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.filters.TreatmentsFilterView;
import com.dorrefen.foreoapp.shop.filters.TypesFilterView;

/**
 * View binding for the filters screen layout.
 */
public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApplyFilters;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView clearFiltersButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TreatmentsFilterView treatmentsFilterView;

  @NonNull
  public final TypesFilterView typesFilterView;

  private ActivityFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApplyFilters, @NonNull TextView clearFiltersButton,
      @NonNull ImageView closeButton, @NonNull View divider,
      @NonNull TreatmentsFilterView treatmentsFilterView,
      @NonNull TypesFilterView typesFilterView) {
    this.rootView = rootView;
    this.buttonApplyFilters = buttonApplyFilters;
    this.clearFiltersButton = clearFiltersButton;
    this.closeButton = closeButton;
    this.divider = divider;
    this.treatmentsFilterView = treatmentsFilterView;
    this.typesFilterView = typesFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects; a
    // parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that has no view beneath rootView;
   * ids after it are not checked.
   */
  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the missing view.
      id = R.id.buttonApplyFilters;
      AppCompatButton buttonApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilters == null) {
        break missingId;
      }

      id = R.id.clearFiltersButton;
      TextView clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.treatmentsFilterView;
      TreatmentsFilterView treatmentsFilterView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsFilterView == null) {
        break missingId;
      }

      id = R.id.typesFilterView;
      TypesFilterView typesFilterView = ViewBindings.findChildViewById(rootView, id);
      if (typesFilterView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityFiltersBinding((ConstraintLayout) rootView, buttonApplyFilters,
          clearFiltersButton, closeButton, divider, treatmentsFilterView, typesFilterView);
    }
    // Converts the id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
