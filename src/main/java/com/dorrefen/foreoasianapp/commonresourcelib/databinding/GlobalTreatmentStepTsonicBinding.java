/*
 * Gives typed, non-null access to the views of the global_treatment_step_tsonic layout. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind looks up each required child by ID, wraps the const_tsonic child in a
 * GlobalTreatmentStepValueCollapsed2Binding, and passes everything to the private constructor, so
 * an instance exists only when every lookup succeeded. A missing view shows up during bind as a
 * NullPointerException that names the resource, never as a null field later.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every field is final and set once in the private constructor, which only bind calls, so the
 * references cannot change after binding.
 */
public final class GlobalTreatmentStepTsonicBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the same object as constStep, because bind passes the root
     * view for both arguments.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constContent;
    @NonNull
    public final ConstraintLayout constStep;
    @NonNull
    public final GlobalTreatmentStepValueCollapsed2Binding constTsonic;
    @NonNull
    public final FrameLayout flTsonicEms;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivManualArrowIcon;
    @NonNull
    public final ConstraintLayout layoutController;
    @NonNull
    public final ShadowLayout layoutShadow;
    @NonNull
    public final SwapChildLinearLayout llUnExpand;
    @NonNull
    public final TextView tvCurrentPhase;
    @NonNull
    public final TextView tvPhase;
    @NonNull
    public final TextView tvStepName;
    @NonNull
    public final TextView tvStepTime;
    @NonNull
    public final View viewBg1;
    @NonNull
    public final View viewBg2;
    @NonNull
    public final View viewDashLine;
    @NonNull
    public final View viewDashLineTop;
    /**
     * Only stores references; it does no null checks of its own because bind rejects every missing
     * view before calling it.
     */
    private GlobalTreatmentStepTsonicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constContent, @NonNull ConstraintLayout constStep,
            @NonNull GlobalTreatmentStepValueCollapsed2Binding constTsonic,
            @NonNull FrameLayout flTsonicEms, @NonNull ImageView ivIcon,
            @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
            @NonNull ShadowLayout layoutShadow, @NonNull SwapChildLinearLayout llUnExpand,
            @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase,
            @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewBg1,
            @NonNull View viewBg2, @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
        this.rootView = rootView;
        this.constContent = constContent;
        this.constStep = constStep;
        this.constTsonic = constTsonic;
        this.flTsonicEms = flTsonicEms;
        this.ivIcon = ivIcon;
        this.ivManualArrowIcon = ivManualArrowIcon;
        this.layoutController = layoutController;
        this.layoutShadow = layoutShadow;
        this.llUnExpand = llUnExpand;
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
     * Narrows the return type declared by ViewBinding to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; use the
     * three-argument overload when the parent is known.
     */
    @NonNull
    public static GlobalTreatmentStepTsonicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since that branch calls a method on it
     * without a check.
     */
    @NonNull
    public static GlobalTreatmentStepTsonicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so LayoutInflater can build layout params for the root from it, while
        // attaching stays false so the call returns the inflated root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.global_treatment_step_tsonic, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps bind working on the layout's own root; the root is appended
            // as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalTreatmentStepTsonicBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Any failed lookup breaks out of this block; the only normal exit is the return at its
        // end, so code after the block runs only when a view is missing.
        missingId: {
            id = R.id.const_content;
            // ViewBindings.findChildViewById searches the views below rootView and yields null
            // when no child has this ID, which triggers the break.
            ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
            if (constContent == null) {
                break missingId;
            }
            // The root itself serves as the step container without a lookup; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout constStep = (ConstraintLayout) rootView;

            id = R.id.const_tsonic;
            View constTsonic = ViewBindings.findChildViewById(rootView, id);
            if (constTsonic == null) {
                break missingId;
            }
            // The nested bind checks the required views inside const_tsonic itself and can throw
            // for one of them before any later ID here is examined.
            GlobalTreatmentStepValueCollapsed2Binding binding_constTsonic = GlobalTreatmentStepValueCollapsed2Binding.bind(constTsonic);

            id = R.id.fl_tsonic_ems;
            FrameLayout flTsonicEms = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.ll_un_expand;
            SwapChildLinearLayout llUnExpand = ViewBindings.findChildViewById(rootView, id);
            if (llUnExpand == null) {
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

            // The root is cast once more for the private rootView field, so getRoot and constStep
            // return the same instance.
            return new GlobalTreatmentStepTsonicBinding((ConstraintLayout) rootView, constContent,
                    constStep, binding_constTsonic, flTsonicEms, ivIcon, ivManualArrowIcon,
                    layoutController, layoutShadow, llUnExpand, tvCurrentPhase, tvPhase, tvStepName,
                    tvStepTime, viewBg1, viewBg2, viewDashLine, viewDashLineTop);
        }
        // Converts the numeric ID to its full name in package:type/entry form; for example, if
        // tv_phase and view_bg_2 are both absent, lookups stop at tv_phase, so only a name ending
        // in id/tv_phase is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
