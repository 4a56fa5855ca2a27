/*
 * Closed set of two singleton outcomes, Continue and End, whose toString prefixes the class name.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

sealed class LaunchDialogPolicy(val name: String) {
    override fun toString(): String = "LaunchDialogPolicy.$name"

    object Continue : LaunchDialogPolicy("Continue")

    object End : LaunchDialogPolicy("End")
}
