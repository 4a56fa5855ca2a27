package com.dorrefen.foreoapp.presentation.utils

import android.app.ActivityManager
import android.content.Context

/** True while a process of this app runs with foreground importance. */
fun Context.isRunningForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    return activityManager.runningAppProcesses.orEmpty().any {
        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            it.processName == applicationInfo.processName
    }
}
