/*
 * Converts between px and sp or dp using the application context's display metrics, rounding each
 * result to an int.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.guideview;

import android.content.Context;

public class DimenUtil {

    /**
     * sp转换成px
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds half up for non-negative values: 10sp at
        // scaledDensity 2.75 is 27.5, giving 28. Negative results truncate toward zero instead.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * px转换成sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * dp转换成px
     */
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * px转换为dp
     */
    public static int px2dp(Context context, float px) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
