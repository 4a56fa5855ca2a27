/*
 * Wheel whose items come from a numeric range rather than a caller-supplied list. setRange builds
 * an Integer or Float list, running from the smaller bound up to the larger by step, and hands it
 * to WheelView.setData. Its own setData is blocked at runtime. In the layout editor it shows the
 * numbers 1 to 10 as preview data.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<?> generatePreviewData() {
        List<Integer> previewData = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            previewData.add(i);
        }
        return previewData;
    }

    @Override
    @Deprecated
    public void setData(List<?> data) {
        if (isInEditMode()) {
            super.setData(generatePreviewData());
        } else {
            throw new UnsupportedOperationException("Use setRange instead");
        }
    }

    public void setRange(int min, int max, int step) {
        int lower = Math.min(min, max);
        int upper = Math.max(min, max);
        List<Integer> data = new ArrayList<>((upper - lower) / step);
        // The bounds are swapped when given in reverse: setRange(10, 0, 5) yields 0, 5, 10. The
        // upper bound is included only when a step lands exactly on it, so (0, 9, 5) yields 0 and
        // 5.
        for (int i = lower; i <= upper; i += step) {
            data.add(i);
        }
        super.setData(data);
    }

    public void setRange(float min, float max, float step) {
        float lower = Math.min(min, max);
        float upper = Math.max(min, max);
        List<Float> data = new ArrayList<>((int) ((upper - lower) / step));
        for (float i = lower; i <= upper; i += step) {
            data.add(i);
        }
        super.setData(data);
    }

}
