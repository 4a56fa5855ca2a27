/*
 * Gives typed access to one plan row layout: the plan name and price texts, a product icon, an
 * ImageView named button, and a Barrier. inflate builds R.layout.change_plan_list_children_widget
 * and passes the root to bind. bind requires all five children and otherwise throws with the first
 * missing ID. The root has no public field and is reached only through getRoot.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class ChangePlanListChildrenWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier draws nothing, but bind still requires it, so removing it from the layout makes
     * binding fail.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Typed as ImageView, so the layout element with this ID must be an ImageView or a subclass;
     * any other type throws ClassCastException when bind assigns it.
     */
    @NonNull
    public final ImageView button;

    @NonNull
    public final TextView planName;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView productIcon;

    private ChangePlanListChildrenWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull ImageView button, @NonNull TextView planName,
            @NonNull TextView price, @NonNull ImageView productIcon) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.button = button;
        this.planName = planName;
        this.price = price;
        this.productIcon = productIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePlanListChildrenWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePlanListChildrenWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value as the row's own root. Parent only supplies layout params,
        // and addView below needs a non-null parent when attaching.
        View root = inflater.inflate(R.layout.change_plan_list_children_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePlanListChildrenWidgetBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing leaves the block with its ID.
        int id;
        missingId: {
            // Unlike the card bindings, no field here is the root itself; all five views are
            // searched for, barrier first, so it is the one reported when several are absent.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.button;
            ImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.planName;
            TextView planName = ViewBindings.findChildViewById(rootView, id);
            if (planName == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.productIcon;
            ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
            if (productIcon == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup succeeded, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new ChangePlanListChildrenWidgetBinding((ConstraintLayout) rootView, barrier,
                    button, planName, price, productIcon);
        }
        // Only reached via a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
