/*
 * Source-retained IntDef for the scroll state passed to onWheelScrollStateChanged: IDLE 0,
 * DRAGGING 1, SCROLLING 2.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ScrollState.IDLE, ScrollState.DRAGGING, ScrollState.SCROLLING})
public @interface ScrollState {
    int IDLE = 0;
    int DRAGGING = 1;
    int SCROLLING = 2;
}
