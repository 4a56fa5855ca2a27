/*
 * Binds the item_recycle_product_masks_variations_layout layout: a RadioGroup, a TextView and a
 * HorizontalScrollView under a ConstraintLayout root, each exposed as a final field. The inflate
 * overloads share one path that inflates the layout and passes its root to bind. bind resolves the
 * three children in a fixed order and stops at the first one it cannot find, so every returned
 * binding has all fields set.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup;

public final class ItemRecycleProductMasksVariationsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This RadioGroup is the class imported from the app's product.view.radio package, not
     * android.widget.RadioGroup, and the view under rg_variationsGroup must be that class.
     */
    @NonNull
    public final RadioGroup rgVariationsGroup;

    @NonNull
    public final TextView tvBundleSavingsLabel;

    @NonNull
    public final HorizontalScrollView viewHorizontalScroll;

    private ItemRecycleProductMasksVariationsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioGroup rgVariationsGroup, @NonNull TextView tvBundleSavingsLabel,
            @NonNull HorizontalScrollView viewHorizontalScroll) {
        this.rootView = rootView;
        this.rgVariationsGroup = rgVariationsGroup;
        this.tvBundleSavingsLabel = tvBundleSavingsLabel;
        this.viewHorizontalScroll = viewHorizontalScroll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleProductMasksVariationsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleProductMasksVariationsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycle_product_masks_variations_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleProductMasksVariationsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each lookup so the throw below can name the failing child. For
        // example, with rg_variationsGroup and tvBundleSavingsLabel present but
        // view_horizontal_scroll absent, the block exits with id equal to
        // R.id.view_horizontal_scroll.
        missingId: {
            id = R.id.rg_variationsGroup;
            RadioGroup rgVariationsGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgVariationsGroup == null) {
                break missingId;
            }

            id = R.id.tvBundleSavingsLabel;
            TextView tvBundleSavingsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBundleSavingsLabel == null) {
                break missingId;
            }

            id = R.id.view_horizontal_scroll;
            HorizontalScrollView viewHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalScroll == null) {
                break missingId;
            }

            return new ItemRecycleProductMasksVariationsLayoutBinding((ConstraintLayout) rootView,
                    rgVariationsGroup, tvBundleSavingsLabel, viewHorizontalScroll);
        }
        // The numeric ID is turned into its full package:id/name form so the exception message
        // says which child of this layout was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
