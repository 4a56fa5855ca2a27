/*
 * Binds the item_product_series_preview layout: an image view and a text view under a
 * ConstraintLayout root, each exposed as a final field. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the image first, then the name, and throws naming the first
 * one it cannot find.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ItemProductSeriesPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView viewImageProductImage;

    @NonNull
    public final AppCompatTextView viewTextProductName;

    private ItemProductSeriesPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView viewImageProductImage,
            @NonNull AppCompatTextView viewTextProductName) {
        this.rootView = rootView;
        this.viewImageProductImage = viewImageProductImage;
        this.viewTextProductName = viewTextProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSeriesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSeriesPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params while attaching is deferred, so inflate returns
        // the item root itself. With attachToParent true the root is added below, and parent must
        // not be null then.
        View root = inflater.inflate(R.layout.item_product_series_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSeriesPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id still set to that child's ID. When both
        // children are present, the return leaves the method and the throw is never reached.
        missingId: {
            id = R.id.view_image_product_image;
            AppCompatImageView viewImageProductImage = ViewBindings.findChildViewById(rootView, id);
            if (viewImageProductImage == null) {
                break missingId;
            }

            id = R.id.view_text_product_name;
            AppCompatTextView viewTextProductName = ViewBindings.findChildViewById(rootView, id);
            if (viewTextProductName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; that cast is checked only here, after both
            // lookups have succeeded.
            return new ItemProductSeriesPreviewBinding((ConstraintLayout) rootView,
                    viewImageProductImage, viewTextProductName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
