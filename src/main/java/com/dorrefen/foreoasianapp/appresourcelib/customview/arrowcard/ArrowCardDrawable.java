package com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.gravity.HorizontalGravity;
import com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.gravity.VerticalGravity;

/**
 * A rounded card with a shadow and a triangular arrow. arrowCard_arrowGravity picks the edge:
 * TO_TOP or TO_BOTTOM put the arrow on the top or bottom edge, TO_START or TO_END on the left or
 * right. Along that edge the arrow sits at the arrow offset plus the extra offset, or in the middle
 * when the gravity also has CENTER and no offset was set.
 */
public class ArrowCardDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int arrowGravity;
    private final float arrowHeight;
    private final float radius;
    private final float shadowSize;
    private final float arrowExtraOffsetX;
    private final float arrowExtraOffsetY;
    private int shadowColor;
    private Integer arrowOffsetXPx;

    public ArrowCardDrawable(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ArrowCardDrawable);
        arrowGravity = array.getInt(R.styleable.ArrowCardDrawable_arrowCard_arrowGravity, VerticalGravity.TO_TOP | HorizontalGravity.CENTER);
        arrowHeight = array.getDimension(R.styleable.ArrowCardDrawable_arrowCard_arrowHeight, 0f);
        radius = array.getDimension(R.styleable.ArrowCardDrawable_arrowCard_radius, 0f);
        shadowSize = array.getDimension(R.styleable.ArrowCardDrawable_arrowCard_shadowSize, 0f);
        shadowColor = array.getColor(R.styleable.ArrowCardDrawable_arrowCard_shadowColor, Color.TRANSPARENT);
        arrowExtraOffsetX = array.getDimension(R.styleable.ArrowCardDrawable_arrowCard_arrowExtraOffsetX, 0f);
        arrowExtraOffsetY = array.getDimension(R.styleable.ArrowCardDrawable_arrowCard_arrowExtraOffsetY, 0f);
        paint.setColor(array.getColor(R.styleable.ArrowCardDrawable_arrowCard_bgColor, Color.WHITE));
        array.recycle();
    }

    /**
     * Adds the shadow on every side, and the arrow height on the arrow's side, to the view's padding.
     */
    public void expandShadowAndArrowPadding(View view) {
        int shadow = (int) shadowSize;
        int arrow = (int) arrowHeight;
        view.setPadding(
                view.getPaddingLeft() + shadow + (has(HorizontalGravity.TO_START) && !isVerticalEdge() ? arrow : 0),
                view.getPaddingTop() + shadow + (has(VerticalGravity.TO_TOP) ? arrow : 0),
                view.getPaddingRight() + shadow + (has(HorizontalGravity.TO_END) && !isVerticalEdge() ? arrow : 0),
                view.getPaddingBottom() + shadow + (has(VerticalGravity.TO_BOTTOM) ? arrow : 0));
    }

    public ArrowCardDrawable setArrowOffsetXPx(int arrowOffsetXPx) {
        this.arrowOffsetXPx = arrowOffsetXPx;
        return this;
    }

    public ArrowCardDrawable setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public void refresh() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF card = new RectF(getBounds());
        card.inset(shadowSize, shadowSize);
        path.reset();
        if (isVerticalEdge()) {
            boolean top = has(VerticalGravity.TO_TOP);
            if (top) card.top += arrowHeight; else card.bottom -= arrowHeight;
            float x = arrowOffsetXPx != null || !has(HorizontalGravity.CENTER)
                    ? card.left + radius + arrowHeight + (arrowOffsetXPx == null ? 0 : arrowOffsetXPx)
                    : card.centerX();
            x += arrowExtraOffsetX;
            float edge = top ? card.top : card.bottom;
            path.moveTo(x - arrowHeight, edge);
            path.lineTo(x, top ? edge - arrowHeight : edge + arrowHeight);
            path.lineTo(x + arrowHeight, edge);
        } else {
            boolean start = has(HorizontalGravity.TO_START);
            if (start) card.left += arrowHeight; else card.right -= arrowHeight;
            float y = has(VerticalGravity.CENTER) ? card.centerY() : card.top + radius + arrowHeight;
            y += arrowExtraOffsetY;
            float edge = start ? card.left : card.right;
            path.moveTo(edge, y - arrowHeight);
            path.lineTo(start ? edge - arrowHeight : edge + arrowHeight, y);
            path.lineTo(edge, y + arrowHeight);
        }
        path.close();
        path.addRoundRect(card, radius, radius, Path.Direction.CW);
        paint.setShadowLayer(shadowSize, 0f, 0f, shadowColor);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private boolean isVerticalEdge() {
        return has(VerticalGravity.TO_TOP) || has(VerticalGravity.TO_BOTTOM);
    }

    private boolean has(int gravity) {
        return (arrowGravity & gravity) != 0;
    }
}
