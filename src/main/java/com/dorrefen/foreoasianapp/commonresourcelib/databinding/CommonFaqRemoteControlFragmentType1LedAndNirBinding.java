/*
 * Holds typed references to the eight child views of the
 * common_faq_remote_control_fragment_type_1_led_and_nir layout: two icons, a LinearLayout llLed, a
 * RelativeLayout rlSwitchLed, a CheckBox switchLed and three text views. inflate builds the layout
 * from its resource and bind resolves the children. A binding exists only if every lookup
 * succeeded, so callers can use any field without null checks. The root is cast to CardView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class CommonFaqRemoteControlFragmentType1LedAndNirBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final ImageView iconType1;

  @NonNull
  public final LinearLayout llLed;

  @NonNull
  public final RelativeLayout rlSwitchLed;

  /**
   * Because this is typed as CheckBox, its checked state is read and set through CompoundButton
   * methods such as isChecked and setChecked.
   */
  @NonNull
  public final CheckBox switchLed;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLedDescSubtitle;

  @NonNull
  public final TextView tvTypeTitle1;

  /**
   * The constructor is private so that bind is its only caller, and bind passes only views it has
   * already checked against null.
   */
  private CommonFaqRemoteControlFragmentType1LedAndNirBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType1, @NonNull ImageView iconType1,
      @NonNull LinearLayout llLed, @NonNull RelativeLayout rlSwitchLed,
      @NonNull CheckBox switchLed, @NonNull TextView tvDesc, @NonNull TextView tvLedDescSubtitle,
      @NonNull TextView tvTypeTitle1) {
    this.rootView = rootView;
    this.iconTitleType1 = iconTitleType1;
    this.iconType1 = iconType1;
    this.llLed = llLed;
    this.rlSwitchLed = rlSwitchLed;
    this.switchLed = switchLed;
    this.tvDesc = tvDesc;
    this.tvLedDescSubtitle = tvLedDescSubtitle;
    this.tvTypeTitle1 = tvTypeTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType1LedAndNirBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType1LedAndNirBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so the returned view is the layout root that bind
    // needs, and the optional attach follows. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_faq_remote_control_fragment_type_1_led_and_nir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqRemoteControlFragmentType1LedAndNirBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure path can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id left at that lookup's ID. For example,
    // if tv_desc is missing, the five lookups before it succeed, id is R.id.tv_desc at the break,
    // and the thrown message names tv_desc.
    missingId: {
      id = R.id.icon_title_type_1;
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      id = R.id.icon_type_1;
      ImageView iconType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconType1 == null) {
        break missingId;
      }

      id = R.id.ll_led;
      LinearLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.rl_switch_led;
      RelativeLayout rlSwitchLed = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLed == null) {
        break missingId;
      }

      id = R.id.switch_led;
      CheckBox switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_led_desc_subtitle;
      TextView tvLedDescSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedDescSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title_1;
      TextView tvTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null, and the cast throws
      // ClassCastException if the root is not a CardView.
      return new CommonFaqRemoteControlFragmentType1LedAndNirBinding((CardView) rootView,
          iconTitleType1, iconType1, llLed, rlSwitchLed, switchLed, tvDesc, tvLedDescSubtitle,
          tvTypeTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
