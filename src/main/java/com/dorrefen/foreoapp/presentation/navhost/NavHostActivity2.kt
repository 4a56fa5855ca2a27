/*
 * A shared host activity that opens the navigation destination whose id arrives in the launching
 * intent, together with an optional argument bundle and background color. start() stores the
 * device type in CommonLibConfig, packs these extras and launches with a right-slide transition.
 * onCreate then reads them back in initData, colors the window and status bar, and navigates. A
 * destination listener finishes the activity on the second arrival at the host destination, and
 * every finish plays the reverse slide. getResources pins fontScale to 1.0 so text ignores the
 * system font size.
 */
package com.dorrefen.foreoapp.presentation.navhost

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.utils.BarUtils

/**
 * 公用的 Activity
 *
 * 通过 intent 传入的 navId 导航到对应页面
 */
class NavHostActivity2 : BaseActivity() {
    /**
     * Created on the first getDelegate call and reused afterwards.
     */
    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    companion object {
        private const val EXTRA_KEY_BUNDLE = "extra_key_bundle"
        private const val EXTRA_KEY_BG_COLOR = "extra_key_bg_color"
        private const val EXTRA_KEY_ID = "extra_key_id"
        /**
         * Sentinel for "no destination". init finishes the activity when navId still equals it.
         */
        private const val WRONG_ID = -1

        /**
         * 启动 Activity
         * @param context context
         * @param navId 目标 id 指向
         * @param deviceType 设备类型
         * @param data 带参数的 Bundle
         * @param bgColorRes 颜色 Res
         */
        fun start(
            context: Context,
            navId: Int = WRONG_ID,
            deviceType: Int,
            data: Bundle? = null,
            bgColorRes: Int? = R.color.white,
        ) {
            CommonLibConfig.currentDeviceType = deviceType
            val intent = Intent(context, NavHostActivity2::class.java)
            // NEW_TASK allows launching from a context that is not an activity. The transition
            // override below only runs when the context is a FragmentActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_KEY_ID, navId)
            intent.putExtra(EXTRA_KEY_BUNDLE, data)
            // A null bgColorRes is still stored under the key. initData then reads null, and
            // setView skips all coloring.
            intent.putExtra(EXTRA_KEY_BG_COLOR, bgColorRes)
            context.startActivity(intent)
            if (context is FragmentActivity) {
                context.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                )
            }
        }
    }

    private var data: Bundle? = null
    /**
     * The first arrival at the host destination only sets this flag; any later arrival finishes
     * the activity.
     */
    private var topCloseFlag = false // 最顶级页面是否可以关闭
    private var navId: Int = -1
    private var topDestinationId: Int? = -1
    /**
     * Replaced in initData before setView reads it.
     */
    private var bgColorRes: Int? = R.color.black

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_host2)
        // Must follow setContentView, because navControl looks up the nav controller inside the
        // inflated layout.
        init()
    }

    private fun init() {
        initData()
        setView()

        // A missing or -1 id closes the activity right after view setup, before any navigation.
        if (navId == -1) {
            finish()
            return
        }

        navControl()
    }

    private fun setView() {
        // A null color skips both the background and the status bar styling.
        val colorRes = bgColorRes ?: return
        window.decorView.setBackgroundColor(resources.getColor(colorRes))
        BarUtils.setStatusBarColor(this, resources.getColor(colorRes), 0)

        // Compares resolved color values rather than resource ids, so any resource that resolves
        // to the same white also turns on light status bar mode.
        if (resources.getColor(colorRes) == resources.getColor(R.color.white)) {
            BarUtils.setStatusBarLightMode(this, true)
        }
    }

    private fun navControl() {
        val navController = findNavController(R.id.navi_host_fragment2)
        val hostFragmentId = R.id.nav_host_fragment2
        // Registered before navigate so the initial destination change is observed and sets
        // topCloseFlag. Returning to the host destination later then closes the activity.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == hostFragmentId) {
                if (topCloseFlag) {
                    finish()
                } else {
                    topCloseFlag = true
                }
            }
        }

        // Any exception from navigate, such as an id the graph cannot reach, closes the activity
        // instead of crashing.
        try {
            navController.navigate(navId, data)
            // Records the destination actually shown once navigation succeeds.
            topDestinationId = navController.currentDestination?.id
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Every finish, including those from init, the listener and the catch block, plays the
     * left-slide exit that mirrors the entry animation.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    private fun initData() {
        // getIntExtra returns WRONG_ID when the key is absent; -1 is the fallback when there is no
        // intent.
        navId = intent?.getIntExtra(EXTRA_KEY_ID, WRONG_ID) ?: -1
        data = intent?.getBundleExtra(EXTRA_KEY_BUNDLE)
        val extras = intent?.extras
        // Separates a missing key, which falls back to black, from a key holding null or a
        // non-Int, which gives null and no coloring.
        bgColorRes = if (extras != null && extras.containsKey(EXTRA_KEY_BG_COLOR)) {
            extras.get(EXTRA_KEY_BG_COLOR) as? Int
        } else {
            R.color.black
        }
    }

    /**
     * Wraps the default delegate once in BaseContextWrappingDelegate. The field is non-null after
     * the check, so the !! below holds.
     */
    override fun getDelegate(): AppCompatDelegate {
        if (baseContextWrappingDelegate == null) {
            baseContextWrappingDelegate =
                BaseContextWrappingDelegate(
                    super.getDelegate(),
                )
        }
        return baseContextWrappingDelegate!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 使 app 中文字大小不受系统字体大小的影响
        if (newConfig.fontScale != 1.0f) {
            // 一旦系统大小变了，调用一下自定义的 resources 就可以重置 config
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Each call edits the returned resources' configuration in place. For example, a fontScale of
     * 1.3 becomes 1.0 and is applied with updateConfiguration.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res?.configuration
        config ?: return res
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }
}
