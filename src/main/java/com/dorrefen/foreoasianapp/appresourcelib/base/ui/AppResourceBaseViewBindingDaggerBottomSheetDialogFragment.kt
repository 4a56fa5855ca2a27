/*
 * Makes a view-binding bottom sheet dialog fill the whole window and open fully expanded, and
 * closes it when the sheet is swiped away or Back is pressed. getTheme picks the sheet style from
 * the app theme. onStart resizes the window and sets a transparent status bar and a theme-coloured
 * navigation bar. onViewCreated wires the Back key and the sheet behaviour. Both the swipe path
 * and the Back path go through dismissDialog, so a subclass that overrides it sees both.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class AppResourceBaseViewBindingDaggerBottomSheetDialogFragment<VB : ViewBinding> :
    BaseViewBindingDaggerBottomSheetDialogFragment<VB>() {

    /**
     * LELO and FAQ map to the Faq sheet style and any other theme to the Global one; only a null
     * theme falls back to AppResourceConfig.appResourceBottomSheetDialogStyle.
     */
    override fun getTheme(): Int {
        return getAppTheme()?.let {
            when (it) {
                ThemeStyle.LELO, ThemeStyle.FAQ -> {
                    R.style.Theme_AppResource_Faq_BottomSheetDialog
                }
                else -> R.style.Theme_AppResource_Global_BottomSheetDialog
            }
        } ?: AppResourceConfig.appResourceBottomSheetDialogStyle
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // MATCH_PARENT in both directions with a transparent background leaves only the sheet
            // content visible across the whole window.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            StatusBarUtils.setTextDark(this, true)
            immersive(this, 0, null)
            statusBar(this).color(Color.TRANSPARENT)
            // The navigation bar follows isDark: black when true, white when false. System bar
            // lightness is set to the opposite of isDark.
            navigationBar(this).color(
                if (isDark) Color.BLACK else Color.WHITE
            )
            systemBars(this).light(isDark.not())
        }
        // This is reset on every start, so isCancelable = false set by a subclass before onStart
        // is overridden here.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optimizationBottomSheetDialog(view)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissDialog()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * 優化BottomSheetDialog: 展開顯示, 下滑隱藏就關閉
     * * 1.isHideable = true
     * * 2.skipCollapsed = true
     */
    private fun optimizationBottomSheetDialog(rootView: View) {
        // The fragment's root view sits inside the sheet container that owns the
        // BottomSheetBehavior. The cast fails if the view has no parent yet, and
        // BottomSheetBehavior.from throws if that parent has no such behaviour.
        val viewParent = rootView.parent as View
        val behavior = BottomSheetBehavior.from(viewParent)
        behavior.isHideable = true
        // With isHideable and skipCollapsed both true, a downward drag from expanded goes straight
        // to STATE_HIDDEN instead of stopping at a peek height.
        behavior.skipCollapsed = true
        behavior.isFitToContents = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dismissing on STATE_HIDDEN keeps the dialog from outliving its hidden sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissDialog()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun View.findCoordinatorLayout(): CoordinatorLayout? {
        var v: ViewParent? = this.parent
        while (v != null) {
            if (v is CoordinatorLayout) {
                return v
            }
            v = v.parent
        }
        return null
    }
}
