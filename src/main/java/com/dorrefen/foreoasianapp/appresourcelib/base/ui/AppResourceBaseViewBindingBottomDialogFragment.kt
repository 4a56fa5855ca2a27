/*
 * Bottom-anchored dialog fragment that cannot be cancelled and whose style and window look follow
 * getAppTheme and isDark. getTheme picks the dialog style, and onStart restyles the window each
 * time the fragment starts.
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

abstract class AppResourceBaseViewBindingBottomDialogFragment<VB : ViewBinding> : AppResourceBaseViewBindingDaggerDialogFragment<VB>() {
    /**
     * Null defers to AppResourceConfig. FAQ and LELO get the Faq style, and every other value gets
     * the Global one.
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
            // Assigning attributes back pushes the changed dim to the window. Example: a dark
            // theme gives 0.8 and a light one 0.5.
            attributes = attributes?.apply {
                dimAmount = if (isDark()) 0.8f else 0.5f
            }
            setWindowAnimations(R.style.AppResourceDialogBottomAnimator)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
            StatusBarUtils.setTextDark(this, !isDark())
            this.immersive(0, null)
            this.navigationBar().color(if (isDark()) Color.BLACK else Color.WHITE)
            this.navigationBar().light(!isDark())
        }

        // Back presses and outside touches no longer cancel the dialog.
        isCancelable = false
    }
}
