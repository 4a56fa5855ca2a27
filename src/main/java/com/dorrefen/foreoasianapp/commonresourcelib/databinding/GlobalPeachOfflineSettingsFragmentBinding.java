/*
 * Binds one inflated settings layout to typed view references: inflate turns the layout resource
 * into a view tree, bind finds each of the 35 child views by ID, and the private constructor
 * stores them in public final fields. Both inflate overloads end in bind, so every path to an
 * instance runs the same lookup. bind fails as a whole on the first absent view, so an instance
 * never exists with only some fields set. The object holds nothing beyond these references and the
 * root, and none of them change after construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NestedRadioGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView;

/**
 * Implements ViewBinding so callers can reach the tree generically through getRoot; the class is
 * final and its constructor private, so bind is the only way to create one.
 */
public final class GlobalPeachOfflineSettingsFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot and typed ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSave;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so changing one of these groups shows or hides a set of views at once.
   */
  @NonNull
  public final Group groupCoolingMode;

  @NonNull
  public final Group groupMode;

  @NonNull
  public final Group groupMotorMode;

  @NonNull
  public final Group groupRemovalMode;

  @NonNull
  public final View iplSpeedDivider;

  @NonNull
  public final Group iplSpeedGroup;

  /**
   * The layout must declare a view of a compatible class under each ID, because findChildViewById
   * returns the found view as the declared field type and a mismatched class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LowHighButtonView iplSpeedSegment;

  @NonNull
  public final TitleTryView iplSpeedTitleView;

  @NonNull
  public final ImageView ivModeDetail;

  @NonNull
  public final LinearLayout llModeDetail;

  @NonNull
  public final RelativeLayout llRadioModePro;

  @NonNull
  public final ImageView peachSettingDetailImageView;

  @NonNull
  public final RadioButton radioModeBasic;

  @NonNull
  public final RadioButton radioModePro;

  @NonNull
  public final TextView radioModeProText;

  @NonNull
  public final NestedRadioGroup radioSettingsGroupIntensity;

  @NonNull
  public final RadioButton rbBasic;

  @NonNull
  public final RadioButton rbFace;

  @NonNull
  public final RadioButton rbPro;

  @NonNull
  public final RadioGroup rgModePeach;

  @NonNull
  public final TextView textCoolingIntensity;

  @NonNull
  public final TextView textCoolingIntensitySubtitle;

  @NonNull
  public final TextView textMicrocurrentIntensity;

  @NonNull
  public final TextView textMicrocurrentIntensitySubtitle;

  @NonNull
  public final TextView textRemovalMode;

  @NonNull
  public final TextView textSettingsMode;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvModeDescription;

  /**
   * Both BigMinusValuePlusView fields share a class but are separate views found under distinct
   * IDs.
   */
  @NonNull
  public final BigMinusValuePlusView viewActionTSonicController;

  @NonNull
  public final BigMinusValuePlusView viewCoolingIntensityController;

  @NonNull
  public final View viewDividerLine;

  @NonNull
  public final View viewDividerLineSecond;

  @NonNull
  public final View viewDividerLineThird;

  @NonNull
  public final AppCompatTextView viewTxtBearSettingsDescribe;

  /**
   * Only stores views that bind has already checked for null; the argument order in bind's
   * constructor call must match these parameters, since many share a type such as TextView and a
   * swap would still compile.
   */
  private GlobalPeachOfflineSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSave, @NonNull Group groupCoolingMode, @NonNull Group groupMode,
      @NonNull Group groupMotorMode, @NonNull Group groupRemovalMode, @NonNull View iplSpeedDivider,
      @NonNull Group iplSpeedGroup, @NonNull LowHighButtonView iplSpeedSegment,
      @NonNull TitleTryView iplSpeedTitleView, @NonNull ImageView ivModeDetail,
      @NonNull LinearLayout llModeDetail, @NonNull RelativeLayout llRadioModePro,
      @NonNull ImageView peachSettingDetailImageView, @NonNull RadioButton radioModeBasic,
      @NonNull RadioButton radioModePro, @NonNull TextView radioModeProText,
      @NonNull NestedRadioGroup radioSettingsGroupIntensity, @NonNull RadioButton rbBasic,
      @NonNull RadioButton rbFace, @NonNull RadioButton rbPro, @NonNull RadioGroup rgModePeach,
      @NonNull TextView textCoolingIntensity, @NonNull TextView textCoolingIntensitySubtitle,
      @NonNull TextView textMicrocurrentIntensity,
      @NonNull TextView textMicrocurrentIntensitySubtitle, @NonNull TextView textRemovalMode,
      @NonNull TextView textSettingsMode, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvModeDescription, @NonNull BigMinusValuePlusView viewActionTSonicController,
      @NonNull BigMinusValuePlusView viewCoolingIntensityController,
      @NonNull View viewDividerLine, @NonNull View viewDividerLineSecond,
      @NonNull View viewDividerLineThird, @NonNull AppCompatTextView viewTxtBearSettingsDescribe) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.groupCoolingMode = groupCoolingMode;
    this.groupMode = groupMode;
    this.groupMotorMode = groupMotorMode;
    this.groupRemovalMode = groupRemovalMode;
    this.iplSpeedDivider = iplSpeedDivider;
    this.iplSpeedGroup = iplSpeedGroup;
    this.iplSpeedSegment = iplSpeedSegment;
    this.iplSpeedTitleView = iplSpeedTitleView;
    this.ivModeDetail = ivModeDetail;
    this.llModeDetail = llModeDetail;
    this.llRadioModePro = llRadioModePro;
    this.peachSettingDetailImageView = peachSettingDetailImageView;
    this.radioModeBasic = radioModeBasic;
    this.radioModePro = radioModePro;
    this.radioModeProText = radioModeProText;
    this.radioSettingsGroupIntensity = radioSettingsGroupIntensity;
    this.rbBasic = rbBasic;
    this.rbFace = rbFace;
    this.rbPro = rbPro;
    this.rgModePeach = rgModePeach;
    this.textCoolingIntensity = textCoolingIntensity;
    this.textCoolingIntensitySubtitle = textCoolingIntensitySubtitle;
    this.textMicrocurrentIntensity = textMicrocurrentIntensity;
    this.textMicrocurrentIntensitySubtitle = textMicrocurrentIntensitySubtitle;
    this.textRemovalMode = textRemovalMode;
    this.textSettingsMode = textSettingsMode;
    this.toolbar = toolbar;
    this.tvModeDescription = tvModeDescription;
    this.viewActionTSonicController = viewActionTSonicController;
    this.viewCoolingIntensityController = viewCoolingIntensityController;
    this.viewDividerLine = viewDividerLine;
    this.viewDividerLineSecond = viewDividerLineSecond;
    this.viewDividerLineThird = viewDividerLineThird;
    this.viewTxtBearSettingsDescribe = viewTxtBearSettingsDescribe;
  }

  /**
   * Returns the same view object that bind received, so it is the top of the layout's view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and whoever adds it to one later must supply them.
   */
  @NonNull
  public static GlobalPeachOfflineSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method then
   * calls parent.addView on it.
   */
  @NonNull
  public static GlobalPeachOfflineSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, while passing the parent still lets its layout params be
    // applied to that root.
    View root = inflater.inflate(R.layout.global_peach_offline_settings_fragment, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the bound layout in
    // both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a missing view fails the same way whether the tree was
    // attached or not.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree of this layout; findChildViewById searches the children of
   * rootView and their descendants, not rootView itself.
   */
  @NonNull
  public static GlobalPeachOfflineSettingsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // The labeled block is the single failure exit: each failed lookup breaks out of it, and only
    // the return inside it leaves with a result, so code after the block runs only when a view is
    // absent.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID that failed;
      // for example, if button_save is found but group_cooling_mode is not, id equals
      // R.id.group_cooling_mode when the block exits.
      id = R.id.button_save;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.group_cooling_mode;
      Group groupCoolingMode = ViewBindings.findChildViewById(rootView, id);
      if (groupCoolingMode == null) {
        break missingId;
      }

      id = R.id.group_mode;
      Group groupMode = ViewBindings.findChildViewById(rootView, id);
      if (groupMode == null) {
        break missingId;
      }

      id = R.id.group_motor_mode;
      Group groupMotorMode = ViewBindings.findChildViewById(rootView, id);
      if (groupMotorMode == null) {
        break missingId;
      }

      id = R.id.group_removal_mode;
      Group groupRemovalMode = ViewBindings.findChildViewById(rootView, id);
      if (groupRemovalMode == null) {
        break missingId;
      }

      id = R.id.iplSpeedDivider;
      View iplSpeedDivider = ViewBindings.findChildViewById(rootView, id);
      if (iplSpeedDivider == null) {
        break missingId;
      }

      id = R.id.iplSpeedGroup;
      Group iplSpeedGroup = ViewBindings.findChildViewById(rootView, id);
      if (iplSpeedGroup == null) {
        break missingId;
      }

      id = R.id.iplSpeedSegment;
      LowHighButtonView iplSpeedSegment = ViewBindings.findChildViewById(rootView, id);
      if (iplSpeedSegment == null) {
        break missingId;
      }

      id = R.id.iplSpeedTitleView;
      TitleTryView iplSpeedTitleView = ViewBindings.findChildViewById(rootView, id);
      if (iplSpeedTitleView == null) {
        break missingId;
      }

      id = R.id.iv_mode_detail;
      ImageView ivModeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivModeDetail == null) {
        break missingId;
      }

      id = R.id.ll_mode_detail;
      LinearLayout llModeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llModeDetail == null) {
        break missingId;
      }

      id = R.id.ll_radio_mode_pro;
      RelativeLayout llRadioModePro = ViewBindings.findChildViewById(rootView, id);
      if (llRadioModePro == null) {
        break missingId;
      }

      // IDs are matched exactly as declared in the layout, including this one's mixed
      // capitalization.
      id = R.id.peach_Setting_Detail_ImageView;
      ImageView peachSettingDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (peachSettingDetailImageView == null) {
        break missingId;
      }

      id = R.id.radio_mode_basic;
      RadioButton radioModeBasic = ViewBindings.findChildViewById(rootView, id);
      if (radioModeBasic == null) {
        break missingId;
      }

      id = R.id.radio_mode_pro;
      RadioButton radioModePro = ViewBindings.findChildViewById(rootView, id);
      if (radioModePro == null) {
        break missingId;
      }

      id = R.id.radio_mode_pro_Text;
      TextView radioModeProText = ViewBindings.findChildViewById(rootView, id);
      if (radioModeProText == null) {
        break missingId;
      }

      id = R.id.radio_settings_group_intensity;
      NestedRadioGroup radioSettingsGroupIntensity = ViewBindings.findChildViewById(rootView, id);
      if (radioSettingsGroupIntensity == null) {
        break missingId;
      }

      id = R.id.rb_basic;
      RadioButton rbBasic = ViewBindings.findChildViewById(rootView, id);
      if (rbBasic == null) {
        break missingId;
      }

      id = R.id.rb_face;
      RadioButton rbFace = ViewBindings.findChildViewById(rootView, id);
      if (rbFace == null) {
        break missingId;
      }

      id = R.id.rb_pro;
      RadioButton rbPro = ViewBindings.findChildViewById(rootView, id);
      if (rbPro == null) {
        break missingId;
      }

      id = R.id.rg_mode_peach;
      RadioGroup rgModePeach = ViewBindings.findChildViewById(rootView, id);
      if (rgModePeach == null) {
        break missingId;
      }

      id = R.id.text_cooling_intensity;
      TextView textCoolingIntensity = ViewBindings.findChildViewById(rootView, id);
      if (textCoolingIntensity == null) {
        break missingId;
      }

      id = R.id.text_cooling_intensity_subtitle;
      TextView textCoolingIntensitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCoolingIntensitySubtitle == null) {
        break missingId;
      }

      id = R.id.text_microcurrent_intensity;
      TextView textMicrocurrentIntensity = ViewBindings.findChildViewById(rootView, id);
      if (textMicrocurrentIntensity == null) {
        break missingId;
      }

      id = R.id.text_microcurrent_intensity_subtitle;
      TextView textMicrocurrentIntensitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textMicrocurrentIntensitySubtitle == null) {
        break missingId;
      }

      id = R.id.text_removal_mode;
      TextView textRemovalMode = ViewBindings.findChildViewById(rootView, id);
      if (textRemovalMode == null) {
        break missingId;
      }

      id = R.id.text_settings_mode;
      TextView textSettingsMode = ViewBindings.findChildViewById(rootView, id);
      if (textSettingsMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mode_description;
      TextView tvModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvModeDescription == null) {
        break missingId;
      }

      id = R.id.view_action_t_sonic_controller;
      BigMinusValuePlusView viewActionTSonicController = ViewBindings.findChildViewById(rootView, id);
      if (viewActionTSonicController == null) {
        break missingId;
      }

      id = R.id.view_cooling_intensity_controller;
      BigMinusValuePlusView viewCoolingIntensityController = ViewBindings.findChildViewById(rootView, id);
      if (viewCoolingIntensityController == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      id = R.id.view_divider_line_second;
      View viewDividerLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineSecond == null) {
        break missingId;
      }

      id = R.id.view_divider_line_third;
      View viewDividerLineThird = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLineThird == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view and the constructor call
      // below can run.
      id = R.id.view_txt_bear_settings_describe;
      AppCompatTextView viewTxtBearSettingsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtBearSettingsDescribe == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other class throws ClassCastException
      // here instead of producing a binding.
      return new GlobalPeachOfflineSettingsFragmentBinding((ConstraintLayout) rootView, buttonSave,
          groupCoolingMode, groupMode, groupMotorMode, groupRemovalMode, iplSpeedDivider,
          iplSpeedGroup, iplSpeedSegment, iplSpeedTitleView, ivModeDetail, llModeDetail,
          llRadioModePro, peachSettingDetailImageView, radioModeBasic, radioModePro,
          radioModeProText, radioSettingsGroupIntensity, rbBasic, rbFace, rbPro, rgModePeach,
          textCoolingIntensity, textCoolingIntensitySubtitle, textMicrocurrentIntensity,
          textMicrocurrentIntensitySubtitle, textRemovalMode, textSettingsMode, toolbar,
          tvModeDescription, viewActionTSonicController, viewCoolingIntensityController,
          viewDividerLine, viewDividerLineSecond, viewDividerLineThird, viewTxtBearSettingsDescribe);
    }
    // Reached only through a break, with id still set to the failed lookup;
    // getResources().getResourceName turns that integer into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
