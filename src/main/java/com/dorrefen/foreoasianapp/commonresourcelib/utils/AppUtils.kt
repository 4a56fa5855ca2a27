/*
 * Reads this app's own version name and code from the package manager, and falls back to "" or 0
 * when the lookup throws or yields null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.content.Context

object AppUtils {
    fun getVersionName(context: Context): String{
       return runCatching {
           context.packageManager.getPackageInfo(context.packageName, 0).versionName
       }.getOrNull() ?: ""
    }
    fun getVersionCode(context: Context): Int{
        return runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrNull() ?: 0
    }
}
