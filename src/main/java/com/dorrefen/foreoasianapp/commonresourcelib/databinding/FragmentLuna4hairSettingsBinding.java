/*
 * Binds the views of the Luna 4 hair settings layout, whose root is a ConstraintLayout. The two
 * inflate overloads build that layout and pass its root to bind, which looks up seven required
 * children in a fixed order. It either returns an instance holding all of them or throws if any is
 * absent. Callers use getRoot for the fragment's view and the public final fields to reach a save
 * button, a fragment container, a toolbar, and a radio group with regular and premium mode
 * buttons.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FragmentLuna4hairSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton premiumModeButtonView;

  @NonNull
  public final RadioButton regularModeButtonView;

  @NonNull
  public final RadioGroup settingsModeGroupView;

  @NonNull
  public final GlobalToolbar toolbar;

  private FragmentLuna4hairSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView buttonSave,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioButton premiumModeButtonView,
      @NonNull RadioButton regularModeButtonView, @NonNull RadioGroup settingsModeGroupView,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonSave = buttonSave;
    this.fragmentContainer = fragmentContainer;
    this.premiumModeButtonView = premiumModeButtonView;
    this.regularModeButtonView = regularModeButtonView;
    this.settingsModeGroupView = settingsModeGroupView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuna4hairSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given parent layout params nor attached; the caller
    // adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuna4hairSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attaching is
    // always left false here. With true, LayoutInflater returns the parent instead of the new
    // view, and bind would then be given the wrong root.
    View root = inflater.inflate(R.layout.fragment_luna4hair_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuna4hairSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the resource that was not
    // found. Success returns from inside the block, so the code after it runs only on failure.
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

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.premium_mode_button_view;
      RadioButton premiumModeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (premiumModeButtonView == null) {
        break missingId;
      }

      id = R.id.regular_mode_button_view;
      RadioButton regularModeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (regularModeButtonView == null) {
        break missingId;
      }

      id = R.id.settings_mode_group_view;
      RadioGroup settingsModeGroupView = ViewBindings.findChildViewById(rootView, id);
      if (settingsModeGroupView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown; it happens only after all seven lookups have succeeded.
      return new FragmentLuna4hairSettingsBinding((ConstraintLayout) rootView, bottomLayout,
          buttonSave, fragmentContainer, premiumModeButtonView, regularModeButtonView,
          settingsModeGroupView, toolbar);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
