/*
 * Gives typed access to the views of the luna5_mode_tile layout, whose root is a LinearLayout. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up seventeen child
 * views by ID and either returns a binding holding them or throws, naming the first one it could
 * not find. The constructor is private and only bind calls it, after every lookup has succeeded,
 * so each public field points at a real view. The fields are final, so a binding stays tied to one
 * view tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.PickerField;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.StepCounter;

public final class Luna5ModeTileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its LinearLayout type comes from the cast in bind,
   * so a layout with a root of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final FrameLayout durationArea;

  @NonNull
  public final View durationDivider;

  @NonNull
  public final TextView durationStatic;

  /**
   * StepCounter and PickerField are custom widgets. findChildViewById returns whatever view
   * carries the ID, and the assignment casts it, so the layout must declare these classes at these
   * IDs or bind throws ClassCastException.
   */
  @NonNull
  public final StepCounter durationStepper;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView intensityStatic;

  @NonNull
  public final StepCounter intensityStepper;

  @NonNull
  public final TextView intensityTitle;

  @NonNull
  public final ImageView modeInfoIcon;

  @NonNull
  public final TextView modeTitleView;

  @NonNull
  public final FrameLayout patternArea;

  @NonNull
  public final View patternDivider;

  @NonNull
  public final PickerField patternPicker;

  @NonNull
  public final ImageView patternStatic;

  @NonNull
  public final TextView patternTitle;

  @NonNull
  public final LinearLayout tileBody;

  /**
   * Stores the references without checking them; bind passes non-null views only.
   */
  private Luna5ModeTileBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton,
      @NonNull FrameLayout durationArea, @NonNull View durationDivider,
      @NonNull TextView durationStatic, @NonNull StepCounter durationStepper,
      @NonNull TextView durationTitle, @NonNull TextView intensityStatic,
      @NonNull StepCounter intensityStepper, @NonNull TextView intensityTitle,
      @NonNull ImageView modeInfoIcon, @NonNull TextView modeTitleView,
      @NonNull FrameLayout patternArea, @NonNull View patternDivider,
      @NonNull PickerField patternPicker, @NonNull ImageView patternStatic,
      @NonNull TextView patternTitle, @NonNull LinearLayout tileBody) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.durationArea = durationArea;
    this.durationDivider = durationDivider;
    this.durationStatic = durationStatic;
    this.durationStepper = durationStepper;
    this.durationTitle = durationTitle;
    this.intensityStatic = intensityStatic;
    this.intensityStepper = intensityStepper;
    this.intensityTitle = intensityTitle;
    this.modeInfoIcon = modeInfoIcon;
    this.modeTitleView = modeTitleView;
    this.patternArea = patternArea;
    this.patternDivider = patternDivider;
    this.patternPicker = patternPicker;
    this.patternStatic = patternStatic;
    this.patternTitle = patternTitle;
    this.tileBody = tileBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna5ModeTileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna5ModeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflating with attach would return
    // the parent instead of the tile root. Passing parent still lets the root's layout attributes
    // resolve against it. The root is added by hand below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.luna5_mode_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a child is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static Luna5ModeTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks straight to the error code below, skipping the return, while id
    // still holds the failing ID. Lookups run in alphabetical order of field name. For example, if
    // durationArea and tileBody were both missing, id would be R.id.durationArea at the break and
    // only that name would be reported.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.durationArea;
      FrameLayout durationArea = ViewBindings.findChildViewById(rootView, id);
      if (durationArea == null) {
        break missingId;
      }

      id = R.id.durationDivider;
      View durationDivider = ViewBindings.findChildViewById(rootView, id);
      if (durationDivider == null) {
        break missingId;
      }

      id = R.id.durationStatic;
      TextView durationStatic = ViewBindings.findChildViewById(rootView, id);
      if (durationStatic == null) {
        break missingId;
      }

      id = R.id.durationStepper;
      StepCounter durationStepper = ViewBindings.findChildViewById(rootView, id);
      if (durationStepper == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.intensityStatic;
      TextView intensityStatic = ViewBindings.findChildViewById(rootView, id);
      if (intensityStatic == null) {
        break missingId;
      }

      id = R.id.intensityStepper;
      StepCounter intensityStepper = ViewBindings.findChildViewById(rootView, id);
      if (intensityStepper == null) {
        break missingId;
      }

      id = R.id.intensityTitle;
      TextView intensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (intensityTitle == null) {
        break missingId;
      }

      id = R.id.modeInfoIcon;
      ImageView modeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeInfoIcon == null) {
        break missingId;
      }

      id = R.id.modeTitleView;
      TextView modeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (modeTitleView == null) {
        break missingId;
      }

      id = R.id.patternArea;
      FrameLayout patternArea = ViewBindings.findChildViewById(rootView, id);
      if (patternArea == null) {
        break missingId;
      }

      id = R.id.patternDivider;
      View patternDivider = ViewBindings.findChildViewById(rootView, id);
      if (patternDivider == null) {
        break missingId;
      }

      id = R.id.patternPicker;
      PickerField patternPicker = ViewBindings.findChildViewById(rootView, id);
      if (patternPicker == null) {
        break missingId;
      }

      id = R.id.patternStatic;
      ImageView patternStatic = ViewBindings.findChildViewById(rootView, id);
      if (patternStatic == null) {
        break missingId;
      }

      id = R.id.patternTitle;
      TextView patternTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternTitle == null) {
        break missingId;
      }

      id = R.id.tileBody;
      LinearLayout tileBody = ViewBindings.findChildViewById(rootView, id);
      if (tileBody == null) {
        break missingId;
      }

      // The root is cast last, after all children are found. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new Luna5ModeTileBinding((LinearLayout) rootView, actionButton, durationArea,
          durationDivider, durationStatic, durationStepper, durationTitle, intensityStatic,
          intensityStepper, intensityTitle, modeInfoIcon, modeTitleView, patternArea,
          patternDivider, patternPicker, patternStatic, patternTitle, tileBody);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
