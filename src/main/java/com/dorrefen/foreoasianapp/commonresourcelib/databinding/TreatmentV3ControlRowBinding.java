/*
 * Provides typed fields for the treatment control row layout. The row has an icon and title, a
 * Barrier, an intensity group showing a value, a stepper group with minus and plus buttons, and a
 * switch group with on and off buttons. inflate builds the view tree and passes its root to bind,
 * and bind can also be called on an existing root. bind finds the eleven children by id in a fixed
 * order and throws NullPointerException naming the first absent id. Only then does it run the
 * private constructor, so every field of an instance is non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TreatmentV3ControlRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself, yet it must still be present under its id
   * like any other field, or bind fails.
   */
  @NonNull
  public final Barrier controlActionsStart;

  @NonNull
  public final AppCompatImageView controlIcon;

  @NonNull
  public final TextView controlTitle;

  @NonNull
  public final LinearLayout intensityGroup;

  @NonNull
  public final TextView intensityValue;

  @NonNull
  public final AppCompatImageButton minusButton;

  @NonNull
  public final AppCompatImageButton plusButton;

  @NonNull
  public final LinearLayout stepperGroup;

  /**
   * Nested ConstraintLayout, separate from the row's own root.
   */
  @NonNull
  public final ConstraintLayout switchGroup;

  @NonNull
  public final TextView switchOffButton;

  @NonNull
  public final TextView switchOnButton;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private TreatmentV3ControlRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier controlActionsStart, @NonNull AppCompatImageView controlIcon,
      @NonNull TextView controlTitle, @NonNull LinearLayout intensityGroup,
      @NonNull TextView intensityValue, @NonNull AppCompatImageButton minusButton,
      @NonNull AppCompatImageButton plusButton, @NonNull LinearLayout stepperGroup,
      @NonNull ConstraintLayout switchGroup, @NonNull TextView switchOffButton,
      @NonNull TextView switchOnButton) {
    this.rootView = rootView;
    this.controlActionsStart = controlActionsStart;
    this.controlIcon = controlIcon;
    this.controlTitle = controlTitle;
    this.intensityGroup = intensityGroup;
    this.intensityValue = intensityValue;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.stepperGroup = stepperGroup;
    this.switchGroup = switchGroup;
    this.switchOffButton = switchOffButton;
    this.switchOnButton = switchOnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentV3ControlRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreatmentV3ControlRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so this returns the layout root itself; the optional addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.treatment_v3_control_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentV3ControlRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the id reported if the block is left by a
    // break.
    int id;
    missingId: {
      // The first lookup that returns null ends the block, and the lookups after it are not tried.
      id = R.id.controlActionsStart;
      Barrier controlActionsStart = ViewBindings.findChildViewById(rootView, id);
      if (controlActionsStart == null) {
        break missingId;
      }

      id = R.id.controlIcon;
      AppCompatImageView controlIcon = ViewBindings.findChildViewById(rootView, id);
      if (controlIcon == null) {
        break missingId;
      }

      id = R.id.controlTitle;
      TextView controlTitle = ViewBindings.findChildViewById(rootView, id);
      if (controlTitle == null) {
        break missingId;
      }

      id = R.id.intensityGroup;
      LinearLayout intensityGroup = ViewBindings.findChildViewById(rootView, id);
      if (intensityGroup == null) {
        break missingId;
      }

      id = R.id.intensityValue;
      TextView intensityValue = ViewBindings.findChildViewById(rootView, id);
      if (intensityValue == null) {
        break missingId;
      }

      id = R.id.minusButton;
      AppCompatImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      AppCompatImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.stepperGroup;
      LinearLayout stepperGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepperGroup == null) {
        break missingId;
      }

      id = R.id.switchGroup;
      ConstraintLayout switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      id = R.id.switchOffButton;
      TextView switchOffButton = ViewBindings.findChildViewById(rootView, id);
      if (switchOffButton == null) {
        break missingId;
      }

      id = R.id.switchOnButton;
      TextView switchOnButton = ViewBindings.findChildViewById(rootView, id);
      if (switchOnButton == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after all eleven children were found.
      return new TreatmentV3ControlRowBinding((ConstraintLayout) rootView, controlActionsStart,
          controlIcon, controlTitle, intensityGroup, intensityValue, minusButton, plusButton,
          stepperGroup, switchGroup, switchOffButton, switchOnButton);
    }
    // Reached only through a break; for example, a layout lacking switchOnButton produces a
    // message ending in a name of the form package:id/switchOnButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
