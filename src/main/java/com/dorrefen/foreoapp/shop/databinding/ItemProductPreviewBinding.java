/*
 * Binds the item_product_preview layout, exposing a FrameLayout, an ImageView and a text view
 * under a ConstraintLayout root. inflate creates the view tree and defers to bind. bind finds the
 * three children in order and either builds the binding or throws, naming the first missing ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ItemProductPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like this frame, viewImageProduct is looked up from the root, so the binding works whether
     * or not the image sits inside the frame.
     */
    @NonNull
    public final FrameLayout flImageProduct;

    @NonNull
    public final ImageView viewImageProduct;

    @NonNull
    public final AppCompatTextView viewTextProductName;

    private ItemProductPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flImageProduct, @NonNull ImageView viewImageProduct,
            @NonNull AppCompatTextView viewTextProductName) {
        this.rootView = rootView;
        this.flImageProduct = flImageProduct;
        this.viewImageProduct = viewImageProduct;
        this.viewTextProductName = viewTextProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so breaking out leaves the ID of the missing
        // child. For example, with fl_image_product present but view_image_product absent, the
        // message names view_image_product, and view_text_product_name is never searched.
        missingId: {
            id = R.id.fl_image_product;
            FrameLayout flImageProduct = ViewBindings.findChildViewById(rootView, id);
            if (flImageProduct == null) {
                break missingId;
            }

            id = R.id.view_image_product;
            ImageView viewImageProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewImageProduct == null) {
                break missingId;
            }

            id = R.id.view_text_product_name;
            AppCompatTextView viewTextProductName = ViewBindings.findChildViewById(rootView, id);
            if (viewTextProductName == null) {
                break missingId;
            }

            return new ItemProductPreviewBinding((ConstraintLayout) rootView, flImageProduct,
                    viewImageProduct, viewTextProductName);
        }
        // getResourceName turns the numeric ID into a readable name, such as
        // package:id/view_text_product_name, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
