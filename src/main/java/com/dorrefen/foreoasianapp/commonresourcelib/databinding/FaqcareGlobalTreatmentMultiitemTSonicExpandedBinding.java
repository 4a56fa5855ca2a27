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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * ViewBinding class for the layout {@code faqcare_global_treatment_multiitem_t_sonic_expanded.xml}.
 * <p>
 * This class provides references to the views defined in the layout,
 * allowing easy access without using {@code findViewById}.
 * </p>
 */
public final class FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding implements ViewBinding {

    /**
     * Private. It is exposed only through getRoot, which returns this same ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constraint layout for the pattern selection.
     */
    @NonNull
    public final ConstraintLayout clPatternSelect;

    /**
     * The button used to decrease duration.
     */
    @NonNull
    public final ImageButton durationMinus;

    /**
     * The button used to increase duration.
     */
    @NonNull
    public final ImageButton durationPlus;

    /**
     * The arrow image for the pattern selection.
     */
    @NonNull
    public final ImageView ivPatternArrow;

    /**
     * The image displaying the current pattern value.
     */
    @NonNull
    public final ImageView ivPatternValue;

    /**
     * TextView showing the key for "Intensity".
     */
    @NonNull
    public final TextView tvIntensity;

    /**
     * TextView showing the value for "Intensity".
     */
    @NonNull
    public final TextView tvIntensityValue;

    /**
     * TextView showing the "Pattern" label.
     */
    @NonNull
    public final TextView tvPattern;

    /**
     * TextView showing the main title for "TSonic" step.
     */
    @NonNull
    public final TextView tvTsonicTitle;

    /**
     * Only bind reaches this, once all nine lookups are non-null. This type is also bound to each
     * included view of the EMS expanded layout; there, rootView is that include's root, not the
     * whole card.
     */
    private FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPatternSelect,
            @NonNull ImageButton durationMinus,
            @NonNull ImageButton durationPlus,
            @NonNull ImageView ivPatternArrow,
            @NonNull ImageView ivPatternValue,
            @NonNull TextView tvIntensity,
            @NonNull TextView tvIntensityValue,
            @NonNull TextView tvPattern,
            @NonNull TextView tvTsonicTitle
    ) {
        this.rootView = rootView;
        this.clPatternSelect = clPatternSelect;
        this.durationMinus = durationMinus;
        this.durationPlus = durationPlus;
        this.ivPatternArrow = ivPatternArrow;
        this.ivPatternValue = ivPatternValue;
        this.tvIntensity = tvIntensity;
        this.tvIntensityValue = tvIntensityValue;
        this.tvPattern = tvPattern;
        this.tvTsonicTitle = tvTsonicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into a new {@link FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding} instance
     * without being attached to a parent.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new {@code FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding} instance.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflate. The caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into a new {@link FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding} instance.
     *
     * @param inflater      The {@link LayoutInflater} used to inflate the layout.
     * @param parent        The parent {@link ViewGroup} into which the inflated view will be added.
     * @param attachToParent Whether the view should be attached to the parent view group.
     * @return A new {@code FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding} instance.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value as the inflated root rather than the parent.
        // The parent only supplies layout params.
        View root = inflater.inflate(
                R.layout.faqcare_global_treatment_multiitem_t_sonic_expanded, parent, false);
        // A null parent with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a {@link FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding} instance.
     *
     * @param rootView The root view of the layout.
     * @return The binding instance corresponding to the given root view.
     * @throws NullPointerException if any required view in the layout is missing.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception below names the first view that was
        // not found.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first missing view. Views after it are
            // never checked.
            id = R.id.cl_pattern_select;
            ConstraintLayout clPatternSelect = ViewBindings.findChildViewById(rootView, id);
            if (clPatternSelect == null) {
                break missingId;
            }

            id = R.id.duration_minus;
            ImageButton durationMinus = ViewBindings.findChildViewById(rootView, id);
            if (durationMinus == null) {
                break missingId;
            }

            id = R.id.duration_plus;
            ImageButton durationPlus = ViewBindings.findChildViewById(rootView, id);
            if (durationPlus == null) {
                break missingId;
            }

            id = R.id.iv_pattern_arrow;
            ImageView ivPatternArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPatternArrow == null) {
                break missingId;
            }

            id = R.id.iv_pattern_value;
            ImageView ivPatternValue = ViewBindings.findChildViewById(rootView, id);
            if (ivPatternValue == null) {
                break missingId;
            }

            id = R.id.tv_intensity;
            TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
            if (tvIntensity == null) {
                break missingId;
            }

            id = R.id.tv_intensity_value;
            TextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIntensityValue == null) {
                break missingId;
            }

            id = R.id.tv_pattern;
            TextView tvPattern = ViewBindings.findChildViewById(rootView, id);
            if (tvPattern == null) {
                break missingId;
            }

            id = R.id.tv_tsonic_title;
            TextView tvTsonicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTsonicTitle == null) {
                break missingId;
            }

            // The cast comes only after every lookup succeeds. So a missing view is reported as
            // such before a root of the wrong type could throw ClassCastException.
            return new FaqcareGlobalTreatmentMultiitemTSonicExpandedBinding(
                    (ConstraintLayout) rootView,
                    clPatternSelect,
                    durationMinus,
                    durationPlus,
                    ivPatternArrow,
                    ivPatternValue,
                    tvIntensity,
                    tvIntensityValue,
                    tvPattern,
                    tvTsonicTitle
            );
        }
        // Reached only through a break from the block above. No partially filled binding is ever
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
