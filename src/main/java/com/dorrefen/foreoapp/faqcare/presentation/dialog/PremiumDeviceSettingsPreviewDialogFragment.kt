/*
 * Shows a dialog that previews one premium device setting (LED lights, pro mode, wake-up or sleep)
 * and offers close and subscribe buttons. On view creation it wires the buttons, sets the title,
 * builds a preview child fragment from the device's plan list according to the preview type, and
 * then caps the preview container's height once the layout has been measured. All inputs come from
 * constructor properties rather than saved arguments, and subType has to be set before the view is
 * created because the sleep preview reads it then. Subscribing first dismisses the dialog and then
 * runs the caller's callback.
 */
package com.dorrefen.foreoapp.faqcare.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.getPlanList
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PremiumDeviceSettingsPreviewDialogFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.toProMode
import com.dorrefen.foreoapp.faqcare.domain.model.toSleep
import com.dorrefen.foreoapp.faqcare.domain.model.toWakeUp
import com.dorrefen.foreoapp.faqcare.presentation.plan.fragment.LedLightsPreviewFragment
import com.dorrefen.foreoapp.faqcare.presentation.plan.fragment.ProModePreviewFragment
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import kotlinx.coroutines.launch

/**
 * device and eventSource are also handed to the superclass, and themeStyle is kept only through
 * appTheme.
 */
class PremiumDeviceSettingsPreviewDialogFragment @JvmOverloads constructor(
    private val title: String? = null,
    private val previewType: Int? = null,
    private val device: Device? = null,
    private val eventSource: String? = null,
    private val entranceSource: String? = null,
    themeStyle: ThemeStyle? = null,
    private val subscribeCallback: (() -> Unit)? = null
) : SubscribePayViewBindingBottomSheetDialogDialogFragment<PremiumDeviceSettingsPreviewDialogFragmentBinding>(
    device,
    eventSource
) {

    /**
     * Only the SLEEP branch reads this, through toSleep, and only once while the preview fragment
     * is being built.
     */
    var subType: String? = null

    /**
     * These values are matched against previewType in addPreviewFragment; any other value, null
     * included, shows an empty Fragment.
     */
    companion object {
        const val LED_LIGHTS = 1
        const val PRO_MODE = 2
        const val WAKE_UP = 3
        const val SLEEP = 4

        fun newInstance(
            title: String? = null,
            previewType: Int? = null,
            device: Device? = null,
            eventSource: String? = null,
            entranceSource: String? = null,
            themeStyle: ThemeStyle? = null,
            subscribeCallback: (() -> Unit)? = null
        ): PremiumDeviceSettingsPreviewDialogFragment {

            return PremiumDeviceSettingsPreviewDialogFragment(
                title,
                previewType,
                device,
                eventSource,
                entranceSource,
                themeStyle,
                subscribeCallback
            )
        }
    }

    /**
     * The getter calls getPlanList on each access, so every preview branch reads a freshly
     * computed list once.
     */
    private val planList: List<PlanItem>?
        get() {
            return device.getPlanList(entranceSource)
        }

    private val appTheme = themeStyle

    /**
     * The same theme is passed on to each preview fragment that gets created.
     */
    override fun getAppTheme() = appTheme

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = PremiumDeviceSettingsPreviewDialogFragmentBinding.inflate(
        inflater,
        parent,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The device and callback live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        binding.close.onClickDebounced {
            dismissDialog()
        }

        binding.subscribeButton.onClickDebounced {
            subscribeButtonClick()
        }

        binding.title.text = title ?: resources.getString(R.string.advanced_setting_premium_title)

        // The child fragment is committed right away, so it is in the container before the height
        // adjustment is scheduled.
        addPreviewFragment()

        adjustPreviewContainerConstraintMaxHeight()
    }

    private fun adjustPreviewContainerConstraintMaxHeight() {
        binding.root.apply {
            // The listener waits for a non-zero root size and removes itself on that pass, so the
            // adjustment is scheduled only once.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // Posting pushes the calculation past the current layout pass, so the
                        // title and bottom group heights are read after they have been laid out.
                        binding.root.post(
                            object : Runnable {

                                override fun run() {
                                    binding.root.findCoordinatorLayout()?.let { coordinatorLayout ->
                                        binding.previewContainer.apply {
                                            val layout = getLayoutParams() as ConstraintLayout.LayoutParams
                                            // For example, a 2000 px coordinator, a 150 px title
                                            // and a 300 px bottom group give a maximum of 1550 px;
                                            // if no coordinator is found, no cap is set.
                                            layout.matchConstraintMaxHeight =
                                                coordinatorLayout.height - binding.title.height - binding.bottomGroup.height
                                            setLayoutParams(layout)
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            })
        }
    }

    private fun addPreviewFragment() {
        val fragment = when (previewType) {
            LED_LIGHTS -> {
                // The first plan that has LED settings enabled and a non-blank led value is
                // chosen; a null plan is still passed through to the LED preview.
                val plan = planList?.find { info ->
                    info.showLedSettings == 1
                            && !info.led.isNullOrBlank()
                }
                LedLightsPreviewFragment.instance(
                    plan,
                    appTheme
                )
            }

            PRO_MODE -> {
                // If no plan qualifies or toProMode yields null, a plain empty Fragment takes the
                // preview's place.
                val plan = planList?.find { item ->
                    item.isProMode == 1
                            && !item.proMode?.data.isNullOrEmpty()
                }
                val proModePlan = plan?.toProMode
                if (proModePlan != null) {
                    ProModePreviewFragment.instance(
                        proModePlan,
                        appTheme
                    )
                } else {
                    Fragment()
                }
            }

            WAKE_UP -> {
                // Wake-up and sleep previews use ProModePreviewFragment as well, each fed the
                // model converted from the matched plan.
                val plan = planList?.find { item ->
                    item.isWakeupLight == 1
                            && item.wakeupLight != null
                }
                val wakeUpPlan = plan?.toWakeUp
                if (wakeUpPlan != null) {
                    ProModePreviewFragment.instance(
                        wakeUpPlan,
                        appTheme
                    )
                } else {
                    Fragment()
                }
            }

            SLEEP -> {
                val plan = planList?.find { item ->
                    item.isSleepLight == 1
                            && !item.sleepLightList.isNullOrEmpty()
                }
                // The sleep conversion depends on subType, so a null subType reaches toSleep
                // unchanged.
                val sleepPlan = plan?.toSleep(subType)
                if (sleepPlan != null) {
                    ProModePreviewFragment.instance(
                        sleepPlan,
                        appTheme
                    )
                } else {
                    Fragment()
                }
            }

            else -> {
                Fragment()
            }
        }

        // commitNowAllowingStateLoss runs synchronously and does not throw if state has already
        // been saved.
        childFragmentManager.beginTransaction().apply {
            if (!fragment.isAdded) {
                add(R.id.previewContainer, fragment)
            }
            replace(R.id.previewContainer, fragment)
        }.commitNowAllowingStateLoss()
    }

    /**
     * dismissNow removes the dialog synchronously, so the callback always runs after the dialog is
     * gone; if the dialog is not showing, only the callback runs.
     */
    private fun subscribeButtonClick() = lifecycleScope.launch {
        if (isShowing()) {
            dismissNow()
        }
        subscribeCallback?.invoke()
    }
}
