/*
 * Forces app-wide dark mode while a payment drop-in screen runs, then puts the earlier mode back.
 * beginDarkDropIn saves the current default night mode, optionally registers activity lifecycle
 * callbacks on the given Application, and sets MODE_NIGHT_YES. restoreAfterDropIn is the paired
 * undo: it unregisters the callbacks and writes back the saved mode. The saved mode also acts as
 * the session flag, so a repeated begin is ignored and a repeated restore does nothing. Because
 * all state lives in a singleton, one session is shared across the whole process.
 */
package com.dorrefen.foreoapp.faqcare.presentation.pay

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate

object FoodSubscriptionDropInThemeController {

    /**
     * Wraps the global default night mode so callers can pass a substitute for AppCompatDelegate.
     */
    interface NightModeDelegate {

        var defaultNightMode: Int

    }

    private object AppCompatNightModeDelegate : NightModeDelegate {

        override var defaultNightMode: Int

            get() = AppCompatDelegate.getDefaultNightMode()


            set(value) {

                AppCompatDelegate.setDefaultNightMode(value)

            }

    }


    /**
     * Mode from before dark mode was forced. Null means no session is active.
     */
    private var previousDefaultNightMode: Int? = null

    private var registeredApplication: Application? = null

    private var dropInLifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    /**
     * Set once the drop-in activity resumes, so a later resume of an app activity counts as
     * returning from it.
     */
    internal var observedDropInActivity: Boolean = false


    fun beginDarkDropIn(

        delegate: NightModeDelegate = AppCompatNightModeDelegate,

        application: Application? = null

    ) {

        // A second begin while active would otherwise save MODE_NIGHT_YES, and the later restore
        // would leave dark mode on.
        if (previousDefaultNightMode != null) return

        previousDefaultNightMode = delegate.defaultNightMode

        // With no application, no callbacks exist, so only an explicit restoreAfterDropIn call
        // ends the session.
        registerDropInLifecycleCallbacks(application, delegate)

        delegate.defaultNightMode = AppCompatDelegate.MODE_NIGHT_YES

    }


    fun restoreAfterDropIn(delegate: NightModeDelegate = AppCompatNightModeDelegate) {

        val previousMode = previousDefaultNightMode ?: return

        // Cleared before the mode is written, so any nested restore returns early at the line
        // above.
        previousDefaultNightMode = null

        unregisterDropInLifecycleCallbacks()

        delegate.defaultNightMode = previousMode.toRestoredMode()

    }


    internal fun resetForTesting() {

        unregisterDropInLifecycleCallbacks()

        previousDefaultNightMode = null

        observedDropInActivity = false

    }


    private fun registerDropInLifecycleCallbacks(

        application: Application?,

        delegate: NightModeDelegate

    ) {

        // Keeps at most one registered set of callbacks.
        if (application == null || dropInLifecycleCallbacks != null) return

        observedDropInActivity = false

        // For package "com.example" the prefix is "com.example.", which matches
        // "com.example.MainActivity" but not "com.exampleother.Main".
        val hostActivityPrefix = "${application.packageName}."

        val callbacks = object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                restoreIfExternalActivity(activity, delegate)

            }


            // Runs before onCreate on newer platform versions. The later onActivityCreated restore
            // then returns early because the saved mode is already null.
            override fun onActivityPreCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {

                restoreIfExternalActivity(activity, delegate)

            }


            override fun onActivityDestroyed(activity: Activity) {

                if (activity.isAdyenDropInActivity()) {

                    restoreAfterDropIn(delegate)

                }

            }


            override fun onActivityResumed(activity: Activity) {

                when {

                    activity.isAdyenDropInActivity() -> {

                        observedDropInActivity = true

                    }

                    // A host activity that resumes before the drop-in has been seen does not end
                    // the session.
                    observedDropInActivity && activity.isHostActivity(hostActivityPrefix) -> {

                        restoreAfterDropIn(delegate)

                    }

                }

            }


            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        }


        dropInLifecycleCallbacks = callbacks

        registeredApplication = application

        application.registerActivityLifecycleCallbacks(callbacks)

    }


    internal fun restoreIfExternalActivity(activity: Activity, delegate: NightModeDelegate) {

        // Any activity outside the checkout library package ends the session, including the app's
        // own screens.
        if (!activity.isAdyenCheckoutActivity()) {

            restoreAfterDropIn(delegate)

        }

    }


    private fun unregisterDropInLifecycleCallbacks() {

        val callbacks = dropInLifecycleCallbacks ?: return

        dropInLifecycleCallbacks = null

        // Uses the stored application because restore receives none.
        registeredApplication?.unregisterActivityLifecycleCallbacks(callbacks)

        registeredApplication = null

        observedDropInActivity = false

    }


    internal fun Activity.isAdyenDropInActivity(): Boolean {

        return javaClass.name == ADYEN_DROP_IN_ACTIVITY_NAME

    }


    private fun Activity.isAdyenCheckoutActivity(): Boolean {

        return isAdyenDropInActivity() || javaClass.name.startsWith(ADYEN_PACKAGE_PREFIX)

    }


    internal fun Activity.isHostActivity(hostActivityPrefix: String): Boolean {

        return javaClass.name.startsWith(hostActivityPrefix)

    }


    // Unspecified, system-following and battery-based modes fall back to light mode.
    private fun Int.toRestoredMode(): Int {

        // A saved MODE_NIGHT_YES or MODE_NIGHT_NO is written back unchanged.
        return when (this) {

            AppCompatDelegate.MODE_NIGHT_UNSPECIFIED,

            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,

            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> AppCompatDelegate.MODE_NIGHT_NO

            else -> this

        }

    }


    /**
     * Compared with the exact runtime class name, so a subclass would not match.
     */
    private const val ADYEN_DROP_IN_ACTIVITY_NAME =

        "com.adyen.checkout.dropin.internal.ui.DropInActivity"

    private const val ADYEN_PACKAGE_PREFIX = "com.adyen."

}
