/*
 * Hosts a navigation graph in a standalone activity. start() records the device type, puts a
 * destination id, an optional arguments bundle and a background colour into an Intent, and
 * launches with a slide animation. onCreate applies a theme chosen by device type and inflates the
 * layout. init() then reads the extras, paints the window and system bars, and either finishes
 * when no id was passed or navigates to it. The static hostThemeActivitys map gets an entry for
 * each instance in setHostTheme and loses it in onDestroy. Font scale is pinned to 1.0 through
 * getResources, and results for three request codes are passed into the fragment tree.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.findFragmentRecursive
import com.dorrefen.foreoapp.presentation.utils.launcher.getContext
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.BarUtils

class NavHostActivity : BaseActivity() {
    companion object {
        /**
         * These extra keys are shared by start() and initData(), and must match for the
         * destination, arguments and colour to arrive.
         */
        private const val EXTRA_KEY_BUNDLE = "extra_key_bundle"
        private const val EXTRA_KEY_ID = "extra_key_id"
        private const val EXTRA_KEY_BG_COLOR = "extra_key_bg_color"

        /**
         * Sentinel for no destination; init() finishes the activity when navId still equals it.
         */
        private const val WRONG_ID = -1
        /**
         * Static and keyed by activity instance in insertion order, so it holds each host until
         * onDestroy removes its entry.
         */
        val hostThemeActivitys: LinkedHashMap<Activity, ThemeStyle> = linkedMapOf()
        fun start(
            context: Context,
            navId: Int = WRONG_ID,
            deviceType: Int,
            data: Bundle? = null,
            @ColorRes bgColorRes: Int? = R.color.black
        ) {
            // Set before launching because the new activity's setHostTheme reads it during
            // onCreate.
            CommonLibConfig.currentDeviceType = deviceType
            val intent = Intent(
                context,
                NavHostActivity::class.java
            ).apply {
                // NEW_TASK lets start() be called with a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_KEY_ID, navId)
                putExtra(EXTRA_KEY_BUNDLE, data)
                // A null colour is still stored under the key, so initData keeps it null instead
                // of falling back to black, and setView then leaves the window colours alone.
                putExtra(EXTRA_KEY_BG_COLOR, bgColorRes)
            }
            context.startActivity(intent)
            (context as? FragmentActivity)?.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        }
    }

    /**
     * Destination id read from the intent; it stays WRONG_ID until initData runs.
     */
    private var navId = WRONG_ID
    /**
     * Created once in getDelegate and reused, so every call returns the same wrapping delegate.
     */
    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    @ColorRes
    var bgColorRes: Int? = R.color.black
        private set
    /**
     * Set on the first arrival at the base destination; the next arrival finishes the activity.
     */
    private var topCloseFlag = false
    private var topDestinationId:Int? = WRONG_ID

    private var data: Bundle? = null
    /**
     * True from onUserLeaveHint until the next onResume, which separates a user-initiated leave
     * from other pauses.
     */
    var isLeavingToHome = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, an entry under the saved-state registry key makes the activity clear it
        // and finish. The rest of onCreate still runs, so the layout is set and init() is called
        // anyway.
        savedInstanceState?.let {
            val bundle=it.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            if (bundle!=null){
                bundle.clear()
                finish()
            }
        }
        // The theme must be applied before setContentView so the inflated views use it.
        setHostTheme()
        setContentView(R.layout.activity_nav_host)
        init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the same registry entry that onCreate checks, so a recreated instance finds it
        // cleared.
        val bundle=outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        bundle?.clear()
    }
    private fun setHostTheme() {
        // Device type 1 maps to FAQ, 2 to LELO, and any other value to DORREFEN.
        when (CommonLibConfig.currentDeviceType) {
            1 -> {
                hostThemeActivitys[this] = ThemeStyle.FAQ
            }
            2 -> {
                hostThemeActivitys[this] = ThemeStyle.LELO
            }
            else -> {
                hostThemeActivitys[this] = ThemeStyle.DORREFEN
            }
        }
        // The theme resource comes from CommonLibConfig's type checks, separately from the
        // ThemeStyle stored above.
        if (CommonLibConfig.isLELOType()) {
            getContext().setTheme(R.style.Global_Theme_LELONews)
        } else if (CommonLibConfig.isGlobalType()) {
            getContext().setTheme(R.style.Global_Theme_Dorrefen4YouLight)
        } else {
            getContext().setTheme(R.style.Global_Theme_FAQ)
        }
    }
    override fun onResume() {
        super.onResume()
        isLeavingToHome = false
    }


    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        isLeavingToHome = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the entry here keeps the static map from holding destroyed activities.
        hostThemeActivitys.remove(this)
        // Dismissing with state loss allowed avoids an exception after state has been saved.
        dismissAllDialogFragment()
    }

    private fun dismissAllDialogFragment(){
        // Only this manager's top-level fragments are checked; dialogs held by child managers are
        // not dismissed here.
        supportFragmentManager.fragments.forEach {
            if (it is DialogFragment){
                if (it.isAdded){
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }
    private fun init() {
        // initData must run first, because setView needs bgColorRes and the check below needs
        // navId.
        initData()
        setView()
        // Without a destination the activity closes, though setView has already painted the
        // window.
        if (navId == WRONG_ID) {
            finish()
            return
        }
        navControl()
    }


    /**
     * Reselects the theme for the current device type, then sets the colour to white for the
     * global type and black otherwise, and repaints.
     */
    fun updateHostTheme(){
        setHostTheme()
        bgColorRes = if (CommonLibConfig.isGlobalType()) R.color.white else R.color.black
        setView()
    }


    fun setView() {
        // Example: with R.color.white, the window and both bars turn white and get dark icons;
        // with R.color.black, the bars turn black, the system bars get light off, and the status
        // bar light mode call is skipped.
        bgColorRes?.let {
            window.decorView.setBackgroundColor(resources.getColor(it))
            BarUtils.setStatusBarColor(this, resources.getColor(it), 0)
            // This compares resolved colour values, while the systemBars call below compares
            // resource ids, so a different resource with the same white value only switches the
            // status bar.
            if (resources.getColor(it) == resources.getColor(R.color.white)){
                BarUtils.setStatusBarLightMode(this, true)
            }
            navigationBar(window).color(resources.getColor(it))
            systemBars(window).light(it==R.color.white)
        }
    }

    private fun navControl() {
        findNavController(R.id.navi_host_fragment).apply {
            // This is the destination that closes the host: the registration fragment when the
            // registration graph is the target, otherwise the id R.id.nav_host_fragment.
            val baseId:Int=if (navId == R.id.jump_to_global_device_registration_graph) R.id.globalDeviceRegistrationFragment
            else R.id.nav_host_fragment
            // Runs on every destination change; reaching the all-devices list also dismisses open
            // dialogs.
            addOnDestinationChangedListener { controller, destination, arguments ->
                if (destination.id==R.id.globalAllDevicesFragment){
                    dismissAllDialogFragment()
                }
                // Example: the first visit to baseId only sets topCloseFlag; a second visit, such
                // as popping back to it, finishes the activity.
                if (destination.id==baseId){
                    if (topCloseFlag){
                        finish()
                        return@addOnDestinationChangedListener
                    }
                    topCloseFlag=true
                }
            }
            try {
                // navId is given to navigate with the intent's bundle as arguments; any exception,
                // such as an id the graph does not know, closes the activity instead of crashing
                // it.
                navigate(navId,data)
                topDestinationId=currentDestination?.id
            }catch (e:Exception){

                finish()
                return
            }
        }
    }

    override fun finish() {
        super.finish()
        // Every finish path uses the reverse slide, mirroring the one set in start().
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)
    }

    private fun initData() {
        // A missing id extra yields WRONG_ID.
        navId = intent?.getIntExtra(EXTRA_KEY_ID, WRONG_ID) ?: WRONG_ID
        data = intent?.getBundleExtra(EXTRA_KEY_BUNDLE)
        val extras = intent?.extras
        // A missing key falls back to black; a key holding null or a non-Int value gives null,
        // which turns off setView's colouring.
        bgColorRes = if (extras != null && extras.containsKey(EXTRA_KEY_BG_COLOR)) {
            extras.get(EXTRA_KEY_BG_COLOR) as? Int
        } else {
            R.color.black
        }
    }

    override fun getDelegate(): AppCompatDelegate {
        return baseContextWrappingDelegate ?: BaseContextWrappingDelegate(super.getDelegate()).also {
            baseContextWrappingDelegate = it
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        run {
            // Reading resources calls the override below, which resets font scale to 1.0 before
            // super handles the new configuration.
            if (newConfig.fontScale != 1.0f) { resources }
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Example: a system font scale of 1.3 is overwritten with 1.0 on every access, so text
        // size ignores the user's font setting.
        if (res?.configuration?.fontScale != 1.0f) {
            res?.configuration?.fontScale = 1.0f
            res?.updateConfiguration(res?.configuration, res?.displayMetrics)
        }
        return res
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Forwards these results to the first NorverexPayDialogFragment found in the fragment tree
            778, 7777, 7778 -> {
                var foundFragment: Fragment? = null
                // Tries each top-level fragment in turn with findFragmentRecursive and stops at
                // the first non-null result.
                for (fragment in supportFragmentManager.fragments) {
                    foundFragment = findFragmentRecursive(fragment, NorverexPayDialogFragment::class)
                    if (foundFragment != null) {
                        break
                    }
                }
                // If no NorverexPayDialogFragment is found, the result is dropped.
                foundFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    /**
     * When disabled, the listener zeroes the root's padding on each inset pass, so no inset
     * padding remains; when enabled, the listener is removed and default inset handling returns.
     */
    fun updateFitsSystemWindows(enabled: Boolean) {
        val rootView = findViewById<ViewGroup>(R.id.cl_root)
        rootView.fitsSystemWindows = enabled
        if (!enabled) {
            rootView.setOnApplyWindowInsetsListener { view, insets ->
                view.setPadding(0, 0, 0, 0)
                insets
            }
        } else {
            rootView.setOnApplyWindowInsetsListener(null)
        }
        // Requests a new inset pass so the change applies now rather than on the next layout
        // change.
        rootView.requestApplyInsets()
    }

}
