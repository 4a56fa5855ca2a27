/*
 * Binds a price display block: a FrameLayout root holding eight required children, among them a
 * ConstraintLayout, an image view, a PriceWidget, a CouponApplyWidget and four text views. Callers
 * inflate the layout or pass an existing view to bind. bind resolves all eight children by id in a
 * fixed order and hands them to the private constructor. A missing child stops binding with an
 * exception naming its id, so every field of a returned binding is non-null. The fields are final
 * and set once, so the holder reflects the view tree as it was at bind time.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyWidget;
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget;

public final class ProductPriceDisplayCasetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPriceLayout;

  @NonNull
  public final CouponApplyWidget couponApply;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final PriceWidget priceView;

  @NonNull
  public final TextView salesVolumeLabel1;

  @NonNull
  public final TextView salesVolumeLabel2;

  @NonNull
  public final TextView vatDutyIncludedView;

  private ProductPriceDisplayCasetViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPriceLayout, @NonNull CouponApplyWidget couponApply,
      @NonNull AppCompatImageView ivBg, @NonNull TextView priceLabel,
      @NonNull PriceWidget priceView, @NonNull TextView salesVolumeLabel1,
      @NonNull TextView salesVolumeLabel2, @NonNull TextView vatDutyIncludedView) {
    this.rootView = rootView;
    this.clPriceLayout = clPriceLayout;
    this.couponApply = couponApply;
    this.ivBg = ivBg;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.salesVolumeLabel1 = salesVolumeLabel1;
    this.salesVolumeLabel2 = salesVolumeLabel2;
    this.vatDutyIncludedView = vatDutyIncludedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPriceDisplayCasetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPriceDisplayCasetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; the check below does that
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_price_display_caset_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPriceDisplayCasetViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clPriceLayout;
      // Lookups run in field order; the first null ends the block with id still holding that
      // child's id.
      ConstraintLayout clPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPriceLayout == null) {
        break missingId;
      }

      id = R.id.couponApply;
      CouponApplyWidget couponApply = ViewBindings.findChildViewById(rootView, id);
      if (couponApply == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceView;
      // The generic lookup casts to the declared widget type, so a view with this id but another
      // type fails with ClassCastException.
      PriceWidget priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.salesVolumeLabel1;
      TextView salesVolumeLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (salesVolumeLabel1 == null) {
        break missingId;
      }

      id = R.id.salesVolumeLabel2;
      TextView salesVolumeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (salesVolumeLabel2 == null) {
        break missingId;
      }

      id = R.id.vatDutyIncludedView;
      TextView vatDutyIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (vatDutyIncludedView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the FrameLayout cast of the root is the only
      // step left that can throw.
      return new ProductPriceDisplayCasetViewBinding((FrameLayout) rootView, clPriceLayout,
          couponApply, ivBg, priceLabel, priceView, salesVolumeLabel1, salesVolumeLabel2,
          vatDutyIncludedView);
    }
    // For example, a layout lacking both priceView and vatDutyIncludedView reports priceView, the
    // earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same exception type the
    // single-view bindings throw for a null root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
