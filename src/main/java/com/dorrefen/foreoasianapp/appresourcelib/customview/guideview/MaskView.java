/*
 * Dims the whole view with a black paint and clears a rounded rectangle over the target. onLayout
 * then places each child beside that rectangle by the anchor, alignment and offsets in its
 * MaskView.LayoutParams. setTargetRect, setFullingAlpha and setHighTargetCorner each redraw, and
 * until setTargetRect is called the rectangle is empty at the origin.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * A full-screen dim layer with a transparent rounded hole over the target rectangle. Children are
 * placed beside the hole as their LayoutParams ask.
 */
class MaskView extends ViewGroup {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private int corner;

    MaskView(Context context) {
        super(context);
        // ViewGroups skip onDraw unless this is cleared, and the mask is drawn there.
        setWillNotDraw(false);
        // A software layer gives the view its own bitmap, so the CLEAR paint in onDraw erases only
        // the mask's pixels and the content underneath shows through the hole.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        maskPaint.setColor(Color.BLACK);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void setTargetRect(Rect rect) {
        targetRect.set(rect);
        invalidate();
    }

    void setFullingAlpha(int alpha) {
        maskPaint.setAlpha(alpha);
        invalidate();
    }

    void setHighTargetCorner(int corner) {
        this.corner = corner;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured at most the mask's size, so wrap_content ones take their natural
        // size; the mask itself takes all it is given.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float left;
            float top;
            // Example: a target with left 100, right 300 and bottom 400, and a child 80 by 50 with
            // ANCHOR_BOTTOM and PARENT_CENTER, gives left (100 + 300 − 80) / 2 = 160 and top 400.
            // ANCHOR_OVER centres the child on the target and ignores the alignment; an unknown
            // anchor is handled as ANCHOR_BOTTOM.
            switch (lp.targetAnchor) {
                case LayoutParams.ANCHOR_LEFT:
                    left = targetRect.left - w;
                    top = alignAlong(lp.targetParentPosition, targetRect.top, targetRect.bottom, h);
                    break;
                case LayoutParams.ANCHOR_TOP:
                    left = alignAlong(lp.targetParentPosition, targetRect.left, targetRect.right, w);
                    top = targetRect.top - h;
                    break;
                case LayoutParams.ANCHOR_RIGHT:
                    left = targetRect.right;
                    top = alignAlong(lp.targetParentPosition, targetRect.top, targetRect.bottom, h);
                    break;
                case LayoutParams.ANCHOR_OVER:
                    left = targetRect.centerX() - w / 2f;
                    top = targetRect.centerY() - h / 2f;
                    break;
                case LayoutParams.ANCHOR_BOTTOM:
                default:
                    left = alignAlong(lp.targetParentPosition, targetRect.left, targetRect.right, w);
                    top = targetRect.bottom;
                    break;
            }
            // The offsets are added after the position is truncated to whole pixels.
            int x = (int) left + lp.offsetX;
            int y = (int) top + lp.offsetY;
            child.layout(x, y, x + w, y + h);
        }
    }

    /**
     * Returns where a child of the given size starts along one side of the target; an unknown
     * position acts as PARENT_START.
     */
    private float alignAlong(int position, float start, float end, int size) {
        switch (position) {
            case LayoutParams.PARENT_END:
                return end - size;
            case LayoutParams.PARENT_CENTER:
                return (start + end - size) / 2f;
            case LayoutParams.PARENT_START:
            default:
                return start;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        // Drawn after the dim layer, so the clear paint removes the dim inside the rounded
        // rectangle; corner is used for both radii.
        canvas.drawRoundRect(targetRect, corner, corner, holePaint);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's LayoutParams are accepted, since onLayout casts every child's params
        // to it.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content and the defaults below: under the target,
        // centred, with no offset.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    static class LayoutParams extends ViewGroup.LayoutParams {
        static final int ANCHOR_LEFT = 0x01;
        static final int ANCHOR_TOP = 0x02;
        static final int ANCHOR_RIGHT = 0x03;
        static final int ANCHOR_BOTTOM = 0x04;
        static final int ANCHOR_OVER = 0x05;

        static final int PARENT_START = 0x10;
        static final int PARENT_CENTER = 0x20;
        static final int PARENT_END = 0x30;

        int targetAnchor = ANCHOR_BOTTOM;
        int targetParentPosition = PARENT_CENTER;
        int offsetX = 0;
        int offsetY = 0;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
