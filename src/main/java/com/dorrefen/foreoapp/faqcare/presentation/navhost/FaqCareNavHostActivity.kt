/*
 * Shows feature screens from a navigation graph inside a bottom sheet that fills the activity, and
 * finishes the activity when that sheet collapses. `start` packs a destination id and an optional
 * Bundle into the Intent, and `initData` reads them back in `onCreate` before the theme,
 * transitions and navigation are set up. With no destination id, a coroutine refreshes
 * subscription data and picks a destination from it. The destination listener, `closePage` and the
 * sheet callback together form the close path: returning to the host destination collapses the
 * sheet, and the collapse calls `finish`, which plays the exit animation read from the Bundle.
 */
package com.dorrefen.foreoapp.faqcare.presentation.navhost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.model.isDorrefenType
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.FoodSubscriptionFragment
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoapp.faqcare.utils.findFragmentRecursive
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.hideSoftKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FaqCareNavHostActivity : AppResourceBaseActivity() {

    /**
     * Set in `setupNavController`; `closePage` collapses it to close the screen, and the sheet
     * callback reacts to that collapse.
     */
    private var behavior: com.google.android.material.bottomsheet.BottomSheetBehavior<View>? = null

    /**
     * Stays `WRONG_ID` when the Intent has no destination id, which sends `setupNavController`
     * down the subscription-refresh branch.
     */
    private var navId = WRONG_ID

    /**
     * True when the activity is being recreated from saved state, so the navigation controller's
     * restored back stack is kept rather than navigated again.
     */
    private var isRestored = false

    private var data: Bundle? = null

    private var device : Device? = null

    var controller: NavController? =null

    /**
     * Built once at construction so the property is never null; `showMessage` replaces it with a
     * fresh instance each time a message is shown.
     */
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)



    /**
     * Both animation ids stay 0 until `initData` runs, so `onCreate` must call `initData` before
     * `overridePendingTransition`.
     */
    private var enterActivityAnim = 0

    private var exitActivityAnim = 0


    /**
     * Reaching the host destination means the back stack has emptied down to it, so the sheet is
     * collapsed; any other destination ends the loading overlay shown while a target was being
     * chosen.
     */
    val onDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.faqcare_nav_host_fragment) {
            closePage()
            return@OnDestinationChangedListener
        }
        hideFullScreenLoading()
    }


    companion object {

        const val WRONG_ID = -1

        private const val EXTRA_KEY_ID = "extra_key_id"

        private const val EXTRA_KEY_BUNDLE = "extra_key_bundle"

        const val KEY_ENTER_ANIM = "extra_enter_anim"

        const val KEY_EXIT_ANIM = "extra_exit_anim"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context. A null `data` leaves
         * the animation defaults and a null device in `initData`.
         */
        fun start(context: Context, navId: Int, data: Bundle? = null) {
            Intent(context, FaqCareNavHostActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_KEY_ID, navId)
                putExtra(EXTRA_KEY_BUNDLE, data)
                context.startActivity(this)
            }
        }

        /**
         * Maps every live instance to the theme implied by its device. Entries are added in
         * `onCreate` and removed in `onDestroy`, and insertion order is kept. The value is null
         * when there is no device or the device matches neither type.
         */
        val hostThemeActivitys = linkedMapOf<Activity, ThemeStyle?>()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRestored = savedInstanceState != null
        initData()
        // Needs `initData` to have run first, since it reads `device`.
        hostThemeActivitys[this] =  device?.let { device ->
            when {
                device.isFaqType() -> ThemeStyle.FAQ
                device.isDorrefenType() -> ThemeStyle.DORREFEN
                else -> null
            }
        }
        StatusBarUtils.setTextDark(this, !AppResourceConfig.isDarkTheme)
        setTheme(AppResourceConfig.loginActivityTheme)
        setContentView(R.layout.activity_faq_care_nav_host)
        immersive(this, Color.TRANSPARENT)
        navigationBar(window).color(if (AppResourceConfig.isDarkTheme) Color.BLACK else Color.WHITE)
        systemBars(window).light(!AppResourceConfig.isDarkTheme)
        // The enter animation comes from the Bundle (slide in from bottom by default), and the
        // previous screen is held still with no_anim.
        overridePendingTransition(enterActivityAnim, com.dorrefen.foreoasianapp.appresourcelib.R.anim.no_anim)
        setupNavController()
    }

    private fun setupNavController() {
        try {
            // If the cast or any later step throws, the catch shows a toast and finishes the
            // activity.
            val navHost = supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment
            controller = navHost.navController
            controller?.setGraph(R.navigation.faqcare_nav_host_graph)
            // A restored activity whose current destination is no longer the host destination is
            // left as it is; navigating again would push a duplicate.
            if (isRestored && controller?.currentDestination?.id != R.id.faqcare_nav_host_fragment) {
                // The restored back stack already holds the target destination.
            } else if (navId != WRONG_ID) {
                //直接跳到对应的功能
                controller?.navigate(navId, data)
            } else {
                // Runs only once the activity is resumed, so the network refresh and navigation do
                // not start while it is hidden.
                lifecycleScope.launchWhenResumed {
                    showFullScreenLoading()
                    /**
                     * 请求当前设备最新的订阅数据，以服务器获取到的数据为标准
                     */
                    val result = FaqCareConfig.handle.refreshDevicesSubscriptionUseCase()
                    // Read again from the Bundle. The refreshed plan and subscription values are
                    // copied onto it before `data` is passed to the next destination.
                    val item = data?.getSerializable("device") as Device?
                    for (device in result.orEmpty()) {
                        // Matches on serial number and stops at the first match. With a null
                        // `item` nothing matches, and the checks below end in `finish`.
                        if (item?.serialNumber == device.serialNumber) {
                            item?.isSubscription = device.isSubscription
                            item?.plans = device.plans
                            item?.subscription = device.subscription
                            break
                        }
                    }
                    //有具体的方案时，跳转到选择方案页面
                    if (!item?.plans.isNullOrEmpty()) {
                        controller?.navigate(R.id.jump_to_faqcare_chooseYourPlan, data)
                    } else {
                        //已订阅时跳转到订阅页面，否则关闭
                        if (item != null && item.isSubscription == 1 && item.subscription != null) {
                            controller?.navigate(R.id.jump_to_faqcare_subscription, data)
                        } else {
                            finish()
                        }
                    }
                }
            }
            //注册nav跳转时监听
            controller?.addOnDestinationChangedListener(onDestinationChangedListener)
            // The sheet is made non-draggable so it can only close through code that sets
            // STATE_COLLAPSED.
            behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(findViewById(R.id.faqcare_sheet))
            behavior?.addBottomSheetCallback(object : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    hideSoftKeyboard(this@FaqCareNavHostActivity, findViewById(R.id.faqcare_layout_root))

                    // Reads the behavior's own state instead of `newState`. Any change first hides
                    // the keyboard, and a collapse finishes the activity.
                    when (behavior?.state) {
                        com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED -> {
                            finish()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            behavior?.isDraggable = false
            behavior?.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            toast(resources.getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.connection_something_went_wrong))
            finish()
            return
        }


    }

    private fun initData() {
        // Missing extras give `WRONG_ID`. A Bundle value that is not a Device gives a null
        // `device` because of the safe cast.
        navId = intent?.getIntExtra(EXTRA_KEY_ID, WRONG_ID) ?: WRONG_ID
        data = intent?.getBundleExtra(EXTRA_KEY_BUNDLE)
        device = data?.getSerializable("device") as? Device

        // Falls back to the slide-from-bottom animations both when the Bundle is absent and when
        // it lacks the key.
        enterActivityAnim = data?.getInt(KEY_ENTER_ANIM, com.dorrefen.foreoasianapp.appresourcelib.R.anim.slide_in_bottom) ?: com.dorrefen.foreoasianapp.appresourcelib.R.anim.slide_in_bottom

        exitActivityAnim = data?.getInt(KEY_EXIT_ANIM, com.dorrefen.foreoasianapp.appresourcelib.R.anim.slide_out_bottom) ?: com.dorrefen.foreoasianapp.appresourcelib.R.anim.slide_out_bottom
    }

    /**
     * Does not finish by itself. Setting STATE_COLLAPSED fires the sheet callback, and that
     * callback calls `finish`.
     */
    private fun closePage() {
        hideSoftKeyboard(this, findViewById(R.id.faqcare_layout_root))
        window.setDimAmount(0f)
        behavior?.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * The two buttons carry the tags "yes" and "no", which reach `onDialogButtonClick` when
     * pressed.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.addButton1("yes", getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.not_supportdialog_dialog_left_botton))
        popUpFragment.addButton2("no", getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.not_supportdialog_dialog_right_botton))
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(supportFragmentManager, "PopUpFragment")
    }
     /**
      * Every click dismisses the dialog, allowing state loss. Only the tag "ok" also closes the
      * page.
      */
     fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> closePage()
        }
    }

    /**
     * Removes this instance from the static map and detaches the listener before the superclass
     * teardown.
     */
    override fun onDestroy() {
        hostThemeActivitys.remove(this)
        controller?.removeOnDestinationChangedListener(onDestinationChangedListener)
        super.onDestroy()
    }

    /**
     * Runs on every finish path (sheet collapse, no subscription target, setup failure, login
     * return) and pairs no_anim for the incoming screen with the exit animation from the Bundle.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.dorrefen.foreoasianapp.appresourcelib.R.anim.no_anim, exitActivityAnim)
    }

    /**
     * Safe calls make both loading helpers no-ops if the views are not found in the layout.
     */
    fun hideFullScreenLoading() {
        findViewById<LottieAnimationView>(R.id.faqcare_lottie_animation)?.cancelAnimation()
        findViewById<FrameLayout>(R.id.faqcare_full_screen_loading)?.setVisible(false)
    }

    fun showFullScreenLoading() {
        findViewById<LottieAnimationView>(R.id.faqcare_lottie_animation)?.playAnimation()
        findViewById<FrameLayout>(R.id.faqcare_full_screen_loading)?.setVisible(true)
    }



    /**
     * The `finally` block calls `function` on every path: after the main activity is started, when
     * it does not resolve, and after a swallowed exception. CLEAR_TOP with SINGLE_TOP brings an
     * existing main activity forward and clears what sits above it in its task.
     */
    private fun clearActivity2MainActivity(function:()->Unit) {
        try {
            val intent = Intent()
            // An unset `mainActivityClassName` gives an empty class name; then `resolveActivity`
            // is expected to return null, and only `function` runs.
            intent.setClassName(packageName, FaqCareConfig.mainActivityClassName?:"")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(intent)
                return
            }
        } catch (e: Exception) {
        } finally {
            function.invoke()
        }
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These result codes go to the first NorverexPayDialogFragment found in the fragment tree.
        // Only if none exists do they go to a FoodSubscriptionFragment. If neither is found, the
        // result is dropped.
        if (requestCode == 7777 || requestCode == 7778 || requestCode == 778) {
            supportFragmentManager.fragments.firstNotNullOfOrNull { rootFragment ->
                findFragmentRecursive(rootFragment, NorverexPayDialogFragment::class)
            }?.onActivityResult(requestCode, resultCode, data)
                ?:supportFragmentManager.fragments.firstNotNullOfOrNull { rootFragment ->
                    findFragmentRecursive(rootFragment, FoodSubscriptionFragment::class)
                }?.onActivityResult(requestCode, resultCode, data)
            // Returns here so these codes never reach the login branch.
            return
        }
        //登录
        if (requestCode ==  FaqCareConfig.LOGIN_REQUESTCODE) {
            // Runs whatever `resultCode` is: the main activity is brought forward if it resolves,
            // and this activity then finishes.
            clearActivity2MainActivity{
                finish()
            }
            return
        }
    }

}
