/*
 * Shows a two-button confirmation dialog whose title, message, button labels, light or dark
 * palette and click callbacks all come from the constructor. onStart sizes, dims and centers the
 * window and blocks back-press and outside-touch dismissal. onViewCreated fills the texts, picks a
 * palette through applyActionConfirmStyle and wires both buttons. Each button dismisses the dialog
 * before running its callback.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.FoodSubscriptionActionConfirmDialogFragmentBinding
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.FoodSubscriptionPresentation
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class FoodSubscriptionActionConfirmDialogFragment @JvmOverloads constructor(
    private val title: CharSequence = "",
    private val message: CharSequence = "",
    private val confirmButtonText: CharSequence = "",
    private val cancelButtonText: CharSequence = "",
    private val themeStyle: ThemeStyle? = null,
    private val actionConfirmStyle: FoodSubscriptionPresentation.ActionConfirmStyle = FoodSubscriptionPresentation.ActionConfirmStyle.Light,
    private val onConfirmClick: () -> Unit = {},
    private val onCancelClick: () -> Unit = {}
) : AppResourceBaseViewBindingDaggerDialogFragment<FoodSubscriptionActionConfirmDialogFragmentBinding>() {

    // Hands the constructor value to the base class unchanged, so it sees null when no style was
    // given.
    override fun getThemeStyle(): ThemeStyle? = themeStyle

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FoodSubscriptionActionConfirmDialogFragmentBinding =
        FoodSubscriptionActionConfirmDialogFragmentBinding.inflate(layoutInflater, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Width is 87% of the display width, truncated: a 1080 px screen gives 939.6, which
            // becomes 939.
            setLayout((resources.displayMetrics.widthPixels * 0.87).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            // Writing the params back through the attributes setter makes the window apply the new
            // dim amount and animation.
            attributes = attributes?.apply {
                dimAmount = FoodSubscriptionPresentation.actionConfirmDimAmount()
                windowAnimations = R.style.animAlpha
            }
            setGravity(Gravity.CENTER)
            // A transparent window background leaves only the layout's own container visible, and
            // the palette tints that container.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside touches no longer close the dialog, so the user has to choose a
        // button.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and callbacks live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.titleView.text = title
        binding.messageView.text = message
        binding.confirmButton.text = confirmButtonText
        binding.cancelButton.text = cancelButtonText
        // The palette must be applied after binding is available, and the texts are set first.
        applyActionConfirmStyle()

        binding.confirmButton.setSafeOnClickListener {
            // Dismissing before the callback means any dialog or navigation the callback starts
            // happens after this one is gone. The state-loss variant avoids an exception when the
            // host has already saved its state.
            dismissAllowingStateLoss()
            onConfirmClick.invoke()
        }

        binding.cancelButton.setSafeOnClickListener {
            dismissAllowingStateLoss()
            onCancelClick.invoke()
        }
    }

    private fun applyActionConfirmStyle() {
        // Each style value maps to exactly one palette method.
        when (actionConfirmStyle) {
            FoodSubscriptionPresentation.ActionConfirmStyle.Light -> applyLightStyle()
            FoodSubscriptionPresentation.ActionConfirmStyle.Dark -> applyDarkStyle()
        }
    }

    // Both palettes set the same eight properties, so whichever one runs fully defines the look.
    private fun applyLightStyle() {
        binding.dialogContainer.backgroundTintList = color("#FFFFFF")
        binding.titleView.setTextColor(Color.parseColor("#323F49"))
        binding.messageView.setTextColor(Color.parseColor("#323F49"))
        binding.lineView.setBackgroundResource(R.drawable.food_subscription_confirm_dialog_line)
        binding.confirmButton.backgroundTintList = color("#323F49")
        binding.confirmButton.setTextColor(Color.parseColor("#FFFFFF"))
        binding.cancelButton.backgroundTintList = color("#EFF2F3")
        binding.cancelButton.setTextColor(Color.parseColor("#323F49"))
    }

    private fun applyDarkStyle() {
        binding.dialogContainer.backgroundTintList = color("#202020")
        binding.titleView.setTextColor(Color.parseColor("#FFFFFF"))
        binding.messageView.setTextColor(Color.parseColor("#CFCFCF"))
        binding.lineView.setBackgroundResource(R.drawable.food_subscription_confirm_dialog_line_dark)
        binding.confirmButton.backgroundTintList = color("#303030")
        binding.confirmButton.setTextColor(Color.parseColor("#F6EFD5"))
        binding.cancelButton.backgroundTintList = color("#303030")
        binding.cancelButton.setTextColor(Color.parseColor("#666666"))
    }

    // Wraps one parsed color in a single-state ColorStateList, the form backgroundTintList needs.
    // Color.parseColor throws IllegalArgumentException on a malformed string.
    private fun color(value: String) = ColorStateList.valueOf(Color.parseColor(value))
}
