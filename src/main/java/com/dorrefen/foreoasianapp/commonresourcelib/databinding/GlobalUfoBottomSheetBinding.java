/*
 * Binds the global_ufo_bottom_sheet layout, whose ConstraintLayout root also backs the
 * ufoBottomSheet field. bind searches for nine required children in order and throws at the first
 * one absent. It then reuses the root for the tenth field instead of looking it up. Each instance
 * therefore exposes the same root twice, through getRoot and through ufoBottomSheet.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView;

public final class GlobalUfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView battery;

  @NonNull
  public final ImageView deviceExperience;

  /**
   * The three divider fields are plain Views, each bound from its own id.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textDeviceRegistrationDetails;

  @NonNull
  public final TextView textFaq;

  @NonNull
  public final TextView textTips;

  /**
   * Holds the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout ufoBottomSheet;

  /**
   * Callers receive rootView and ufoBottomSheet as two arguments, but bind passes the same root
   * for both.
   */
  private GlobalUfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView battery, @NonNull ImageView deviceExperience,
      @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull View dividerTwo,
      @NonNull TextView textDeviceName, @NonNull TextView textDeviceRegistrationDetails,
      @NonNull TextView textFaq, @NonNull TextView textTips,
      @NonNull ConstraintLayout ufoBottomSheet) {
    this.rootView = rootView;
    this.battery = battery;
    this.deviceExperience = deviceExperience;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerTwo = dividerTwo;
    this.textDeviceName = textDeviceName;
    this.textDeviceRegistrationDetails = textDeviceRegistrationDetails;
    this.textFaq = textFaq;
    this.textTips = textTips;
    this.ufoBottomSheet = ufoBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalUfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalUfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the bottom sheet root itself, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.global_ufo_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalUfoBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If divider_second is absent, battery, device_experience and divider_first are found and
    // dropped, and the message names R.id.divider_second.
    missingId: {
      id = R.id.battery;
      BatteryView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.device_experience;
      ImageView deviceExperience = ViewBindings.findChildViewById(rootView, id);
      if (deviceExperience == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_device_registration_details;
      TextView textDeviceRegistrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceRegistrationDetails == null) {
        break missingId;
      }

      id = R.id.text_faq;
      TextView textFaq = ViewBindings.findChildViewById(rootView, id);
      if (textFaq == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // No id lookup happens for this field because the root itself is the view. This step cannot
      // fail for a missing id, only through the cast, with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout ufoBottomSheet = (ConstraintLayout) rootView;

      // The root is passed twice here, once as rootView and once as ufoBottomSheet.
      return new GlobalUfoBottomSheetBinding((ConstraintLayout) rootView, battery, deviceExperience,
          dividerFirst, dividerSecond, dividerTwo, textDeviceName, textDeviceRegistrationDetails,
          textFaq, textTips, ufoBottomSheet);
    }
    // Only lookups inside the block can reach this point, so id always holds the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
