/*
 * Wraps the item_ai_treatment_step_param_multiitem_type_title layout: bind locates ivTitleImg and
 * tvTitle under the ConstraintLayout root and stores them in final fields. The inflate overloads
 * inflate the layout and then call bind. A missing child throws a NullPointerException naming its
 * ID.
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

public final class ItemAiTreatmentStepParamMultiitemTypeTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTitleImg;

    @NonNull
    public final TextView tvTitle;

    private ItemAiTreatmentStepParamMultiitemTypeTitleBinding(@NonNull ConstraintLayout rootView,
                                                              @NonNull AppCompatImageView ivTitleImg,
                                                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitleImg = ivTitleImg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiTreatmentStepParamMultiitemTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiTreatmentStepParamMultiitemTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root, which bind
        // expects; attaching by addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ai_treatment_step_param_multiitem_type_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiTreatmentStepParamMultiitemTypeTitleBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the ID that was not found. If
        // ivTitleImg is missing, the search stops and tvTitle is never checked.
        int id;
        missingId:
        {
            id = R.id.ivTitleImg;
            // findChildViewById searches only the root's descendants, so an ID set on the root
            // itself is not matched.
            AppCompatImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleImg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemAiTreatmentStepParamMultiitemTypeTitleBinding((ConstraintLayout) rootView, ivTitleImg, tvTitle);
        }
        // Reached only by a break out of the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
