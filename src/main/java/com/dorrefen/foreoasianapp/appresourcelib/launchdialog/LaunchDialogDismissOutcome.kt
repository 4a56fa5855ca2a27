/*
 * Two ways a launch dialog can end: closed, or navigated away.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

enum class LaunchDialogDismissOutcome {
    CLOSED,
    NAVIGATED_AWAY
}
