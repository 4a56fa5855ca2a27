/*
 * Gives typed access to the views of the global_bear_2_family_offline_settings_fragment layout:
 * text and image views, a RadioGroup with two DynamicColorRadioButton options, a SeekBar, two
 * divider views, a toolbar and one included section. inflate builds the view tree and hands its
 * root to bind. bind looks up twenty required IDs in a fixed order and throws on the first absent
 * one. layoutTSonic is unlike the other fields: it holds a
 * LayoutBear2SettingTsonicMicrocurrentBinding built over the included subtree, so that section's
 * children are reached through that object rather than through this class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * Instances exist only through bind. All twenty public fields are final and are set once by the
 * private constructor.
 */
public final class GlobalBear2FamilyOfflineSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ImageView ivIconAuto;

  @NonNull
  public final ImageView ivIconTsonic;

  /**
   * Holds a nested binding rather than a View; bind creates it from the view found under
   * R.id.layout_t_sonic.
   */
  @NonNull
  public final LayoutBear2SettingTsonicMicrocurrentBinding layoutTSonic;

  @NonNull
  public final DynamicColorRadioButton radioButtonBasic;

  @NonNull
  public final DynamicColorRadioButton radioButtonPro;

  /**
   * Groups radioButtonBasic and radioButtonPro, which are also exposed as separate fields. bind
   * sets no checked state or listener on the group.
   */
  @NonNull
  public final RadioGroup radioGroupIntensity;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvTextEms;

  @NonNull
  public final TextView tvTryNowEms;

  @NonNull
  public final TextView tvTsonic;

  @NonNull
  public final AppCompatTextView viewActionProIsWhat;

  /**
   * Only located here; bind leaves its range and progress untouched. viewTextMinLevel,
   * viewTextMaxLevel and viewTextCurrentLevel are separate text views that nothing in this class
   * links to the bar.
   */
  @NonNull
  public final SeekBar viewActionSeekBar;

  @NonNull
  public final View viewDividerLine;

  @NonNull
  public final View viewDividerLineSecond;

  @NonNull
  public final AppCompatTextView viewTextCurrentLevel;

  @NonNull
  public final AppCompatTextView viewTextMaxLevel;

  @NonNull
  public final AppCompatTextView viewTextMinLevel;

  @NonNull
  public final AppCompatTextView viewTxtBearSettingsDescribe;

  /**
   * Receives the nested binding for layoutTSonic already built, so the constructor does no lookups
   * of its own and cannot fail on a missing view.
   */
  private GlobalBear2FamilyOfflineSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSave, @NonNull ImageView ivIconAuto, @NonNull ImageView ivIconTsonic,
      @NonNull LayoutBear2SettingTsonicMicrocurrentBinding layoutTSonic,
      @NonNull DynamicColorRadioButton radioButtonBasic,
      @NonNull DynamicColorRadioButton radioButtonPro, @NonNull RadioGroup radioGroupIntensity,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvAuto, @NonNull TextView tvTextEms,
      @NonNull TextView tvTryNowEms, @NonNull TextView tvTsonic,
      @NonNull AppCompatTextView viewActionProIsWhat, @NonNull SeekBar viewActionSeekBar,
      @NonNull View viewDividerLine, @NonNull View viewDividerLineSecond,
      @NonNull AppCompatTextView viewTextCurrentLevel, @NonNull AppCompatTextView viewTextMaxLevel,
      @NonNull AppCompatTextView viewTextMinLevel,
      @NonNull AppCompatTextView viewTxtBearSettingsDescribe) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.ivIconAuto = ivIconAuto;
    this.ivIconTsonic = ivIconTsonic;
    this.layoutTSonic = layoutTSonic;
    this.radioButtonBasic = radioButtonBasic;
    this.radioButtonPro = radioButtonPro;
    this.radioGroupIntensity = radioGroupIntensity;
    this.toolbar = toolbar;
    this.tvAuto = tvAuto;
    this.tvTextEms = tvTextEms;
    this.tvTryNowEms = tvTryNowEms;
    this.tvTsonic = tvTsonic;
    this.viewActionProIsWhat = viewActionProIsWhat;
    this.viewActionSeekBar = viewActionSeekBar;
    this.viewDividerLine = viewDividerLine;
    this.viewDividerLineSecond = viewDividerLineSecond;
    this.viewTextCurrentLevel = viewTextCurrentLevel;
    this.viewTextMaxLevel = viewTextMaxLevel;
    this.viewTextMinLevel = viewTextMinLevel;
    this.viewTxtBearSettingsDescribe = viewTxtBearSettingsDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBear2FamilyOfflineSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBear2FamilyOfflineSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of the parent. The root still
    // gets LayoutParams generated from parent when one is given.
    View root = inflater.inflate(R.layout.global_bear_2_family_offline_settings_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBear2FamilyOfflineSettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the first view that was not
    // found. Lookups after a failure are skipped.
    missingId: {
      id = R.id.button_save;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.iv_icon_auto;
      ImageView ivIconAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAuto == null) {
        break missingId;
      }

      id = R.id.iv_icon_tsonic;
      ImageView ivIconTsonic = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTsonic == null) {
        break missingId;
      }

      // The included section is first found as a plain View so its presence is checked like the
      // others; it is wrapped in its own binding at the next step.
      id = R.id.layout_t_sonic;
      View layoutTSonic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTSonic == null) {
        break missingId;
      }
      // Whatever LayoutBear2SettingTsonicMicrocurrentBinding.bind does with the subtree happens
      // inside that call. This block's break covers only the twenty IDs checked here.
      LayoutBear2SettingTsonicMicrocurrentBinding binding_layoutTSonic = LayoutBear2SettingTsonicMicrocurrentBinding.bind(layoutTSonic);

      id = R.id.radio_button_basic;
      DynamicColorRadioButton radioButtonBasic = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBasic == null) {
        break missingId;
      }

      id = R.id.radio_button_pro;
      DynamicColorRadioButton radioButtonPro = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPro == null) {
        break missingId;
      }

      id = R.id.radio_group_intensity;
      RadioGroup radioGroupIntensity = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIntensity == null) {
        break missingId;
      }

      // R.id.toolbar is the same ID used by the other fragment layouts here, but the search starts
      // at rootView, so only this tree's toolbar is returned.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_text_ems;
      TextView tvTextEms = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEms == null) {
        break missingId;
      }

      id = R.id.tv_try_now_ems;
      TextView tvTryNowEms = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNowEms == null) {
        break missingId;
      }

      id = R.id.tv_tsonic;
      TextView tvTsonic = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonic == null) {
        break missingId;
      }

      id = R.id.view_action_pro_is_what;
      AppCompatTextView viewActionProIsWhat = ViewBindings.findChildViewById(rootView, id);
      if (viewActionProIsWhat == null) {
        break missingId;
      }

      id = R.id.view_action_seek_bar;
      SeekBar viewActionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSeekBar == null) {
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

      id = R.id.view_text_current_level;
      AppCompatTextView viewTextCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextCurrentLevel == null) {
        break missingId;
      }

      id = R.id.view_text_max_level;
      AppCompatTextView viewTextMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMaxLevel == null) {
        break missingId;
      }

      id = R.id.view_text_min_level;
      AppCompatTextView viewTextMinLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewTextMinLevel == null) {
        break missingId;
      }

      id = R.id.view_txt_bear_settings_describe;
      AppCompatTextView viewTxtBearSettingsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtBearSettingsDescribe == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass. The nested binding, not the raw included view,
      // goes to the constructor, and the root cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new GlobalBear2FamilyOfflineSettingsFragmentBinding((ConstraintLayout) rootView,
          buttonSave, ivIconAuto, ivIconTsonic, binding_layoutTSonic, radioButtonBasic,
          radioButtonPro, radioGroupIntensity, toolbar, tvAuto, tvTextEms, tvTryNowEms, tvTsonic,
          viewActionProIsWhat, viewActionSeekBar, viewDividerLine, viewDividerLineSecond,
          viewTextCurrentLevel, viewTextMaxLevel, viewTextMinLevel, viewTxtBearSettingsDescribe);
    }
    // If view_action_seek_bar were absent, the first thirteen checks would pass, id would stay
    // R.id.view_action_seek_bar, and the message would end with its resource name, such as
    // <package>:id/view_action_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
