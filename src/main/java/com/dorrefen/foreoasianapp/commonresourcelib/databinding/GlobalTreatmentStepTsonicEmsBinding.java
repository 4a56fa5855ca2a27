/*
 * Binds the views of the global_treatment_step_tsonic_ems layout to final, typed fields. Either
 * inflate overload produces the root and hands it to bind, and bind may also be given a root that
 * is already inflated. bind resolves each required child by ID, wraps const_ems and const_tsonic
 * in separate GlobalTreatmentStepValueCollapsedBinding instances, and then calls the private
 * constructor. The first child that is not found stops binding with a NullPointerException
 * carrying the resource name of its ID.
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
 * Holds no state beyond the view references captured in bind, and nothing here changes them after
 * construction.
 */
public final class GlobalTreatmentStepTsonicEmsBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot; bind supplies the same object as
     * constStep.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constContent;
    @NonNull
    public final GlobalTreatmentStepValueCollapsedBinding constEms;
    @NonNull
    public final ConstraintLayout constStep;
    @NonNull
    public final GlobalTreatmentStepValueCollapsedBinding constTsonic;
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
     * Assigns each argument to the field of the same name; all checking has already happened in
     * bind.
     */
    private GlobalTreatmentStepTsonicEmsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constContent, @NonNull GlobalTreatmentStepValueCollapsedBinding constEms,
            @NonNull ConstraintLayout constStep, @NonNull GlobalTreatmentStepValueCollapsedBinding constTsonic,
            @NonNull FrameLayout flTsonicEms, @NonNull ImageView ivIcon,
            @NonNull ImageView ivManualArrowIcon, @NonNull ConstraintLayout layoutController,
            @NonNull ShadowLayout layoutShadow, @NonNull SwapChildLinearLayout llUnExpand,
            @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase,
            @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewBg1,
            @NonNull View viewBg2, @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
        this.rootView = rootView;
        this.constContent = constContent;
        this.constEms = constEms;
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
     * Satisfies ViewBinding with a ConstraintLayout return, the type bind casts the root to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching; the root then has no layout params
     * from any container.
     */
    @NonNull
    public static GlobalTreatmentStepTsonicEmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; with true, parent.addView is called
     * on it.
     */
    @NonNull
    public static GlobalTreatmentStepTsonicEmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout root itself, which is what
        // bind expects; parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.global_treatment_step_tsonic_ems, parent, false);
        if (attachToParent) {
            // Adding the view here, after inflation, appends it as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalTreatmentStepTsonicEmsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails the value left here is the failing
        // ID.
        int id;
        // Labeled block used as a structured exit: a break skips the constructor call and falls
        // through to the error report below.
        missingId: {
            id = R.id.const_content;
            ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
            if (constContent == null) {
                break missingId;
            }

            id = R.id.const_ems;
            // Kept as a plain View; it is only passed on to
            // GlobalTreatmentStepValueCollapsedBinding.bind, which finds the views inside it.
            View constEms = ViewBindings.findChildViewById(rootView, id);
            if (constEms == null) {
                break missingId;
            }
            // If const_ems lacks one of its own required views, the nested bind throws, and the
            // lookups below are never reached.
            GlobalTreatmentStepValueCollapsedBinding binding_constEms = GlobalTreatmentStepValueCollapsedBinding.bind(constEms);

            // No ID lookup for the step container: it is the root, and the cast fails with
            // ClassCastException unless the layout root is a ConstraintLayout.
            ConstraintLayout constStep = (ConstraintLayout) rootView;

            id = R.id.const_tsonic;
            View constTsonic = ViewBindings.findChildViewById(rootView, id);
            if (constTsonic == null) {
                break missingId;
            }
            // A second, independent nested binding for const_tsonic, built the same way as the one
            // for const_ems.
            GlobalTreatmentStepValueCollapsedBinding binding_constTsonic = GlobalTreatmentStepValueCollapsedBinding.bind(constTsonic);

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

            // rootView is cast again for the private field, so constStep and getRoot refer to one
            // instance.
            return new GlobalTreatmentStepTsonicEmsBinding((ConstraintLayout) rootView, constContent,
                    binding_constEms, constStep, binding_constTsonic, flTsonicEms, ivIcon,
                    ivManualArrowIcon, layoutController, layoutShadow, llUnExpand, tvCurrentPhase,
                    tvPhase, tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine,
                    viewDashLineTop);
        }
        // getResourceName turns the stored ID into its package:type/entry name; for instance, a
        // layout missing only view_dash_line_top fails after every earlier lookup succeeds, and
        // the message ends with id/view_dash_line_top.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, and no partial binding
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
