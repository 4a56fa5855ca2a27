/*
 * Binds the coupon apply widget: a ConstraintLayout root with a label, an apply text, an arrow
 * image and a right-side LinearLayout. Callers get a binding from inflate, which inflates the
 * layout, optionally attaches it and calls bind, or from bind on a view they inflated themselves.
 * bind resolves each child by id and returns only when all four are found, otherwise it throws
 * with the missing id's resource name.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class CouponApplyWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applyText;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final LinearLayout rightApplyView;

  private CouponApplyWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applyText, @NonNull ImageView arrowButton,
      @NonNull AppCompatTextView labelText, @NonNull LinearLayout rightApplyView) {
    this.rootView = rootView;
    this.applyText = applyText;
    this.arrowButton = arrowButton;
    this.labelText = labelText;
    this.rightApplyView = rightApplyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponApplyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the view gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponApplyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the widget root rather than the parent,
    // which bind below requires.
    View root = inflater.inflate(R.layout.coupon_apply_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponApplyWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the throw below with id still set to that view's id; on
    // success the return inside the block skips the throw.
    missingId: {
      id = R.id.applyText;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      AppCompatTextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.arrowButton;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.rightApplyView;
      LinearLayout rightApplyView = ViewBindings.findChildViewById(rootView, id);
      if (rightApplyView == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new CouponApplyWidgetBinding((ConstraintLayout) rootView, applyText, arrowButton,
          labelText, rightApplyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
