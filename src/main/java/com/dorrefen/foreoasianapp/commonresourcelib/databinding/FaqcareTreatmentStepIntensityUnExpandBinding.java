/*
 * Binds the collapsed intensity row, a ConstraintLayout holding three text views and no buttons.
 * It can be bound on its own or nested inside a larger step layout. inflate builds the tree and
 * passes it to bind, which resolves each text view by id and returns only when all three are
 * present.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqcareTreatmentStepIntensityUnExpandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIntensity;

    @NonNull
    public final TextView tvIntensityTitle;

    @NonNull
    public final TextView tvIntensityValue;

    private FaqcareTreatmentStepIntensityUnExpandBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvIntensity, @NonNull TextView tvIntensityTitle,
            @NonNull TextView tvIntensityValue) {
        this.rootView = rootView;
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
    public static FaqcareTreatmentStepIntensityUnExpandBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns a detached root, and the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqcareTreatmentStepIntensityUnExpandBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.faqcare_treatment_step_intensity_un_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqcareTreatmentStepIntensityUnExpandBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // findChildViewById searches only beneath the given root, so when this bind runs on an
        // included child these ids resolve inside that child, even if sibling rows reuse the same
        // ids.
        missingId: {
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

            return new FaqcareTreatmentStepIntensityUnExpandBinding((ConstraintLayout) rootView,
                    tvIntensity, tvIntensityTitle, tvIntensityValue);
        }
        // Reached only through a break, with id still set to the view that was missing, so the
        // message names exactly one id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
