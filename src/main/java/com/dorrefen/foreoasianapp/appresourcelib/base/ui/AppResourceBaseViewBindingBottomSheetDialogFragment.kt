/*
 * Base bottom sheet dialog fragment that opens fully expanded and themes its window from
 * getThemeStyle and isDarkTheme. getTheme chooses the dialog style, and onStart makes the window
 * full size and transparent and sets the system bars. onViewCreated configures the sheet behaviour
 * and the back key, and both a swipe-away and a back press end in dismissDialog.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class AppResourceBaseViewBindingBottomSheetDialogFragment<VB : ViewBinding> : BaseViewBindingBottomSheetDialogFragment<VB>() {

    fun isDark(): Boolean {
        return isDarkTheme()
    }

    fun getAppTheme(): ThemeStyle? = getThemeStyle()

    /**
     * Null defers to AppResourceConfig. FAQ and LELO map to the Faq style, and all other styles
     * map to Global.
     */
    override fun getTheme() = when (getThemeStyle()) {
        null -> AppResourceConfig.getAppResourceBottomSheetDialogStyle()
        ThemeStyle.FAQ, ThemeStyle.LELO -> R.style.Theme_AppResource_Faq_BottomSheetDialog
        else -> R.style.Theme_AppResource_Global_BottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // resources here is the fragment's, read with the theme of the fragment's context.
            setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        android.R.color.transparent,
                        this@AppResourceBaseViewBindingBottomSheetDialogFragment.context?.theme
                    )
                )
            )

            // Status bar text is set dark whatever the theme, unlike the navigation bar below.
            StatusBarUtils.setTextDark(this, true)
            this.immersive(0, null)
            this.navigationBar().color(if (isDarkTheme()) Color.BLACK else Color.WHITE)
            this.navigationBar().light(!isDarkTheme())
        }

        // The dialog stays cancelable, unlike the bottom dialog bases, though back is taken over
        // by the key listener set in onViewCreated.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        optimizationBottomSheetDialog(view)
        // onBackListener
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Consuming the up event routes back to dismissDialog. Other keys and actions
                // return false and keep their normal handling.
                dismissDialog()
                true
            } else
                false
        }
    }

    private fun optimizationBottomSheetDialog(rootView: View) {
        // The sheet container is the binding root's parent. The cast throws if the view has no
        // parent, and BottomSheetBehavior.from throws if that parent carries no
        // BottomSheetBehavior.
        val bottomSheet = rootView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isHideable = true
        // With hiding allowed and the collapsed state skipped, a downward drag goes from expanded
        // straight to hidden.
        behavior.skipCollapsed = true
        behavior.isFitToContents = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A swipe-away ends in STATE_HIDDEN, and dismissing here removes the fragment
                // instead of leaving a hidden sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissDialog()
                }
            }
        })
    }
}
