/*
 * Gives typed access to the twelve child views of the luna4play_smart_setting_mode_layout layout,
 * four of which are Luna4playSmartSettingModeValueLayout views named for top, right, back and left
 * phases. The inflate methods create the view tree and pass its root to bind. bind checks each id
 * in a fixed order and builds the binding only when all twelve are found; otherwise it throws a
 * NullPointerException naming the first id that was absent. bind also works on its own for a view
 * tree that was inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.widget.Luna4playSmartSettingModeValueLayout;

public final class Luna4playSmartSettingModeLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; a caller that needs the root as a ConstraintLayout gets it
   * from there without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four fields share the Luna4playSmartSettingModeValueLayout type and differ only by the id bind
   * resolved for them. If two of those ids were exchanged in the layout, the fields would hold
   * each other's views with no error raised.
   */
  @NonNull
  public final Luna4playSmartSettingModeValueLayout backPhaseLayout;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView facePhase;

  @NonNull
  public final ConstraintLayout imageArea;

  @NonNull
  public final ImageView imageRectangle;

  @NonNull
  public final Luna4playSmartSettingModeValueLayout leftPhaseLayout;

  @NonNull
  public final ConstraintLayout phaseLayout;

  @NonNull
  public final Luna4playSmartSettingModeValueLayout rightPhaseLayout;

  @NonNull
  public final Luna4playSmartSettingModeValueLayout topPhaseLayout;

  /**
   * The name and value TextViews are resolved by their own ids from the root, not through this
   * LinearLayout, so their fields do not depend on how the layout nests them.
   */
  @NonNull
  public final LinearLayout totalDurationLayout;

  @NonNull
  public final TextView totalDurationName;

  @NonNull
  public final TextView totalDurationValue;

  /**
   * Reached only from bind once every one of the twelve lookups has succeeded, so each public
   * field is set exactly once and never null.
   */
  private Luna4playSmartSettingModeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Luna4playSmartSettingModeValueLayout backPhaseLayout, @NonNull ImageView face,
      @NonNull ImageView facePhase, @NonNull ConstraintLayout imageArea,
      @NonNull ImageView imageRectangle,
      @NonNull Luna4playSmartSettingModeValueLayout leftPhaseLayout,
      @NonNull ConstraintLayout phaseLayout,
      @NonNull Luna4playSmartSettingModeValueLayout rightPhaseLayout,
      @NonNull Luna4playSmartSettingModeValueLayout topPhaseLayout,
      @NonNull LinearLayout totalDurationLayout, @NonNull TextView totalDurationName,
      @NonNull TextView totalDurationValue) {
    this.rootView = rootView;
    this.backPhaseLayout = backPhaseLayout;
    this.face = face;
    this.facePhase = facePhase;
    this.imageArea = imageArea;
    this.imageRectangle = imageRectangle;
    this.leftPhaseLayout = leftPhaseLayout;
    this.phaseLayout = phaseLayout;
    this.rightPhaseLayout = rightPhaseLayout;
    this.topPhaseLayout = topPhaseLayout;
    this.totalDurationLayout = totalDurationLayout;
    this.totalDurationName = totalDurationName;
    this.totalDurationValue = totalDurationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Luna4playSmartSettingModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent for layout params nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Luna4playSmartSettingModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only lets the inflater build layout params
    // for the root before the optional addView below.
    View root = inflater.inflate(R.layout.luna4play_smart_setting_mode_layout, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so attaching
    // needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Luna4playSmartSettingModeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.backPhaseLayout;
      // The generic return type of findChildViewById is fixed by this declaration, so a view of
      // any other class under this id throws a ClassCastException instead of falling through to
      // the missing-id error.
      Luna4playSmartSettingModeValueLayout backPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (backPhaseLayout == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.facePhase;
      ImageView facePhase = ViewBindings.findChildViewById(rootView, id);
      if (facePhase == null) {
        break missingId;
      }

      id = R.id.imageArea;
      ConstraintLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.imageRectangle;
      ImageView imageRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imageRectangle == null) {
        break missingId;
      }

      id = R.id.leftPhaseLayout;
      Luna4playSmartSettingModeValueLayout leftPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPhaseLayout == null) {
        break missingId;
      }

      id = R.id.phaseLayout;
      ConstraintLayout phaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseLayout == null) {
        break missingId;
      }

      id = R.id.rightPhaseLayout;
      Luna4playSmartSettingModeValueLayout rightPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPhaseLayout == null) {
        break missingId;
      }

      id = R.id.topPhaseLayout;
      Luna4playSmartSettingModeValueLayout topPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPhaseLayout == null) {
        break missingId;
      }

      id = R.id.totalDurationLayout;
      LinearLayout totalDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationLayout == null) {
        break missingId;
      }

      id = R.id.totalDurationName;
      TextView totalDurationName = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationName == null) {
        break missingId;
      }

      id = R.id.totalDurationValue;
      TextView totalDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of another type passes
      // all twelve child lookups and then throws a ClassCastException here.
      return new Luna4playSmartSettingModeLayoutBinding((ConstraintLayout) rootView,
          backPhaseLayout, face, facePhase, imageArea, imageRectangle, leftPhaseLayout, phaseLayout,
          rightPhaseLayout, topPhaseLayout, totalDurationLayout, totalDurationName,
          totalDurationValue);
    }
    // Lookup order decides which id is reported. If both face and totalDurationValue are absent,
    // bind leaves at face, and the message names face alone.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the package:type/entry form, so the message for a missing
    // topPhaseLayout ends in id/topPhaseLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
