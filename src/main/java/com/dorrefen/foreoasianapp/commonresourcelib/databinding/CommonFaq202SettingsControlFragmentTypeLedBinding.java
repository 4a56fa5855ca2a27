package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

public final class CommonFaq202SettingsControlFragmentTypeLedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleLed;

  @NonNull
  public final ImageView iconTypeLedHint;

  @NonNull
  public final DynamicSegmentGroup ledSegment;

  /**
   * Typed as plain View, so a view of any kind carrying this id satisfies bind.
   */
  @NonNull
  public final View ledSegmentDivider;

  @NonNull
  public final LinearLayout llLed;

  @NonNull
  public final NirSwitchView nirIntensity;

  @NonNull
  public final RelativeLayout rlLedLight;

  @NonNull
  public final TextView tvLedLight;

  @NonNull
  public final TextView tvLedLightEnd;

  @NonNull
  public final TextView tvTitleLed;

  private CommonFaq202SettingsControlFragmentTypeLedBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleLed, @NonNull ImageView iconTypeLedHint,
      @NonNull DynamicSegmentGroup ledSegment, @NonNull View ledSegmentDivider,
      @NonNull LinearLayout llLed, @NonNull NirSwitchView nirIntensity,
      @NonNull RelativeLayout rlLedLight, @NonNull TextView tvLedLight,
      @NonNull TextView tvLedLightEnd, @NonNull TextView tvTitleLed) {
    this.rootView = rootView;
    this.iconTitleLed = iconTitleLed;
    this.iconTypeLedHint = iconTypeLedHint;
    this.ledSegment = ledSegment;
    this.ledSegmentDivider = ledSegmentDivider;
    this.llLed = llLed;
    this.nirIntensity = nirIntensity;
    this.rlLedLight = rlLedLight;
    this.tvLedLight = tvLedLight;
    this.tvLedLightEnd = tvLedLightEnd;
    this.tvTitleLed = tvTitleLed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentTypeLedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentTypeLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root; attaching is done next
    // only on request.
    View root = inflater.inflate(R.layout.common_faq202_settings_control_fragment_type_led, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentTypeLedBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The order of these blocks decides which id is reported when several views are missing. For
    // example, with both tv_led_light and tv_title_led absent, only tv_led_light is named, because
    // its check comes first.
    missingId: {
      id = R.id.icon_title_led;
      // The found view is cast to the declared type on assignment. A view with this id but a
      // different type therefore throws ClassCastException instead of breaking out with a
      // missing-view message.
      ImageView iconTitleLed = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleLed == null) {
        break missingId;
      }

      id = R.id.icon_type_led_hint;
      ImageView iconTypeLedHint = ViewBindings.findChildViewById(rootView, id);
      if (iconTypeLedHint == null) {
        break missingId;
      }

      id = R.id.ledSegment;
      DynamicSegmentGroup ledSegment = ViewBindings.findChildViewById(rootView, id);
      if (ledSegment == null) {
        break missingId;
      }

      id = R.id.ledSegmentDivider;
      View ledSegmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (ledSegmentDivider == null) {
        break missingId;
      }

      id = R.id.ll_led;
      LinearLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
        break missingId;
      }

      id = R.id.rl_led_light;
      RelativeLayout rlLedLight = ViewBindings.findChildViewById(rootView, id);
      if (rlLedLight == null) {
        break missingId;
      }

      id = R.id.tv_led_light;
      TextView tvLedLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLedLight == null) {
        break missingId;
      }

      id = R.id.tv_led_light_end;
      TextView tvLedLightEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLedLightEnd == null) {
        break missingId;
      }

      id = R.id.tv_title_led;
      TextView tvTitleLed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLed == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a CardView, even after all ten lookups
      // succeed.
      return new CommonFaq202SettingsControlFragmentTypeLedBinding((CardView) rootView, iconTitleLed,
          iconTypeLedHint, ledSegment, ledSegmentDivider, llLed, nirIntensity, rlLedLight,
          tvLedLight, tvLedLightEnd, tvTitleLed);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
