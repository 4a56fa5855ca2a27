/*
 * Paints a rounded-rectangle background with an optional blurred shadow, configured from defaults,
 * XML attributes or chained setters. onBoundsChange builds the path, inset by the shadow size on
 * the sides the radius mode picks. draw fills that path twice, shadow first and then background.
 * expandShadowAndArrowPadding grows a view's padding by that same size so the content stays inside
 * the shape.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.shadowview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.dorrefen.foreoasianapp.appresourcelib.R;

import java.util.Arrays;

public class ShadowDrawable extends Drawable {

    private Paint mPaint;
    /**
     * Null until the first onBoundsChange; draw paints nothing before then.
     */
    private Path mPath;

    private int mBgColor;
    private int mShadowColor;
    private int mRadius;
    private int mShadowSize;
    private int mRadiusMode;
    /**
     * Drawable alpha from setAlpha, 0 to 255, scaled into each color's own alpha at draw time.
     */
    private int mAlpha = 255;

    /**
     * Set on the first padding expansion, so repeated calls do not add the shadow size again.
     */
    private boolean mAlreadyExpandShadowAndArrowPadding;

    /**
     * Uses defaults only, with no XML attributes, and installs itself as the view's background.
     */
    public ShadowDrawable(View view) {
        initDefaultAttrs(view.getContext());
        view.setBackground(this);
    }

    public ShadowDrawable(Context context, AttributeSet attrs) {
        initDefaultAttrs(context);
        initCustomAttrs(context, attrs);
    }

    private void initDefaultAttrs(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);

        mBgColor = Color.BLACK;
        mShadowColor = Color.parseColor("#33000000");
        mRadius = dp2px(context, 4);
        mShadowSize = 0;
        mRadiusMode = ShadowRadiusMode.ALL;
    }

    private void initCustomAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowDrawable);
        final int count = ta.getIndexCount();
        int attr;
        // Walks only the attributes present in the XML, so any attribute not given keeps its
        // default from initDefaultAttrs.
        for (int i = 0; i < count; i++) {
            attr = ta.getIndex(i);
            initCustomAttr(attr, ta);
        }
        ta.recycle();
    }

    private void initCustomAttr(int attr, TypedArray ta) {
        if (attr == R.styleable.ShadowDrawable_shadowDrawable_bgColor) {
            mBgColor = ta.getColor(attr, mBgColor);

        } else if (attr == R.styleable.ShadowDrawable_shadowDrawable_shadowColor) {
            mShadowColor = ta.getColor(attr, mShadowColor);

        } else if (attr == R.styleable.ShadowDrawable_shadowDrawable_shadowSize) {
            mShadowSize = ta.getDimensionPixelSize(attr, mShadowSize);

        } else if (attr == R.styleable.ShadowDrawable_shadowDrawable_radius) {
            mRadius = ta.getDimensionPixelSize(attr, mRadius);

        } else if (attr == R.styleable.ShadowDrawable_shadowDrawable_radius_mode) {
            mRadiusMode = ta.getInt(attr, mRadiusMode);

        }
    }

    /**
     * Setters only store values; radius, mode and shadow size reach the path at the next bounds
     * change.
     */
    ShadowDrawable setBgColor(int bgColor) {
        mBgColor = bgColor;
        return this;
    }

    ShadowDrawable setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        return this;
    }

    ShadowDrawable setRadiusPx(int radiusPx) {
        mRadius = radiusPx;
        return this;
    }

    ShadowDrawable setRadiusMode(@ShadowRadiusMode int radiusMode) {
        mRadiusMode = radiusMode;
        return this;
    }

    ShadowDrawable setShadowSizePx(int shadowSizePx) {
        mShadowSize = shadowSizePx;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mPath != null) {

            if (mShadowSize > 0) {
                // An OUTER blur paints only outside the path edge, so the shadow falls into the
                // inset strip left by onBoundsChange.
                mPaint.setMaskFilter(new BlurMaskFilter(mShadowSize, BlurMaskFilter.Blur.OUTER));
                mPaint.setColor(mShadowColor);
                // setColor resets alpha, so alpha is applied after it. For example, shadow alpha
                // 0x33 (51) with mAlpha 128 gives 51*128/255 = 25.
                mPaint.setAlpha(Color.alpha(mShadowColor) * mAlpha / 255);
                canvas.drawPath(mPath, mPaint);
            }

            // Clears the blur so the background fill has a sharp edge over the shadow.
            mPaint.setMaskFilter(null);
            mPaint.setColor(mBgColor);
            mPaint.setAlpha(Color.alpha(mBgColor) * mAlpha / 255);
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // The paint alpha set here is replaced in draw; mAlpha is what scales the colors.
        mAlpha = alpha;
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (mPath == null) {
            mPath = new Path();
        } else {
            mPath.reset();
        }

        RectF rectF = new RectF(bounds);
        // Eight radii as x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, as Path.addRoundRect expects.
        float[] radius = new float[8];

        // Any mode outside the three cases leaves the rect without an inset and all radii at 0,
        // giving a plain rectangle.
        switch (mRadiusMode) {
            case ShadowRadiusMode.ALL:
                // Example: bounds 0,0,200,100 with shadow 8 give a shape of 8,8,192,92, leaving an
                // 8px ring for the blur.
                rectF.inset(mShadowSize, mShadowSize);
                Arrays.fill(radius, mRadius);
                break;
            case ShadowRadiusMode.TOP:
                // The bottom edge stays flush with the bounds, and only the top corners are
                // rounded.
                rectF.left += mShadowSize;
                rectF.right -= mShadowSize;
                rectF.top += mShadowSize;

                radius[0] = mRadius;
                radius[1] = mRadius;
                radius[2] = mRadius;
                radius[3] = mRadius;

                radius[4] = 0;
                radius[5] = 0;
                radius[6] = 0;
                radius[7] = 0;
                break;
            case ShadowRadiusMode.BOTTOM:
                // Mirror of TOP: the top edge stays flush, and only the bottom corners are
                // rounded.
                rectF.left += mShadowSize;
                rectF.right -= mShadowSize;
                rectF.bottom -= mShadowSize;

                radius[0] = 0;
                radius[1] = 0;
                radius[2] = 0;
                radius[3] = 0;

                radius[4] = mRadius;
                radius[5] = mRadius;
                radius[6] = mRadius;
                radius[7] = mRadius;
                break;
        }

        mPath.addRoundRect(rectF, radius, Path.Direction.CW);
        invalidateSelf();
    }

    public void expandShadowAndArrowPadding(View contentView) {
        if (mAlreadyExpandShadowAndArrowPadding) {
            return;
        }
        mAlreadyExpandShadowAndArrowPadding = true;

        Rect padding = new Rect();
        // Adds the shadow size to the view's existing start and end padding, matching the
        // horizontal inset that each mode applies.
        padding.left = contentView.getPaddingStart() + mShadowSize;
        padding.right = contentView.getPaddingEnd() + mShadowSize;

        // Top and bottom grow only on the sides where the path is inset. An unknown mode leaves
        // both at 0 in the Rect, so the vertical padding becomes 0.
        switch (mRadiusMode) {
            case ShadowRadiusMode.ALL:
                padding.top = contentView.getPaddingTop() + mShadowSize;
                padding.bottom = contentView.getPaddingBottom() + mShadowSize;
                break;
            case ShadowRadiusMode.TOP:
                padding.top = contentView.getPaddingTop() + mShadowSize;
                padding.bottom = contentView.getPaddingBottom();
                break;
            case ShadowRadiusMode.BOTTOM:
                padding.top = contentView.getPaddingTop();
                padding.bottom = contentView.getPaddingBottom() + mShadowSize;
                break;
        }

        // Relative padding keeps left and right as start and end in right-to-left layouts.
        contentView.setPaddingRelative(padding.left, padding.top, padding.right, padding.bottom);
    }

    /**
     * Unlike DimenUtil.dp2px, this truncates: 4dp at density 2.625 is 10.5, giving 10.
     */
    static int dp2px(Context context, float dpValues) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues, metrics);
    }
}
