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

/**
 * Binding class for the layout {@code faqcare_treatment_step_finish.xml}.
 * <p>
 * This class provides direct access to the views in the layout, eliminating the need for
 * calling {@code findViewById}.
 */
public final class FaqcareTreatmentStepFinishBinding implements ViewBinding {

    /**
     * The root view of the layout, which is a {@link ConstraintLayout}.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The container for the content views in the layout.
     */
    @NonNull
    public final ConstraintLayout constContent;

    /**
     * The main icon displayed for the step.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * The controller layout of the step card.
     */
    @NonNull
    public final ConstraintLayout layoutController;

    /**
     * A shadow container view around the main step card.
     */
    @NonNull
    public final ShadowLayout layoutShadow;

    /**
     * TextView displaying additional content for the current step.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * TextView showing the current phase indicator.
     */
    @NonNull
    public final TextView tvCurrentPhase;

    /**
     * TextView showing the phase label.
     */
    @NonNull
    public final TextView tvPhase;

    /**
     * TextView displaying the name of the step.
     */
    @NonNull
    public final TextView tvStepName;

    /**
     * TextView displaying the time for this step.
     */
    @NonNull
    public final TextView tvStepTime;

    /**
     * Dashed line separator of the step card.
     */
    @NonNull
    public final View viewDashLine;

    /**
     * Dashed line separator at the top of the step card.
     */
    @NonNull
    public final View viewDashLineTop;

    /**
     * Only bind calls this, once all eleven lookups are non-null, so no field is ever null. Fields
     * are final and set once.
     */
    private FaqcareTreatmentStepFinishBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constContent,
            @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout layoutController,
            @NonNull ShadowLayout layoutShadow,
            @NonNull TextView tvContent,
            @NonNull TextView tvCurrentPhase,
            @NonNull TextView tvPhase,
            @NonNull TextView tvStepName,
            @NonNull TextView tvStepTime,
            @NonNull View viewDashLine,
            @NonNull View viewDashLineTop) {
        this.rootView = rootView;
        this.constContent = constContent;
        this.ivIcon = ivIcon;
        this.layoutController = layoutController;
        this.layoutShadow = layoutShadow;
        this.tvContent = tvContent;
        this.tvCurrentPhase = tvCurrentPhase;
        this.tvPhase = tvPhase;
        this.tvStepName = tvStepName;
        this.tvStepTime = tvStepTime;
        this.viewDashLine = viewDashLine;
        this.viewDashLineTop = viewDashLineTop;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root {@link ConstraintLayout}.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received and cast.
        return rootView;
    }

    /**
     * Inflate the layout into a new binding instance.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new instance of {@link FaqcareTreatmentStepFinishBinding}.
     */
    @NonNull
    public static FaqcareTreatmentStepFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate. The caller must attach getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout into a new binding instance and optionally attach it to a parent view.
     *
     * @param inflater       The {@link LayoutInflater} used to inflate the layout.
     * @param parent         The parent {@link ViewGroup} to attach to (can be null).
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of {@link FaqcareTreatmentStepFinishBinding}.
     */
    @NonNull
    public static FaqcareTreatmentStepFinishBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root rather than
        // the parent. The parent, if any, only supplies layout params for the root.
        View root = inflater
                .inflate(R.layout.faqcare_treatment_step_finish, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an already-inflated view to this binding class.
     *
     * @param rootView The root view previously inflated from {@code faqcare_treatment_step_finish.xml}.
     * @return A new instance of {@link FaqcareTreatmentStepFinishBinding}.
     * @throws NullPointerException if any required view is missing.
     */
    @NonNull
    public static FaqcareTreatmentStepFinishBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it names the view that was missing.
        int id;
        // Every break exits this block straight to the throw below. The only normal way out is the
        // return.
        missingId:
        {
            // Lookups run in this order and stop at the first missing view. Only that one is
            // reported, even if several are absent.
            id = R.id.const_content;
            ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
            if (constContent == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            // The root is cast only after all lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException here, not the missing-view error.
            return new FaqcareTreatmentStepFinishBinding(
                    (ConstraintLayout) rootView,
                    constContent,
                    ivIcon,
                    layoutController,
                    layoutShadow,
                    tvContent,
                    tvCurrentPhase,
                    tvPhase,
                    tvStepName,
                    tvStepTime,
                    viewDashLine,
                    viewDashLineTop
            );
        }

        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
