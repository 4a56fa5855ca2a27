/*
 * Binds the global_alldevice_list_item layout. inflate creates the view tree, can attach it to a
 * parent, and then calls bind. bind resolves thirteen descendants by ID plus the root itself. The
 * lookups run inside a labeled block, so the first missing view jumps straight to a single throw
 * that names its ID, and only a complete set reaches the private constructor.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class GlobalAlldeviceListItemBinding implements ViewBinding {
    /**
     * The view passed to bind; rlItem refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBuyNow;

    @NonNull
    public final ConstraintLayout clDescLayout;

    @NonNull
    public final TextView couponPrice;

    @NonNull
    public final ImageView ivDeviceImg;

    @NonNull
    public final TextView priceLabel;

    /**
     * Typed as MaterialRatingBar, so the view under this ID must be that class, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialRatingBar reviewRootReviewRatingBar;

    @NonNull
    public final AppCompatTextView reviewRootTvReviewRating;

    @NonNull
    public final AppCompatTextView reviewRootTvReviewRatingCount;

    /**
     * Not found by lookup: this is the root itself, identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rlItem;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSellingPrice;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout viewActionRate;

    /**
     * Reached only from bind after every lookup has succeeded, so all fields are non-null.
     */
    private GlobalAlldeviceListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBuyNow, @NonNull ConstraintLayout clDescLayout,
            @NonNull TextView couponPrice, @NonNull ImageView ivDeviceImg,
            @NonNull TextView priceLabel,
            @NonNull MaterialRatingBar reviewRootReviewRatingBar,
            @NonNull AppCompatTextView reviewRootTvReviewRating,
            @NonNull AppCompatTextView reviewRootTvReviewRatingCount,
            @NonNull ConstraintLayout rlItem, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvSellingPrice, @NonNull AppCompatTextView tvSubtitle,
            @NonNull TextView tvTitle, @NonNull ConstraintLayout viewActionRate) {
        this.rootView = rootView;
        this.btnBuyNow = btnBuyNow;
        this.clDescLayout = clDescLayout;
        this.couponPrice = couponPrice;
        this.ivDeviceImg = ivDeviceImg;
        this.priceLabel = priceLabel;
        this.reviewRootReviewRatingBar = reviewRootReviewRatingBar;
        this.reviewRootTvReviewRating = reviewRootTvReviewRating;
        this.reviewRootTvReviewRatingCount = reviewRootTvReviewRatingCount;
        this.rlItem = rlItem;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSellingPrice = tvSellingPrice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewActionRate = viewActionRate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalAlldeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned root is the row's own top view and not parent;
     * with a parent given, the root still gets that parent's layout params. parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static GlobalAlldeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.global_alldevice_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks IDs in field order and stops at the first absent one; for example, a layout lacking
     * both couponPrice and tv_title reports only couponPrice.
     */
    @NonNull
    public static GlobalAlldeviceListItemBinding bind(@NonNull View rootView) {
        int id;
        // break missingId exits this block with id still set to the failing lookup, so the code
        // after the block can name that ID; a complete set returns from inside the block and never
        // reaches the throw.
        missingId: {
            id = R.id.btn_buy_now;
            TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }

            id = R.id.cl_desc_layout;
            ConstraintLayout clDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (clDescLayout == null) {
                break missingId;
            }

            id = R.id.couponPrice;
            TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
            if (couponPrice == null) {
                break missingId;
            }

            id = R.id.iv_device_img;
            ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceImg == null) {
                break missingId;
            }

            id = R.id.priceLabel;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.review_root_reviewRatingBar;
            MaterialRatingBar reviewRootReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (reviewRootReviewRatingBar == null) {
                break missingId;
            }

            id = R.id.review_root_tvReviewRating;
            AppCompatTextView reviewRootTvReviewRating = ViewBindings.findChildViewById(rootView, id);
            if (reviewRootTvReviewRating == null) {
                break missingId;
            }

            id = R.id.review_root_tvReviewRating_count;
            AppCompatTextView reviewRootTvReviewRatingCount = ViewBindings.findChildViewById(rootView, id);
            if (reviewRootTvReviewRatingCount == null) {
                break missingId;
            }

            // A cast of the root, not a lookup, placed after eight successful lookups. A root that
            // is not a ConstraintLayout therefore fails with ClassCastException only once those
            // views are found, and a missing earlier view is reported as a NullPointerException
            // first.
            ConstraintLayout rlItem = (ConstraintLayout) rootView;

            id = R.id.tv_originalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_sellingPrice;
            TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSellingPrice == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_action_rate;
            ConstraintLayout viewActionRate = ViewBindings.findChildViewById(rootView, id);
            if (viewActionRate == null) {
                break missingId;
            }

            // The root is passed twice, as the private rootView and as rlItem.
            return new GlobalAlldeviceListItemBinding((ConstraintLayout) rootView, btnBuyNow,
                    clDescLayout, couponPrice, ivDeviceImg, priceLabel, reviewRootReviewRatingBar,
                    reviewRootTvReviewRating, reviewRootTvReviewRatingCount, rlItem,
                    tvOriginalPrice, tvSellingPrice, tvSubtitle, tvTitle, viewActionRate);
        }
        // The local missingId does not clash with the block label of the same name, because Java
        // keeps labels in a separate namespace; getResourceName renders the ID as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
