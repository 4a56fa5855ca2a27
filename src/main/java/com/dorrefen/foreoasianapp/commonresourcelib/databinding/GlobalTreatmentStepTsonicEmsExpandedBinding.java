/*
 * Binds the views of the global_treatment_step_tsonic_ems_expanded layout to final, typed fields.
 * The inflate overloads create the root and delegate to bind, which callers may also use directly
 * on an existing root. bind wraps const_ems and const_tsonic in separate
 * GlobalTreatmentStepValueExpandedBinding instances, stores the root as constStepExpanded, and
 * resolves the remaining children by ID. Unlike the two collapsed step bindings above, the
 * fl_tsonic_ems child is typed SwapChildLinearLayout and no ll_un_expand view is looked up. A
 * child that cannot be found ends binding with a NullPointerException naming its ID.
 */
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
 * All references are fixed at construction and only bind creates instances, so a bound object
 * always holds every required view.
 */
public final class GlobalTreatmentStepTsonicEmsExpandedBinding implements ViewBinding {
    /**
     * Same object as constStepExpanded; bind passes the cast root for both.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constContent;
    /**
     * Nested binding for the const_ems child; its inner views are resolved by
     * GlobalTreatmentStepValueExpandedBinding.bind, not by this class.
     */
    @NonNull
    public final GlobalTreatmentStepValueExpandedBinding constEms;
    @NonNull
    public final ConstraintLayout constStepExpanded;
    @NonNull
    public final GlobalTreatmentStepValueExpandedBinding constTsonic;
    /**
     * Declared as SwapChildLinearLayout, so the view with ID fl_tsonic_ems in this layout must be
     * of that type; a mismatch fails at the assignment in bind with ClassCastException.
     */
    @NonNull
    public final SwapChildLinearLayout flTsonicEms;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivManualArrowIcon;
    @NonNull
    public final ConstraintLayout layoutController;
    @NonNull
    public final ShadowLayout layoutShadow;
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
     * Stores the arguments unchanged; code outside this class cannot construct an instance with
     * null views because the constructor is private.
     */
    private GlobalTreatmentStepTsonicEmsExpandedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constContent, @NonNull GlobalTreatmentStepValueExpandedBinding constEms,
            @NonNull ConstraintLayout constStepExpanded,
            @NonNull GlobalTreatmentStepValueExpandedBinding constTsonic,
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
     * Returns the root as ConstraintLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the caller must add the root to a container, and
     * the root gets no layout params in advance.
     */
    @NonNull
    public static GlobalTreatmentStepTsonicEmsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView runs in
     * that case.
     */
    @NonNull
    public static GlobalTreatmentStepTsonicEmsExpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in the inflater call, so the result is the layout root; parent
        // is used only for layout params.
        View root = inflater.inflate(R.layout.global_treatment_step_tsonic_ems_expanded, parent, false);
        if (attachToParent) {
            // Appends the root to parent after inflation when the caller asked for attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalTreatmentStepTsonicEmsExpandedBinding bind(@NonNull View rootView) {
        // Tracks the ID being checked so the error path below can name the one that was missing.
        int id;
        // A break from this block skips the constructor; successful binding leaves only through
        // the return at its end.
        missingId: {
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
            // Views inside const_ems are checked by the nested bind, which can throw before the
            // outer lookups that follow.
            GlobalTreatmentStepValueExpandedBinding binding_constEms = GlobalTreatmentStepValueExpandedBinding.bind(constEms);

            // The root also serves as the expanded step container; the cast throws
            // ClassCastException when the layout root is not a ConstraintLayout.
            ConstraintLayout constStepExpanded = (ConstraintLayout) rootView;

            id = R.id.const_tsonic;
            View constTsonic = ViewBindings.findChildViewById(rootView, id);
            if (constTsonic == null) {
                break missingId;
            }
            // Built the same way as the const_ems binding but over the const_tsonic child, so the
            // two nested bindings are independent.
            GlobalTreatmentStepValueExpandedBinding binding_constTsonic = GlobalTreatmentStepValueExpandedBinding.bind(constTsonic);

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

            // The root is cast again for rootView, so getRoot and constStepExpanded are one
            // instance.
            return new GlobalTreatmentStepTsonicEmsExpandedBinding((ConstraintLayout) rootView,
                    constContent, binding_constEms, constStepExpanded, binding_constTsonic,
                    flTsonicEms, ivIcon, ivManualArrowIcon, layoutController, layoutShadow,
                    tvCurrentPhase, tvPhase, tvStepName, tvStepTime, viewBg1, viewBg2, viewDashLine,
                    viewDashLineTop);
        }
        // Resolves the failing ID to its package:type/entry name; for example, if iv_icon is
        // absent, the lookups before it have succeeded, the break leaves id at iv_icon, and the
        // message ends with id/iv_icon.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view instead of returning null, so no partly filled binding reaches
        // the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
