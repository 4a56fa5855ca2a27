/*
 * Holds the settings a Guide reads each time it is shown. Every setter returns the builder so
 * calls chain, and createGuide passes this same builder rather than a copy.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the target view, the mask settings and the components of a guide; createGuide hands
 * them to a new Guide.
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    /**
     * 255 is fully opaque; MaskView applies it to a black paint.
     */
    int alpha = 255;
    boolean outsideTouchable;
    /**
     * Corner radius of the hole, in pixels.
     */
    int highTargetCorner;
    /**
     * In pixels, added on every side of the target's rectangle.
     */
    int highTargetPadding;
    OnVisibilityChangedListener onVisibilityChangedListener;
    /**
     * Kept in the order added, which is the order the mask adds their views, so later ones draw on
     * top.
     */
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int highTargetCorner) {
        this.highTargetCorner = highTargetCorner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int highTargetPadding) {
        this.highTargetPadding = highTargetPadding;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
