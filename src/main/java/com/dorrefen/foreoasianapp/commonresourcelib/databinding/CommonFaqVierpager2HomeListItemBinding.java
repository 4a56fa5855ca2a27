/*
 * Binds the common_faq_vierpager2_home_list_item layout, whose root is a CardView. inflate creates
 * the tree and passes its root to bind. bind finds eight required children by ID, in field order,
 * and stops with a NullPointerException naming the first ID that is missing. The ninth view field,
 * viewFaqDeviceCard, is not looked up: it is the root itself, so it and getRoot return the same
 * object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView;

public final class CommonFaqVierpager2HomeListItemBinding implements ViewBinding {
  /**
   * Same object as viewFaqDeviceCard once bind has run.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final BatteryInfoView ivBatteryInfo;

  @NonNull
  public final ImageView ivTestIconBig;

  @NonNull
  public final ImageView listItemImageTyep2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartUse;

  @NonNull
  public final View viewFaqCardBackground;

  /**
   * Refers to the root CardView, not a child, so it is always present when bind succeeds.
   */
  @NonNull
  public final CardView viewFaqDeviceCard;

  private CommonFaqVierpager2HomeListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cvContent, @NonNull Guideline guideline,
      @NonNull BatteryInfoView ivBatteryInfo, @NonNull ImageView ivTestIconBig,
      @NonNull ImageView listItemImageTyep2, @NonNull TextView tvName, @NonNull TextView tvStartUse,
      @NonNull View viewFaqCardBackground, @NonNull CardView viewFaqDeviceCard) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.guideline = guideline;
    this.ivBatteryInfo = ivBatteryInfo;
    this.ivTestIconBig = ivTestIconBig;
    this.listItemImageTyep2 = listItemImageTyep2;
    this.tvName = tvName;
    this.tvStartUse = tvStartUse;
    this.viewFaqCardBackground = viewFaqCardBackground;
    this.viewFaqDeviceCard = viewFaqDeviceCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqVierpager2HomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqVierpager2HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the layout's own root comes back. It is then attached
    // by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_faq_vierpager2_home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqVierpager2HomeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being sought, so the break carries the ID of the
    // view that was not found. For example, if tv_name is missing, the five views before it are
    // found and the error names tv_name; tv_start_use and viewFaqCardBackground are never
    // searched.
    missingId: {
      id = R.id.cv_content;
      // findChildViewById only searches below rootView and returns null when nothing matches.
      ConstraintLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_battery_info;
      BatteryInfoView ivBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryInfo == null) {
        break missingId;
      }

      id = R.id.iv_test_icon_big;
      ImageView ivTestIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivTestIconBig == null) {
        break missingId;
      }

      id = R.id.list_item_image_tyep2;
      ImageView listItemImageTyep2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemImageTyep2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_use;
      TextView tvStartUse = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUse == null) {
        break missingId;
      }

      // This is the only ID in this method written in camelCase rather than snake_case, matching
      // the name used in the layout.
      id = R.id.viewFaqCardBackground;
      View viewFaqCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqCardBackground == null) {
        break missingId;
      }

      // The device card is taken by casting the root rather than by a lookup, because the child
      // search never matches the root view.
      CardView viewFaqDeviceCard = (CardView) rootView;

      // This runs only after all eight lookups succeed. Both CardView casts throw
      // ClassCastException if the layout root is another type.
      return new CommonFaqVierpager2HomeListItemBinding((CardView) rootView, cvContent, guideline,
          ivBatteryInfo, ivTestIconBig, listItemImageTyep2, tvName, tvStartUse,
          viewFaqCardBackground, viewFaqDeviceCard);
    }
    // Converts the ID left by the failed step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
