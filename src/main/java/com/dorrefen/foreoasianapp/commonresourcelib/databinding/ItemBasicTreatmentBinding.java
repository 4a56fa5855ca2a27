/*
 * Binds the item_basic_treatment layout: its ConstraintLayout root, fifteen child views including
 * the custom SliderBottomNumberValue and BigMinusValuePlusView, and one included sub-layout held
 * as a LayoutRadioGroupTwoChildBinding rather than a view. inflate creates the layout and passes
 * its root to bind. bind looks the children up in declaration order, binds the included layout
 * through that binding's own bind, then builds the immutable binding. The first child not found
 * stops the process with a NullPointerException naming its ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView;

public final class ItemBasicTreatmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by ID, distinct from the root held in rootView.
     */
    @NonNull
    public final ConstraintLayout clPatternSelect;

    @NonNull
    public final ImageView imageInfoIconView;

    @NonNull
    public final ImageView ivIconBasicTreatment;

    @NonNull
    public final ImageView ivPattern;

    @NonNull
    public final ImageView ivPatternArrow;

    @NonNull
    public final FrameLayout rlRegular;

    /**
     * A Space is still a required lookup, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final TextView tvBasicTreatmentMotorDesc;

    @NonNull
    public final TextView tvIconBasicTreatment;

    @NonNull
    public final TextView tvPatternName;

    @NonNull
    public final TextView tvTitleBasicTreatment;

    /**
     * Declared as the custom SliderBottomNumberValue, so the view at this ID must be that class or
     * a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final SliderBottomNumberValue tvTitleBasicTreatmentSlide;

    @NonNull
    public final BigMinusValuePlusView viewBasicTreatmentController;

    /**
     * Holds a binding built from the view found at view_basic_treatment_switch rather than the
     * view itself, so that sub-layout's children are reached through this nested object.
     */
    @NonNull
    public final LayoutRadioGroupTwoChildBinding viewBasicTreatmentSwitch;

    /**
     * Typed as a plain View, so only the View API is available without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final TextView viewRegularPattern;

    /**
     * Private; only bind calls it, with every argument already checked non-null.
     */
    private ItemBasicTreatmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPatternSelect,
            @NonNull ImageView imageInfoIconView, @NonNull ImageView ivIconBasicTreatment,
            @NonNull ImageView ivPattern, @NonNull ImageView ivPatternArrow,
            @NonNull FrameLayout rlRegular, @NonNull Space spaceBottom,
            @NonNull TextView tvBasicTreatmentMotorDesc, @NonNull TextView tvIconBasicTreatment,
            @NonNull TextView tvPatternName, @NonNull TextView tvTitleBasicTreatment,
            @NonNull SliderBottomNumberValue tvTitleBasicTreatmentSlide,
            @NonNull BigMinusValuePlusView viewBasicTreatmentController,
            @NonNull LayoutRadioGroupTwoChildBinding viewBasicTreatmentSwitch,
            @NonNull View viewLine, @NonNull TextView viewRegularPattern) {
        this.rootView = rootView;
        this.clPatternSelect = clPatternSelect;
        this.imageInfoIconView = imageInfoIconView;
        this.ivIconBasicTreatment = ivIconBasicTreatment;
        this.ivPattern = ivPattern;
        this.ivPatternArrow = ivPatternArrow;
        this.rlRegular = rlRegular;
        this.spaceBottom = spaceBottom;
        this.tvBasicTreatmentMotorDesc = tvBasicTreatmentMotorDesc;
        this.tvIconBasicTreatment = tvIconBasicTreatment;
        this.tvPatternName = tvPatternName;
        this.tvTitleBasicTreatment = tvTitleBasicTreatment;
        this.tvTitleBasicTreatmentSlide = tvTitleBasicTreatmentSlide;
        this.viewBasicTreatmentController = viewBasicTreatmentController;
        this.viewBasicTreatmentSwitch = viewBasicTreatmentSwitch;
        this.viewLine = viewLine;
        this.viewRegularPattern = viewRegularPattern;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBasicTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached and there are no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBasicTreatmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns this item's root, which bind needs.
        // When attachToParent is true the root is added afterwards, and a null parent then throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_basic_treatment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBasicTreatmentBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so after a break id names the missing view. For
        // example, if iv_pattern is absent, three checks pass, id becomes R.id.iv_pattern, and the
        // rest are skipped.
        int id;
        missingId:
        {
            id = R.id.cl_pattern_select;
            // findChildViewById searches beneath rootView only, and its generic result is cast to
            // the declared type on assignment. A view of another class therefore throws
            // ClassCastException rather than the missing-ID error.
            ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
            if (clPatternSelect == null) {
                break missingId;
            }

            id = R.id.image_info_icon_view;
            ImageView imageInfoIconView = ViewBindings.findChildViewById(rootView, id);
            if (imageInfoIconView == null) {
                break missingId;
            }

            id = R.id.iv_icon_basic_treatment;
            ImageView ivIconBasicTreatment = ViewBindings.findChildViewById(rootView, id);
            if (ivIconBasicTreatment == null) {
                break missingId;
            }

            id = R.id.iv_pattern;
            ImageView ivPattern = ViewBindings.findChildViewById(rootView, id);
            if (ivPattern == null) {
                break missingId;
            }

            id = R.id.iv_pattern_arrow;
            ImageView ivPatternArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPatternArrow == null) {
                break missingId;
            }

            id = R.id.rl_regular;
            FrameLayout rlRegular = ViewBindings.findChildViewById(rootView, id);
            if (rlRegular == null) {
                break missingId;
            }

            id = R.id.space_bottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.tv_basic_treatment_motor_desc;
            TextView tvBasicTreatmentMotorDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicTreatmentMotorDesc == null) {
                break missingId;
            }

            id = R.id.tv_icon_basic_treatment;
            TextView tvIconBasicTreatment = ViewBindings.findChildViewById(rootView, id);
            if (tvIconBasicTreatment == null) {
                break missingId;
            }

            id = R.id.tv_pattern_name;
            TextView tvPatternName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatternName == null) {
                break missingId;
            }

            id = R.id.tv_title_basic_treatment;
            TextView tvTitleBasicTreatment = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBasicTreatment == null) {
                break missingId;
            }

            id = R.id.tv_title_basic_treatment_slide;
            SliderBottomNumberValue tvTitleBasicTreatmentSlide = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBasicTreatmentSlide == null) {
                break missingId;
            }

            id = R.id.view_basic_treatment_controller;
            BigMinusValuePlusView viewBasicTreatmentController = ViewBindings.findChildViewById(rootView, id);
            if (viewBasicTreatmentController == null) {
                break missingId;
            }

            id = R.id.view_basic_treatment_switch;
            // Found as a plain View because it is handed to the included layout's own binding, not
            // stored directly.
            View viewBasicTreatmentSwitch = ViewBindings.findChildViewById(rootView, id);
            if (viewBasicTreatmentSwitch == null) {
                break missingId;
            }
            // No try block surrounds this call, so any exception from the nested bind leaves this
            // method directly and is not turned into the missing-ID message. id still holds
            // R.id.view_basic_treatment_switch at this point.
            LayoutRadioGroupTwoChildBinding binding_viewBasicTreatmentSwitch =
                    LayoutRadioGroupTwoChildBinding.bind(viewBasicTreatmentSwitch);

            // id is overwritten here, so the nested step no longer affects which ID a later
            // failure reports.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_regular_pattern;
            TextView viewRegularPattern = ViewBindings.findChildViewById(rootView, id);
            if (viewRegularPattern == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all sixteen lookups pass; any other
            // root type throws ClassCastException.
            return new ItemBasicTreatmentBinding((ConstraintLayout) rootView, clPatternSelect,
                    imageInfoIconView, ivIconBasicTreatment, ivPattern, ivPatternArrow, rlRegular,
                    spaceBottom, tvBasicTreatmentMotorDesc, tvIconBasicTreatment, tvPatternName,
                    tvTitleBasicTreatment, tvTitleBasicTreatmentSlide, viewBasicTreatmentController,
                    binding_viewBasicTreatmentSwitch, viewLine, viewRegularPattern);
        }
        // Reached only through a break; the message carries the resource name of the first missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
