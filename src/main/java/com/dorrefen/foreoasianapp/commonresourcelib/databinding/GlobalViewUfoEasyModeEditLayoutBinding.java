/*
 * Holds typed references to the views of the easy-mode edit layout. Its root is a CardView holding
 * close and confirm controls, an LED switch and colour image, two radio groups with five
 * DynamicColorRadioButtons, several text views and a BigMinusValuePlusView. inflate inflates the
 * layout resource and hands the result to bind, and bind can also be called directly on a view
 * already inflated from that layout. bind looks up every child by id in a fixed order and either
 * builds the binding with all of them or throws naming the first id it could not find. The fields
 * are final, so a binding keeps the views it was built with.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;

public final class GlobalViewUfoEasyModeEditLayoutBinding implements ViewBinding {
  /**
   * The view bind received, cast to CardView; it is private and reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLedColor;

  /**
   * The five radio buttons and the two radio groups are separate fields, and nothing here records
   * which button sits in which group; that comes from the layout.
   */
  @NonNull
  public final DynamicColorRadioButton radioButtonConstant;

  @NonNull
  public final DynamicColorRadioButton radioButtonCooling;

  @NonNull
  public final DynamicColorRadioButton radioButtonHeating;

  @NonNull
  public final DynamicColorRadioButton radioButtonOff;

  @NonNull
  public final DynamicColorRadioButton radioButtonPulse;

  @NonNull
  public final RadioGroup radioGroupIntensity;

  @NonNull
  public final RadioGroup radioGroupPatter;

  @NonNull
  public final CheckBox switchLed;

  @NonNull
  public final RichTextView tvColorDesc;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLedPattern;

  @NonNull
  public final TextView tvTSonicIntensity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final BigMinusValuePlusView viewActionTSonicController;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor stores the references as given and does no checks of its own.
   */
  private GlobalViewUfoEasyModeEditLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLedColor, @NonNull DynamicColorRadioButton radioButtonConstant,
      @NonNull DynamicColorRadioButton radioButtonCooling,
      @NonNull DynamicColorRadioButton radioButtonHeating,
      @NonNull DynamicColorRadioButton radioButtonOff,
      @NonNull DynamicColorRadioButton radioButtonPulse, @NonNull RadioGroup radioGroupIntensity,
      @NonNull RadioGroup radioGroupPatter, @NonNull CheckBox switchLed,
      @NonNull RichTextView tvColorDesc, @NonNull TextView tvColorTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvLedPattern,
      @NonNull TextView tvTSonicIntensity, @NonNull TextView tvTemperature,
      @NonNull BigMinusValuePlusView viewActionTSonicController) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLedColor = ivLedColor;
    this.radioButtonConstant = radioButtonConstant;
    this.radioButtonCooling = radioButtonCooling;
    this.radioButtonHeating = radioButtonHeating;
    this.radioButtonOff = radioButtonOff;
    this.radioButtonPulse = radioButtonPulse;
    this.radioGroupIntensity = radioGroupIntensity;
    this.radioGroupPatter = radioGroupPatter;
    this.switchLed = switchLed;
    this.tvColorDesc = tvColorDesc;
    this.tvColorTitle = tvColorTitle;
    this.tvConfirm = tvConfirm;
    this.tvLedPattern = tvLedPattern;
    this.tvTSonicIntensity = tvTSonicIntensity;
    this.tvTemperature = tvTemperature;
    this.viewActionTSonicController = viewActionTSonicController;
  }

  /**
   * Returns the same CardView that bind started from, so this is the view a caller adds to a
   * container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent and
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static GlobalViewUfoEasyModeEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalViewUfoEasyModeEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; a non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.global_view_ufo_easy_mode_edit_layout, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent fails at addView,
    // so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout lacking any required id throws here
    // instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static GlobalViewUfoEasyModeEditLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it still holds the
    // id of the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this block, and the block otherwise ends in a
    // return, so the code after it runs only when a view is missing.
    missingId: {
      // Ids are checked in this order; if both ivClose and tvConfirm were absent, the error names
      // ivClose because it is looked up first.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLedColor;
      ImageView ivLedColor = ViewBindings.findChildViewById(rootView, id);
      if (ivLedColor == null) {
        break missingId;
      }

      id = R.id.radio_button_constant;
      DynamicColorRadioButton radioButtonConstant = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonConstant == null) {
        break missingId;
      }

      id = R.id.radio_button_Cooling;
      DynamicColorRadioButton radioButtonCooling = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCooling == null) {
        break missingId;
      }

      id = R.id.radio_button_Heating;
      DynamicColorRadioButton radioButtonHeating = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHeating == null) {
        break missingId;
      }

      id = R.id.radio_button_Off;
      DynamicColorRadioButton radioButtonOff = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOff == null) {
        break missingId;
      }

      id = R.id.radio_button_pulse;
      DynamicColorRadioButton radioButtonPulse = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPulse == null) {
        break missingId;
      }

      id = R.id.radio_group_intensity;
      RadioGroup radioGroupIntensity = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIntensity == null) {
        break missingId;
      }

      id = R.id.radio_group_patter;
      RadioGroup radioGroupPatter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPatter == null) {
        break missingId;
      }

      id = R.id.switch_led;
      CheckBox switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.tvColorDesc;
      RichTextView tvColorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvColorDesc == null) {
        break missingId;
      }

      id = R.id.tvColorTitle;
      TextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLedPattern;
      TextView tvLedPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvLedPattern == null) {
        break missingId;
      }

      id = R.id.tvTSonicIntensity;
      TextView tvTSonicIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvTSonicIntensity == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.view_action_t_sonic_controller;
      BigMinusValuePlusView viewActionTSonicController = ViewBindings.findChildViewById(rootView, id);
      if (viewActionTSonicController == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a root that is not a
      // CardView throws ClassCastException rather than the missing-id error.
      return new GlobalViewUfoEasyModeEditLayoutBinding((CardView) rootView, ivClose, ivLedColor,
          radioButtonConstant, radioButtonCooling, radioButtonHeating, radioButtonOff,
          radioButtonPulse, radioGroupIntensity, radioGroupPatter, switchLed, tvColorDesc,
          tvColorTitle, tvConfirm, tvLedPattern, tvTSonicIntensity, tvTemperature,
          viewActionTSonicController);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that catches a failed bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
