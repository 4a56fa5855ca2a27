/*
 * Base activity that builds its screen from a ViewBinding supplied by a subclass, placed inside a
 * shared wrapper layout. appTheme chooses both the theme resource and dark mode through
 * AppThemeUtils, so it must be set before onCreate reads it. onCreate makes the window immersive
 * and colours the system bars. It then inflates the wrapper with a themed inflater, pads its
 * activityContent frame and asks onCreateViewBinding for the binding. Finally it adds the binding
 * root to that frame, sets the wrapper as content and calls onViewCreated.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * ViewBinding 封装的 Activity
 *
 */
abstract class AppResourceBaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity(),
    AndroidExtensions by AndroidExtensionsImpl() {

    // 主题
    open var appTheme: ThemeStyle? = null

    /**
     * Final, so subclasses choose the theme only through appTheme.
     */
    final override fun getThemeResId(): Int {
        return AppThemeUtils.getThemeResId(appTheme)
    }

    fun isDark(): Boolean {
        return AppThemeUtils.isDarkTheme(appTheme)
    }

    // 使用时间margin包含状态栏,默认true
    open val isShowFakeStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive(0)

        this.systemBars().color(if (isDark()) Color.BLACK else Color.WHITE)
        this.systemBars().light(!isDark())

        // Cloning the inflater into a ContextThemeWrapper makes every view inflated here use
        // themeResId, including the subclass binding.
        val inflater: LayoutInflater =
            LayoutInflater.from(this).cloneInContext(ContextThemeWrapper(this, themeResId))
        val mainContentView = inflater.inflate(
            R.layout.app_resource_base_view_binding_activity,
            null,
            false
        )
        activityContent = mainContentView.findViewById(R.id.activityContent)
        activityContent?.let {
            // Example: with isShowFakeStatusBar true and a 63px status bar, content starts 63px
            // down. With it false, the top padding is 0.
            val paddingTop = if (isShowFakeStatusBar) getStatusBarHeight(context = this) else 0
            it.setPadding(
                it.paddingLeft,
                paddingTop,
                it.paddingRight,
                it.paddingBottom
            )
        }

        // The subclass must not attach the binding to parent itself, because the root is added
        // below and addView throws IllegalStateException for a view that already has a parent.
        _binding = onCreateViewBinding(inflater, activityContent)

        activityContent?.addView(binding.root)

        setContentView(mainContentView)
        // Called only after setContentView, so subclasses can read binding and the attached views
        // here.
        onViewCreated(binding.root)
    }

    /**
     * @param textKey 多语言key
     * @param defaultText 多语言key读取不到文案的默认的文案
     * @return 多语言文案
     */
    fun getTextByKey(textKey: String? = null, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }

    abstract fun onViewCreated(view: View)

    abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup? = null
    ): VB

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreate assigns _binding.
     */
    protected val binding get() = _binding!!

    private var activityContent: FrameLayout? = null
}
