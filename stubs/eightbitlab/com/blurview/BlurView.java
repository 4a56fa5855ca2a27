// Stand-in for BlurView (eightbitlab, not served): covers its bounds with its overlay colour in place of a live blur of its target.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Radius, scale factor, noise and the frame-clear drawable are taken but never used here, while
 * the library applies them to its blur of the target.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private BlurTarget target;
    private boolean blurEnabled = true;
    private int overlayColor = Color.TRANSPARENT;
    private Drawable frameClearDrawable;
    private float blurRadius;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(BlurTarget target, float scaleFactor, boolean applyNoise) {
        this.target = target;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target != null && blurEnabled) {
            canvas.drawColor(overlayColor);
        }
    }
}
