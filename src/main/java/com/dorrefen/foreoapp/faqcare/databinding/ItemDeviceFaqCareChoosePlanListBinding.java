/*
 * Holds typed references to the views of the plan-choice list item layout, whose root is a
 * CardView. Both inflate overloads create the layout and hand its root to bind. bind looks up each
 * required child by id in a fixed order and builds an instance only when every child is found. A
 * missing child stops the lookups and throws a NullPointerException that names that child's id.
 * The fields never change after construction, and getRoot returns the same view that bind
 * received.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class ItemDeviceFaqCareChoosePlanListBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, the accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFaqCarePlus;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFaqCareNormalPrice;

  @NonNull
  public final TextView tvFaqCareNormalPriceUnit;

  @NonNull
  public final TextView tvFaqCareNormalTitle;

  /**
   * Private so the only way to get an instance is bind, which passes only views it has already
   * checked for null.
   */
  private ItemDeviceFaqCareChoosePlanListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivFaqCarePlus, @NonNull LinearLayout llPrice, @NonNull TextView tvDesc,
      @NonNull TextView tvFaqCareNormalPrice, @NonNull TextView tvFaqCareNormalPriceUnit,
      @NonNull TextView tvFaqCareNormalTitle) {
    this.rootView = rootView;
    this.ivFaqCarePlus = ivFaqCarePlus;
    this.llPrice = llPrice;
    this.tvDesc = tvDesc;
    this.tvFaqCareNormalPrice = tvFaqCareNormalPrice;
    this.tvFaqCareNormalPriceUnit = tvFaqCareNormalPriceUnit;
    this.tvFaqCareNormalTitle = tvFaqCareNormalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFaqCareChoosePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFaqCareChoosePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attaching
    // on, inflate would return the parent instead of the inflated root, and bind must receive the
    // root. The parent is still passed so its layout parameters apply.
    View root = inflater.inflate(R.layout.item_device_faq_care_choose_plan_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFaqCareChoosePlanListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.iv_faq_care_plus;
      ImageView ivFaqCarePlus = ViewBindings.findChildViewById(rootView, id);
      // For example, if ivFaqCarePlus and llPrice are found but tvDesc is not, the break at that
      // check leaves id holding R.id.tvDesc.
      if (ivFaqCarePlus == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareNormalPrice;
      TextView tvFaqCareNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvFaqCareNormalPriceUnit;
      TextView tvFaqCareNormalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareNormalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvFaqCareNormalTitle;
      TextView tvFaqCareNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareNormalTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      return new ItemDeviceFaqCareChoosePlanListBinding((CardView) rootView, ivFaqCarePlus,
          llPrice, tvDesc, tvFaqCareNormalPrice, tvFaqCareNormalPriceUnit, tvFaqCareNormalTitle);
    }
    // getResourceName turns the int id into its package:type/entry name. For a missing tvDesc, the
    // message therefore ends in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
