/*
 * Helpers for the guide view. componentToView gets a component's view and carries the component's
 * offsets, anchor and fit position into MaskView layout params. getViewAbsRect gives a view's
 * rectangle in window coordinates, shifted back by a padding.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class Common {

    static View componentToView(LayoutInflater inflater, Component component) {
        View view = component.getView(inflater);
        MaskView.LayoutParams layoutParams = new MaskView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.offsetX = component.getXOffset();
        layoutParams.offsetY = component.getYOffset();
        layoutParams.targetAnchor = component.getAnchor();
        layoutParams.targetParentPosition = component.getFitPosition();

        view.setLayoutParams(layoutParams);
        return view;
    }

    static Rect getViewAbsRect(View view, int paddingLeft, int paddingTop) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect();
        // Uses the measured size, so an unmeasured view gives a rect of zero width and height.
        rect.set(location[0], location[1],
                location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        // Example: a view at window (100,200) measured 50x30, with padding 10,20, gives
        // (90,180,140,230).
        rect.offset(-paddingLeft, -paddingTop);
        return rect;
    }
}
