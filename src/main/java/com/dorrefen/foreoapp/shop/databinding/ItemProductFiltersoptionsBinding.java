/*
 * Binds the item_product_filtersoptions layout, whose root is itself a CheckBox, so the same view
 * serves as both the root and the only exposed field. bind does no child lookup; it only checks
 * and casts the root.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

public final class ItemProductFiltersoptionsBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox viewTextFiltersOptionsName;

    private ItemProductFiltersoptionsBinding(@NonNull CheckBox rootView,
            @NonNull CheckBox viewTextFiltersOptionsName) {
        this.rootView = rootView;
        this.viewTextFiltersOptionsName = viewTextFiltersOptionsName;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductFiltersoptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductFiltersoptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_filtersoptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductFiltersoptionsBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this check is what keeps a null root out of the
        // binding. The exception message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CheckBox fails here with ClassCastException. Both constructor
        // arguments are this one object.
        CheckBox checkBox = (CheckBox) rootView;

        return new ItemProductFiltersoptionsBinding(checkBox, checkBox);
    }
}
