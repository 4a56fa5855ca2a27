/*
 * Wraps the item_product_customfiltersname layout, a ConstraintLayout holding one required text
 * view, so callers reach that view through a typed field instead of looking it up themselves.
 * Either inflate overload creates the layout and hands its root to bind, which resolves the child
 * and builds the instance. bind can also be called directly on a view inflated elsewhere.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ItemProductCustomfiltersnameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView viewTextProductName;

    private ItemProductCustomfiltersnameBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView viewTextProductName) {
        this.rootView = rootView;
        this.viewTextProductName = viewTextProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductCustomfiltersnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductCustomfiltersnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params, and the
        // inflater returns the new root rather than the parent. The root is attached by hand
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_customfiltersname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductCustomfiltersnameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_text_product_name;
            AppCompatTextView viewTextProductName = ViewBindings.findChildViewById(rootView, id);
            if (viewTextProductName == null) {
                break missingId;
            }

            return new ItemProductCustomfiltersnameBinding((ConstraintLayout) rootView, viewTextProductName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
