/*
 * Binds the minus_plus_value_view layout: a ConstraintLayout root with the value text, minus and
 * plus buttons, a name, a plan icon and an inner valueLayout. The inflate overloads build the tree
 * and pass it to bind, which resolves each child by id. bind either returns a complete binding or
 * throws naming the first missing id. The root is exposed twice, through getRoot and through the
 * public root field, and both refer to the same object.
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

public final class MinusPlusValueViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView currentValue;

    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView planIcon;

    @NonNull
    public final ImageView plusButton;

    /**
     * Same object as rootView. It is taken from the root by a cast rather than by an id lookup, so
     * it can never be reported as missing.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout valueLayout;

    private MinusPlusValueViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView currentValue, @NonNull ImageView minusButton,
            @NonNull TextView name, @NonNull ImageView planIcon, @NonNull ImageView plusButton,
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout valueLayout) {
        this.rootView = rootView;
        this.currentValue = currentValue;
        this.minusButton = minusButton;
        this.name = name;
        this.planIcon = planIcon;
        this.plusButton = plusButton;
        this.root = root;
        this.valueLayout = valueLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinusPlusValueViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinusPlusValueViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the view layout params from that
        // parent. The addView below then attaches it, and a null parent with attachToParent true
        // fails there.
        View root = inflater.inflate(R.layout.minus_plus_value_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinusPlusValueViewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break reports the first missing child. For
        // example, the planIcon id is reported when currentValue, minusButton and name are present
        // but planIcon is not.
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

            // This cast runs before the valueLayout lookup. A root that is not a ConstraintLayout
            // therefore throws ClassCastException here, even if valueLayout is also missing.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.valueLayout;
            ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
            if (valueLayout == null) {
                break missingId;
            }

            return new MinusPlusValueViewBinding((ConstraintLayout) rootView, currentValue,
                    minusButton, name, planIcon, plusButton, root, valueLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
