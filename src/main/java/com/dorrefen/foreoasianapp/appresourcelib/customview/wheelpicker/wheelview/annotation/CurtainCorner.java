/*
 * Source-retained IntDef limiting annotated ints to six corner codes from 0 to 5, for none, all,
 * top, bottom, left or right.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({CurtainCorner.NONE, CurtainCorner.ALL, CurtainCorner.TOP, CurtainCorner.BOTTOM,
        CurtainCorner.LEFT, CurtainCorner.RIGHT})
public @interface CurtainCorner {
    int NONE = 0;
    int ALL = 1;
    int TOP = 2;
    int BOTTOM = 3;
    int LEFT = 4;
    int RIGHT = 5;
}
