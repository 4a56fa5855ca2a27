/*
 * Binds `R.layout.ufo_label_value_view`, a `ConstraintLayout` holding a divider `View` and two
 * `TextView`s for label and value. `inflate` builds the tree and passes its root to `bind`. `bind`
 * looks up `dividerView`, `labelView` and `valueView` in that order and throws a
 * `NullPointerException` naming the first one missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class UfoLabelValueViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  private UfoLabelValueViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView labelView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfoLabelValueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root gets no container layout parameters and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UfoLabelValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ufo_label_value_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfoLabelValueViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes `id` first, so if `labelView` is the first absent view the message
      // reports `labelView` even though `dividerView` was found.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws `ClassCastException` if
      // the root is not a `ConstraintLayout`.
      return new UfoLabelValueViewBinding((ConstraintLayout) rootView, dividerView, labelView,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
