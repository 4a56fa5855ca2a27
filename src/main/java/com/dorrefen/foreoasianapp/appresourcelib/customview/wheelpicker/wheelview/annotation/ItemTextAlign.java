/*
 * Source-retained IntDef limiting annotated ints to three alignment codes: CENTER 0, LEFT 1 and
 * RIGHT 2.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ItemTextAlign.CENTER, ItemTextAlign.LEFT, ItemTextAlign.RIGHT})
public @interface ItemTextAlign {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
}
