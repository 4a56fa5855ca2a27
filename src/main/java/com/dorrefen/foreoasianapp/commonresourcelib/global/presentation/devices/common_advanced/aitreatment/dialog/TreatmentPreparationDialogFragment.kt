/*
 * Shows a centered, non-cancelable dialog with a close icon and a start button, and reports the
 * user's choice through an optional callback. The window is sized in onViewCreated to the screen
 * width minus 50dp. Back presses, outside touches and cancel are all disabled, so only the two
 * buttons act. Neither button closes the dialog itself; the callback receives the fragment so it
 * can call dismissDialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.screenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * The callback gets false from the close icon and true from the start button; when it is null,
 * both taps do nothing and the dialog stays open.
 */
class TreatmentPreparationDialogFragment(
    private val dialogButtonClick: ((TreatmentPreparationDialogFragment, Boolean) -> Unit)? = null,
) :
    BaseDialogFragment() {

    override fun initLayoutResId() = R.layout.treatment_preparation_dialog_dragment

    override fun getTheme() = if (AppResourceConfig.isDarkTheme()) R.style.CommonDialogStyleFaqStyle else R.style.CommonDialogGlobalStyle

    fun show(manager: FragmentManager) {
        // Skips showing once the manager is destroyed, since committing the show transaction on it
        // would fail.
        if (!manager.isDestroyed) {
            show(manager, "GlobalOfflineSettingsDialogFragment")
        }
    }

    /**
     * Reports false when no dialog exists yet or it has already been torn down.
     */
    fun isShowing() = dialog?.isShowing ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)
        initWindow()
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setSafeOnClickListener {
            dialogButtonClick?.invoke(this, false)
        }
        requireView().findViewById<TextView>(R.id.tvStart).setSafeOnClickListener {
            dialogButtonClick?.invoke(this, true)
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivPhone).apply {
            if (isDarkTheme()) {
                setImageResource(R.drawable.icon_ai_treatment_iphone_white)
            } else {
                setImageResource(R.drawable.icon_ai_treatment_iphone_black)
            }
        }
    }

    private fun initWindow() {
        dialog?.window?.run {
            val horizontalSpaceWidth = DensityUtils.dp2px(50)
            // For example, if 50dp converts to 150px on a 1080px-wide screen, the dialog is 930px
            // wide.
            val dialogWidth = requireContext().screenWidth - horizontalSpaceWidth
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

            // AnimationAnimator Style
            setWindowAnimations(R.style.CommonDialogBottomAnimator)

            // Dialog Center display
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Ignoring back presses leaves the two buttons as the only way out.
     */
    override fun onBackPressed() = Unit

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    fun dismissDialog() {
        // The guard makes repeated or early calls harmless, and allowing state loss lets dismissal
        // run after the host has saved its state.
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }
}
