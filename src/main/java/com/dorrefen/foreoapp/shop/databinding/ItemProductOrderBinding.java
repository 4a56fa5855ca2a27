/*
 * Binds the item_product_order layout: a ConstraintLayout root with a ShopGiftWelcomeBoxLayout, a
 * product image and four text views, each exposed as a final field. The two inflate overloads
 * share one path that inflates the layout and hands the root to bind. bind resolves all six
 * children in declaration order, stops at the first absent one and throws with its resource name,
 * so a returned binding always has every field set. Callers that already hold an inflated view can
 * call bind directly.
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
import com.dorrefen.foreoapp.shop.order.weight.ShopGiftWelcomeBoxLayout;

public final class ItemProductOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by its ID like the other children. findChildViewById returns it through an unchecked
     * generic cast, so a view of another class under R.id.giftWelcomeBoxLayout fails with
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final ShopGiftWelcomeBoxLayout giftWelcomeBoxLayout;

    @NonNull
    public final AppCompatImageView productImageOrder;

    @NonNull
    public final AppCompatTextView productSubscriptionDaysView;

    @NonNull
    public final AppCompatTextView productTitle;

    @NonNull
    public final AppCompatTextView productVariation;

    @NonNull
    public final AppCompatTextView tvNumberProduct;

    private ItemProductOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShopGiftWelcomeBoxLayout giftWelcomeBoxLayout,
            @NonNull AppCompatImageView productImageOrder,
            @NonNull AppCompatTextView productSubscriptionDaysView,
            @NonNull AppCompatTextView productTitle, @NonNull AppCompatTextView productVariation,
            @NonNull AppCompatTextView tvNumberProduct) {
        this.rootView = rootView;
        this.giftWelcomeBoxLayout = giftWelcomeBoxLayout;
        this.productImageOrder = productImageOrder;
        this.productSubscriptionDaysView = productSubscriptionDaysView;
        this.productTitle = productTitle;
        this.productVariation = productVariation;
        this.tvNumberProduct = tvNumberProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The real parent is passed with attachToParent false, which keeps the parent's layout
        // params on the root and makes inflate return the item root rather than the parent. When
        // attachToParent is true, the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductOrderBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so when any check breaks out of this block the code
        // after it reports exactly that ID. For example, if productTitle is absent, the first
        // three lookups succeed and id equals R.id.productTitle; productVariation and
        // tv_number_product are never searched.
        missingId: {
            id = R.id.giftWelcomeBoxLayout;
            ShopGiftWelcomeBoxLayout giftWelcomeBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftWelcomeBoxLayout == null) {
                break missingId;
            }

            id = R.id.productImageOrder;
            AppCompatImageView productImageOrder = ViewBindings.findChildViewById(rootView, id);
            if (productImageOrder == null) {
                break missingId;
            }

            id = R.id.productSubscriptionDaysView;
            AppCompatTextView productSubscriptionDaysView = ViewBindings.findChildViewById(rootView, id);
            if (productSubscriptionDaysView == null) {
                break missingId;
            }

            id = R.id.productTitle;
            AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.productVariation;
            AppCompatTextView productVariation = ViewBindings.findChildViewById(rootView, id);
            if (productVariation == null) {
                break missingId;
            }

            id = R.id.tv_number_product;
            AppCompatTextView tvNumberProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberProduct == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children are found. A root of
            // another type therefore surfaces as ClassCastException rather than as the
            // missing-view message.
            return new ItemProductOrderBinding((ConstraintLayout) rootView, giftWelcomeBoxLayout,
                    productImageOrder, productSubscriptionDaysView, productTitle, productVariation,
                    tvNumberProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
