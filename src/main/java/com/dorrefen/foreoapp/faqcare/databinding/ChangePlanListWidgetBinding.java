/*
 * Binds the plan list layout, which holds a title text and a LinearLayout container. inflate
 * builds R.layout.change_plan_list_widget and passes the root to bind. bind looks up both
 * children, planContainer first, and either returns them with the root or throws naming the
 * missing ID.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class ChangePlanListWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate LinearLayout found below the root, not the root itself, even though both have the
     * same type.
     */
    @NonNull
    public final LinearLayout planContainer;

    @NonNull
    public final TextView titleView;

    private ChangePlanListWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout planContainer, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.planContainer = planContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePlanListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePlanListWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the layout's own root for bind; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.change_plan_list_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePlanListWidgetBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing leaves the block with its ID.
        int id;
        missingId: {
            // Checked before titleView, so a layout missing both reports planContainer.
            id = R.id.planContainer;
            LinearLayout planContainer = ViewBindings.findChildViewById(rootView, id);
            if (planContainer == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast after both lookups, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view message.
            return new ChangePlanListWidgetBinding((LinearLayout) rootView, planContainer,
                    titleView);
        }
        // Reached only through a break, with id still holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
