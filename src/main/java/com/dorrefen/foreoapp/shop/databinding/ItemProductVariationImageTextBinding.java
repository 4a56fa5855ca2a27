/*
 * Binds the item_product_variation_image_text layout, exposing an image view and a text view, plus
 * the root a second time under the name itemView. The inflate overloads create the tree and hand
 * its root to bind. bind casts the root, finds both children in order, and throws naming the first
 * missing ID.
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

public final class ItemProductVariationImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView and as the value getRoot returns. It is not looked up by ID, so the
     * layout needs no separate ID for it.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final AppCompatImageView viewVariationImage;

    @NonNull
    public final AppCompatTextView viewVariationText;

    private ItemProductVariationImageTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemView, @NonNull AppCompatImageView viewVariationImage,
            @NonNull AppCompatTextView viewVariationText) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.viewVariationImage = viewVariationImage;
        this.viewVariationText = viewVariationText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductVariationImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductVariationImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_variation_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductVariationImageTextBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if both children exist. The cast in the return statement repeats
        // this on the same object.
        missingId: {
            // The root view itself is exposed as itemView
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            // If viewVariationImage is absent, id still holds its ID when the block exits. The
            // message then names viewVariationImage, and viewVariationText is never searched.
            id = R.id.viewVariationImage;
            AppCompatImageView viewVariationImage = ViewBindings.findChildViewById(rootView, id);
            if (viewVariationImage == null) {
                break missingId;
            }

            id = R.id.viewVariationText;
            AppCompatTextView viewVariationText = ViewBindings.findChildViewById(rootView, id);
            if (viewVariationText == null) {
                break missingId;
            }

            return new ItemProductVariationImageTextBinding((ConstraintLayout) rootView, itemView,
                    viewVariationImage, viewVariationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
