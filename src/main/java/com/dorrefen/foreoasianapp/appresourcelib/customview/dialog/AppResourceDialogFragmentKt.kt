/*
 * Treats a null DialogButton, or one with active false, as inactive.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.dialog

internal val DialogButton?.isActive: Boolean
    get() = this?.active == true
