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
 * A view binding class for the layout file {@code faqcare_global_treatment_multiitem_t_sonic_ems_expanded.xml}.
 * <p>
 * This class provides direct access to the views within the layout, avoiding the need for
 * {@code findViewById}. It is used to simplify interacting with the UI elements.
 */
public final class FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot. It is the same object as
     * constStepExpanded, because bind passes the cast root view into both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constraint layout containing the main content.
     */
    @NonNull
    public final ConstraintLayout constContent;

    /**
     * The binding for the EMS expanded layout.
     */
    @NonNull
    public final FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding constEms;

    /**
     * The root layout of the expanded step.
     */
    @NonNull
    public final ConstraintLayout constStepExpanded;

    /**
     * The binding for the TSonic expanded layout.
     */
    @NonNull
    public final FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding constTsonic;

    /**
     * The container holding {@code const_tsonic} and {@code const_ems}.
     */
    @NonNull
    public final SwapChildLinearLayout flTsonicEms;

    /**
     * The icon of the step.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * Arrow icon indicating expand/collapse state.
     */
    @NonNull
    public final ImageView ivManualArrowIcon;

    /**
     * The controller layout of the step card.
     */
    @NonNull
    public final ConstraintLayout layoutController;

    /**
     * The shadow container for the step card.
     */
    @NonNull
    public final ShadowLayout layoutShadow;

    /**
     * The TextView displaying the current phase label.
     */
    @NonNull
    public final TextView tvCurrentPhase;

    /**
     * The TextView displaying the phase label.
     */
    @NonNull
    public final TextView tvPhase;

    /**
     * The TextView displaying the step name.
     */
    @NonNull
    public final TextView tvStepName;

    /**
     * The TextView displaying the step duration.
     */
    @NonNull
    public final TextView tvStepTime;

    /**
     * The first background view.
     */
    @NonNull
    public final View viewBg1;

    /**
     * The second background view.
     */
    @NonNull
    public final View viewBg2;

    /**
     * A dashed divider line.
     */
    @NonNull
    public final View viewDashLine;

    /**
     * A dashed divider line at the top.
     */
    @NonNull
    public final View viewDashLineTop;

    private FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constContent,
            @NonNull FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding constEms,
            @NonNull ConstraintLayout constStepExpanded,
            @NonNull FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding constTsonic,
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

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without casting
     * it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout, without attaching to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflate. The caller has to add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and optionally attach it to a parent.
     *
     * @param inflater       The LayoutInflater used to inflate the layout.
     * @param parent         The parent view to attach the inflated layout to (can be null).
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attachToRoot true it would return the
        // parent rather than the inflated root, and bind needs the root. Passing parent still lets
        // it build layout params for the root.
        View root = inflater
                .inflate(R.layout.faqcare_global_treatment_multiitem_t_sonic_ems_expanded, parent,
                        false);
        // If attachToParent is true and parent is null, this throws NullPointerException. The
        // one-argument inflate passes false, so it never reaches this line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the given root view to this binding class, creating a new instance.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding.
     * @throws NullPointerException if any required view is missing.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding bind(
            @NonNull View rootView) {
        // id always holds the ID being looked up. After a break it therefore names the first
        // missing view in lookup order.
        int id;
        // Each break leaves this block, skips the return, and lands on the throw below. The block
        // only completes normally by returning.
        missingId:
        {
            id = R.id.const_content;
            ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
            if (constContent == null) {
                break missingId;
            }

            id = R.id.const_ems;
            View constEms = ViewBindings.findChildViewById(rootView, id);
            if (constEms == null) {
                break missingId;
            }
            // The nested bind searches only under the const_ems view, so its inner IDs do not
            // clash with the same IDs under const_tsonic. If one of its own views is missing, it
            // throws its own NullPointerException before const_tsonic is checked.
            FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding binding_constEms = FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding.bind(
                    constEms);

            // The layout root itself is the step-expanded container, so it is cast rather than
            // looked up. A root that is not a ConstraintLayout throws ClassCastException here,
            // after const_content and const_ems have already been found.
            ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

            id = R.id.const_tsonic;
            View constTsonic = ViewBindings.findChildViewById(rootView, id);
            if (constTsonic == null) {
                break missingId;
            }
            // The second instance of the same nested binding. Its fields point into const_tsonic,
            // never into const_ems.
            FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding binding_constTsonic = FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding.bind(
                    constTsonic);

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

            // rootView and constStepExpanded are passed as the same object.
            return new FaqcareGlobalTreatmentMultiitemTSonicEmsExpandedBinding(
                    (ConstraintLayout) rootView, constContent, binding_constEms,
                    constStepExpanded, binding_constTsonic, flTsonicEms, ivIcon,
                    ivManualArrowIcon, layoutController, layoutShadow, tvCurrentPhase, tvPhase,
                    tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a full resource
        // name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
