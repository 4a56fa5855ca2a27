package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.contract;

import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.annotation.ScrollState;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.widget.WheelView;

/**
 * WheelView自带的联动接口
 */
public interface OnWheelChangedListener {

    /**
     * 滚动中
     */
    void onWheelScrolled(WheelView view, int scrollOffsetY);

    /**
     * 滚动状态改变
     */
    void onWheelScrollStateChanged(WheelView view, @ScrollState int state);

    /**
     * 数据项被选中
     */
    void onWheelSelected(WheelView view, int position);

    /**
     * Wheel loop scroll is finished.
     */
    void onWheelLoopFinished(WheelView view);

}
