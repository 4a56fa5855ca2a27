/*
 * Holds placeholder tokens wrapped in underscores; each constant's value equals its own name
 * except LEFT_MONTH, whose value is _LeftMonth_.
 */
package com.dorrefen.common.constants

object PhilologyPlaceholder {
    /**
     * 语言文案自定义文字占位符
     */

    //语言文案，占位符，替换为用户昵称
    const val _userName_ = "_userName_"

    //语言文案，占位符，替换为下次配送时间
    const val _delivery_ = "_delivery_"


    //显示次数
    const val _show_step_level_ = "_show_step_level_"

    //已答题个数
    const val _surveyQuestionSelectTotal_ = "_surveyQuestionSelectTotal_"

    //设备名称
    const val _DeviceName_ = "_DeviceName_"

    //会员名称
    const val _PlanName_ = "_PlanName_"

    //会员过期时间
    const val _PlanExpireDate_ = "_PlanExpireDate_"

    //会员剩余月份
    const val LEFT_MONTH="_LeftMonth_"

}
