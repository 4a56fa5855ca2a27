/*
 * Reads this app's version name and code from PackageManager. A failed lookup becomes an empty
 * string or 0, and a null versionName becomes an empty string.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.content.Context

object AppUtils {
    fun getVersionName(context: Context): String {
        return  runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull().orEmpty()
    }

    fun getVersionCode(context: Context): Int {
        return  runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrNull() ?: 0
    }
}
