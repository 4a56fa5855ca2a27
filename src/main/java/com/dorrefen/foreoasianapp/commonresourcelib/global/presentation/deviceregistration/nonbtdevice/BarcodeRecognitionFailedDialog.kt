/*
 * Shows a full-screen dialog with a scan-error description, text on finding the barcode and
 * barcode images, all taken from the optional RegisterInfo. Closing goes through dismissDialog,
 * which calls the caller's dismiss callback. The caller's show callback runs each time the dialog
 * shows, and a "deviceRegister_guidancePopup" analytics event is logged with it. Window size,
 * animation and system-bar styling are set in onStart.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.dorrefen.common.model.RegisterInfo
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.BarcodeRecognitionFailedDialogBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class BarcodeRecognitionFailedDialog(
    private val type: String? = null,
    private val registerInfo: RegisterInfo? = null,
    private val onShowListener: ((BarcodeRecognitionFailedDialog) -> Unit)? = null,
    private val onDismissListener: (() -> Unit)? = null,
) : BaseViewBindingDialogFragment<BarcodeRecognitionFailedDialogBinding>() {

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): BarcodeRecognitionFailedDialogBinding {
        return BarcodeRecognitionFailedDialogBinding.inflate(inflater, parent, false)
    }

    /**
     * Guarded by isShowing so a close after the dialog is gone skips the listener, and the
     * listener runs before the base teardown.
     */
    override fun dismissDialog() {
        if (isShowing) {
            onDismissListener?.invoke()
        }
        super.dismissDialog()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The window fills the screen, so this full-size view takes the place of a tap outside the
        // dialog. It closes through dismissDialog so the dismiss callback still runs.
        binding.touchOutside.setSafeOnClickListener {
            dismissDialog()
        }

        binding.warningClose.setSafeOnClickListener {
            dismissDialog()
        }

        // Registered before the dialog is shown. It runs the caller's callback and then logs the
        // analytics event.
        dialog?.setOnShowListener {
            onShowListener?.invoke(this)
            reportDisplay()
        }

        // Only ACTION_UP is handled, so one press of the back key closes the dialog once.
        // Returning true consumes the key; every other key falls through.
        dialog?.setOnKeyListener(android.content.DialogInterface.OnKeyListener { dialog, keyCode, event ->
            //强制让点击物理返回键后消失
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                dismissDialog()
                return@OnKeyListener true
            } else {
                return@OnKeyListener false
            }
        })

        render()
    }

    private fun render() {
        // If registerInfo is null, null keys are passed to getTextByKey and null is passed to the
        // image layout.
        binding.warningDesc.text = getTextByKey(registerInfo?.scanErrorDesc)
        binding.findBarcodeDesc.text = getTextByKey(registerInfo?.findDesc)
        binding.barcodeImageLayout.render(registerInfo?.iconList)
    }

    private fun reportDisplay() {
        // Either bundle value may be null when registerInfo or type was not supplied.
        FbAnalyzeUtils.logEvent(
            "deviceRegister_guidancePopup",
            bundleOf(
                "series_name" to registerInfo?.groupName,
                "type" to type,
            )
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.DeviceResource_DialogAlphaAnimation)
            setGravity(Gravity.CENTER)

            StatusBarUtils.setTextDark(this, true)
            // The second argument is false for non-global builds and null for global ones, because
            // takeIf discards a true value.
            immersive(0, CommonLibConfig.isGlobalType().takeIf { !it })
            navigationBar().light(CommonLibConfig.isGlobalType())
        }
        // Cancelling with back or an outside tap is turned off here, so the view and key handlers
        // in onViewCreated are the only ways to close the dialog.
        isCancelable = false
    }
}
