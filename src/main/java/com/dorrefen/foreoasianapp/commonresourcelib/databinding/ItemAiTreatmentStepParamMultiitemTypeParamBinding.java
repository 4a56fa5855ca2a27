/*
 * Wraps the root ConstraintLayout of item_ai_treatment_step_param_multiitem_type_param and its
 * three required children, ivParamValue, tvDesc and tvTitle, in one object with final fields. The
 * inflate overloads create the layout and pass its root to bind. bind finds each child and either
 * builds the binding or throws, naming the missing ID.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemAiTreatmentStepParamMultiitemTypeParamBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivParamValue;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemAiTreatmentStepParamMultiitemTypeParamBinding(@NonNull ConstraintLayout rootView,
                                                              @NonNull AppCompatImageView ivParamValue,
                                                              @NonNull TextView tvDesc,
                                                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivParamValue = ivParamValue;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiTreatmentStepParamMultiitemTypeParamBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiTreatmentStepParamMultiitemTypeParamBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns this layout's root for bind. When
        // attachToParent is true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_treatment_step_param_multiitem_type_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiTreatmentStepParamMultiitemTypeParamBinding bind(@NonNull View rootView) {
        // Holds the ID being searched so that, after a break, it names the first missing view. The
        // order is ivParamValue, tvDesc, tvTitle, so if tvDesc is absent, tvTitle is never
        // checked.
        int id;
        missingId:
        {
            id = R.id.ivParamValue;
            AppCompatImageView ivParamValue = ViewBindings.findChildViewById(rootView, id);
            if (ivParamValue == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemAiTreatmentStepParamMultiitemTypeParamBinding((ConstraintLayout) rootView, ivParamValue, tvDesc, tvTitle);
        }
        // Runs only after a break; the message carries the resource name, not the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
