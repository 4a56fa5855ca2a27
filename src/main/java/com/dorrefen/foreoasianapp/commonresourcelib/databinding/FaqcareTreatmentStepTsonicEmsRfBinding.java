/*
 * Binds a treatment step layout that shares the icons, controller, shadow, phase texts and dash
 * lines of the prep step. It adds ledColorView with its title, an arrow icon, an intensity frame
 * and two collapsed intensity rows. inflate creates the tree and passes it to bind, which walks
 * the required ids in a fixed order. The two intensity rows are found as plain views and handed to
 * the collapsed-row binding, whose own bind resolves their inner text views. The result holds
 * those nested bindings, so callers reach an inner label as constStepIntensity1.tvIntensityValue.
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

public final class FaqcareTreatmentStepTsonicEmsRfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constContent;

    /**
     * A FrameLayout found by id; bind checks that it exists but does not look inside it.
     */
    @NonNull
    public final FrameLayout constContentIntensity;

    /**
     * A nested binding rather than a view; its getRoot() is the const_step_intensity1 child, and
     * its text views are looked up only beneath that child.
     */
    @NonNull
    public final FaqcareTreatmentStepIntensityUnExpandBinding constStepIntensity1;

    /**
     * Kept apart from the first row even if both rows use the same inner ids, because each nested
     * bind searches from its own row root.
     */
    @NonNull
    public final FaqcareTreatmentStepIntensityUnExpandBinding constStepIntensity2;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivManualArrowIcon;

    @NonNull
    public final ConstraintLayout layoutController;

    @NonNull
    public final ShadowLayout layoutShadow;

    /**
     * Held as a plain View, so any view class declared for led_color_view passes the lookup.
     */
    @NonNull
    public final View ledColorView;

    @NonNull
    public final TextView tvCurrentPhase;

    @NonNull
    public final TextView tvLedTitle;

    @NonNull
    public final TextView tvPhase;

    @NonNull
    public final TextView tvStepName;

    @NonNull
    public final TextView tvStepTime;

    @NonNull
    public final View viewDashLine;

    @NonNull
    public final View viewDashLineTop;

    private FaqcareTreatmentStepTsonicEmsRfBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constContent, @NonNull FrameLayout constContentIntensity,
            @NonNull FaqcareTreatmentStepIntensityUnExpandBinding constStepIntensity1,
            @NonNull FaqcareTreatmentStepIntensityUnExpandBinding constStepIntensity2,
            @NonNull ImageView ivIcon, @NonNull ImageView ivManualArrowIcon,
            @NonNull ConstraintLayout layoutController, @NonNull ShadowLayout layoutShadow,
            @NonNull View ledColorView, @NonNull TextView tvCurrentPhase, @NonNull TextView tvLedTitle,
            @NonNull TextView tvPhase, @NonNull TextView tvStepName, @NonNull TextView tvStepTime,
            @NonNull View viewDashLine, @NonNull View viewDashLineTop) {
        this.rootView = rootView;
        this.constContent = constContent;
        this.constContentIntensity = constContentIntensity;
        this.constStepIntensity1 = constStepIntensity1;
        this.constStepIntensity2 = constStepIntensity2;
        this.ivIcon = ivIcon;
        this.ivManualArrowIcon = ivManualArrowIcon;
        this.layoutController = layoutController;
        this.layoutShadow = layoutShadow;
        this.ledColorView = ledColorView;
        this.tvCurrentPhase = tvCurrentPhase;
        this.tvLedTitle = tvLedTitle;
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
    public static FaqcareTreatmentStepTsonicEmsRfBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqcareTreatmentStepTsonicEmsRfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.faqcare_treatment_step_tsonic_ems_rf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqcareTreatmentStepTsonicEmsRfBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // id is assigned before every lookup so that, on a break, it names the first absent view
        // in this order.
        missingId: {
            id = R.id.const_content;
            ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
            if (constContent == null) {
                break missingId;
            }

            id = R.id.const_content_intensity;
            FrameLayout constContentIntensity = ViewBindings.findChildViewById(rootView, id);
            if (constContentIntensity == null) {
                break missingId;
            }

            id = R.id.const_step_intensity1;
            // Fetched as a plain View; the row binding's bind then casts it to ConstraintLayout,
            // so the included row must have that root type.
            View constStepIntensity1 = ViewBindings.findChildViewById(rootView, id);
            if (constStepIntensity1 == null) {
                break missingId;
            }
            // Delegates to the row binding; if the row exists but lacks one of its own text views,
            // that bind throws its own exception naming the inner id, and the lookups below never
            // run.
            FaqcareTreatmentStepIntensityUnExpandBinding binding_constStepIntensity1 = FaqcareTreatmentStepIntensityUnExpandBinding.bind(constStepIntensity1);

            id = R.id.const_step_intensity2;
            View constStepIntensity2 = ViewBindings.findChildViewById(rootView, id);
            if (constStepIntensity2 == null) {
                break missingId;
            }
            // Works the same as the first row; a failure in the first row stops binding before
            // this row is reached, so only one missing view is ever reported.
            FaqcareTreatmentStepIntensityUnExpandBinding binding_constStepIntensity2 = FaqcareTreatmentStepIntensityUnExpandBinding.bind(constStepIntensity2);

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Looked up by the ivManualArrowIcon id exactly as spelled in the layout; renaming
            // either side breaks the lookup.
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
            // A different class declared in the layout for layout_shadow fails on this assignment
            // with a ClassCastException.
            ShadowLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
            if (layoutShadow == null) {
                break missingId;
            }

            id = R.id.led_color_view;
            View ledColorView = ViewBindings.findChildViewById(rootView, id);
            if (ledColorView == null) {
                break missingId;
            }

            id = R.id.tv_current_phase;
            TextView tvCurrentPhase = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPhase == null) {
                break missingId;
            }

            id = R.id.tv_led_title;
            TextView tvLedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLedTitle == null) {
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

            // Stores the nested bindings, not the raw row views, so each row root is reachable
            // only through that binding's getRoot.
            return new FaqcareTreatmentStepTsonicEmsRfBinding((ConstraintLayout) rootView,
                    constContent, constContentIntensity, binding_constStepIntensity1,
                    binding_constStepIntensity2, ivIcon, ivManualArrowIcon, layoutController,
                    layoutShadow, ledColorView, tvCurrentPhase, tvLedTitle, tvPhase, tvStepName,
                    tvStepTime, viewDashLine, viewDashLineTop);
        }
        // Reached only by a break; a failure inside a nested row bind throws from that bind
        // instead and never gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
