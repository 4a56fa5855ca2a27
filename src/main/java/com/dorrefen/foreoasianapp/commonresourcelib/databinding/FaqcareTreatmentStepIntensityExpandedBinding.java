/*
 * Gives typed access to an expanded intensity row: a ConstraintLayout with minus and plus image
 * buttons and three text views. Either inflate overload builds the view tree and passes it to
 * bind. Bind looks up every required child by id and either returns a fully populated instance or
 * throws, naming the first id it could not find. getRoot then returns the top view of the layout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqcareTreatmentStepIntensityExpandedBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout, so a
     * layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton durationMinus;

    @NonNull
    public final ImageButton durationPlus;

    @NonNull
    public final TextView tvIntensity;

    @NonNull
    public final TextView tvIntensityTitle;

    @NonNull
    public final TextView tvIntensityValue;

    private FaqcareTreatmentStepIntensityExpandedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton durationMinus, @NonNull ImageButton durationPlus,
            @NonNull TextView tvIntensity, @NonNull TextView tvIntensityTitle,
            @NonNull TextView tvIntensityValue) {
        this.rootView = rootView;
        this.durationMinus = durationMinus;
        this.durationPlus = durationPlus;
        this.tvIntensity = tvIntensity;
        this.tvIntensityTitle = tvIntensityTitle;
        this.tvIntensityValue = tvIntensityValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqcareTreatmentStepIntensityExpandedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root stays detached and its layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqcareTreatmentStepIntensityExpandedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only to build layout parameters for the root, and the
        // adding is done separately below; parent must be non-null whenever attachToParent is
        // true, or addView fails.
        View root = inflater.inflate(R.layout.faqcare_treatment_step_intensity_expanded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqcareTreatmentStepIntensityExpandedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // Lookups run in a fixed order and each failure jumps past the return, so id holds the
        // first missing view; if both the title and value views are absent, the error names
        // tv_intensity_title.
        missingId: {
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

            id = R.id.tv_intensity;
            TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
            if (tvIntensity == null) {
                break missingId;
            }

            id = R.id.tv_intensity_title;
            TextView tvIntensityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIntensityTitle == null) {
                break missingId;
            }

            id = R.id.tv_intensity_value;
            TextView tvIntensityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIntensityValue == null) {
                break missingId;
            }

            return new FaqcareTreatmentStepIntensityExpandedBinding((ConstraintLayout) rootView,
                    durationMinus, durationPlus, tvIntensity, tvIntensityTitle, tvIntensityValue);
        }
        // getResourceName turns the numeric id into a readable package:id/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
