/*
 * Gives Application.ActivityLifecycleCallbacks an open class form. All seven callbacks are already
 * implemented and empty, so a subclass passed to registerActivityLifecycleCallbacks overrides only
 * the methods it uses.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every callback does nothing; subclasses override only the ones they need.
 */
open class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
