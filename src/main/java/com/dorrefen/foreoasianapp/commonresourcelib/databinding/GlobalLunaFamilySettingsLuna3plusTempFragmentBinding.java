/*
 * Binds a second settings layout resource with the same eight child ids and field types as the
 * other settings holder; only the inflated layout differs. inflate inflates that resource and
 * passes its root to bind. bind resolves every child in a fixed order before construction, so an
 * instance never has a null field. The references are final and nothing else is stored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalLunaFamilySettingsLuna3plusTempFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout looked up by id. It is a separate object from the root, although the
   * type matches.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView buttonSave;

  /**
   * Both radio buttons and rgSettingsMode are found independently. Their parent-child relation is
   * not checked by the lookups here.
   */
  @NonNull
  public final RadioButton rbCleansingMode;

  @NonNull
  public final RadioButton rbMassageMode;

  @NonNull
  public final RadioGroup rgSettingsMode;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Stored as a plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View viewShadowLine;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so only bind creates instances, and only after every lookup returned non-null.
   */
  private GlobalLunaFamilySettingsLuna3plusTempFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView buttonSave,
      @NonNull RadioButton rbCleansingMode, @NonNull RadioButton rbMassageMode,
      @NonNull RadioGroup rgSettingsMode, @NonNull GlobalToolbar toolbar,
      @NonNull View viewShadowLine, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonSave = buttonSave;
    this.rbCleansingMode = rbCleansingMode;
    this.rbMassageMode = rbMassageMode;
    this.rgSettingsMode = rgSettingsMode;
    this.toolbar = toolbar;
    this.viewShadowLine = viewShadowLine;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLunaFamilySettingsLuna3plusTempFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLunaFamilySettingsLuna3plusTempFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind then inspects.
    View root = inflater.inflate(R.layout.global_luna_family_settings_luna3plus_temp_fragment, parent, false);
    // attachToParent true needs a non-null parent; with null, this addView call throws before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLunaFamilySettingsLuna3plusTempFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out here with id still set to the missing view's id. The return at
    // the end of the block is reached only when all eight are found.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_save;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.rb_cleansing_mode;
      RadioButton rbCleansingMode = ViewBindings.findChildViewById(rootView, id);
      if (rbCleansingMode == null) {
        break missingId;
      }

      id = R.id.rb_massage_mode;
      RadioButton rbMassageMode = ViewBindings.findChildViewById(rootView, id);
      if (rbMassageMode == null) {
        break missingId;
      }

      id = R.id.rg_settings_mode;
      RadioGroup rgSettingsMode = ViewBindings.findChildViewById(rootView, id);
      if (rgSettingsMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow_line;
      View viewShadowLine = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowLine == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Otherwise a ClassCastException is
      // thrown here, after every child lookup has passed.
      return new GlobalLunaFamilySettingsLuna3plusTempFragmentBinding((ConstraintLayout) rootView,
          bottomLayout, buttonSave, rbCleansingMode, rbMassageMode, rgSettingsMode, toolbar,
          viewShadowLine, vp2);
    }
    // Produces the package-qualified name of the first missing id. For example, if button_save and
    // view_shadow_line are both absent, only button_save appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
