// Stand-in for Android-PickerView's WheelView (not served): draws its adapter's items around the current one; a vertical drag moves the selection by whole items.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 11;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient;
    /**
     * Stored but never read here; the library uses it to choose whether a label shows only beside
     * the center item.
     */
    private boolean centerLabel = true;
    private DividerType dividerType = DividerType.FILL;
    /**
     * Stored but never read: text is always centered here, while the library aligns it by this
     * gravity.
     */
    private int gravity;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 20 * getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(textSize);
        paintOuter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return cyclic ? Math.floorMod(currentItem, count) : Math.max(0, Math.min(currentItem, count - 1));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public final void setTextSize(float size) {
        if (size > 0.0f) {
            float textSize = getResources().getDisplayMetrics().scaledDensity * size;
            paintCenter.setTextSize(textSize);
            paintOuter.setTextSize(textSize);
        }
    }

    public final void setTypeface(Typeface font) {
        paintCenter.setTypeface(font);
        paintOuter.setTypeface(font);
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
    }

    public void setTextColorOut(int textColorOut) {
        paintOuter.setColor(textColorOut);
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Kept as given here; the library's WheelView clamps the multiplier to between 1 and 4.
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisibleCount = visibleCount + 2;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    private float itemHeight() {
        return (paintCenter.descent() - paintCenter.ascent()) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (itemsVisibleCount - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        // CIRCLE is drawn as the same two inset lines as WRAP; the library draws a circle for
        // CIRCLE and sizes WRAP lines to the widest text.
        float left = dividerType == DividerType.FILL ? 0 : getWidth() / 4f;
        canvas.drawLine(left, top, getWidth() - left, top, paintDivider);
        canvas.drawLine(left, top + itemHeight, getWidth() - left, top + itemHeight, paintDivider);
        int half = itemsVisibleCount / 2;
        float baseline = centerY - (paintCenter.descent() + paintCenter.ascent()) / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = getCurrentItem() + offset;
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = offset == 0 ? paintCenter : paintOuter;
            int alpha = paint.getAlpha();
            if (alphaGradient && offset != 0) {
                paint.setAlpha((int) (alpha * (1f - Math.abs(offset) / (float) (half + 1))));
            }
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline + offset * itemHeight, paint);
            paint.setAlpha(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = getCurrentItem();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sets the item directly with no fling or settle animation; the library scrolls
                // smoothly and keeps moving after a fling.
                currentItem = downItem + Math.round((downY - event.getY()) / itemHeight());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentItem = getCurrentItem();
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
