/*
 * Binds a treatment step preparation layout whose ConstraintLayout root holds content and
 * controller areas, two image views, a ShadowLayout, several text views and two dash-line views.
 * inflate creates the tree from the step-prep layout and passes it to bind. Bind checks every
 * required child in a fixed order and builds the instance only when all are found. The root is
 * exposed both through getRoot and as constPrep, so both refer to the same ConstraintLayout.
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

public final class FaqcareTreatmentStepPrepBinding implements ViewBinding {
    /**
     * Same object as constPrep, because bind sets both from the single view it receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constContent;

    /**
     * Not a child lookup: this field is the root view itself, so changing its visibility or
     * padding affects the whole step, exactly as getRoot() would.
     */
    @NonNull
    public final ConstraintLayout constPrep;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final ConstraintLayout layoutController;

    /**
     * Typed as ShadowLayout, so the layout must declare that class for layout_shadow, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ShadowLayout layoutShadow;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCurrentPhase;

    @NonNull
    public final TextView tvPhase;

    @NonNull
    public final TextView tvStepName;

    @NonNull
    public final TextView tvStepTime;

    /**
     * Plain View references; bind checks only that these views exist, not what class they are.
     */
    @NonNull
    public final View viewDashLine;

    @NonNull
    public final View viewDashLineTop;

    private FaqcareTreatmentStepPrepBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constContent, @NonNull ConstraintLayout constPrep,
            @NonNull ImageView ivIcon, @NonNull ImageView ivShop,
            @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
            @NonNull TextView tvContent, @NonNull TextView tvCurrentPhase, @NonNull TextView tvPhase,
            @NonNull TextView tvStepName, @NonNull TextView tvStepTime, @NonNull View viewDashLine,
            @NonNull View viewDashLineTop) {
        this.rootView = rootView;
        this.constContent = constContent;
        this.constPrep = constPrep;
        this.ivIcon = ivIcon;
        this.ivShop = ivShop;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqcareTreatmentStepPrepBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, and the layout parameters of its root are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqcareTreatmentStepPrepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, and attaching is done by hand below;
        // attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.faqcare_treatment_step_prep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqcareTreatmentStepPrepBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // Each lookup records its id before searching, so a break leaves id pointing at the first
        // missing view; if iv_shop and tv_content were both absent, the error would report
        // iv_shop.
        missingId: {
            id = R.id.const_content;
            ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
            if (constContent == null) {
                break missingId;
            }

            // The root is reused here without a search, because findChildViewById looks only among
            // descendants and would not match the root; this step can never break out.
            ConstraintLayout constPrep = (ConstraintLayout) rootView;

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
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

            // Arguments must follow the constructor's parameter order exactly; several neighbours
            // share a type, so swapping, say, tvPhase and tvCurrentPhase would still compile.
            return new FaqcareTreatmentStepPrepBinding((ConstraintLayout) rootView, constContent,
                    constPrep, ivIcon, ivShop, layoutController, layoutShadow, tvContent,
                    tvCurrentPhase, tvPhase, tvStepName, tvStepTime, viewDashLine, viewDashLineTop);
        }
        // Turns the numeric id into a package:id/entry name, so the failure points at the layout
        // entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
