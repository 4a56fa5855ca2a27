/*
 * Binds the app_layout_coupon_pop_menu layout, rooted at a ConstraintLayout, to four typed views.
 * The views come from the platform, from the Lottie and shadow-layout libraries, and from this
 * app's shop package. inflate creates the tree and hands it to bind. bind looks each view up by ID
 * and builds the binding only if every one is found; otherwise it throws with the name of the
 * first missing ID.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView;

public final class AppLayoutCouponPopMenuBinding implements ViewBinding {

    /**
     * This is the root of the inflated tree, returned by getRoot; the four public fields are its
     * descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ShadowLayout layoutShadow;

    @NonNull
    public final MarqueeHorizontalTextView promoText;

    @NonNull
    public final LottieAnimationView viewLottieAnimation;

    /**
     * The constructor is private, so instances exist only after bind has found all four views.
     */
    private AppLayoutCouponPopMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowImage, @NonNull ShadowLayout layoutShadow,
            @NonNull MarqueeHorizontalTextView promoText,
            @NonNull LottieAnimationView viewLottieAnimation) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.layoutShadow = layoutShadow;
        this.promoText = promoText;
        this.viewLottieAnimation = viewLottieAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLayoutCouponPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLayoutCouponPopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params; attaching is left to the
        // addView call below.
        View root = inflater.inflate(R.layout.app_layout_coupon_pop_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLayoutCouponPopMenuBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so when a break leaves the block it names the view the
        // layout lacks.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the constructor. The
        // checks run in a fixed order and stop at the first null.
        missingId:
        {
            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.layout_shadow;
            ShadowLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
            if (layoutShadow == null) {
                break missingId;
            }

            id = R.id.promo_text;
            // The lookup matches on ID only. Assigning the result to MarqueeHorizontalTextView is
            // what requires that class in the layout.
            MarqueeHorizontalTextView promoText = ViewBindings.findChildViewById(rootView, id);
            if (promoText == null) {
                break missingId;
            }

            id = R.id.view_lottie_animation;
            LottieAnimationView viewLottieAnimation =
                    ViewBindings.findChildViewById(rootView, id);
            if (viewLottieAnimation == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout, or a
            // ClassCastException follows.
            return new AppLayoutCouponPopMenuBinding((ConstraintLayout) rootView, arrowImage,
                    layoutShadow, promoText, viewLottieAnimation);
        }
        // The numeric ID is turned into its package:id/name form, so the NullPointerException
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
