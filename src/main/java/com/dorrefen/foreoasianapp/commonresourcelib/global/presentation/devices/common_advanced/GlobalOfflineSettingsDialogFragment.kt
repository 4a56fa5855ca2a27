/*
 * Hosts the FAQ care order page as a full-screen bottom dialog for one device. onViewCreated first
 * sets up the window, then adds a FaqCareOrderFragment to the container view, passing the device
 * and the page type in its arguments. Back press and outside touch cannot cancel the dialog, so it
 * closes only when the child's toolbar back callback runs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.faqcare.presentation.FaqCareOrderFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalOfflineSettingsDialogFragment(var device: Device? = null) : BaseDialogFragment() {

    override fun initLayoutResId(): Int {
        return R.layout.global_offline_settings_dialog_dragment
    }

    /**
     * Dark theme picks the FAQ dialog style; otherwise the global style is used.
     */
    override fun getTheme(): Int {
        return if (AppResourceConfig.isDarkTheme()) {
            R.style.CommonDialogStyleFaqStyle
        } else {
            R.style.CommonDialogGlobalStyle
        }
    }

    fun show(manager: FragmentManager) {
        if (!manager.isDestroyed) {
            show(manager, "GlobalOfflineSettingsDialogFragment")
        }
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        FaqCareOrderFragment().apply {
            arguments = bundleOf(
                "device" to this@GlobalOfflineSettingsDialogFragment.device, "pageType" to "proMode"
            )
            // The child's toolbar back action is the only way this code closes the dialog, since
            // cancelling is turned off in initWindow.
            toolbarBackClick = {
                dismissDialog()
            }
            val transaction = this@GlobalOfflineSettingsDialogFragment.childFragmentManager.beginTransaction()
            transaction.add(R.id.container, this)
            // commitNow attaches the child synchronously, so it is in place before onViewCreated
            // returns, and it cannot be combined with a back stack entry.
            transaction.commitNow()
        }

    }

    private fun initWindow() {
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setWindowAnimations(R.style.CommonDialogBottomAnimator)
            // Bottom gravity goes with the bottom window animation style set just above.
            window.setGravity(Gravity.BOTTOM)
            StatusBarUtils.setTextDark(window, true)
            window.immersive(0)
        }
        setCancelable(false)
    }

    /**
     * Skipped when no dialog is showing; allowing state loss lets the child's callback close the
     * dialog even after the host has saved its state.
     */
    private fun dismissDialog() {
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }
}
