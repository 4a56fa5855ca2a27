/*
 * Holds process-wide mutable click-timing state that every caller shares.
 */
package com.dorrefen.foreoapp.shop.utils

/**
 * ViewClick  防重复点击延迟时间
 */
object ViewClickDelay {
    var SPACE_TIME: Long = 500
    var lastClickTime: Long = 0
    var hash: Int = 0
}
