/*
 * Binds the advanced-mode settings layout to typed fields. The layout holds four
 * Luna4HairSettingsAdjustValueLayout views alongside images, spacers and duration text. inflate
 * builds the tree from the layout resource and delegates to bind. bind looks up every child id,
 * stops at the first one it cannot find and reports it by name, and otherwise hands all views to
 * the private constructor. The phase layouts are only exposed here; any behaviour inside them
 * comes from their own class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview.Luna4HairSettingsAdjustValueLayout;

/**
 * A view binding for {@code R.layout.layout_luna4hair_settings_advanced_mode}.
 */
public final class LayoutLuna4hairSettingsAdvancedModeBinding implements ViewBinding {
  /**
   * No field here aliases the root, so the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four phase fields share a custom view type. A layout entry using another class under one
   * of these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final Luna4HairSettingsAdjustValueLayout backPhaseLayout;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final TextView durationTextValue;

  @NonNull
  public final ConstraintLayout imageArea;

  @NonNull
  public final ImageView imagePhase;

  @NonNull
  public final ImageView imageRectangle;

  @NonNull
  public final Luna4HairSettingsAdjustValueLayout leftPhaseLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Luna4HairSettingsAdjustValueLayout rightPhaseLayout;

  /**
   * The four Space views carry no content but are still required: removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final ImageView textImagePhase;

  @NonNull
  public final Luna4HairSettingsAdjustValueLayout topPhaseLayout;

  @NonNull
  public final TextView totalDurationText;

  /**
   * Private, so instances come only from bind after all seventeen lookups succeed. Values are
   * stored without further checks.
   */
  private LayoutLuna4hairSettingsAdvancedModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Luna4HairSettingsAdjustValueLayout backPhaseLayout,
      @NonNull ConstraintLayout con, @NonNull TextView durationTextValue,
      @NonNull ConstraintLayout imageArea, @NonNull ImageView imagePhase,
      @NonNull ImageView imageRectangle,
      @NonNull Luna4HairSettingsAdjustValueLayout leftPhaseLayout, @NonNull LinearLayout ll,
      @NonNull Luna4HairSettingsAdjustValueLayout rightPhaseLayout,
      @NonNull Space spaceBottom, @NonNull Space spaceLeft, @NonNull Space spaceRight,
      @NonNull Space spaceTop, @NonNull ImageView switchButton, @NonNull ImageView textImagePhase,
      @NonNull Luna4HairSettingsAdjustValueLayout topPhaseLayout,
      @NonNull TextView totalDurationText) {
    this.rootView = rootView;
    this.backPhaseLayout = backPhaseLayout;
    this.con = con;
    this.durationTextValue = durationTextValue;
    this.imageArea = imageArea;
    this.imagePhase = imagePhase;
    this.imageRectangle = imageRectangle;
    this.leftPhaseLayout = leftPhaseLayout;
    this.ll = ll;
    this.rightPhaseLayout = rightPhaseLayout;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.spaceTop = spaceTop;
    this.switchButton = switchButton;
    this.textImagePhase = textImagePhase;
    this.topPhaseLayout = topPhaseLayout;
    this.totalDurationText = totalDurationText;
  }

  /**
   * Returns the root stored by the constructor, which is the same view that was passed into bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutLuna4hairSettingsAdvancedModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuna4hairSettingsAdvancedModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind receives the layout's own root. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_luna4hair_settings_advanced_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first absent id. A layout missing several
   * views therefore reports only the earliest one in this order.
   */
  @NonNull
  public static LayoutLuna4hairSettingsAdvancedModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block acting as an early exit: any break skips the return and reaches the error path
    // with id naming the missing view.
    missingId: {
      id = R.id.back_phase_layout;
      Luna4HairSettingsAdjustValueLayout backPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (backPhaseLayout == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.duration_text_value;
      TextView durationTextValue = ViewBindings.findChildViewById(rootView, id);
      if (durationTextValue == null) {
        break missingId;
      }

      id = R.id.image_area;
      ConstraintLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.image_phase;
      ImageView imagePhase = ViewBindings.findChildViewById(rootView, id);
      if (imagePhase == null) {
        break missingId;
      }

      id = R.id.image_rectangle;
      ImageView imageRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imageRectangle == null) {
        break missingId;
      }

      id = R.id.left_phase_layout;
      Luna4HairSettingsAdjustValueLayout leftPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPhaseLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.right_phase_layout;
      Luna4HairSettingsAdjustValueLayout rightPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPhaseLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text_image_phase;
      ImageView textImagePhase = ViewBindings.findChildViewById(rootView, id);
      if (textImagePhase == null) {
        break missingId;
      }

      id = R.id.top_phase_layout;
      Luna4HairSettingsAdjustValueLayout topPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPhaseLayout == null) {
        break missingId;
      }

      id = R.id.total_duration_text;
      TextView totalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at construction rather than a missing-id error.
      return new LayoutLuna4hairSettingsAdvancedModeBinding((ConstraintLayout) rootView,
          backPhaseLayout, con, durationTextValue, imageArea, imagePhase, imageRectangle,
          leftPhaseLayout, ll, rightPhaseLayout, spaceBottom, spaceLeft, spaceRight, spaceTop,
          switchButton, textImagePhase, topPhaseLayout, totalDurationText);
    }
    // Resolves the numeric id to its resource name for the message, so the failure names the view,
    // for example ...:id/space_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
