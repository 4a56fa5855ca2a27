/*
 * Gives typed access to the eight child views of the
 * common_faq202_settings_control_fragment_type_light_intensity layout, among them a RadioGroup and
 * three FaqLockRadioButton views. inflate builds the view tree from that resource and hands its
 * root to bind, or callers call bind directly on a view that already holds the layout. bind
 * resolves every child in a fixed order and constructs the object only once all are found, so no
 * public field is ever null. The root must be a CardView, because bind casts it to that type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqLockRadioButton;

public final class CommonFaq202SettingsControlFragmentTypeLightIntensityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType1;

  @NonNull
  public final RelativeLayout llLed;

  @NonNull
  public final RadioGroup radioGroupTypeRf;

  @NonNull
  public final FaqLockRadioButton rbRfType1;

  @NonNull
  public final FaqLockRadioButton rbRfType2;

  @NonNull
  public final FaqLockRadioButton rbRfType3;

  @NonNull
  public final TextView tvLightIntensityTry;

  @NonNull
  public final TextView tvTypeTitle1;

  private CommonFaq202SettingsControlFragmentTypeLightIntensityBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType1, @NonNull RelativeLayout llLed,
      @NonNull RadioGroup radioGroupTypeRf, @NonNull FaqLockRadioButton rbRfType1,
      @NonNull FaqLockRadioButton rbRfType2, @NonNull FaqLockRadioButton rbRfType3,
      @NonNull TextView tvLightIntensityTry, @NonNull TextView tvTypeTitle1) {
    this.rootView = rootView;
    this.iconTitleType1 = iconTitleType1;
    this.llLed = llLed;
    this.radioGroupTypeRf = radioGroupTypeRf;
    this.rbRfType1 = rbRfType1;
    this.rbRfType2 = rbRfType2;
    this.rbRfType3 = rbRfType3;
    this.tvLightIntensityTry = tvLightIntensityTry;
    this.tvTypeTitle1 = tvTypeTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentTypeLightIntensityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentTypeLightIntensityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve layout params, and attachToRoot is
    // fixed to false so the call returns the layout root that bind needs. Attaching happens on the
    // next lines, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.common_faq202_settings_control_fragment_type_light_intensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaq202SettingsControlFragmentTypeLightIntensityBinding bind(
      @NonNull View rootView) {
    // Each lookup records its ID so the failure path can name the missing view.
    int id;
    // The labeled block is the single exit for failures. The first null lookup breaks out with id
    // still set to that view's ID, and only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.icon_title_type_1;
      ImageView iconTitleType1 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType1 == null) {
        break missingId;
      }

      // Lookups run in this order, so if both ll_led and tv_type_title_1 are absent, the error
      // names ll_led because the block exits at the first miss.
      id = R.id.ll_led;
      RelativeLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.radio_group_type_rf;
      RadioGroup radioGroupTypeRf = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTypeRf == null) {
        break missingId;
      }

      id = R.id.rb_rf_type_1;
      FaqLockRadioButton rbRfType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRfType1 == null) {
        break missingId;
      }

      id = R.id.rb_rf_type_2;
      FaqLockRadioButton rbRfType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRfType2 == null) {
        break missingId;
      }

      id = R.id.rb_rf_type_3;
      FaqLockRadioButton rbRfType3 = ViewBindings.findChildViewById(rootView, id);
      if (rbRfType3 == null) {
        break missingId;
      }

      id = R.id.tvLightIntensityTry;
      TextView tvLightIntensityTry = ViewBindings.findChildViewById(rootView, id);
      if (tvLightIntensityTry == null) {
        break missingId;
      }

      id = R.id.tv_type_title_1;
      TextView tvTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if rootView is not a
      // CardView.
      return new CommonFaq202SettingsControlFragmentTypeLightIntensityBinding((CardView) rootView,
          iconTitleType1, llLed, radioGroupTypeRf, rbRfType1, rbRfType2, rbRfType3,
          tvLightIntensityTry, tvTypeTitle1);
    }
    // This is reached only after a break. getResourceName turns the integer ID into its
    // package:type/name string, so an absent rb_rf_type_2 gives a message ending in
    // id/rb_rf_type_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
