/*
 * Binds the advanced-mode FAQ settings layout: a ConstraintLayout root holding four
 * FaqSettingsAdjustValueLayout children plus image views, text views, Space views and nested
 * containers. inflate builds the tree and passes its root to bind. bind must find all seventeen
 * children before it builds the binding, and one missing child aborts the whole bind. Callers read
 * the public final fields directly and reach the outer layout only through getRoot.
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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdjustValueLayout;

public final class LayoutFaqSettingsAdvancedModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four phase layouts share one type, FaqSettingsAdjustValueLayout, and differ only by the ID
   * each was found under.
   */
  @NonNull
  public final FaqSettingsAdjustValueLayout backPhaseLayout;

  /**
   * con, imageArea and ll are containers inside the root, not the root itself; getRoot is the only
   * way to the outer ConstraintLayout.
   */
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
  public final FaqSettingsAdjustValueLayout leftPhaseLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FaqSettingsAdjustValueLayout rightPhaseLayout;

  /**
   * The four Space fields are bound like any other view, so deleting a Space from the XML makes
   * bind fail even though the Space draws nothing.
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
  public final FaqSettingsAdjustValueLayout topPhaseLayout;

  @NonNull
  public final TextView totalDurationText;

  private LayoutFaqSettingsAdvancedModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaqSettingsAdjustValueLayout backPhaseLayout, @NonNull ConstraintLayout con,
      @NonNull TextView durationTextValue, @NonNull ConstraintLayout imageArea,
      @NonNull ImageView imagePhase, @NonNull ImageView imageRectangle,
      @NonNull FaqSettingsAdjustValueLayout leftPhaseLayout, @NonNull LinearLayout ll,
      @NonNull FaqSettingsAdjustValueLayout rightPhaseLayout, @NonNull Space spaceBottom,
      @NonNull Space spaceLeft, @NonNull Space spaceRight, @NonNull Space spaceTop,
      @NonNull ImageView switchButton, @NonNull ImageView textImagePhase,
      @NonNull FaqSettingsAdjustValueLayout topPhaseLayout, @NonNull TextView totalDurationText) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqSettingsAdvancedModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqSettingsAdvancedModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. With it true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_faq_settings_advanced_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaqSettingsAdvancedModeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Lookups run in alphabetical order of ID, and that order decides which ID is reported. If
    // both space_top and total_duration_text are missing, the message names space_top, because
    // bind stops at the first break.
    missingId: {
      id = R.id.back_phase_layout;
      // findChildViewById returns a generic type, so the assignment casts. A view under this ID of
      // another class throws ClassCastException rather than the missing-ID exception.
      FaqSettingsAdjustValueLayout backPhaseLayout = ViewBindings.findChildViewById(rootView, id);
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
      FaqSettingsAdjustValueLayout leftPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPhaseLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.right_phase_layout;
      FaqSettingsAdjustValueLayout rightPhaseLayout = ViewBindings.findChildViewById(rootView, id);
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
      FaqSettingsAdjustValueLayout topPhaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPhaseLayout == null) {
        break missingId;
      }

      id = R.id.total_duration_text;
      TextView totalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationText == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException after its children were found.
      return new LayoutFaqSettingsAdvancedModeBinding((ConstraintLayout) rootView, backPhaseLayout,
          con, durationTextValue, imageArea, imagePhase, imageRectangle, leftPhaseLayout, ll,
          rightPhaseLayout, spaceBottom, spaceLeft, spaceRight, spaceTop, switchButton,
          textImagePhase, topPhaseLayout, totalDurationText);
    }
    // getResourceName yields the full package:id/entry name, so a missing con gives a message
    // ending in ":id/con".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
