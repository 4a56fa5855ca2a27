/*
 * Finds the name of the current process and throws IllegalArgumentException when the name cannot
 * be found. In MAIN_PROCESS_ONLY mode it also throws when the name differs from the package name,
 * which Android uses by default for the main process. On API 28 and later the name comes from
 * Application.getProcessName. Older versions search the running app processes for this pid and
 * yield null when no match exists, which fails the first check.
 */
package com.dorrefen.foundation.databridge.internal

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.dorrefen.foundation.databridge.RuntimeProcessMode

internal object ProcessGuard {
    fun requireSupported(
        context: Context,
        mode: RuntimeProcessMode
    ): String {
        val processName = currentProcessName(context)
        require(!processName.isNullOrBlank()) {
            "DataBridge 无法识别当前进程，已拒绝初始化以保护进程访问策略"
        }

        if (mode == RuntimeProcessMode.MAIN_PROCESS_ONLY) {
            require(processName == context.packageName) {
                "DataBridge 当前配置只允许在主进程初始化，当前进程为 $processName"
            }
        }
        return processName
    }

    private fun currentProcessName(context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return null
            activityManager.runningAppProcesses
                ?.firstOrNull { it.pid == Process.myPid() }
                ?.processName
        }
    }
}
