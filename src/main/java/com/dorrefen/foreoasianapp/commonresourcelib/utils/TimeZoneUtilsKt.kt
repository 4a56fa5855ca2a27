/*
 * Formats a ZoneField offset like GMT+05:30, taking the sign from rawOffset.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

val ZoneField.formatOffset: String
    get() = "GMT%s%02d:%02d".format(
        if (rawOffset>=0) "+" else "-",
        offsetHour,
        offsetMinute
    )
