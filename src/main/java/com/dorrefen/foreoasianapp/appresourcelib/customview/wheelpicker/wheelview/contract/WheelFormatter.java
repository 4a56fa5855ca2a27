package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.contract;

/**
 * MVC的简略形式：
 * View : WheelView
 * Controller : WheelFormatter
 * Model : Data<T>
 * <p>
 * 选项格式化器
 */
public interface WheelFormatter {

    /**
     * The item arrives as an untyped Object, so implementations must cast to the wheel's actual
     * data type.
     */
    String formatItem(Object item);
}
