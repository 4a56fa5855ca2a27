/*
 * Reads the app's own version name and code from the package manager, returning "" or 0 if the
 * lookup throws.
 */
package com.dorrefen.foreoapp.blog.tools

import android.content.Context

object AppUtils {
    fun getVersionName(context: Context): String {
        return kotlin.runCatching {
            // A null versionName also ends up as "" through orEmpty.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull().orEmpty()
    }

    fun getVersionCode(context: Context): Int {
        return kotlin.runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(0)
    }
}
