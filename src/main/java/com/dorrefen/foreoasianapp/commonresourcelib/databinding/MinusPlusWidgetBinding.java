/*
 * Binds the minus_plus_widget layout: a ConstraintLayout root with the value text, separate minus
 * and plus buttons and icons, a name, a plan icon and an inner valueLayout. Both inflate overloads
 * create the tree and finish in bind, which callers can also use on an existing root. bind looks
 * up eight children in a fixed order. It returns a fully set binding or throws a
 * NullPointerException that names the first id not found. The root is reachable both through
 * getRoot and through the widgetRoot field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class MinusPlusWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView currentValue;

    /**
     * minusButton and minusIcon are two separate views, each with its own id, and both must be
     * present for bind to succeed.
     */
    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final ImageView minusIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView planIcon;

    @NonNull
    public final ImageView plusButton;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final ConstraintLayout valueLayout;

    /**
     * Refers to the same object as rootView, obtained by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout widgetRoot;

    private MinusPlusWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView currentValue, @NonNull ImageView minusButton,
            @NonNull ImageView minusIcon, @NonNull TextView name, @NonNull ImageView planIcon,
            @NonNull ImageView plusButton, @NonNull ImageView plusIcon,
            @NonNull ConstraintLayout valueLayout, @NonNull ConstraintLayout widgetRoot) {
        this.rootView = rootView;
        this.currentValue = currentValue;
        this.minusButton = minusButton;
        this.minusIcon = minusIcon;
        this.name = name;
        this.planIcon = planIcon;
        this.plusButton = plusButton;
        this.plusIcon = plusIcon;
        this.valueLayout = valueLayout;
        this.widgetRoot = widgetRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinusPlusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinusPlusWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. Attachment is done by the addView
        // below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.minus_plus_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinusPlusWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it holds the id that failed first. With
        // everything up to plusButton found but plusIcon missing, the message names plusIcon.
        missingId: {
            id = R.id.currentValue;
            AppCompatTextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }

            id = R.id.minusButton;
            ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }

            id = R.id.minusIcon;
            ImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
            if (minusIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.planIcon;
            ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
            if (planIcon == null) {
                break missingId;
            }

            id = R.id.plusButton;
            ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            id = R.id.plusIcon;
            ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
            if (plusIcon == null) {
                break missingId;
            }

            id = R.id.valueLayout;
            ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            // The cast comes after all eight lookups, so a missing child is reported before a
            // wrong root type. A wrong root type would throw ClassCastException here.
            ConstraintLayout widgetRoot = (ConstraintLayout) rootView;

            return new MinusPlusWidgetBinding((ConstraintLayout) rootView, currentValue, minusButton,
                    minusIcon, name, planIcon, plusButton, plusIcon, valueLayout, widgetRoot);
        }
        // The resource name replaces the numeric id in the message, so the failing view can be
        // found in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
