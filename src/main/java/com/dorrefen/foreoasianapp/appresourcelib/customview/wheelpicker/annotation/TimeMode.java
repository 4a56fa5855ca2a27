/*
 * Source-retained IntDef limiting annotated ints to five time-mode codes: NONE is -1, and the 24-
 * or 12-hour modes, each with or without seconds, are 0 to 3.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({TimeMode.NONE, TimeMode.HOUR_24_NO_SECOND, TimeMode.HOUR_24_HAS_SECOND,
        TimeMode.HOUR_12_NO_SECOND, TimeMode.HOUR_12_HAS_SECOND})
public @interface TimeMode {

    int NONE = -1;
    int HOUR_24_NO_SECOND = 0;
    int HOUR_24_HAS_SECOND = 1;
    int HOUR_12_NO_SECOND = 2;
    int HOUR_12_HAS_SECOND = 3;

}
