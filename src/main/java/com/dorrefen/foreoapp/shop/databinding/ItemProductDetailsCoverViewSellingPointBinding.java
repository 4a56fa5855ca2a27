/*
 * Binds the item_product_details_cover_view_selling_point layout, exposing its image view and two
 * text views as final typed fields next to the ConstraintLayout root. The inflate overloads create
 * the layout and route its root through bind. bind looks up the three children in a fixed order
 * and either returns a fully populated binding or throws, so an instance never holds a null field.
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

public final class ItemProductDetailsCoverViewSellingPointBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImg;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemProductDetailsCoverViewSellingPointBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvDesc,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailsCoverViewSellingPointBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailsCoverViewSellingPointBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_details_cover_view_selling_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailsCoverViewSellingPointBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its resource ID into id before searching. A break out of this block
        // therefore leaves id naming the first child that was not found, checked in the order
        // ivImg, tvDesc, tvTitle, and later children are never looked up.
        missingId: {
            id = R.id.ivImg;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemProductDetailsCoverViewSellingPointBinding((ConstraintLayout) rootView, ivImg, tvDesc,
                    tvTitle);
        }
        // getResourceName yields the full resource name for the exception. For example, a missing
        // tvDesc gives a message ending in package:id/tvDesc, which the thrown
        // NullPointerException carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
