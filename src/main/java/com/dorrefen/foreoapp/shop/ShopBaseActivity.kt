package com.dorrefen.foreoapp.shop

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.base.ApplyEdgeToEdge
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

abstract class ShopBaseActivity : AppCompatActivity(), ApplyEdgeToEdge {
    private var baseContextWrappingDelegate: AppCompatDelegate? = null
    private var shopContentParent: FrameLayout? = null
    open var hasDrawerLayout = false
    protected var viewGroupPagerError: RequestErrorView? = null

    private var viewGroupFullLoading: ViewGroup? = null
    private var viewLottieAnimation: LottieAnimationView? = null
    val shopComponent: ShopComponent by lazy {
        (application as ShopComponentProvider).provideShopComponent()
    }

    override fun getDelegate(): AppCompatDelegate {
        // Created on first call and cached, so every later call returns the same wrapping
        // delegate.
        return baseContextWrappingDelegate ?: BaseContextWrappingDelegate(super.getDelegate()).also {
            baseContextWrappingDelegate = it
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 字体缩放变化时通过 getResources 重置为 1.0
        if (newConfig.fontScale != 1.0f) {
            // Reading resources runs the getResources override, which resets the shared font scale
            // to 1.0 before the base class applies the new configuration.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        if (res != null) {
            val configuration = res.configuration
            // Font scale is pinned at 1.0, so the system font size setting never scales this
            // screen's text. updateConfiguration changes the Resources this activity holds.
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f
                res.updateConfiguration(configuration, res.displayMetrics)
            }
        }
        return res!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShopTheme()
        beforeSetContentView()
        val layoutInflater = LayoutInflater.from(this)
        val rootView = layoutInflater.inflate(R.layout.shop_base_activity, null, false)
        shopContentParent = rootView.findViewById(R.id.shopContent)
        shopContentParent?.addView(createView(layoutInflater))
        // The margin is set only after the content is attached to the window.
        setContentView(rootView)
        setLoadingAndErrorViewHeight(rootView)
        afterSetContentView()
    }

    private fun createView(layoutInflater: LayoutInflater): View {
        val parentView =
            if (hasDrawerLayout) layoutInflater.inflate(R.layout.shop_left_menu_view_group_root, null, false)
            else layoutInflater.inflate(R.layout.shop_view_group_root, null, false)
        val fragmentLayout = parentView.findViewById<LinearLayout>(R.id.fragment_content)
        val binding = createViewBinding(layoutInflater, fragmentLayout)
        binding?.let {
            fragmentLayout?.addView(it.root)
        }
        // The view stub and initLayoutResId are used only when createViewBinding returns null.
        // Otherwise the binding root already sits in fragment_content.
        val content = binding?.root ?: let {
            val viewStubContent = parentView.findViewById<ViewStub>(R.id.view_stub_content)
            viewStubContent.layoutResource = initLayoutResId()
            return@let viewStubContent.inflate()
        }
        applyWindowInsets(content)
        // These are looked up again on every createView, so after onRecreate they point at the new
        // views, not the removed ones.
        viewGroupFullLoading = parentView.findViewById(R.id.view_group_full_screen_loading)
        viewLottieAnimation = parentView.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = parentView.findViewById(R.id.view_group_pager_error)
        return parentView
    }

    @LayoutRes
    abstract fun initLayoutResId(): Int

    fun onRecreate() {
        setShopTheme()
        val layoutInflater = LayoutInflater.from(this)
        val rootView = createView(layoutInflater)
        // The new tree is built before the old one is removed. The loading and error fields
        // already refer to the new views.
        shopContentParent?.removeAllViews()
        shopContentParent?.addView(rootView)
        setLoadingAndErrorViewHeight(rootView)
    }

    open fun setShopTheme() {
        val rid = getShopTheme()
        setTheme(rid)
        when (getShopType()) {
            ShopType.FAQShop -> {
                setWhiteTextStatusBar(this)
                setNavigationBarAppearance(isDarkBackground = true)
            }
            ShopType.DorrefenShop -> {
                setLightStatusBar(this)
                setNavigationBarAppearance(isDarkBackground = false)
            }
            else -> {
                setLightStatusBar(this)
                setNavigationBarAppearance(isDarkBackground = false)
            }
        }
        // The colour is resolved against the shop theme id itself, not the activity's current
        // theme.
        setStatusBarColor(this, getThemeAttrColor(this, R.attr.shopToolBarColor, rid))
    }

