/*
 * Gives typed access to the views of a small pop-up menu layout with a ConstraintLayout root and
 * four required children. inflate builds the layout and passes its root to bind, or callers pass
 * an existing root to bind. bind finds each child by id and only then calls the private
 * constructor, so every public field of a returned instance is non-null.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FaqcareCancelLayoutPopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so bind is the only way to get an instance, and it supplies only arguments it has
   * already checked.
   */
  private FaqcareCancelLayoutPopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull CardView cvDelete,
      @NonNull ImageView ivArrowTop, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.cvDelete = cvDelete;
    this.ivArrowTop = ivArrowTop;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqcareCancelLayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML layout_ attributes and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcareCancelLayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root (attachToRoot true
    // would return the parent); the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.faqcare_cancel_layout_pop_menu, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static FaqcareCancelLayoutPopMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Code after this block runs only when a break leaves it, so id then names the first absent
    // view, for example cl_delete when every child is missing.
    missingId: {
      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cv_delete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.iv_arrow_Top;
      ImageView ivArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FaqcareCancelLayoutPopMenuBinding((ConstraintLayout) rootView, clDelete, cvDelete,
          ivArrowTop, tvDelete);
    }
    // The resource name has the package:id/entry form, so the error message points at the exact
    // layout id, such as one ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
