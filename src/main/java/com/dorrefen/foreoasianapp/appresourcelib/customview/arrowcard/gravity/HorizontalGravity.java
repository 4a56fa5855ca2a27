/*
 * Horizontal placement flags, each a separate bit from 0x20 to 0x200, so no two values share a
 * bit.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.gravity;

public interface HorizontalGravity {
    /**
     * 水平方向向内侧无间隔偏移
     */
    int TO_START = 0x0020;

    /**
     * 水平方向居中的方式
     */
    int CENTER = 0x0080;

    int ALIGN_START = 0x0040;

    int TO_END = 0x0200;

    int ALIGN_END = 0x0100;
}
