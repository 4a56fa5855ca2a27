/*
 * Binds the product_subscribe_recycleview_item_view1 layout, a LinearLayout root with a checkbox,
 * a price view, a serving description and a title, to typed fields. bind looks up the four
 * children by id and builds the binding only if all are present; otherwise it throws, naming the
 * first missing id. llOtpayout is not looked up, because it is the root itself, so getRoot() and
 * llOtpayout return the same view.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.list.view.PriceView;

public final class ProductSubscribeRecycleviewItemView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOtpurchase;

  /**
   * Set from the root rather than found by id, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout llOtpayout;

  @NonNull
  public final PriceView otpPriceView;

  @NonNull
  public final TextView otpServingDesc;

  @NonNull
  public final AppCompatTextView otpTitle;

  private ProductSubscribeRecycleviewItemView1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOtpurchase, @NonNull LinearLayout llOtpayout,
      @NonNull PriceView otpPriceView, @NonNull TextView otpServingDesc,
      @NonNull AppCompatTextView otpTitle) {
    this.rootView = rootView;
    this.cbOtpurchase = cbOtpurchase;
    this.llOtpayout = llOtpayout;
    this.otpPriceView = otpPriceView;
    this.otpServingDesc = otpServingDesc;
    this.otpTitle = otpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubscribeRecycleviewItemView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and its layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubscribeRecycleviewItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the root gets
    // parent-based layout parameters either way; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.product_subscribe_recycleview_item_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubscribeRecycleviewItemView1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbOtpurchase;
      CheckBox cbOtpurchase = ViewBindings.findChildViewById(rootView, id);
      if (cbOtpurchase == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the checkbox
      // lookup but before the price lookup.
      LinearLayout llOtpayout = (LinearLayout) rootView;

      id = R.id.otpPriceView;
      PriceView otpPriceView = ViewBindings.findChildViewById(rootView, id);
      if (otpPriceView == null) {
        break missingId;
      }

      id = R.id.otpServingDesc;
      TextView otpServingDesc = ViewBindings.findChildViewById(rootView, id);
      if (otpServingDesc == null) {
        break missingId;
      }

      id = R.id.otpTitle;
      AppCompatTextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      return new ProductSubscribeRecycleviewItemView1Binding((LinearLayout) rootView, cbOtpurchase,
          llOtpayout, otpPriceView, otpServingDesc, otpTitle);
    }
    // With only otpTitle missing, the three earlier lookups pass and id holds the otpTitle id, so
    // the message ends with package:id/otpTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
