/*
 * Forces a day-flag list to exactly seven entries: null or empty becomes all false, shorter lists
 * pad with false, longer ones truncate.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

val List<Boolean>?.weekPadding: List<Boolean>
    get() = if (this.isNullOrEmpty()) {
        List(7) { false }
    } else {
        when {
            this.size < 7 -> this + List(7 - this.size) { false }
            this.size > 7 -> this.take(7)
            else -> this
        }
    }
