/*
 * Compound view that shows an hour wheel and a minute wheel. Construction reads styling
 * attributes, inflates either a layout named by the caller or the default one, and wraps the view
 * with id timepicker in a WheelTime, which finds the hour and min wheels inside it. The outer
 * class forwards its getters and setters to WheelTime. Each wheel selection runs a callback that
 * reads both wheels and reports the current hour and minute to the registered
 * OnTimeChangedListener. Wheel positions are item indices, which with the default numeric adapters
 * equal hours 0 to 23 and minutes 0 to 59.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * 时间选择（时、分）
 */
public class TimePicker extends FrameLayout {

    /**
     * Optional; the wheel callback checks it for null before each use, so it can be set or cleared
     * at any time.
     */
    private OnTimeChangedListener timeChangedListener;
    /**
     * Built during construction, so every public method can use it without a null check.
     */
    private WheelTime wheelTime;

    /**
     * Styling values are read once from attributes in init and pushed into WheelTime by
     * initWheelTimeView; changing the fields later has no effect.
     */
    private int textColorOut;
    private int textColorCenter;
    private int textSize;
    private boolean showDivider = false;
    private int itemsVisibleCount;
    private boolean cyclic;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        int layoutRes;

        // A default style resource of 0 means only the XML attributes and the theme supply values.
        // The finally block recycles the array even if a read throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimePicker, 0, 0);

        try {

            // -1 marks a missing layout attribute, which falls back to the default layout. A
            // custom layout must still contain views with ids timepicker, hour and min for the
            // lookups below.
            layoutRes = typedArray.getResourceId(R.styleable.TimePicker_timepicker_layout, -1);
            if (layoutRes == -1) {
                layoutRes = R.layout.common_layout_timepicker;
            }

            textColorOut = typedArray.getColor(R.styleable.TimePicker_timepicker_textColorOut, 0xFFa8a8a8);
            textColorCenter = typedArray.getColor(R.styleable.TimePicker_timepicker_textColorCenter, 0xFF2a2a2a);
            // Text size is read as a plain integer, not a dimension, and handed to both wheels
            // unchanged.
            textSize = typedArray.getInteger(R.styleable.TimePicker_timepicker_textSize, 20);
            showDivider = typedArray.getBoolean(R.styleable.TimePicker_timepicker_showDivider, false);
            // When the attributes are absent, seven items are visible and the wheels scroll
            // cyclically.
            itemsVisibleCount = typedArray.getInteger(R.styleable.TimePicker_timepicker_visibleCount, 7);
            cyclic = typedArray.getBoolean(R.styleable.TimePicker_timepicker_cyclic, true);
        } finally {
            typedArray.recycle();
        }

        // Inflates the layout with this view as its parent and attaches it, so the findViewById
        // call below searches the inflated content.
        View.inflate(context, layoutRes, this);

        View wheelTimeView = findViewById(R.id.timepicker);

