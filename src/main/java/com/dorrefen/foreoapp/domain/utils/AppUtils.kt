/*
 * Reads this app's own version name and code from the package manager; any failure during lookup
 * is caught, giving an empty name (also for a null name) or a code of 0.
 */
package com.dorrefen.foreoapp.domain.utils

import android.content.Context

object AppUtils {

    fun getVersionName(context: Context): String {
        return runCatching {
            val packageName = context.packageName
            context.packageManager.getPackageInfo(packageName, 0).versionName
        }.getOrNull() ?: ""
    }

    fun getVersionCode(context: Context): Int {
        return runCatching {
            val packageName = context.packageName
            context.packageManager.getPackageInfo(packageName, 0).versionCode
        }.getOrDefault(0)
    }
}
