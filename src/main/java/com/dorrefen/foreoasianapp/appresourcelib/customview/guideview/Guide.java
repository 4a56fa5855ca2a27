/*
 * Shows and removes a guide built by GuideBuilder. show reads the builder's fields at that moment,
 * sizes a MaskView to the activity's content view, cuts the padded hole over the target, adds one
 * child per component and reports onShown. dismiss takes the mask back out and reports onDismiss.
 * The maskView field is the only state and tells whether the guide is shown, so a guide can be
 * shown again after it is dismissed.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.guideview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A shown guide: a mask over the activity's content with the target left clear. A tap on the
 * mask dismisses it when the builder set it outside-touchable.
 */
public class Guide {
    /**
     * Shared with the builder, not copied, so setters called on it later change what the next show
     * draws.
     */
    private final GuideBuilder builder;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /**
     * Does nothing for a null or finishing activity, or while already shown.
     */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || maskView != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        MaskView mask = new MaskView(activity);
        mask.setFullingAlpha(builder.alpha);
        mask.setHighTargetCorner(builder.highTargetCorner);
        if (builder.targetView != null) {
            int[] contentLocation = new int[2];
            content.getLocationInWindow(contentLocation);
            Rect target = Common.getViewAbsRect(builder.targetView, contentLocation[0], contentLocation[1]);
            // A negative inset grows the rectangle: padding 8 turns left 100 and right 200 into 92
            // and 208.
            target.inset(-builder.highTargetPadding, -builder.highTargetPadding);
            mask.setTargetRect(target);
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            mask.addView(Common.componentToView(inflater, component));
        }
        // Being clickable, the mask takes every tap, the hole included, so views under it get
        // none; outsideTouchable alone decides whether a tap dismisses.
        mask.setClickable(true);
        mask.setOnClickListener(v -> {
            if (builder.outsideTouchable) {
                dismiss();
            }
        });
        content.addView(mask, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView = mask;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    /**
     * Does nothing when not shown.
     */
    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }
}
