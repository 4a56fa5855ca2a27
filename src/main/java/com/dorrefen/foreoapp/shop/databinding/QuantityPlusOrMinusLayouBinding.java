/*
 * Binds the quantity_plus_or_minus_layou layout, whose root is a LinearLayout with ivMinus, ivPlus
 * and tvCount beneath it. inflate always inflates without attaching, and adds the root to parent
 * only on request. bind casts the root and resolves the three children in order, throwing on the
 * first absent one.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class QuantityPlusOrMinusLayouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvCount;

  private QuantityPlusOrMinusLayouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivPlus, @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.container = container;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityPlusOrMinusLayouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityPlusOrMinusLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are resolved against it; attaching is done
    // separately below, and passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.quantity_plus_or_minus_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityPlusOrMinusLayouBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its resource name is reported.
    int id;
    missingId: {
      // The root itself serves as container, so a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which yields the same object already held in
      // container.
      return new QuantityPlusOrMinusLayouBinding((LinearLayout) rootView, container, ivMinus, ivPlus,
          tvCount);
    }
    // Example: if tvCount is missing, the message ends with package:id/tvCount, and the views
    // already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
