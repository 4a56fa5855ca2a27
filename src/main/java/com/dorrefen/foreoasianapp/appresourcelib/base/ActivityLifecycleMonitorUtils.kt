/*
 * Keeps a list of live Activities in creation order by adding each one when it is created and
 * removing it when it is destroyed. The lookups below all read that shared list, so
 * registerActivityLifecycleCallbacks must run first or the list stays empty.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity 生命周期监听
 */
@SuppressLint("StaticFieldLeak")
object ActivityLifecycleMonitorUtils {

    var activityListSoftReference = ArrayList<Activity>()

    /**
     * 初始化
     *
     * @param application  application
     */
    fun registerActivityLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityListSoftReference.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityListSoftReference.remove(activity)
            }
        })
    }

    /**
     * 最上层activity {@link Activity} of the class name
     */
    fun getTopActivityComponentName(): String? {
        return if (activityListSoftReference.isEmpty()) {
            // An empty list yields an empty string, not null.
            return ""
        } else {
            // The last entry is the most recently created Activity that has not yet been
            // destroyed.
            activityListSoftReference.last().componentName?.className
        }
    }

    fun getTopActivity(): Activity? {
        return activityListSoftReference.lastOrNull()
    }

    /**
     * 指定类名的 {@link Activity}
     */
    fun getActivity(classSimpleNameName: String): Activity? {
        return activityListSoftReference.find {
            // This matches on the runtime class's simple name, so the earliest-created match is
            // returned.
            it::class.java.simpleName == classSimpleNameName
        }
    }
}
