/*
 * Binds the type-3 led card of the setting-control FAQ layout, exposing two image views, three
 * text views, a LinearLayout, a RelativeLayout and a LowHighButtonView. inflate produces the view
 * tree from the layout resource and hands it to bind. bind finds all eight children in the order
 * the fields are declared, throws on the first that is absent, and otherwise builds the binding
 * with the root cast to CardView. The ids mix snake_case and camelCase, and each field name
 * follows its id as written.
 */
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView;

public final class CommonFaqSettingControlFragmentType3LedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTitleType12;

  /**
   * A custom LowHighButtonView from the global customview package. bind requires the view with
   * this id to be that type.
   */
  @NonNull
  public final LowHighButtonView ledPulseControlLayout;

  @NonNull
  public final LinearLayout llLed;

  @NonNull
  public final RelativeLayout rlLedLight;

  @NonNull
  public final ImageView tipLedLightTitleIcon;

  @NonNull
  public final TextView tvLedLight;

  @NonNull
  public final TextView tvLedLightEnd;

  @NonNull
  public final TextView tvLedLightTitle;

  /**
   * Private: instances come only from bind, which passes only non-null arguments.
   */
  private CommonFaqSettingControlFragmentType3LedBinding(@NonNull CardView rootView,
      @NonNull ImageView iconTitleType12, @NonNull LowHighButtonView ledPulseControlLayout,
      @NonNull LinearLayout llLed, @NonNull RelativeLayout rlLedLight,
      @NonNull ImageView tipLedLightTitleIcon, @NonNull TextView tvLedLight,
      @NonNull TextView tvLedLightEnd, @NonNull TextView tvLedLightTitle) {
    this.rootView = rootView;
    this.iconTitleType12 = iconTitleType12;
    this.ledPulseControlLayout = ledPulseControlLayout;
    this.llLed = llLed;
    this.rlLedLight = rlLedLight;
    this.tipLedLightTitleIcon = tipLedLightTitleIcon;
    this.tvLedLight = tvLedLight;
    this.tvLedLightEnd = tvLedLightEnd;
    this.tvLedLightTitle = tvLedLightTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType3LedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params, so add getRoot() to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType3LedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_faq_setting_control_fragment_type_3_led, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqSettingControlFragmentType3LedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups share one id variable. A null at any of them breaks here with id left on the
    // failed lookup.
    missingId: {
      id = R.id.icon_title_type_12;
      ImageView iconTitleType12 = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleType12 == null) {
        break missingId;
      }

      // camelCase ids are referenced exactly as declared in the layout, so renaming either side
      // breaks this R.id reference at compile time.
      id = R.id.ledPulseControlLayout;
      LowHighButtonView ledPulseControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (ledPulseControlLayout == null) {
        break missingId;
      }

      id = R.id.ll_led;
      LinearLayout llLed = ViewBindings.findChildViewById(rootView, id);
      if (llLed == null) {
        break missingId;
      }

      id = R.id.rl_led_light;
      RelativeLayout rlLedLight = ViewBindings.findChildViewById(rootView, id);
      if (rlLedLight == null) {
        break missingId;
      }

      id = R.id.tipLedLightTitleIcon;
      ImageView tipLedLightTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipLedLightTitleIcon == null) {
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

      id = R.id.tvLedLightTitle;
      TextView tvLedLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedLightTitle == null) {
        break missingId;
      }

      // The CardView cast here throws ClassCastException if the layout root is another view type.
      // It runs only after every lookup has succeeded.
      return new CommonFaqSettingControlFragmentType3LedBinding((CardView) rootView,
          iconTitleType12, ledPulseControlLayout, llLed, rlLedLight, tipLedLightTitleIcon,
          tvLedLight, tvLedLightEnd, tvLedLightTitle);
    }
    // For example, a layout without tv_led_light_end passes the first six lookups and breaks at
    // the seventh, and the message names tv_led_light_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
