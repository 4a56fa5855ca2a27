/*
 * Wraps the fragment's navigateAddDevice as a callback that takes no arguments.
 */
package com.dorrefen.foreoapp.presentation.home

fun HomeFragment.navigateAddDeviceAction(): () -> Unit {
    val functionReference: () -> Unit = this::navigateAddDevice
    val lambda: () -> Unit = { functionReference() }
    return lambda
}
