/*
 * Null-safe extensions that read a Calibration's technical_desc and levels.
 */
package com.dorrefen.common.model.common

/**
 * 是否显示tip
 */
fun Calibration?.isShowTip(): Boolean {
    return this?.technical_desc != null
}

/**
 * 获取指定value的index
 * (receiver 或 levels 为 null 时返回 0)
 */
fun Calibration?.findIndexOfValue(value: Int?, defaultIndex: Int? = null): Int {
    // A null value matches the first level whose value is null; values 1,2,3 searched for 4 give
    // -1.
    val index = this?.levels?.indexOfFirst { it.value?.toInt() == value } ?: 0
    // With defaultIndex 0, a miss returns 0; without it, -1 is returned.
    if (index == -1 && defaultIndex != null) {
        return defaultIndex
    }
    return index
}
