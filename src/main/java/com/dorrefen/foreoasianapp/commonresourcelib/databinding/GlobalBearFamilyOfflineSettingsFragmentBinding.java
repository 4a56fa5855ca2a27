/*
 * Binds the views of the global_bear_family_offline_settings_fragment layout, a ConstraintLayout
 * root with twenty required child views, to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind; bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up each id in the order the fields are declared. Only when all twenty are
 * found does it call the private constructor, so every public field is non-null for the object's
 * whole lifetime. A single absent view makes bind throw with that view's resource name instead of
 * returning a partial binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalBearFamilyOfflineSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only TextView methods are reachable through this field, whatever subclass the layout itself
   * declares for this id.
   */
  @NonNull
  public final TextView buttonSave;

  /**
   * A ConstraintLayout Group is not drawn itself; changing its visibility applies to the views
   * whose ids it references, and this binding does not list those views.
   */
  @NonNull
  public final Group groupNewBearVersion;

  @NonNull
  public final ImageView imgDevice;

  /**
   * radioButtonBasic and radioButtonPro are looked up from the root independently of
   * radioGroupIntensity, so the binding neither records nor checks which group they belong to, and
   * it sets no checked state.
   */
  @NonNull
  public final DynamicColorRadioButton radioButtonBasic;

  @NonNull
  public final DynamicColorRadioButton radioButtonPro;

  @NonNull
  public final RadioGroup radioGroupIntensity;

  @NonNull
  public final TextView textMicrocurrentIntensity;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final AppCompatTextView viewActionProIsWhat;

  @NonNull
  public final AppCompatSeekBar viewActionSeekBar;

  /**
   * Custom control from this library; the binding only stores the reference and calls nothing on
   * it, so its value and listeners are set up by whoever holds the binding.
   */
  @NonNull
  public final BigMinusValuePlusView viewActionTSonicController;

  /**
   * The three divider views are bound as plain View, so only base View members, such as visibility
   * and layout params, are reachable without a cast.
   */
  @NonNull
  public final View viewDividerLine;

  @NonNull
  public final View viewDividerLineSecond;

  @NonNull
  public final View viewDividerLineThird;

  @NonNull
  public final AppCompatTextView viewTextAutoOffTime;

  @NonNull
  public final AppCompatTextView viewTextCurrentLevel;

  @NonNull
  public final AppCompatTextView viewTextMaxLevel;

  @NonNull
  public final AppCompatTextView viewTextMinLevel;

  @NonNull
  public final AppCompatTextView viewTextTSonic;

  @NonNull
  public final AppCompatTextView viewTxtBearSettingsDescribe;

  /**
   * Private and reached only from bind after all twenty views were found. Arguments are
   * positional, so swapping two of the same type, such as the two radio buttons or any of the
   * AppCompatTextView labels, would still compile but would fill the wrong fields.
   */
  private GlobalBearFamilyOfflineSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSave, @NonNull Group groupNewBearVersion, @NonNull ImageView imgDevice,
      @NonNull DynamicColorRadioButton radioButtonBasic,
      @NonNull DynamicColorRadioButton radioButtonPro, @NonNull RadioGroup radioGroupIntensity,
      @NonNull TextView textMicrocurrentIntensity, @NonNull GlobalToolbar toolbar,
      @NonNull AppCompatTextView viewActionProIsWhat, @NonNull AppCompatSeekBar viewActionSeekBar,
      @NonNull BigMinusValuePlusView viewActionTSonicController, @NonNull View viewDividerLine,
      @NonNull View viewDividerLineSecond, @NonNull View viewDividerLineThird,
      @NonNull AppCompatTextView viewTextAutoOffTime, @NonNull AppCompatTextView viewTextCurrentLevel,
      @NonNull AppCompatTextView viewTextMaxLevel, @NonNull AppCompatTextView viewTextMinLevel,
      @NonNull AppCompatTextView viewTextTSonic, @NonNull AppCompatTextView viewTxtBearSettingsDescribe) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.groupNewBearVersion = groupNewBearVersion;
    this.imgDevice = imgDevice;
    this.radioButtonBasic = radioButtonBasic;
    this.radioButtonPro = radioButtonPro;
    this.radioGroupIntensity = radioGroupIntensity;
    this.textMicrocurrentIntensity = textMicrocurrentIntensity;
    this.toolbar = toolbar;
    this.viewActionProIsWhat = viewActionProIsWhat;
    this.viewActionSeekBar = viewActionSeekBar;
    this.viewActionTSonicController = viewActionTSonicController;
    this.viewDividerLine = viewDividerLine;
    this.viewDividerLineSecond = viewDividerLineSecond;
    this.viewDividerLineThird = viewDividerLineThird;
    this.viewTextAutoOffTime = viewTextAutoOffTime;
    this.viewTextCurrentLevel = viewTextCurrentLevel;
    this.viewTextMaxLevel = viewTextMaxLevel;
    this.viewTextMinLevel = viewTextMinLevel;
    this.viewTextTSonic = viewTextTSonic;
    this.viewTxtBearSettingsDescribe = viewTxtBearSettingsDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBearFamilyOfflineSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent and
    // therefore gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBearFamilyOfflineSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root; addView then attaches it only when asked.
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.global_bear_family_offline_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBearFamilyOfflineSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id that was not
      // found. For example, if every view except img_device exists, the block exits at the third
      // check with id equal to R.id.img_device, and the later seventeen views are never looked up.
      id = R.id.button_save;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.group_new_bear_version;
      Group groupNewBearVersion = ViewBindings.findChildViewById(rootView, id);
      if (groupNewBearVersion == null) {
        break missingId;
      }

      id = R.id.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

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

      id = R.id.text_microcurrent_intensity;
      TextView textMicrocurrentIntensity = ViewBindings.findChildViewById(rootView, id);
      if (textMicrocurrentIntensity == null) {
        break missingId;
      }

      // Each id is resolved only in this library's R class; a layout variant that omits any one of
      // these twenty ids makes bind throw.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_action_pro_is_what;
      AppCompatTextView viewActionProIsWhat = ViewBindings.findChildViewById(rootView, id);
      if (viewActionProIsWhat == null) {
        break missingId;
      }

      id = R.id.view_action_seek_bar;
      AppCompatSeekBar viewActionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSeekBar == null) {
        break missingId;
      }

      id = R.id.view_action_t_sonic_controller;
      BigMinusValuePlusView viewActionTSonicController = ViewBindings.findChildViewById(rootView, id);
      if (viewActionTSonicController == null) {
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

      id = R.id.view_text_auto_off_time;
      AppCompatTextView viewTextAutoOffTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTextAutoOffTime == null) {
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

      id = R.id.view_text_t_sonic;
      AppCompatTextView viewTextTSonic = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTSonic == null) {
        break missingId;
      }

      id = R.id.view_txt_bear_settings_describe;
      AppCompatTextView viewTxtBearSettingsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTxtBearSettingsDescribe == null) {
        break missingId;
      }

      // Reaching this point means all twenty lookups returned non-null; the cast still requires
      // the root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new GlobalBearFamilyOfflineSettingsFragmentBinding((ConstraintLayout) rootView,
          buttonSave, groupNewBearVersion, imgDevice, radioButtonBasic, radioButtonPro,
          radioGroupIntensity, textMicrocurrentIntensity, toolbar, viewActionProIsWhat,
          viewActionSeekBar, viewActionTSonicController, viewDividerLine, viewDividerLineSecond,
          viewDividerLineThird, viewTextAutoOffTime, viewTextCurrentLevel, viewTextMaxLevel,
          viewTextMinLevel, viewTextTSonic, viewTxtBearSettingsDescribe);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; in the
    // img_device case above, the message ends with "id/img_device".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
