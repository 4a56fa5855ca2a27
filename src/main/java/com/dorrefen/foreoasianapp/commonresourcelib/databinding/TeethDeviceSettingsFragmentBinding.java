/*
 * Gives a fragment typed references to the views of the teeth device settings layout. The inflate
 * overloads build the view tree and pass its root to bind, which finds each required child by id
 * before calling the private constructor, so an instance only exists with all seven references
 * non-null. A layout lacking one of those ids fails inside bind with an exception naming that id,
 * not later through a null field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.teeth.widget.TeethOfflineSettingsSwitchModeWidget;

public final class TeethDeviceSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TeethOfflineSettingsSwitchModeWidget offlineSwitchMode;

  @NonNull
  public final Group pagerGroup;

  @NonNull
  public final NestedScrollView pagerScrollView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView setttingDesc;

  @NonNull
  public final GlobalToolbar toolbar;

  /**
   * Private, so bind is the sole way to build an instance.
   */
  private TeethDeviceSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull TeethOfflineSettingsSwitchModeWidget offlineSwitchMode,
      @NonNull Group pagerGroup, @NonNull NestedScrollView pagerScrollView,
      @NonNull TextView saveButton, @NonNull TextView setttingDesc, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.offlineSwitchMode = offlineSwitchMode;
    this.pagerGroup = pagerGroup;
    this.pagerScrollView = pagerScrollView;
    this.saveButton = saveButton;
    this.setttingDesc = setttingDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethDeviceSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethDeviceSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and the
    // root is added by hand below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.teeth_device_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeethDeviceSettingsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order and the first null breaks out: if buttonGroup and
      // offlineSwitchMode are found but pagerGroup is not, id stays R.id.pagerGroup, the message
      // names that id, and later ids are never checked.
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.offlineSwitchMode;
      TeethOfflineSettingsSwitchModeWidget offlineSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (offlineSwitchMode == null) {
        break missingId;
      }

      id = R.id.pagerGroup;
      Group pagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (pagerGroup == null) {
        break missingId;
      }

      id = R.id.pagerScrollView;
      NestedScrollView pagerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pagerScrollView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.setttingDesc;
      TextView setttingDesc = ViewBindings.findChildViewById(rootView, id);
      if (setttingDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TeethDeviceSettingsFragmentBinding((ConstraintLayout) rootView, buttonGroup,
          offlineSwitchMode, pagerGroup, pagerScrollView, saveButton, setttingDesc, toolbar);
    }
    // Turns the int id into its package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
