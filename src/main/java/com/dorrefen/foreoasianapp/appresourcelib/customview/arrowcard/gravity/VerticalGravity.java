/*
 * Vertical placement flags, each a separate bit from 0x01 to 0x10, none shared with the horizontal
 * flags.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.gravity;

public interface VerticalGravity {
    /**
     * 垂直方向向顶部无间隔偏移
     */
    int TO_TOP = 0x0001;

    /**
     * 垂直方向居中的方式
     */
    int CENTER = 0x0004;

    int ALIGN_TOP = 0x0002;

    /**
     * 垂直方向向底部无间隔偏移
     */
    int TO_BOTTOM = 0x0010;

    int ALIGN_BOTTOM = 0x0008;
}
