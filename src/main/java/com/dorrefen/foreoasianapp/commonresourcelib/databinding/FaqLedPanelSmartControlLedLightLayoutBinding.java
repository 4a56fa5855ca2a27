/*
 * Gives typed access to the nine child views of the LED light section layout, whose root is a
 * LinearLayout. Inflating goes through bind, which checks each id in a fixed order and throws a
 * NullPointerException naming the first one not found. Otherwise it builds the binding through the
 * private constructor, with every field final and non-null. Several ids, such as intensityDivider,
 * ledLightSegment and nirIntensity, also appear in the full smart-control binding; each binding
 * searches only under the root it is given.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;

public final class FaqLedPanelSmartControlLedLightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupName3;

  @NonNull
  public final View intensityDivider;

  @NonNull
  public final ImageView ledBeadIcon;

  @NonNull
  public final ImageView ledLightBg;

  @NonNull
  public final DynamicSegmentGroup ledLightSegment;

  /**
   * ledWavelength1Icon and ledWavelength2Icon have the same type and differ only by id, so
   * swapping their ids in the layout still binds without error.
   */
  @NonNull
  public final ImageView ledWavelength1Icon;

  @NonNull
  public final ImageView ledWavelength2Icon;

  @NonNull
  public final LinearLayout ledWavelengthLayout;

  @NonNull
  public final NirSwitchView nirIntensity;

  /**
   * Ten positional arguments, four of them ImageView. Their order must follow the field list, or
   * the wrong views are bound without any compile error.
   */
  private FaqLedPanelSmartControlLedLightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupName3, @NonNull View intensityDivider, @NonNull ImageView ledBeadIcon,
      @NonNull ImageView ledLightBg, @NonNull DynamicSegmentGroup ledLightSegment,
      @NonNull ImageView ledWavelength1Icon, @NonNull ImageView ledWavelength2Icon,
      @NonNull LinearLayout ledWavelengthLayout, @NonNull NirSwitchView nirIntensity) {
    this.rootView = rootView;
    this.groupName3 = groupName3;
    this.intensityDivider = intensityDivider;
    this.ledBeadIcon = ledBeadIcon;
    this.ledLightBg = ledLightBg;
    this.ledLightSegment = ledLightSegment;
    this.ledWavelength1Icon = ledWavelength1Icon;
    this.ledWavelength2Icon = ledWavelength2Icon;
    this.ledWavelengthLayout = ledWavelengthLayout;
    this.nirIntensity = nirIntensity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLedPanelSmartControlLedLightLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLedPanelSmartControlLedLightLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.faq_led_panel_smart_control_led_light_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, the type it is cast to when constructing. Lookups follow the
   * field order, groupName3 first and nirIntensity last.
   */
  @NonNull
  public static FaqLedPanelSmartControlLedLightLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.groupName3;
      // If this returns null, id already holds R.id.groupName3, and the message names it without
      // any later lookup running.
      TextView groupName3 = ViewBindings.findChildViewById(rootView, id);
      if (groupName3 == null) {
        break missingId;
      }

      id = R.id.intensityDivider;
      View intensityDivider = ViewBindings.findChildViewById(rootView, id);
      if (intensityDivider == null) {
        break missingId;
      }

      id = R.id.ledBeadIcon;
      ImageView ledBeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ledBeadIcon == null) {
        break missingId;
      }

      id = R.id.ledLightBg;
      ImageView ledLightBg = ViewBindings.findChildViewById(rootView, id);
      if (ledLightBg == null) {
        break missingId;
      }

      id = R.id.ledLightSegment;
      DynamicSegmentGroup ledLightSegment = ViewBindings.findChildViewById(rootView, id);
      if (ledLightSegment == null) {
        break missingId;
      }

      id = R.id.ledWavelength1Icon;
      ImageView ledWavelength1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ledWavelength1Icon == null) {
        break missingId;
      }

      id = R.id.ledWavelength2Icon;
      ImageView ledWavelength2Icon = ViewBindings.findChildViewById(rootView, id);
      if (ledWavelength2Icon == null) {
        break missingId;
      }

      id = R.id.ledWavelengthLayout;
      LinearLayout ledWavelengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledWavelengthLayout == null) {
        break missingId;
      }

      id = R.id.nirIntensity;
      NirSwitchView nirIntensity = ViewBindings.findChildViewById(rootView, id);
      if (nirIntensity == null) {
        break missingId;
      }

      // Runs only once all nine lookups have returned non-null views.
      return new FaqLedPanelSmartControlLedLightLayoutBinding((LinearLayout) rootView, groupName3,
          intensityDivider, ledBeadIcon, ledLightBg, ledLightSegment, ledWavelength1Icon,
          ledWavelength2Icon, ledWavelengthLayout, nirIntensity);
    }
    // Example: with ledBeadIcon absent, the two ids before it were found and id holds
    // R.id.ledBeadIcon, so the exception text ends in id/ledBeadIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
