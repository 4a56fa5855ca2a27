/*
 * Gives typed, final references to the views of one layout resource so callers avoid repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind, which finds each
 * required child by id under that root and passes them, with the root, to the private constructor.
 * bind can also be called directly on a view that was inflated elsewhere. An instance is only
 * built once all thirty children are found, so no field of a returned binding is null, and getRoot
 * returns the root for the caller to place on screen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot; the
 * class is final and its constructor private, so bind is the only path that creates an instance.
 */
public final class GlobalUfoCustommodeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSaveLayout;

  @NonNull
  public final TextView btnSaveChanges;

  @NonNull
  public final FrameLayout flColorBar;

  @NonNull
  public final ImageView ivDoubt;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llTemperatureContent;

  @NonNull
  public final TextView pulsationIntensityHint;

  /**
   * The four intensity buttons and the three temperature buttons are held as separate fields next
   * to their RadioGroup fields, so callers can reach a single button without going through a
   * group.
   */
  @NonNull
  public final DynamicColorRadioButton radioBottonIntensity1;

  @NonNull
  public final DynamicColorRadioButton radioBottonIntensity2;

  @NonNull
  public final DynamicColorRadioButton radioBottonIntensity3;

  @NonNull
  public final DynamicColorRadioButton radioBottonIntensity4;

  @NonNull
  public final DynamicColorRadioButton radioBottonTemperature1;

  @NonNull
  public final DynamicColorRadioButton radioBottonTemperature2;

  @NonNull
  public final DynamicColorRadioButton radioBottonTemperature3;

  @NonNull
  public final RadioGroup radioGroupIntensity;

  @NonNull
  public final RadioGroup radioGroupTemperature;

  @NonNull
  public final TextView startTreatment;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final TextView tempTvSuffix;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvActionTSonicControllerTitle;

  @NonNull
  public final TextView tvColorHint;

  @NonNull
  public final TextView tvColorPick;

  @NonNull
  public final TextView tvHintSelectColor;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView ufoLight;

  @NonNull
  public final BigMinusValuePlusView viewActionTSonicController;

  /**
   * These three are typed only as View, so callers get just the View methods unless they cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  private GlobalUfoCustommodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSaveLayout, @NonNull TextView btnSaveChanges,
      @NonNull FrameLayout flColorBar, @NonNull ImageView ivDoubt, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llTemperatureContent, @NonNull TextView pulsationIntensityHint,
      @NonNull DynamicColorRadioButton radioBottonIntensity1,
      @NonNull DynamicColorRadioButton radioBottonIntensity2,
      @NonNull DynamicColorRadioButton radioBottonIntensity3,
      @NonNull DynamicColorRadioButton radioBottonIntensity4,
      @NonNull DynamicColorRadioButton radioBottonTemperature1,
      @NonNull DynamicColorRadioButton radioBottonTemperature2,
      @NonNull DynamicColorRadioButton radioBottonTemperature3,
      @NonNull RadioGroup radioGroupIntensity, @NonNull RadioGroup radioGroupTemperature,
      @NonNull TextView startTreatment, @NonNull TextView tempTv, @NonNull TextView tempTvSuffix,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvActionTSonicControllerTitle,
      @NonNull TextView tvColorHint, @NonNull TextView tvColorPick,
      @NonNull TextView tvHintSelectColor, @NonNull TextView tvTemperature,
      @NonNull TextView ufoLight, @NonNull BigMinusValuePlusView viewActionTSonicController,
      @NonNull View viewOne, @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.bottomSaveLayout = bottomSaveLayout;
    this.btnSaveChanges = btnSaveChanges;
    this.flColorBar = flColorBar;
    this.ivDoubt = ivDoubt;
    this.ivTriangle = ivTriangle;
    this.llTemperatureContent = llTemperatureContent;
    this.pulsationIntensityHint = pulsationIntensityHint;
    this.radioBottonIntensity1 = radioBottonIntensity1;
    this.radioBottonIntensity2 = radioBottonIntensity2;
    this.radioBottonIntensity3 = radioBottonIntensity3;
    this.radioBottonIntensity4 = radioBottonIntensity4;
    this.radioBottonTemperature1 = radioBottonTemperature1;
    this.radioBottonTemperature2 = radioBottonTemperature2;
    this.radioBottonTemperature3 = radioBottonTemperature3;
    this.radioGroupIntensity = radioGroupIntensity;
    this.radioGroupTemperature = radioGroupTemperature;
    this.startTreatment = startTreatment;
    this.tempTv = tempTv;
    this.tempTvSuffix = tempTvSuffix;
    this.toolbar = toolbar;
    this.tvActionTSonicControllerTitle = tvActionTSonicControllerTitle;
    this.tvColorHint = tvColorHint;
    this.tvColorPick = tvColorPick;
    this.tvHintSelectColor = tvHintSelectColor;
    this.tvTemperature = tvTemperature;
    this.ufoLight = ufoLight;
    this.viewActionTSonicController = viewActionTSonicController;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same root instance on every call; the cast to ConstraintLayout already happened in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root element has no parent to build its layout params from, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static GlobalUfoCustommodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalUfoCustommodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the attach decision to the lines below.
    View root = inflater.inflate(R.layout.global_ufo_custommode_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root is already inside
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids; the root must also be a ConstraintLayout,
   * otherwise the cast in the final return throws ClassCastException, though only after every
   * lookup has succeeded.
   */
  @NonNull
  public static GlobalUfoCustommodeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first id
    // that was not found; reaching the return inside the block skips the throw below.
    missingId: {
      id = R.id.bottomSaveLayout;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the assignment to a typed local is a cast, so a view of another class carrying this id
      // throws ClassCastException here.
      LinearLayout bottomSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSaveLayout == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      TextView btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.fl_color_bar;
      FrameLayout flColorBar = ViewBindings.findChildViewById(rootView, id);
      if (flColorBar == null) {
        break missingId;
      }

      id = R.id.iv_doubt;
      ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_temperature_content;
      LinearLayout llTemperatureContent = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureContent == null) {
        break missingId;
      }

      id = R.id.pulsation_intensity_hint;
      TextView pulsationIntensityHint = ViewBindings.findChildViewById(rootView, id);
      if (pulsationIntensityHint == null) {
        break missingId;
      }

      // The intensity buttons are checked before their group at radio_group_intensity; the lookup
      // order only decides which id gets reported when several are missing.
      id = R.id.radio_botton_intensity1;
      DynamicColorRadioButton radioBottonIntensity1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBottonIntensity1 == null) {
        break missingId;
      }

      id = R.id.radio_botton_intensity2;
      DynamicColorRadioButton radioBottonIntensity2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBottonIntensity2 == null) {
        break missingId;
      }

      id = R.id.radio_botton_intensity3;
      DynamicColorRadioButton radioBottonIntensity3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBottonIntensity3 == null) {
        break missingId;
      }

      id = R.id.radio_botton_intensity4;
      DynamicColorRadioButton radioBottonIntensity4 = ViewBindings.findChildViewById(rootView, id);
      if (radioBottonIntensity4 == null) {
        break missingId;
      }

      id = R.id.radio_botton_temperature1;
      DynamicColorRadioButton radioBottonTemperature1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBottonTemperature1 == null) {
        break missingId;
      }

      id = R.id.radio_botton_temperature2;
      DynamicColorRadioButton radioBottonTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBottonTemperature2 == null) {
        break missingId;
      }

      id = R.id.radio_botton_temperature3;
      DynamicColorRadioButton radioBottonTemperature3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBottonTemperature3 == null) {
        break missingId;
      }

      id = R.id.radio_group_intensity;
      RadioGroup radioGroupIntensity = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIntensity == null) {
        break missingId;
      }

      id = R.id.radio_group_temperature;
      RadioGroup radioGroupTemperature = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTemperature == null) {
        break missingId;
      }

      id = R.id.start_treatment;
      TextView startTreatment = ViewBindings.findChildViewById(rootView, id);
      if (startTreatment == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      TextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.temp_tv_suffix;
      TextView tempTvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tempTvSuffix == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant the photorejuvenation binding uses, but each lookup
      // is limited to its own root, so the two layouts do not clash.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action_t_sonic_controller_title;
      TextView tvActionTSonicControllerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTSonicControllerTitle == null) {
        break missingId;
      }

      id = R.id.tv_color_hint;
      TextView tvColorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvColorHint == null) {
        break missingId;
      }

      id = R.id.tv_color_pick;
      TextView tvColorPick = ViewBindings.findChildViewById(rootView, id);
      if (tvColorPick == null) {
        break missingId;
      }

      id = R.id.tv_hint_select_color;
      TextView tvHintSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSelectColor == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.ufo_light;
      TextView ufoLight = ViewBindings.findChildViewById(rootView, id);
      if (ufoLight == null) {
        break missingId;
      }

      id = R.id.view_action_t_sonic_controller;
      BigMinusValuePlusView viewActionTSonicController = ViewBindings.findChildViewById(rootView, id);
      if (viewActionTSonicController == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // At this point every local has passed its null check, so the constructor gets a complete
      // set of references.
      return new GlobalUfoCustommodeFragmentBinding((ConstraintLayout) rootView, bottomSaveLayout,
          btnSaveChanges, flColorBar, ivDoubt, ivTriangle, llTemperatureContent,
          pulsationIntensityHint, radioBottonIntensity1, radioBottonIntensity2, radioBottonIntensity3,
          radioBottonIntensity4, radioBottonTemperature1, radioBottonTemperature2,
          radioBottonTemperature3, radioGroupIntensity, radioGroupTemperature, startTreatment,
          tempTv, tempTvSuffix, toolbar, tvActionTSonicControllerTitle, tvColorHint, tvColorPick,
          tvHintSelectColor, tvTemperature, ufoLight, viewActionTSonicController, viewOne,
          viewThree, viewTwo);
    }
    // Example: if bottomSaveLayout and btn_save_changes are found but fl_color_bar is not, id
    // equals R.id.fl_color_bar, and getResourceName turns it into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
