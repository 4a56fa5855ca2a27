/*
 * Bottom-anchored dialog fragment that takes its style and window look from getAppTheme and
 * isDark. getTheme selects the dialog style, and onStart restyles the window every time the
 * fragment starts.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar

/**
 * 底部弹窗
 * 1. 不可滑动手势关闭弹窗
 * 2. 显示虚拟导航
 * 3. 强制主题
 */
abstract class AppResourceBaseViewBindingDaggerBottomDialogFragment<VB : ViewBinding>
    : AppResourceBaseViewBindingDaggerDialogFragment<VB>() {

    /**
     * Null defers to AppResourceConfig's bottom sheet style. FAQ and LELO use the Faq style, and
     * all other values use Global.
     */
    override fun getTheme() = when (getAppTheme()) {
        null -> AppResourceConfig.getAppResourceBottomSheetDialogStyle()
        ThemeStyle.FAQ, ThemeStyle.LELO -> R.style.Theme_AppResource_Faq_BottomSheetDialog
        else -> R.style.Theme_AppResource_Global_BottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Reassigning attributes applies the dim to the window: 0.8 behind a dark dialog and
            // 0.5 behind a light one.
            attributes = attributes?.apply {
                dimAmount = if (isDark()) 0.8f else 0.5f
            }
            setWindowAnimations(R.style.AppResourceDialogBottomAnimator)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            // Status bar text goes dark only on light themes, and the navigation bar colour and
            // light flag follow the same choice.
            StatusBarUtils.setTextDark(this, !isDark())
            this.immersive(0, null)
            this.navigationBar().color(if (isDark()) Color.BLACK else Color.WHITE)
            this.navigationBar().light(!isDark())
        }

        // Set on each start, so back presses and outside touches never cancel the dialog.
        isCancelable = false
    }
}
