/*
 * Binds the item_recycle_also_like_variations_label_layout layout, a ConstraintLayout root holding
 * one SkuButtonGroup that is exposed as a final field. Both inflate overloads funnel into bind.
 * bind finds that group by alsoLike_label_RadioGroup and either returns the binding or throws with
 * the resource name.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup;

public final class ItemRecycleAlsoLikeVariationsLabelLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view under that ID must be a SkuButtonGroup. findChildViewById returns it through an
     * unchecked generic cast, so a view of another class fails with ClassCastException at the
     * assignment in bind.
     */
    @NonNull
    public final SkuButtonGroup alsoLikeLabelRadioGroup;

    private ItemRecycleAlsoLikeVariationsLabelLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull SkuButtonGroup alsoLikeLabelRadioGroup) {
        this.rootView = rootView;
        this.alsoLikeLabelRadioGroup = alsoLikeLabelRadioGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleAlsoLikeVariationsLabelLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleAlsoLikeVariationsLabelLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is true, so
        // the returned binding always wraps the item root. Parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_recycle_also_like_variations_label_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleAlsoLikeVariationsLabelLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.alsoLike_label_RadioGroup;
            SkuButtonGroup alsoLikeLabelRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (alsoLikeLabelRadioGroup == null) {
                break missingId;
            }

            return new ItemRecycleAlsoLikeVariationsLabelLayoutBinding((ConstraintLayout) rootView,
                    alsoLikeLabelRadioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
