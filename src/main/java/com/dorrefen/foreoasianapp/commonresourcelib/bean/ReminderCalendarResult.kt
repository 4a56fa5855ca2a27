/*
 * Pairs an untyped nullable payload with a success flag, so readers must cast data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class ReminderCalendarResult(val data: Any?, val success: Boolean)
