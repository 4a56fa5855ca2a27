/*
 * Holds process-wide mutable values: a 500 ms spacing, last click time and hash.
 */
package com.dorrefen.foreoapp.presentation.utils

object ViewClickDelay {
    var SPACE_TIME: Long = 500
    var lastClickTime: Long = 0
    var hash: Int = 0
}
