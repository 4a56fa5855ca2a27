package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout;

/**
 * A view binding class for the layout file R.layout.treatment_multiitem_t_sonic_ems_expanded.
 * This binding provides direct references to views in the layout.
 */
public final class TreatmentMultiitemTSonicEmsExpandedBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the 'constContent' view in the layout.
   */
  @NonNull
  public final ConstraintLayout constContent;

  /**
   * Reference to the 'constEms' view (binding), which is itself a layout with its own binding.
   */
  @NonNull
  public final TreatmentMultiitemTSonicExpandedBinding constEms;

  /**
   * Reference to the 'constStepExpanded' view in the layout.
   */
  @NonNull
  public final ConstraintLayout constStepExpanded;

  /**
   * Reference to the 'constTsonic' view (binding), which is itself a layout with its own binding.
   */
  @NonNull
  public final TreatmentMultiitemTSonicExpandedBinding constTsonic;

  /**
   * Reference to the 'flTsonicEms' view in the layout, which is a SwapChildLinearLayout custom view.
   */
  @NonNull
  public final SwapChildLinearLayout flTsonicEms;

  /**
   * Reference to the 'ivIcon' view in the layout.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Reference to the 'ivManualArrowIcon' view in the layout.
   */
  @NonNull
  public final ImageView ivManualArrowIcon;

  /**
   * Reference to the 'layoutController' view in the layout.
   */
  @NonNull
  public final ConstraintLayout layoutController;

  /**
   * Reference to the 'layoutShadow' view in the layout.
   */
  @NonNull
  public final ShadowLayout layoutShadow;

  /**
   * Reference to the 'tvCurrentPhase' view in the layout.
   */
  @NonNull
  public final TextView tvCurrentPhase;

  /**
   * Reference to the 'tvPhase' view in the layout.
   */
  @NonNull
  public final TextView tvPhase;

  /**
   * Reference to the 'tvStepName' view in the layout.
   */
  @NonNull
  public final TextView tvStepName;

  /**
   * Reference to the 'tvStepTime' view in the layout.
   */
  @NonNull
  public final TextView tvStepTime;

  /**
   * Reference to the 'viewBg1' view in the layout.
   */
  @NonNull
  public final View viewBg1;

  /**
   * Reference to the 'viewBg2' view in the layout.
   */
  @NonNull
  public final View viewBg2;

  /**
   * Reference to the 'viewDashLine' view in the layout.
   */
  @NonNull
  public final View viewDashLine;

  /**
   * Reference to the 'viewDashLineTop' view in the layout.
   */
  @NonNull
  public final View viewDashLineTop;

  /**
   * Constructs a new TreatmentMultiitemTSonicEmsExpandedBinding instance.
   *
   * @param rootView The root view of the layout.
   * @param constContent Reference to the 'constContent' view.
   * @param constEms Binding for the 'constEms' layout.
   * @param constStepExpanded Reference to the 'constStepExpanded' view.
   * @param constTsonic Binding for the 'constTsonic' layout.
   * @param flTsonicEms Reference to the 'flTsonicEms' SwapChildLinearLayout view.
   * @param ivIcon Reference to the 'ivIcon' view.
   * @param ivManualArrowIcon Reference to the 'ivManualArrowIcon' view.
   * @param layoutController Reference to the 'layoutController' view.
   * @param layoutShadow Reference to the 'layoutShadow' view.
   * @param tvCurrentPhase Reference to the 'tvCurrentPhase' view.
   * @param tvPhase Reference to the 'tvPhase' view.
   * @param tvStepName Reference to the 'tvStepName' view.
   * @param tvStepTime Reference to the 'tvStepTime' view.
   * @param viewBg1 Reference to the 'viewBg1' view.
   * @param viewBg2 Reference to the 'viewBg2' view.
   * @param viewDashLine Reference to the 'viewDashLine' view.
   * @param viewDashLineTop Reference to the 'viewDashLineTop' view.
   */
  private TreatmentMultiitemTSonicEmsExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContent, @NonNull TreatmentMultiitemTSonicExpandedBinding constEms,
      @NonNull ConstraintLayout constStepExpanded,
      @NonNull TreatmentMultiitemTSonicExpandedBinding constTsonic,
      @NonNull SwapChildLinearLayout flTsonicEms, @NonNull ImageView ivIcon,
      @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
      @NonNull ShadowLayout layoutShadow, @NonNull TextView tvCurrentPhase,
      @NonNull TextView tvPhase, @NonNull TextView tvStepName, @NonNull TextView tvStepTime,
      @NonNull View viewBg1, @NonNull View viewBg2, @NonNull View viewDashLine,
      @NonNull View viewDashLineTop) {
    this.rootView = rootView;
    this.constContent = constContent;
    this.constEms = constEms;
    this.constStepExpanded = constStepExpanded;
    this.constTsonic = constTsonic;
    this.flTsonicEms = flTsonicEms;
    this.ivIcon = ivIcon;
    this.ivManualArrowIcon = ivManualArrowIcon;
    this.layoutController = layoutController;
    this.layoutShadow = layoutShadow;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvPhase = tvPhase;
    this.tvStepName = tvStepName;
    this.tvStepTime = tvStepTime;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewDashLine = viewDashLine;
    this.viewDashLineTop = viewDashLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as constStepExpanded, since bind() uses the root itself for that
    // field.
    return rootView;
  }

  /**
   * Inflates the layout resource and returns a binding for it.
   *
   * @param inflater The LayoutInflater to use for inflating the layout.
   * @return A binding for the inflated layout.
   */
  @NonNull
  public static TreatmentMultiitemTSonicEmsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and returns a binding for it.
   *
   * @param inflater The LayoutInflater to use for inflating the layout.
   * @param parent The parent ViewGroup to attach the inflated view to.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return A binding for the inflated layout.
   */
  @NonNull
  public static TreatmentMultiitemTSonicEmsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the returned root is
    // the inflated layout and never the parent. The parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.treatment_multiitem_t_sonic_ems_expanded, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to a new binding instance.
   *
   * @param rootView The view to bind.
   * @return A binding for the given view.
   */
  @NonNull
  public static TreatmentMultiitemTSonicEmsExpandedBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that after a break it holds the id of the view that was
    // not found.
    int id;
    // Any missing view breaks out of this block to the throw below; reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.const_content;
      // findChildViewById searches below rootView and casts to the declared type. A view with the
      // right id but a different class fails with ClassCastException, not null.
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.const_ems;
      View constEms = ViewBindings.findChildViewById(rootView, id);
      if (constEms == null) {
        break missingId;
      }
      // The included view must contain every view that TreatmentMultiitemTSonicExpandedBinding
      // requires. Otherwise that bind throws, naming the inner id, before the remaining checks
      // here run.
      TreatmentMultiitemTSonicExpandedBinding constEmsBinding = TreatmentMultiitemTSonicExpandedBinding.bind(constEms);

      // Not looked up by id: this is the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

      id = R.id.const_tsonic;
      View constTsonic = ViewBindings.findChildViewById(rootView, id);
      if (constTsonic == null) {
        break missingId;
      }
      // Uses the same binding class as constEms, so each included view carries its own separate
      // set of inner view references.
      TreatmentMultiitemTSonicExpandedBinding constTsonicBinding = TreatmentMultiitemTSonicExpandedBinding.bind(constTsonic);

      id = R.id.fl_tsonic_ems;
      SwapChildLinearLayout flTsonicEms = ViewBindings.findChildViewById(rootView, id);
      if (flTsonicEms == null) {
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

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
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

      return new TreatmentMultiitemTSonicEmsExpandedBinding((ConstraintLayout) rootView,
          constContent, constEmsBinding, constStepExpanded, constTsonicBinding, flTsonicEms,
          ivIcon, ivManualArrowIcon, layoutController, layoutShadow, tvCurrentPhase, tvPhase,
          tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
    }
    // Converts the int id into its qualified resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
