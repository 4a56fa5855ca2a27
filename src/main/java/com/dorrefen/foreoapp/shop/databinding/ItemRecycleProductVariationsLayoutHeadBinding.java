/*
 * Turns the item_recycle_product_variations_layout_head layout into a holder of typed view
 * references. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id and either builds the holder or throws, naming the first id it could
 * not find. The root must be a ConstraintLayout, because bind casts it, and that same root also
 * fills variationHeadLayout. The constructor is private, so instances come only from these static
 * factories and their fields never change afterwards.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ItemRecycleProductVariationsLayoutHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the root itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout variationHeadLayout;

  @NonNull
  public final AppCompatTextView variationTitle;

  @NonNull
  public final AppCompatTextView variationsLabel;

  private ItemRecycleProductVariationsLayoutHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout variationHeadLayout,
      @NonNull AppCompatTextView variationTitle, @NonNull AppCompatTextView variationsLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.variationHeadLayout = variationHeadLayout;
    this.variationTitle = variationTitle;
    this.variationsLabel = variationsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleProductVariationsLayoutHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout parameters from, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleProductVariationsLayoutHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the parent only supplies layout parameters; any attaching is done
    // by the addView below, which throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.item_recycle_product_variations_layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleProductVariationsLayoutHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, since it is the root cast to ConstraintLayout; a
      // root of any other type fails here with ClassCastException.
      ConstraintLayout variationHeadLayout = (ConstraintLayout) rootView;

      id = R.id.variationTitle;
      AppCompatTextView variationTitle = ViewBindings.findChildViewById(rootView, id);
      if (variationTitle == null) {
        break missingId;
      }

      id = R.id.variationsLabel;
      AppCompatTextView variationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (variationsLabel == null) {
        break missingId;
      }

      return new ItemRecycleProductVariationsLayoutHeadBinding((ConstraintLayout) rootView, divider,
          variationHeadLayout, variationTitle, variationsLabel);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if divider
    // is found but variationTitle is not, the message carries the resource name of variationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
