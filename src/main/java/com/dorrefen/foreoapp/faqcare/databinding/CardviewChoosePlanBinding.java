/*
 * Binds the choose-plan card layout to typed view references, so callers can reach both plan
 * cards, their icons, titles, prices, price units, subtitle rows and the guideline without
 * repeated lookups. The inflate overloads build the tree from R.layout.cardview_choose_plan and
 * pass its root to bind, where all child resolution happens. bind either returns an object whose
 * fields are all non-null or throws naming the first absent ID, so a caller never holds a
 * half-filled binding. Every field is final, so an instance never changes after construction.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

/**
 * The constructor is private, so instances come only from bind or from inflate, which calls bind.
 */
public final class CardviewChoosePlanBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same ConstraintLayout object that clSelectLayout holds.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind does not search for this view: it takes the root itself, so this field and getRoot
     * return one object.
     */
    @NonNull
    public final ConstraintLayout clSelectLayout;

    @NonNull
    public final CardView cvFaqCareNormal;

    @NonNull
    public final CardView cvFaqCarePlus;

    /**
     * A Guideline only positions other views, yet bind still requires it, so removing it from the
     * layout makes binding throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivFaqCareNormal;

    @NonNull
    public final ImageView ivFaqCarePlus;

    @NonNull
    public final ConstraintLayout llFaqCareNormal;

    @NonNull
    public final LinearLayout llFaqCareNormalSubtitle;

    @NonNull
    public final ConstraintLayout llFaqCarePlus;

    @NonNull
    public final LinearLayout llFaqCarePlusSubtitle;

    @NonNull
    public final TextView tvFaqCareNormalPrice;

    @NonNull
    public final TextView tvFaqCareNormalPriceUnit;

    @NonNull
    public final TextView tvFaqCareNormalTitle;

    @NonNull
    public final TextView tvFaqCarePlusPrice;

    @NonNull
    public final TextView tvFaqCarePlusPriceUnit;

    @NonNull
    public final TextView tvFaqCarePlusTitle;

    private CardviewChoosePlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSelectLayout, @NonNull CardView cvFaqCareNormal,
            @NonNull CardView cvFaqCarePlus, @NonNull Guideline guideline,
            @NonNull ImageView ivFaqCareNormal, @NonNull ImageView ivFaqCarePlus,
            @NonNull ConstraintLayout llFaqCareNormal,
            @NonNull LinearLayout llFaqCareNormalSubtitle,
            @NonNull ConstraintLayout llFaqCarePlus, @NonNull LinearLayout llFaqCarePlusSubtitle,
            @NonNull TextView tvFaqCareNormalPrice, @NonNull TextView tvFaqCareNormalPriceUnit,
            @NonNull TextView tvFaqCareNormalTitle, @NonNull TextView tvFaqCarePlusPrice,
            @NonNull TextView tvFaqCarePlusPriceUnit, @NonNull TextView tvFaqCarePlusTitle) {
        this.rootView = rootView;
        this.clSelectLayout = clSelectLayout;
        this.cvFaqCareNormal = cvFaqCareNormal;
        this.cvFaqCarePlus = cvFaqCarePlus;
        this.guideline = guideline;
        this.ivFaqCareNormal = ivFaqCareNormal;
        this.ivFaqCarePlus = ivFaqCarePlus;
        this.llFaqCareNormal = llFaqCareNormal;
        this.llFaqCareNormalSubtitle = llFaqCareNormalSubtitle;
        this.llFaqCarePlus = llFaqCarePlus;
        this.llFaqCarePlusSubtitle = llFaqCarePlusSubtitle;
        this.tvFaqCareNormalPrice = tvFaqCareNormalPrice;
        this.tvFaqCareNormalPriceUnit = tvFaqCareNormalPriceUnit;
        this.tvFaqCareNormalTitle = tvFaqCareNormalTitle;
        this.tvFaqCarePlusPrice = tvFaqCarePlusPrice;
        this.tvFaqCarePlusPriceUnit = tvFaqCarePlusPriceUnit;
        this.tvFaqCarePlusTitle = tvFaqCarePlusTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and the caller
     * must attach it.
     */
    @NonNull
    public static CardviewChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardviewChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because with true the inflater would return the
        // parent instead of the layout's root. Parent then serves only to build matching layout
        // params, and the view is added just below.
        View root = inflater.inflate(R.layout.cardview_choose_plan, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardviewChoosePlanBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing leaves the block with its ID.
        int id;
        missingId: {
            // The root itself serves as this view; the cast throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            ConstraintLayout clSelectLayout = (ConstraintLayout) rootView;

            // Lookups run in a fixed order, so when several views are missing the exception names
            // the earliest. For example, with guideline and tvFaqCarePlusTitle both absent, id is
            // R.id.guideline at the break.
            id = R.id.cvFaqCareNormal;
            // findChildViewById searches below the root, so a view nested inside one of the cards
            // is still found.
            CardView cvFaqCareNormal = ViewBindings.findChildViewById(rootView, id);
            if (cvFaqCareNormal == null) {
                break missingId;
            }

            id = R.id.cvFaqCarePlus;
            CardView cvFaqCarePlus = ViewBindings.findChildViewById(rootView, id);
            if (cvFaqCarePlus == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The icon IDs use snake_case while their fields are camelCase; renaming the ID in the
            // layout must be matched here.
            id = R.id.iv_faq_care_normal;
            ImageView ivFaqCareNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqCareNormal == null) {
                break missingId;
            }

            id = R.id.iv_faq_care_plus;
            ImageView ivFaqCarePlus = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqCarePlus == null) {
                break missingId;
            }

            id = R.id.llFaqCareNormal;
            ConstraintLayout llFaqCareNormal = ViewBindings.findChildViewById(rootView, id);
            if (llFaqCareNormal == null) {
                break missingId;
            }

            id = R.id.llFaqCareNormalSubtitle;
            LinearLayout llFaqCareNormalSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (llFaqCareNormalSubtitle == null) {
                break missingId;
            }

            id = R.id.llFaqCarePlus;
            ConstraintLayout llFaqCarePlus = ViewBindings.findChildViewById(rootView, id);
            if (llFaqCarePlus == null) {
                break missingId;
            }

            id = R.id.llFaqCarePlusSubtitle;
            LinearLayout llFaqCarePlusSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (llFaqCarePlusSubtitle == null) {
                break missingId;
            }

            id = R.id.tvFaqCareNormalPrice;
            TextView tvFaqCareNormalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqCareNormalPrice == null) {
                break missingId;
            }

            id = R.id.tvFaqCareNormalPriceUnit;
            TextView tvFaqCareNormalPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqCareNormalPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvFaqCareNormalTitle;
            TextView tvFaqCareNormalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqCareNormalTitle == null) {
                break missingId;
            }

            id = R.id.tvFaqCarePlusPrice;
            TextView tvFaqCarePlusPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqCarePlusPrice == null) {
                break missingId;
            }

            id = R.id.tvFaqCarePlusPriceUnit;
            TextView tvFaqCarePlusPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqCarePlusPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvFaqCarePlusTitle;
            TextView tvFaqCarePlusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFaqCarePlusTitle == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as clSelectLayout, so both fields point to
            // one view.
            return new CardviewChoosePlanBinding((ConstraintLayout) rootView, clSelectLayout,
                    cvFaqCareNormal, cvFaqCarePlus, guideline, ivFaqCareNormal, ivFaqCarePlus,
                    llFaqCareNormal, llFaqCareNormalSubtitle, llFaqCarePlus, llFaqCarePlusSubtitle,
                    tvFaqCareNormalPrice, tvFaqCareNormalPriceUnit, tvFaqCareNormalTitle,
                    tvFaqCarePlusPrice, tvFaqCarePlusPriceUnit, tvFaqCarePlusTitle);
        }
        // Reached only through a break. id still holds the ID whose lookup failed, and
        // getResourceName expands it to a form such as package:id/tvFaqCarePlusTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view therefore fails here, at bind time, rather than at a
        // later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
