// Stand-in for FloatingX (not served): a floating view's settings, shared by the app-wide and the activity-scoped helper.
package com.petterp.floatingx.assist.helper;

import android.view.View;

import com.petterp.floatingx.assist.FxAnimation;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.IFxScrollListener;

/**
 * Of these settings, the stub's control reads only the layout, gravity, animation and click ones.
 * Margins, edge offset, adsorption, scrolling outside, touch, log and the scroll listener are kept
 * but change nothing here, unlike FloatingX, which uses them to place and drag the view.
 */
public class BasisHelper {
    public int layoutId;
    public FxGravity gravity = FxGravity.DEFAULT;
    public float borderMarginLeft;
    public float borderMarginTop;
    public float borderMarginRight;
    public float borderMarginBottom;
    public float edgeOffset;
    public boolean enableEdgeAdsorption;
    public boolean enableScrollOutsideScreen;
    public boolean enableAnimation;
    public boolean enableLog;
    public boolean enableTouch = true;
    public FxAnimation animationImpl;
    public long clickTime;
    public View.OnClickListener clickListener;
    public IFxScrollListener scrollListener;

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T, B>, B extends BasisHelper> {
        protected final B helper;

        protected Builder(B helper) {
            this.helper = helper;
        }

        public T setLayout(int layoutId) {
            helper.layoutId = layoutId;
            return (T) this;
        }

        public T setGravity(FxGravity gravity) {
            helper.gravity = gravity;
            return (T) this;
        }

        public T setBorderMargin(float left, float top, float right, float bottom) {
            helper.borderMarginLeft = left;
            helper.borderMarginTop = top;
            helper.borderMarginRight = right;
            helper.borderMarginBottom = bottom;
            return (T) this;
        }

        public T setEdgeOffset(float edgeOffset) {
            helper.edgeOffset = edgeOffset;
            return (T) this;
        }

        public T setEnableEdgeAdsorption(boolean enable) {
            helper.enableEdgeAdsorption = enable;
            return (T) this;
        }

        public T setEnableScrollOutsideScreen(boolean enable) {
            helper.enableScrollOutsideScreen = enable;
            return (T) this;
        }

        public T setEnableAnimation(boolean enable) {
            helper.enableAnimation = enable;
            return (T) this;
        }

        public T setAnimationImpl(FxAnimation animationImpl) {
            helper.animationImpl = animationImpl;
            return (T) this;
        }

        public T setEnableLog(boolean enable) {
            helper.enableLog = enable;
            return (T) this;
        }

        public T setEnableTouch(boolean enable) {
            helper.enableTouch = enable;
            return (T) this;
        }

        public T setOnClickListener(long time, View.OnClickListener clickListener) {
            helper.clickTime = time;
            helper.clickListener = clickListener;
            return (T) this;
        }

        public T setScrollListener(IFxScrollListener scrollListener) {
            helper.scrollListener = scrollListener;
            return (T) this;
        }

        public B build() {
            return helper;
        }
    }
}