        initWheelTimeView(wheelTimeView);
    }

    private void initWheelTimeView(View timepickerView) {

        // The callback reads both wheels on each change through this class's getters. A subclass
        // that overrides getMinute, such as IntervalTimePicker, therefore reports converted
        // minutes.
        wheelTime = new WheelTime(timepickerView, textSize, new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                if (timeChangedListener != null) {
                    timeChangedListener.onTimeChanged(TimePicker.this, getHour(), getMinute());
                }
            }
        });

        wheelTime.setAlphaGradient(true);

        wheelTime.setCyclic(cyclic);
        wheelTime.setItemsVisible(itemsVisibleCount);
        wheelTime.setTextColorCenter(textColorCenter);
        wheelTime.setTextColorOut(textColorOut);

        // Hiding the divider paints it in a transparent color rather than removing it.
        if (!showDivider) {
            wheelTime.setDividerColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Takes an index for each wheel; with the default adapters these equal the hour and the
     * minute.
     */
    public void setTime(int hours, int minutes) {
        wheelTime.setTime(hours, minutes);
    }

    /**
     * Exposed so a subclass can replace the minute adapter; once it does, minute indices no longer
     * equal minutes.
     */
    public WheelView getMinutesView() {
        return wheelTime.getMinutesView();
    }

    public void setHour(int hours){
        wheelTime.setHour(hours);
    }

    public void setMinute(int minutes){
        wheelTime.setMinute(minutes);
    }

    public int getHour(){
        return wheelTime.getHour();
    }

    public int getMinute(){
        return wheelTime.getMinute();
    }

    public void setTextColorCenter(int textColorCenter) {
        wheelTime.setTextColorCenter(textColorCenter);
    }

    public void setTextColorOut(int textColorOut) {
        wheelTime.setTextColorOut(textColorOut);
    }

    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        this.timeChangedListener = onTimeChangedListener;
    }

    /**
     * Holds the two wheels found inside the given view, and each styling setter applies the same
     * value to both so the columns match.
     */
    static class WheelTime {
        private final View view;

        private final WheelView wv_hours;
        private final WheelView wv_minutes;
        private final int textSize;
        private final ISelectTimeCallback mSelectChangeCallback;

        public WheelTime(View view, int textSize, ISelectTimeCallback callback) {
            this.view = view;
            this.textSize = textSize;
            this.mSelectChangeCallback = callback;

            // Hour items run from 0 to 23 at indices 0 to 23, so the index and the hour are the
            // same.
            wv_hours = (WheelView) view.findViewById(R.id.hour);
            wv_hours.setAdapter(new NumericWheelAdapter(0, 23));// 时
            wv_hours.setGravity(Gravity.CENTER);

            // On touch down the parent is asked not to intercept, so a scrolling container cannot
            // take the drag away from the wheel. Returning false leaves the event to the wheel's
            // own handling.
            wv_hours.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }
            });

            wv_minutes = (WheelView) view.findViewById(R.id.min);
            wv_minutes.setAdapter(new NumericWheelAdapter(0, 59));// 分
            wv_minutes.setGravity(Gravity.CENTER);

            // Same touch handling as the hour wheel, so either wheel keeps its drag inside a
            // scrolling parent.
            wv_minutes.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }
            });

            // 添加"时"监听
            setChangedListener(wv_hours);

            // 添加"分"监听
            setChangedListener(wv_minutes);
            // 设置内容文字大小
            setContentTextSize();
        }

        public void setTime(int hours, int minutes) {
            wv_hours.setCurrentItem(hours);
            wv_minutes.setCurrentItem(minutes);
        }

        public WheelView getMinutesView() {
            return wv_minutes;
        }

        public void setHour(int hours) {
            wv_hours.setCurrentItem(hours);
        }

        public void setMinute(int minutes) {
            wv_minutes.setCurrentItem(minutes);
        }

        public int getHour() {
            return wv_hours.getCurrentItem();
        }

        public int getMinute() {
            return wv_minutes.getCurrentItem();
        }

        /**
         * 添加"分"或"时"监听
         **/
        private void setChangedListener(WheelView wheelView) {
            // With a null callback no listener is attached, so selections go unreported.
            if (mSelectChangeCallback != null) {
                wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // The selected index is ignored because the callback reads the wheels
                        // itself.
                        mSelectChangeCallback.onTimeSelectChanged();
                    }
                });
            }
        }

        /**
         * 设置内容文字大小
         */
        private void setContentTextSize() {

            // Applied once during construction; there is no public setter to change the size
            // later.
            wv_hours.setTextSize(textSize);
            wv_minutes.setTextSize(textSize);

        }

        /**
         * 设置是否循环滚动
         *
         * @param cyclic 是否循环
         */
        public void setCyclic(boolean cyclic) {
            wv_hours.setCyclic(cyclic);
            wv_minutes.setCyclic(cyclic);
        }

        /**
         * Returns the container view that was passed in, the one holding both wheels.
         */
        public View getView() {
            return view;
        }

        public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
            wv_hours.setLineSpacingMultiplier(lineSpacingMultiplier);
            wv_minutes.setLineSpacingMultiplier(lineSpacingMultiplier);
        }

        public void setDividerColor(final int dividerColor) {
            wv_hours.setDividerColor(dividerColor);
            wv_minutes.setDividerColor(dividerColor);
        }

        public void setDividerType(WheelView.DividerType dividerType) {
            wv_hours.setDividerType(dividerType);
            wv_minutes.setDividerType(dividerType);

        }

        public void setTextColorCenter(final int textColorCenter) {
            wv_hours.setTextColorCenter(textColorCenter);
            wv_minutes.setTextColorCenter(textColorCenter);
        }

        public void setTextColorOut(final int textColorOut) {
            wv_hours.setTextColorOut(textColorOut);
            wv_minutes.setTextColorOut(textColorOut);
        }

        public void isCenterLabel(boolean isCenterLabel) {
            wv_hours.isCenterLabel(isCenterLabel);
            wv_minutes.isCenterLabel(isCenterLabel);
        }

        public void setItemsVisible(int itemsVisibleCount) {
            wv_hours.setItemsVisibleCount(itemsVisibleCount);
            wv_minutes.setItemsVisibleCount(itemsVisibleCount);
        }

        public void setAlphaGradient(boolean isAlphaGradient) {
            wv_hours.setAlphaGradient(isAlphaGradient);
            wv_minutes.setAlphaGradient(isAlphaGradient);
        }
    }
}
