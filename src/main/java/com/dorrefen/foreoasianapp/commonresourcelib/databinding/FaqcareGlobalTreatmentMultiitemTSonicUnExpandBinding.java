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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * ViewBinding class for the layout {@code faqcare_global_treatment_multiitem_t_sonic_un_expand.xml}.
 *
 * <p>This class provides direct references to all views in the layout,
 * eliminating the need for manual {@code findViewById} calls.</p>
 */
public final class FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding implements ViewBinding {

    // The root view of the layout
    @NonNull
    private final ConstraintLayout rootView;

    /** ImageView displaying the pattern icon/value. */
    @NonNull
    public final ImageView ivPatternValue;

    /** TextView displaying the intensity label. */
    @NonNull
    public final TextView tvIntensity;

    /** TextView displaying the actual intensity value. */
    @NonNull
    public final TextView tvIntensityValue;

    /** TextView displaying the pattern label. */
    @NonNull
    public final TextView tvPattern;

    /** TextView displaying the TSonic title. */
    @NonNull
    public final TextView tvTsonicTitle;

    /**
     * Private constructor called by the {@code bind} method.
     *
     * @param rootView The root view of the layout.
     * @param ivPatternValue The ImageView for the pattern value.
     * @param tvIntensity The TextView for the intensity label.
     * @param tvIntensityValue The TextView for the intensity value.
     * @param tvPattern The TextView for the pattern label.
     * @param tvTsonicTitle The TextView for the TSonic title.
     */
    private FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPatternValue,
            @NonNull TextView tvIntensity,
            @NonNull TextView tvIntensityValue,
            @NonNull TextView tvPattern,
            @NonNull TextView tvTsonicTitle) {
        // Each field is assigned once. Only bind calls this constructor, after all five lookups
        // succeeded.
        this.rootView = rootView;
        this.ivPatternValue = ivPatternValue;
        this.tvIntensity = tvIntensity;
        this.tvIntensityValue = tvIntensityValue;
        this.tvPattern = tvPattern;
        this.tvTsonicTitle = tvTsonicTitle;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // ------------------------------------------------------------------
    // inflate methods (create a new instance of the layout)
    // ------------------------------------------------------------------

    /**
     * Inflates the layout and returns a new binding instance.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @return A new {@link FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding} instance.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflate. The caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout.
     * @param parent The parent {@link ViewGroup} to attach the inflated layout to. Can be null.
     * @param attachToParent {@code true} to attach the inflated layout to the given parent;
     *                       {@code false} to leave it detached.
     * @return A new {@link FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding} instance.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind requires. When a
        // parent is given, it only shapes the root's layout params.
        View root = inflater.inflate(
                R.layout.faqcare_global_treatment_multiitem_t_sonic_un_expand,
                parent,
                false);
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // ------------------------------------------------------------------
    // bind methods (bind an existing view)
    // ------------------------------------------------------------------

    /**
     * Binds the given view to a new layout binding instance.
     *
     * @param rootView The root view of the layout.
     * @return A new {@link FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding} instance.
     * @throws NullPointerException if any required view is missing.
     */
    @NonNull
    public static FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding bind(@NonNull View rootView) {
        // Bind all views by their ID
        int id;
        // A break jumps past the return to the throw. At that point id holds the ID of the view
        // that was not found.
        missingId:
        {
            // The order matters only for which missing view gets reported: the first one in this
            // sequence.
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

            // The cast happens after all lookups. A root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            return new FaqcareGlobalTreatmentMultiitemTSonicUnExpandBinding(
                    (ConstraintLayout) rootView,
                    ivPatternValue,
                    tvIntensity,
                    tvIntensityValue,
                    tvPattern,
                    tvTsonicTitle
            );
        }

        // If any view is missing, throw an exception with the missing ID
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when a lookup returned null. The message carries the full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
