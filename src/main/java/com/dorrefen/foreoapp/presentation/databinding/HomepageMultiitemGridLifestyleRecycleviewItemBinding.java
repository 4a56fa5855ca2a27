/*
 * Holds typed references to the views of the
 * R.layout.homepage_multiitem_grid_lifestyle_recycleview_item layout, so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, which finds three TextViews below the root, and the
 * private constructor only stores what bind found. The root view also serves as the
 * constItemGridLifestyle field, so that field and getRoot return the same ConstraintLayout. All
 * fields are final, so a binding's references never change after construction.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomepageMultiitemGridLifestyleRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constItemGridLifestyle;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvText;

  private HomepageMultiitemGridLifestyleRecycleviewItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constItemGridLifestyle,
      @NonNull TextView tvHeading, @NonNull TextView tvSubheading, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.constItemGridLifestyle = constItemGridLifestyle;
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
  public static HomepageMultiitemGridLifestyleRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridLifestyleRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is left to the next step. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid_lifestyle_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridLifestyleRecycleviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. For example, if tvHeading is found but tvSubheading is
    // not, the message names tvSubheading.
    missingId: {
      // No lookup is needed here because the root itself is this view. A root that is not a
      // ConstraintLayout fails with ClassCastException before any id is checked.
      ConstraintLayout constItemGridLifestyle = (ConstraintLayout) rootView;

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

      // Reached only when all three lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new HomepageMultiitemGridLifestyleRecycleviewItemBinding((ConstraintLayout) rootView,
          constItemGridLifestyle, tvHeading, tvSubheading, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
