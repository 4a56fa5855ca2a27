/*
 * Binds the views of the layout_faq_setting_adjust_value layout to typed public fields. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind casts the
 * root, looks up every other field's view by ID one after another, and hands them all with the
 * root to the private constructor. Any absent child stops bind at that point with a
 * NullPointerException naming the missing ID, so a built instance never holds a null field. Fields
 * are final and set once, so a binding stays tied to the view tree it was created from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutFaqSettingAdjustValueBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout, returned by getRoot; the public container field
     * refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, so the layout's adjustButton view must be a TextView or a subclass of
     * it. The same holds for tryNowButton and every other typed field, because bind's lookups cast
     * to these types.
     */
    @NonNull
    public final TextView adjustButton;

    @NonNull
    public final TextView areaTitleView;

    @NonNull
    public final TextView areaTitleViewShow;

    /**
     * Required child ConstraintLayout. Like every public field here other than container, it is
     * found by ID below the root rather than being the root.
     */
    @NonNull
    public final ConstraintLayout constraintAdjust;

    @NonNull
    public final ConstraintLayout constraintGroupOnlyShow;

    /**
     * Same object as rootView, assigned from the cast root in bind without any ID lookup, so
     * changing the layout's top-level element type breaks both fields.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout containerInside;

    @NonNull
    public final ConstraintLayout containerTry;

    @NonNull
    public final ImageView durationImageShow;

    @NonNull
    public final ImageButton durationMinusButton;

    /**
     * durationNumberView and durationNumberViewShow are separate views with separate IDs, and bind
     * requires both. The same pairing appears for the light and tsonic intensity number views.
     */
    @NonNull
    public final TextView durationNumberView;

    @NonNull
    public final TextView durationNumberViewShow;

    @NonNull
    public final ImageButton durationPlusButton;

    @NonNull
    public final TextView durationTitle;

    @NonNull
    public final ImageView flagPhase;

    /**
     * Guideline is ConstraintLayout's invisible positioning helper. It is bound like any other
     * view, so each of the seven guideline IDs must exist in the layout even though nothing is
     * drawn for them.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineLine1;

    @NonNull
    public final Guideline guidelineLine2;

    @NonNull
    public final Guideline guidelineLine2Show;

    @NonNull
    public final Guideline guidelineLine3;

    @NonNull
    public final Guideline guidelineLineShow;

    @NonNull
    public final Guideline guidelineText;

    @NonNull
    public final ImageView intensityImageShow;

    @NonNull
    public final ImageView lightIntensityImageShow;

    @NonNull
    public final ImageButton lightIntensityMinusButton;

    @NonNull
    public final TextView lightIntensityNumberShowView;

    @NonNull
    public final TextView lightIntensityNumberView;

    @NonNull
    public final ImageButton lightIntensityPlusButton;

    @NonNull
    public final TextView lightIntensityTitle;

    /**
     * Typed as plain View, so the layout may use any view class under the line1 ID; the same
     * applies to line2, lineSmall and lineSmall2.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View lineSmall;

    @NonNull
    public final View lineSmall2;

    @NonNull
    public final TextView tryNowButton;

    @NonNull
    public final ImageButton tsonicIntensityMinusButton;

    @NonNull
    public final TextView tsonicIntensityNumberShowView;

    @NonNull
    public final TextView tsonicIntensityNumberView;

    @NonNull
    public final ImageButton tsonicIntensityPlusButton;

    @NonNull
    public final TextView tsonicIntensityTitle;

    /**
     * Parameters are positional and many share a type, so the compiler cannot catch two TextView
     * arguments given in the wrong order. The call in bind must list them in exactly this order.
     */
    private LayoutFaqSettingAdjustValueBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView adjustButton, @NonNull TextView areaTitleView,
            @NonNull TextView areaTitleViewShow, @NonNull ConstraintLayout constraintAdjust,
            @NonNull ConstraintLayout constraintGroupOnlyShow, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout containerInside, @NonNull ConstraintLayout containerTry,
            @NonNull ImageView durationImageShow, @NonNull ImageButton durationMinusButton,
            @NonNull TextView durationNumberView, @NonNull TextView durationNumberViewShow,
            @NonNull ImageButton durationPlusButton, @NonNull TextView durationTitle,
            @NonNull ImageView flagPhase, @NonNull Guideline guideline,
            @NonNull Guideline guidelineLine1, @NonNull Guideline guidelineLine2,
            @NonNull Guideline guidelineLine2Show, @NonNull Guideline guidelineLine3,
            @NonNull Guideline guidelineLineShow, @NonNull Guideline guidelineText,
            @NonNull ImageView intensityImageShow, @NonNull ImageView lightIntensityImageShow,
            @NonNull ImageButton lightIntensityMinusButton,
            @NonNull TextView lightIntensityNumberShowView,
            @NonNull TextView lightIntensityNumberView,
            @NonNull ImageButton lightIntensityPlusButton, @NonNull TextView lightIntensityTitle,
            @NonNull View line1, @NonNull View line2, @NonNull View lineSmall,
            @NonNull View lineSmall2, @NonNull TextView tryNowButton,
            @NonNull ImageButton tsonicIntensityMinusButton,
            @NonNull TextView tsonicIntensityNumberShowView,
            @NonNull TextView tsonicIntensityNumberView,
            @NonNull ImageButton tsonicIntensityPlusButton,
            @NonNull TextView tsonicIntensityTitle) {
        this.rootView = rootView;
        this.adjustButton = adjustButton;
        this.areaTitleView = areaTitleView;
        this.areaTitleViewShow = areaTitleViewShow;
        this.constraintAdjust = constraintAdjust;
        this.constraintGroupOnlyShow = constraintGroupOnlyShow;
        this.container = container;
        this.containerInside = containerInside;
        this.containerTry = containerTry;
        this.durationImageShow = durationImageShow;
        this.durationMinusButton = durationMinusButton;
        this.durationNumberView = durationNumberView;
        this.durationNumberViewShow = durationNumberViewShow;
        this.durationPlusButton = durationPlusButton;
        this.durationTitle = durationTitle;
        this.flagPhase = flagPhase;
        this.guideline = guideline;
        this.guidelineLine1 = guidelineLine1;
        this.guidelineLine2 = guidelineLine2;
        this.guidelineLine2Show = guidelineLine2Show;
        this.guidelineLine3 = guidelineLine3;
        this.guidelineLineShow = guidelineLineShow;
        this.guidelineText = guidelineText;
        this.intensityImageShow = intensityImageShow;
        this.lightIntensityImageShow = lightIntensityImageShow;
        this.lightIntensityMinusButton = lightIntensityMinusButton;
        this.lightIntensityNumberShowView = lightIntensityNumberShowView;
        this.lightIntensityNumberView = lightIntensityNumberView;
        this.lightIntensityPlusButton = lightIntensityPlusButton;
        this.lightIntensityTitle = lightIntensityTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.lineSmall = lineSmall;
        this.lineSmall2 = lineSmall2;
        this.tryNowButton = tryNowButton;
        this.tsonicIntensityMinusButton = tsonicIntensityMinusButton;
        this.tsonicIntensityNumberShowView = tsonicIntensityNumberShowView;
        this.tsonicIntensityNumberView = tsonicIntensityNumberView;
        this.tsonicIntensityPlusButton = tsonicIntensityPlusButton;
        this.tsonicIntensityTitle = tsonicIntensityTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFaqSettingAdjustValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the inflater has no parent to build the root's layout
        // parameters from, and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaqSettingAdjustValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, so the inflater returns the layout
        // root that bind needs rather than the parent. The view is then added by hand. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_faq_setting_adjust_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFaqSettingAdjustValueBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported after the block.
        int id;
        // Every failed lookup breaks out of this labeled block. This skips the return and lands on
        // the throw below, with id still set to the ID that was being searched.
        missingId:
        {
            id = R.id.adjustButton;
            // findChildViewById searches the views beneath rootView and returns null when none
            // matches. The generic result is cast to the variable's type on assignment, so a view
            // of the wrong class throws ClassCastException here instead of the missing-view error.
            TextView adjustButton = ViewBindings.findChildViewById(rootView, id);
            if (adjustButton == null) {
                break missingId;
            }

            // Resource IDs use the layout's snake_case names while fields use camelCase, so
            // area_title_view in the layout becomes areaTitleView here. Renaming an ID in the
            // layout means changing both the lookup and the field.
            id = R.id.area_title_view;
            TextView areaTitleView = ViewBindings.findChildViewById(rootView, id);
            if (areaTitleView == null) {
                break missingId;
            }

            id = R.id.area_title_view_show;
            TextView areaTitleViewShow = ViewBindings.findChildViewById(rootView, id);
            if (areaTitleViewShow == null) {
                break missingId;
            }

            id = R.id.constraint_adjust;
            ConstraintLayout constraintAdjust = ViewBindings.findChildViewById(rootView, id);
            if (constraintAdjust == null) {
                break missingId;
            }

            id = R.id.constraint_group_only_show;
            ConstraintLayout constraintGroupOnlyShow = ViewBindings.findChildViewById(rootView, id);
            if (constraintGroupOnlyShow == null) {
                break missingId;
            }

            // The root is cast in the middle of the lookups and does not set id. If the root is
            // not a ConstraintLayout, ClassCastException is thrown here after the five earlier
            // lookups have already succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.container_inside;
            ConstraintLayout containerInside = ViewBindings.findChildViewById(rootView, id);
            if (containerInside == null) {
                break missingId;
            }

            id = R.id.container_try;
            ConstraintLayout containerTry = ViewBindings.findChildViewById(rootView, id);
            if (containerTry == null) {
                break missingId;
            }

            id = R.id.duration_image_show;
            ImageView durationImageShow = ViewBindings.findChildViewById(rootView, id);
            if (durationImageShow == null) {
                break missingId;
            }

            id = R.id.duration_minus_button;
            ImageButton durationMinusButton = ViewBindings.findChildViewById(rootView, id);
            if (durationMinusButton == null) {
                break missingId;
            }

            id = R.id.duration_number_view;
            TextView durationNumberView = ViewBindings.findChildViewById(rootView, id);
            if (durationNumberView == null) {
                break missingId;
            }

            id = R.id.duration_number_view_show;
            TextView durationNumberViewShow = ViewBindings.findChildViewById(rootView, id);
            if (durationNumberViewShow == null) {
                break missingId;
            }

            id = R.id.duration_plus_button;
            ImageButton durationPlusButton = ViewBindings.findChildViewById(rootView, id);
            if (durationPlusButton == null) {
                break missingId;
            }

            id = R.id.duration_title;
            TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
            if (durationTitle == null) {
                break missingId;
            }

            id = R.id.flag_phase;
            ImageView flagPhase = ViewBindings.findChildViewById(rootView, id);
            if (flagPhase == null) {
                break missingId;
            }

            // Guideline lookups follow the same rule as visible views: a missing guideline ID
            // stops binding just like a missing button.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline_line1;
            Guideline guidelineLine1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLine1 == null) {
                break missingId;
            }

            id = R.id.guideline_line2;
            Guideline guidelineLine2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLine2 == null) {
                break missingId;
            }

            id = R.id.guideline_line2_show;
            Guideline guidelineLine2Show = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLine2Show == null) {
                break missingId;
            }

            id = R.id.guideline_line3;
            Guideline guidelineLine3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLine3 == null) {
                break missingId;
            }

            id = R.id.guideline_line_show;
            Guideline guidelineLineShow = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLineShow == null) {
                break missingId;
            }

            id = R.id.guideline_text;
            Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
            if (guidelineText == null) {
                break missingId;
            }

            id = R.id.intensity_image_show;
            ImageView intensityImageShow = ViewBindings.findChildViewById(rootView, id);
            if (intensityImageShow == null) {
                break missingId;
            }

            id = R.id.light_intensity_image_show;
            ImageView lightIntensityImageShow = ViewBindings.findChildViewById(rootView, id);
            if (lightIntensityImageShow == null) {
                break missingId;
            }

            id = R.id.light_intensity_minus_button;
            ImageButton lightIntensityMinusButton = ViewBindings.findChildViewById(rootView, id);
            if (lightIntensityMinusButton == null) {
                break missingId;
            }

            id = R.id.light_intensity_number_show_view;
            TextView lightIntensityNumberShowView = ViewBindings.findChildViewById(rootView, id);
            if (lightIntensityNumberShowView == null) {
                break missingId;
            }

            id = R.id.light_intensity_number_view;
            TextView lightIntensityNumberView = ViewBindings.findChildViewById(rootView, id);
            if (lightIntensityNumberView == null) {
                break missingId;
            }

            id = R.id.light_intensity_plus_button;
            ImageButton lightIntensityPlusButton = ViewBindings.findChildViewById(rootView, id);
            if (lightIntensityPlusButton == null) {
                break missingId;
            }

            id = R.id.light_intensity_title;
            TextView lightIntensityTitle = ViewBindings.findChildViewById(rootView, id);
            if (lightIntensityTitle == null) {
                break missingId;
            }

            // line1 is found as a plain View, so only its presence is checked, not its class.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line_small;
            View lineSmall = ViewBindings.findChildViewById(rootView, id);
            if (lineSmall == null) {
                break missingId;
            }

            id = R.id.line_small2;
            View lineSmall2 = ViewBindings.findChildViewById(rootView, id);
            if (lineSmall2 == null) {
                break missingId;
            }

            id = R.id.tryNowButton;
            TextView tryNowButton = ViewBindings.findChildViewById(rootView, id);
            if (tryNowButton == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first miss, so when several IDs are
            // missing only the earliest one in this sequence is reported.
            id = R.id.tsonic_intensity_minus_button;
            ImageButton tsonicIntensityMinusButton = ViewBindings.findChildViewById(rootView, id);
            if (tsonicIntensityMinusButton == null) {
                break missingId;
            }

            id = R.id.tsonic_intensity_number_show_view;
            TextView tsonicIntensityNumberShowView = ViewBindings.findChildViewById(rootView, id);
            if (tsonicIntensityNumberShowView == null) {
                break missingId;
            }

            id = R.id.tsonic_intensity_number_view;
            TextView tsonicIntensityNumberView = ViewBindings.findChildViewById(rootView, id);
            if (tsonicIntensityNumberView == null) {
                break missingId;
            }

            id = R.id.tsonic_intensity_plus_button;
            ImageButton tsonicIntensityPlusButton = ViewBindings.findChildViewById(rootView, id);
            if (tsonicIntensityPlusButton == null) {
                break missingId;
            }

            id = R.id.tsonic_intensity_title;
            TextView tsonicIntensityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tsonicIntensityTitle == null) {
                break missingId;
            }

            // The root is passed twice, once for the private root field and once as container for
            // the public field, so both name the same ConstraintLayout.
            return new LayoutFaqSettingAdjustValueBinding((ConstraintLayout) rootView, adjustButton,
                    areaTitleView, areaTitleViewShow, constraintAdjust, constraintGroupOnlyShow,
                    container, containerInside, containerTry, durationImageShow, durationMinusButton,
                    durationNumberView, durationNumberViewShow, durationPlusButton, durationTitle,
                    flagPhase, guideline, guidelineLine1, guidelineLine2, guidelineLine2Show,
                    guidelineLine3, guidelineLineShow, guidelineText, intensityImageShow,
                    lightIntensityImageShow, lightIntensityMinusButton,
                    lightIntensityNumberShowView, lightIntensityNumberView, lightIntensityPlusButton,
                    lightIntensityTitle, line1, line2, lineSmall, lineSmall2, tryNowButton,
                    tsonicIntensityMinusButton, tsonicIntensityNumberShowView,
                    tsonicIntensityNumberView, tsonicIntensityPlusButton, tsonicIntensityTitle);
        }
        // getResourceName turns the numeric ID into a package:type/entry name. For example, if
        // duration_title is missing, every lookup before it succeeds, id holds
        // R.id.duration_title, and the message ends with id/duration_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
