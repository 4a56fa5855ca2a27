/*
 * Returns true only when ContextCompat reports PERMISSION_GRANTED for the given permission in this
 * context.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isPermission(permission: String): Boolean {
    val isAllow = ContextCompat.checkSelfPermission(
        this, permission
    ) == PackageManager.PERMISSION_GRANTED
    return isAllow
}