    /**
     * 设置导航栏外观和颜色
     * 
     * - 深色：黑色导航栏 + 白色按键
     * - 浅色：白色导航栏 + 黑色按键
     * 
     * @param isDarkBackground true表示深色主题（FAQ），false表示浅色主题（Dorrefen）
     */
    private fun setNavigationBarAppearance(isDarkBackground: Boolean) {
        navigationBar(window)
            .color(
                if (isDarkBackground) android.graphics.Color.BLACK
                else android.graphics.Color.WHITE
            )

        // Android 8.0+ 设置导航栏按钮颜色
        if (isDarkBackground) {
            // 深色背景：清除 SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR 标志（白色按钮）
            if (Build.VERSION.SDK_INT >= 26) {
                window.decorView.let { decorView ->
                    var systemUiVisibility = decorView.systemUiVisibility
                    // Clearing the light flag gives light navigation buttons on the black bar.
                    systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    decorView.systemUiVisibility = systemUiVisibility
                }
            }
        } else {
            // 浅色背景：设置 SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR 标志（黑色按钮）
            if (Build.VERSION.SDK_INT >= 26) {
                window.decorView.let { decorView ->
                    decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
        }
    }

    /**
     * True only for FAQShop, matching the dark navigation bar chosen in setShopTheme.
     */
    fun isDark(): Boolean = getShopType() == ShopType.FAQShop

    open fun getShopType(): ShopType {
        getThemeStyle().let {
            // With no theme style, the type comes from ShopConfig. Any style other than FAQ maps
            // to DorrefenShop.
            if(it == null) return ShopConfig.shopType
            return when(it){
                ThemeStyle.FAQ -> ShopType.FAQShop
                else -> ShopType.DorrefenShop
            }
        }
    }

    open fun getShopTheme(): Int {
        getThemeStyle().let {
            // The same fallback as getShopType, so the theme and the shop type agree.
            if(it == null) return ShopConfig.shopTheme
            return when(it){
                ThemeStyle.FAQ -> R.style.Theme_FAQAPP_Shop
                else -> R.style.Theme_Dorrefen4YouLight_Shop
            }
        }
    }

    open fun getThemeStyle(): ThemeStyle? = null

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(R.animator.in_right, R.animator.out_left)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.animator.in_right, R.animator.out_left)
    }

    override fun finish() {
        // The plain finish uses the reverse slide of startActivity. Calling finish() with no
        // arguments passes 0, 0, which means no animation.
        finish(R.animator.in_left, R.animator.out_right)
    }

    fun finish(enterAnim: Int = 0, exitAnim: Int = 0) {
        super.finish()
        overridePendingTransition(enterAnim, exitAnim)
    }

    fun hideFullScreenLoading() {
        viewLottieAnimation?.cancelAnimation()
        viewGroupFullLoading?.setVisible(false)
    }

    fun showFullScreenLoading() {
        // Returns early while the animation is running, so repeated calls do not restart it.
        if (viewLottieAnimation?.isAnimating == true) return
        viewLottieAnimation?.playAnimation()
        viewGroupFullLoading?.setVisible(true)
    }

    /**
     * 显示全屏Loading在ActionBar下方
     * @param topBarHeight ActionBar下方的高度（像素）
     */
    fun showFullScreenLoadingBelowActionBar(topBarHeight: Int) {
        // Unlike showFullScreenLoading, this plays the animation even when it is already running.
        viewLottieAnimation?.playAnimation()
        (viewGroupFullLoading?.layoutParams as? FrameLayout.LayoutParams)?.topMargin = topBarHeight
        viewGroupFullLoading?.setVisible(true)
    }

    private fun setLoadingAndErrorViewHeight(rootView: View) {
        val shopView = findToolBarView(rootView)
        shopView?.let {
            // Runs after layout so y and height are measured. A toolbar at y=0 with height 56
            // gives a top margin of 56. A hidden or missing toolbar leaves the margins unchanged.
            if (shopView.visibility == View.VISIBLE) shopView.post {
                val topMargin = (shopView.y + shopView.height).toInt()
                setLoadingAndErrorViewTopMargin(topMargin)
            }
        }
    }

    fun setLoadingAndErrorViewTopMargin(measuredHeight: Int) {
        viewGroupPagerError?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = measuredHeight
        }
        viewGroupFullLoading?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = measuredHeight
        }
    }

    private fun findToolBarView(view: View): View? {
        // Depth-first search that returns the first ShopActionbar or ShopActionPromobar found, or
        // null if there is none.
        if (view is ShopActionbar || view is ShopActionPromobar) return view
        var findView: View? = null
        if (view is ViewGroup) {
            if (view.childCount == 0) return null
            view.children.forEach {
                if (it is ShopActionbar || it is ShopActionPromobar) return@findToolBarView it
                findView = findToolBarView(it)
                findView?.let { return@findToolBarView it }
            }
        }
        return findView
    }

    abstract fun beforeSetContentView()
    abstract fun afterSetContentView()

}
