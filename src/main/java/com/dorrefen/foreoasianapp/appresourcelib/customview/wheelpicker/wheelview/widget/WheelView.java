/*
 * Draws five rows of the data around currentPosition and turns vertical drags into steps of that
 * position, calling OnWheelChangedListener as a drag starts, moves, wraps and ends. formatItem
 * turns each item into its row text, and setData, setDefaultPosition and setDefaultValue set the
 * selection without calling the listener.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.annotation.ScrollState;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.contract.OnWheelChangedListener;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.contract.TextProvider;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items: the selected item is drawn in the middle with its neighbours above and
 * below, and a vertical drag moves the selection one item per item height.
 */
public class WheelView extends View {
    /**
     * Odd, so onDraw has two rows on each side of the selected one.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40 dp, the distance a drag covers to move one item.
     */
    private final int itemHeight;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private boolean cyclicEnabled;
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;
    private float lastTouchY;
    /**
     * Finger travel not yet turned into a step; it also shifts every drawn row, so the text
     * follows the finger.
     */
    private float dragOffsetY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        // Preview rows for the layout editor only.
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    protected List<?> generatePreviewData() {
        List<String> previewData = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            previewData.add("item " + i);
        }
        return previewData;
    }

    public void setData(List<?> data) {
        // Null is stored as an empty list, and new data always starts at the first item.
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        invalidate();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        this.onWheelChangedListener = onWheelChangedListener;
    }

    /**
     * Positions outside the data are ignored.
     */
    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            currentPosition = position;
            invalidate();
        }
    }

    /**
     * Selects the first item equal to value; a value not in the data changes nothing.
     */
    public void setDefaultValue(Object value) {
        // indexOf matches by equals and gives -1 for a missing value, which setDefaultPosition
        // ignores.
        setDefaultPosition(data.indexOf(value));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        // Null when there is no data; the caller's variable type decides T, and a mismatch throws
        // ClassCastException at the caller.
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    /**
     * A formatter wins over TextProvider, which wins over toString; null items show as empty text.
     */
    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for four times the text size in width and five rows in height, 200 px at density 1,
        // as far as the parent allows.
        int width = resolveSize((int) (paint.getTextSize() * 4), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEM_COUNT, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = data.size();
        if (size == 0) {
            return;
        }
        // ascent is negative, so subtracting the mean of descent and ascent gives the baseline
        // that centres a line of text vertically.
        float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        int half = VISIBLE_ITEM_COUNT / 2;
        for (int offset = -half; offset <= half; offset++) {
            int position = currentPosition + offset;
            if (cyclicEnabled) {
                // Wraps into 0..size−1 even for negatives: with size 5, −1 becomes 4 and 6 becomes
                // 1.
                position = ((position % size) + size) % size;
            } else if (position < 0 || position >= size) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(formatItem(data.get(position)), getWidth() / 2f,
                    centerY + offset * itemHeight + dragOffsetY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            // Returning true on down is what lets the view receive the moves and the up that
            // follow.
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                dragOffsetY = 0;
                notifyScrollState(ScrollState.DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffsetY += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Dragging down by one item height selects the item above, and up the one below.
                while (Math.abs(dragOffsetY) >= itemHeight) {
                    int step = dragOffsetY > 0 ? -1 : 1;
                    // Example at density 1: a 50 px drag down steps once to the item above and
                    // leaves 10 px of offset; a 90 px drag steps twice.
                    dragOffsetY += step * itemHeight;
                    moveBy(step);
                }
                if (onWheelChangedListener != null) {
                    // Reports the leftover offset in whole pixels, less than one item height
                    // either way.
                    onWheelChangedListener.onWheelScrolled(this, (int) dragOffsetY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover offset is dropped, so the rows snap back onto the selected item;
                // onWheelSelected follows each up or cancel handled here, even one with no step.
                dragOffsetY = 0;
                invalidate();
                notifyScrollState(ScrollState.IDLE);
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelSelected(this, currentPosition);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * With the cycle on, a step past either end wraps and reports onWheelLoopFinished; without it
     * the position is clamped to 0..size−1, while onTouchEvent still takes one item height off the
     * offset.
     */
    private void moveBy(int step) {
        int size = data.size();
        int target = currentPosition + step;
        if (cyclicEnabled) {
            if (target < 0 || target >= size) {
                target = ((target % size) + size) % size;
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelLoopFinished(this);
                }
            }
        } else {
            target = Math.max(0, Math.min(size - 1, target));
        }
        currentPosition = target;
    }

    private void notifyScrollState(@ScrollState int state) {
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrollStateChanged(this, state);
        }
    }
}
