/*
 * Holds typed references to the seven child views of the
 * item_ai_treatment_step_multiitem_type_led_and_pulsed_light_modern layout, plus its
 * ConstraintLayout root. Instances come only from bind, because the constructor is private, and
 * both inflate overloads inflate the layout and then call bind. bind looks the children up in a
 * fixed order. It either builds the binding with all of them or throws, naming the first ID it
 * could not find. Nothing changes after construction, because every field is final.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightModernBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and it is the same view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView descriptionScrollView;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final AppCompatImageView ivModeChange;

    @NonNull
    public final RecyclerView leftRecyclerView;

    @NonNull
    public final RecyclerView rightRecyclerView;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightModernBinding(@NonNull ConstraintLayout rootView,
                                                                           @NonNull NestedScrollView descriptionScrollView,
                                                                           @NonNull AppCompatImageView ivImg,
                                                                           @NonNull AppCompatImageView ivModeChange,
                                                                           @NonNull RecyclerView leftRecyclerView,
                                                                           @NonNull RecyclerView rightRecyclerView,
                                                                           @NonNull AppCompatTextView tvDesc,
                                                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.descriptionScrollView = descriptionScrollView;
        this.ivImg = ivImg;
        this.ivModeChange = ivModeChange;
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightModernBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightModernBinding inflate(@NonNull LayoutInflater inflater,
                                                                                        @Nullable ViewGroup parent,
                                                                                        boolean attachToParent) {
        // attachToRoot is fixed at false so that the inflater returns the layout root rather than
        // parent, which bind needs; parent only supplies layout params. With attachToParent true,
        // parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_ai_treatment_step_multiitem_type_led_and_pulsed_light_modern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightModernBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it on the view that was missing. For
        // example, if ivImg is absent, id becomes R.id.ivImg, the null check breaks, and the
        // exception names ivImg's resource; later views are not searched.
        int id;
        missingId:
        {
            id = R.id.descriptionScrollView;
            // findChildViewById searches only beneath rootView, and a root that is not a ViewGroup
            // yields null, in which case the first ID is reported missing. A view of another class
            // at the ID fails with ClassCastException on assignment.
            NestedScrollView descriptionScrollView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionScrollView == null) {
                break missingId;
            }

            id = R.id.ivImg;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivModeChange;
            AppCompatImageView ivModeChange = ViewBindings.findChildViewById(rootView, id);
            if (ivModeChange == null) {
                break missingId;
            }

            id = R.id.leftRecyclerView;
            RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (leftRecyclerView == null) {
                break missingId;
            }

            id = R.id.rightRecyclerView;
            RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rightRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // seven lookups pass.
            return new ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightModernBinding((ConstraintLayout) rootView, descriptionScrollView,
                    ivImg, ivModeChange, leftRecyclerView, rightRecyclerView, tvDesc, tvTitle);
        }
        // Reached only by a break; getResourceName turns the int ID into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
