/*
 * Gives typed, final access to the children of the
 * faqcare_global_treatment_multiitem_only_one_expanded layout, so callers can reach them without
 * their own id lookups. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id in a fixed order and hands them all to the private constructor. If any child is
 * absent, no instance is built and a NullPointerException naming that id is thrown. Every field is
 * set once in the constructor, so one instance stays tied to one view tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * The root is reachable twice, through getRoot and through constStepExpanded, because bind stores
 * the same ConstraintLayout object in both.
 */
public final class FaqcareGlobalTreatmentMultiitemOnlyOneExpandedBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind finds every other child field somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPatternSelect;

  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  @NonNull
  public final ImageButton durationMinus;

  @NonNull
  public final ImageButton durationPlus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivManualArrowIcon;

  @NonNull
  public final ImageView ivPatternArrow;

  @NonNull
  public final ImageView ivPatternValue;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ShadowLayout layoutShadow;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityValue;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final TextView tvTsonicTitle;

  @NonNull
  public final View viewBg1;

  /**
   * Typed as ConstraintLayout, unlike a plain View, so the view under view_bg_2 must be one; any
   * other view class there makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout viewBg2;

  @NonNull
  public final View viewDashLine;

  @NonNull
  public final View viewDashLineTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FaqcareGlobalTreatmentMultiitemOnlyOneExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatternSelect, @NonNull ConstraintLayout constContent,
      @NonNull ConstraintLayout constStepExpanded, @NonNull ImageButton durationMinus,
      @NonNull ImageButton durationPlus, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ImageView ivPatternArrow,
      @NonNull ImageView ivPatternValue, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvIntensity, @NonNull TextView tvIntensityValue,
      @NonNull TextView tvPattern, @NonNull TextView tvPhase, @NonNull TextView tvStepName,
      @NonNull TextView tvStepTime, @NonNull TextView tvTsonicTitle, @NonNull View viewBg1,
      @NonNull ConstraintLayout viewBg2, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.clPatternSelect = clPatternSelect;
    this.constContent = constContent;
    this.constStepExpanded = constStepExpanded;
    this.durationMinus = durationMinus;
    this.durationPlus = durationPlus;
    this.ivIcon = ivIcon;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.ivPatternArrow = ivPatternArrow;
    this.ivPatternValue = ivPatternValue;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvIntensity = tvIntensity;
    this.tvIntensityValue = tvIntensityValue;
    this.tvPattern = tvPattern;
    this.tvPhase = tvPhase;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
    this.tvTsonicTitle = tvTsonicTitle;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewDashLine = viewDashLine;
    this.viewDashLineTop = viewDashLineTop;
  }

  /**
   * Returns the outermost view of the layout; this is the view a caller attaches or displays, not
   * any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created detached and
   * gets no layout params from a container.
   */
  @NonNull
  public static FaqcareGlobalTreatmentMultiitemOnlyOneExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqcareGlobalTreatmentMultiitemOnlyOneExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always false here and is handled by the next step instead.
    View root = inflater.inflate(R.layout.faqcare_global_treatment_multiitem_only_one_expanded, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root that holds this layout's ids; the root must be a
   * ConstraintLayout because it is cast twice below.
   */
  @NonNull
  public static FaqcareGlobalTreatmentMultiitemOnlyOneExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing id; if
    // cl_pattern_select and const_content were both absent, only cl_pattern_select would be
    // reported.
    missingId: {
      id = R.id.cl_pattern_select;
      // findChildViewById searches the root's descendants, not the root itself.
      ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPatternSelect == null) {
        break missingId;
      }

      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      // Taken directly with a cast; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining children are checked.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.duration_minus;
      ImageButton durationMinus = ViewBindings.findChildViewById(rootView, id);
      if (durationMinus == null) {
        break missingId;
      }

      id = R.id.duration_plus;
      ImageButton durationPlus = ViewBindings.findChildViewById(rootView, id);
      if (durationPlus == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivManualArrowIcon;
      ImageView ivManualArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManualArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_pattern_arrow;
      ImageView ivPatternArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternArrow == null) {
        break missingId;
      }

      id = R.id.iv_pattern_value;
      ImageView ivPatternValue = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternValue == null) {
        break missingId;
      }

      id = R.id.layout_controller;
      ConstraintLayout layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }

      id = R.id.layout_shadow;
      ShadowLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.tv_current_phase;
      TextView tvCurrentPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhase == null) {
        break missingId;
      }

      id = R.id.tv_intensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tv_intensity_value;
      TextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityValue == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.tv_step_time;
      TextView tvStepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTime == null) {
        break missingId;
      }

      id = R.id.tv_tsonic_title;
      TextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsonicTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      ConstraintLayout viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_dash_line;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.view_dash_line_top;
      View viewDashLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLineTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again to fill the
      // private rootView field.
      return new FaqcareGlobalTreatmentMultiitemOnlyOneExpandedBinding((ConstraintLayout) rootView,
          clPatternSelect, constContent, constStepExpanded, durationMinus, durationPlus, ivIcon,
          ivManualArrowIcon, ivPatternArrow, ivPatternValue, layoutController, layoutShadow,
          tvCurrentPhase, tvIntensity, tvIntensityValue, tvPattern, tvPhase, tvStepName, tvStepTime,
          tvTsonicTitle, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
