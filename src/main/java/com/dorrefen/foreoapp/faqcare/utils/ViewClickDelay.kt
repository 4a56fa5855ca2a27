/*
 * Singleton holding mutable click-timing fields, with no logic of its own.
 */
package com.dorrefen.foreoapp.faqcare.utils

object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
    var SPACE_TIME: Long = 500
}
