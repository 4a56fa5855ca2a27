/*
 * Integer priority constants; numerically, COUPON (80) sits between UPGRADE (70) and
 * FORCED_UPGRADE (100).
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

object LaunchDialogPriority {
    const val FORCED_UPGRADE = 100
    const val UPGRADE = 70
    const val COUPON = 80
    const val RATING = 60
}
