/*
 * Shows a sunset mode for a device: the user picks a light intensity and a duration, then starts
 * or stops it, and a countdown on the start button runs while it is on. SunsetViewModel holds the
 * chosen indexes, the duration and the running flag. The fragment writes slider and segment
 * changes into the view model and redraws from its viewState and runningState. Each true
 * runningState starts a fresh countdown from duration minutes and slides a tip card in; false
 * stops it and slides the card out. Starting requires an active subscription, otherwise a preview
 * dialog or the plan-choice screen opens, and user actions are logged as analytics events.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.sunset

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.getPlanList
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.ufopanel.SunsetResource
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.SunsetFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.SleepFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import java.util.concurrent.TimeUnit

class SunsetFragment @JvmOverloads constructor(
    private val device: Device = Device(),
    private val sunsetResource: SunsetResource = SunsetResource(null, null, null, null, null, null, null),
    private val targetIndex: String? = null,
    private val themeStyle: ThemeStyle? = null
) : BaseViewBindingFragment<SunsetFragmentBinding>(), SleepFragment {
    override fun getThemeStyle(): ThemeStyle? = themeStyle

    companion object {
        /**
         * Forwards straight to the constructor, so the values are held only in the constructor
         * properties and not in the fragment's arguments bundle.
         */
        fun newInstance(
            device: Device,
            sunsetResource: SunsetResource,
            targetIndex: String? = null,
            themeStyle: ThemeStyle? = null
        ) =
            SunsetFragment(device, sunsetResource, targetIndex, themeStyle)
    }

    /**
     * Assigned in onViewCreated; stopRunning can be called before that, which is why it checks
     * isInitialized first.
     */
    private lateinit var mViewModel: SunsetViewModel
    /**
     * The countdown of the current run, or null when none is active; the analytics reports read
     * its count and fall back to 0 when it is null.
     */
    private var mCountdownInterval: Interval? = null
    /**
     * Receives every runningState value, and only after the fragment has already updated its own
     * text, sliders, countdown and tip card.
     */
    var onRunningCallback: ((Boolean) -> Unit)? = null
    /**
     * When set, it takes over loading display from the fragment's own full-screen loading.
     */
    var onLoadingCallback: ((Boolean) -> Unit)? = null

    override var handleBackPressedEnable: Boolean = false

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SunsetFragmentBinding {
        return SunsetFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is created and given the device and resource before super.onViewCreated,
        // and the device value is read only after it.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(SunsetViewModel::class.java)
        mViewModel.init(device, sunsetResource)
        super.onViewCreated(view, savedInstanceState)
        mViewModel.readDeviceValue()
    }

    override fun onDestroyView() {
        // The countdown's tick and finish blocks touch binding and mViewModel, so it is stopped
        // before the view goes away.
        cancelCountdown()
        super.onDestroyView()
    }

    override fun initViews() {
        binding.descriptionView.setText(getTextByKey(sunsetResource.sunsetMode_desc_key))
        binding.sunsetLayout.sunsetResource = sunsetResource
        // The layout starts enabled; runningState later disables it while a run is active.
        binding.sunsetLayout.disable = false
    }

    override fun initObserves() {
        mViewModel.viewEvents.observeEvent(viewLifecycleOwner) {
            when (it) {
                is CommonViewEvent.ShowToast -> toast(it.message)
                is CommonViewEvent.ShowLoadingDialog -> {
                    // If onLoadingCallback is null the safe call gives null and the full-screen
                    // loading is used; if it is set, invoke returns Unit, which is not null, so
                    // the fallback is skipped.
                    onLoadingCallback?.invoke(true) ?: showFullScreenLoading()
                }
                is CommonViewEvent.DismissLoadingDialog -> {
                    onLoadingCallback?.invoke(false) ?: hideFullScreenLoading()
                }
                else -> {}
            }
        }

        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { devices ->
            // Keep the subscription data of this device in sync with the user device list.
            devices.find { it.serialNumber == device.serialNumber }?.let {
                // The fields are copied onto this fragment's own device object, which
                // navigateToChooseYourPlan and reportSubscribeClick read later. A list without a
                // matching serial number changes nothing.
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
            }
        }

        mViewModel.viewState.observe(viewLifecycleOwner) {
            // The emitted state is not used; renderViewState reads the indexes directly from the
            // view model.
            renderViewState()
        }
        mViewModel.runningState.observe(viewLifecycleOwner) {
            binding.descriptionView.setTextColor(
                resources.getColor(
                    if (it) {
                        // Grey text while running, the darker colour when stopped.
                        R.color.color_b6b5b5
                    } else {
                        R.color.color_435463
                    },
                    context?.theme
                )
            )

            // Locks the intensity and duration controls for the length of a run.
            binding.sunsetLayout.disable = it

            if (it) {
                // Cancelling first keeps only one countdown alive even if true is emitted twice in
                // a row.
                cancelCountdown()
                // duration is in minutes, so 15 becomes 900 passed to the countdown.
                mCountdownInterval = startCountdown(mViewModel.duration * 60L)
            } else {
                cancelCountdown()
                // Restores the start label that the countdown overwrote.
                binding.start.text = resources.getString(R.string.start_device)
            }

            if (it) {
                // The tip card is shown only while running and hidden as soon as it stops.
                displayTipCardView()
            } else {
                dismissTipCardView()
            }

            onRunningCallback?.invoke(it)
        }
    }

    private fun cancelCountdown() {
        // Safe to call when nothing is running; the field is cleared so count reads fall back to
        // 0.
        mCountdownInterval?.cancel()
        mCountdownInterval = null
    }

    private fun startCountdown(time: Long): Interval {
        return Interval(1, 1, TimeUnit.SECONDS, time, 0)
            .subscribe {
                // Each tick writes the stop label followed by count as mm:ss, e.g. count 125 shows
                // the stop text with "(02:05)".
                binding.start.text = String.format(
                    "%s (%s)",
                    resources.getString(R.string.stop_button),
                    formatTime(count)
                )
            }
            .finish {
                // When the countdown ends it makes the same view model call as a click on the
                // start button while running.
                mViewModel.launchRunning()
            }
            .start()
    }

    /**
     * Formatted like "mm:ss"
     */
    private fun formatTime(time: Long): String {
        // Hours are discarded: for 3725, 3725 % 3600 / 60 = 2 gives "02" and 3725 % 60 = 5 gives
        // "05", so the result is "02:05".
        return "${(time % 3600 / 60).toString().padStart(2, '0')}:${
            (time % 60).toString().padStart(2, '0')
        }"
    }

    /**
     * Posted so it runs after the current layout pass. The card's top anchor is dropped and its
     * bottom is tied 20dp above the button group, moving it from below the buttons to above them.
     */
    private fun displayTipCardView() = binding.sunsetContainer.post {
        val constraintSet = ConstraintSet().apply { clone(binding.sunsetContainer) }
        constraintSet.clear(R.id.tipCardView, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.tipCardView,
            ConstraintSet.BOTTOM,
            R.id.buttonGroup,
            ConstraintSet.TOP,
            dip2px(20)
        )

        // The delayed transition must start before applyTo so the constraint change is animated
        // rather than jumped.
        TransitionManager.beginDelayedTransition(
            binding.sunsetContainer,
            AutoTransition().apply {
                duration = 500
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        // The card becomes visible as the slide begins, so it is seen moving into
                        // place.
                        binding.tipCardView.visibility = View.VISIBLE
                    }

                    override fun onTransitionEnd(transition: Transition) {}

                    override fun onTransitionCancel(transition: Transition) {}

                    override fun onTransitionPause(transition: Transition) {}

                    override fun onTransitionResume(transition: Transition) {}
                })
            })

        constraintSet.applyTo(binding.sunsetContainer)
    }

    /**
     * The reverse of displayTipCardView: the card's top is tied to the button group's bottom with
     * no margin, moving it back below the buttons.
     */
    private fun dismissTipCardView() = binding.sunsetContainer.post {
        val constraintSet = ConstraintSet().apply { clone(binding.sunsetContainer) }
        constraintSet.clear(R.id.tipCardView, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.tipCardView,
            ConstraintSet.TOP,
            R.id.buttonGroup,
            ConstraintSet.BOTTOM,
            0
        )

        TransitionManager.beginDelayedTransition(
            binding.sunsetContainer,
            AutoTransition().apply {
                duration = 500
                addListener(object : Transition.TransitionListener {
                    override fun onTransitionEnd(transition: Transition) {
                        // The card is hidden only once the slide ends, so it stays visible while
                        // it moves out.
                        binding.tipCardView.visibility = View.INVISIBLE
                    }

                    override fun onTransitionStart(transition: Transition) = Unit

                    override fun onTransitionCancel(transition: Transition) {}

                    override fun onTransitionPause(transition: Transition) {}

                    override fun onTransitionResume(transition: Transition) {}
                })
            })

        constraintSet.applyTo(binding.sunsetContainer)
    }

    private fun renderViewState() {
        // Both controls are driven from the view model's stored indexes.
        binding.sunsetLayout.lightIntensity.segment.checkedIndex = mViewModel.lightIntensityIndex
        binding.sunsetLayout.durationSeekbar.progress = mViewModel.durationIndex
    }

    override fun initListeners() {
        // Updates the label live while dragging; if no level matches the progress, the text
        // becomes null.
        binding.sunsetLayout.durationSeekbar.onProgressChanged = {
            val showText = sunsetResource.sunset_duration?.findLevel(it)?.show_level
            binding.sunsetLayout.durationSeekbar.currentShowText = showText
        }
        // Only a settled value with a non-null levelIndex is stored and reported; a null value or
        // index is ignored.
        binding.sunsetLayout.durationSeekbar.onValueChanged = {
            it?.levelIndex?.let { levelIndex ->
                mViewModel.durationIndex = levelIndex
                reportSleepLightDuration()
            }
        }
        binding.sunsetLayout.lightIntensity.segment.onValueChanged = {
            it?.levelIndex?.let { levelIndex ->
                mViewModel.lightIntensityIndex = levelIndex
            }
        }
        // The intensity report reads the index from the view model, not from the click itself.
        binding.sunsetLayout.lightIntensity.segment.setOnClickListener {
            reportSleepLightIntensity()
        }
        binding.start.setSafeOnClickListener {
            // The event is chosen from the state before the click, so a click while running logs
            // stop and otherwise logs start. This happens even when no subscription is active.
            if (mViewModel.isRunning) {
                reportSleepLightStop()
            } else {
                reportSleepLightStart()
            }

            // Without an active subscription, offer the subscription instead of running.
            if (isSubscriptionActive()) {
                // The same call serves both start and stop; the running state reaches the UI only
                // through runningState.
                mViewModel.launchRunning()
            } else {
                showSubscribePreviewDialog()
            }
        }
    }

    /**
     * Used by reportSubscribeClick as an index into device.plans, where getOrNull turns a missing
     * or out-of-range index into a null plan name.
     */
    private fun planIndexOfFirst() = device.planIndexOfFirst(
        "sleep light"
    )

    private fun planList() = device.getPlanList(
        "sleep light"
    )

    private fun isSubscriptionActive() = mViewModel.isSubscriptionActive()

    private fun showSubscribePreviewDialog() {
        // If no plan has isSleepLight equal to 1 and a non-empty sleepLightList, the dialog is
        // skipped and the user goes straight to plan choice; the return leaves the whole function.
        val lightPlan =
            planList()?.find { it.isSleepLight == 1 && !it.sleepLightList.isNullOrEmpty() }
                ?: run {
                    reportSubscribeClick()
                    navigateToChooseYourPlan()
                    return
                }

        // The confirm action of the dialog does the same as the no-plan path: report the click,
        // then open plan choice.
        val dialog = PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            resources.getString(R.string.subscription_sunset_simulation_popup_title),
            PremiumDeviceSettingsPreviewDialogFragment.SLEEP,
            device,
            "",
            "sleep light",
            themeStyle
        ) {
            reportSubscribeClick()
            navigateToChooseYourPlan()
        }
        dialog.subType = "Sunset simulation"
        dialog.showDialog(childFragmentManager)
    }

    private fun navigateToChooseYourPlan() {
        // Opens the plan-choice destination with this device and the source labels; targetIndex is
        // passed as it is and may be null.
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to "sleep light-sunset",
                "targetIndex" to targetIndex,
                "entranceSource" to "sleep light"
            )
        )
    }

    override val fragment: Fragment = this

    override suspend fun stopRunning() {
        // Stops only when the view model exists and a run is active, so calling it before
        // onViewCreated or while stopped does nothing.
        if (::mViewModel.isInitialized && mViewModel.isRunning) {
            mViewModel.stop()
        }
    }

    override fun destroyPager() {
        // Only the local countdown is cancelled; the view model's running state is left unchanged.
        cancelCountdown()
    }

    /**
     * Set by reportSleepLightExitPopUp and reused by reportSleepLightExitPopUpButtonClick, so both
     * events carry the same remaining value even if the countdown moved on.
     */
    private var remainDurationOfExitPopUp: Long = 0

    override fun reportSleepLightExitPopUp() {
        // Remember the remaining time so the button click report uses the same value.
        remainDurationOfExitPopUp = mCountdownInterval?.count ?: 0

        // Intensity index 0, 1 and 2 map to Low, Medium and High; any other index is sent as null.
        FbAnalyzeUtils.logEvent(
            "sleepLight_exitPopUp",
            bundleOf(
                "tab_name" to "sunset",
                "intensity" to when (mViewModel.lightIntensityIndex) {
                    0 -> "Low"
                    1 -> "Medium"
                    2 -> "High"
                    else -> null
                },
                "duration" to binding.sunsetLayout.durationSeekbar.currentShowText,
                "device_name" to device.showName,
                "membership" to if (isSubscriptionActive()) 1 else 0,
                "remain" to remainDurationOfExitPopUp
            )
        )
    }

    /**
     * Uses the stored remain from the pop-up report rather than the current count.
     */
    override fun reportSleepLightExitPopUpButtonClick(tag: String) {
        FbAnalyzeUtils.logEvent(
            "sleepLight_exitPopUp_buttonClick",
            bundleOf(
                "tab_name" to "sunset",
                "intensity" to when (mViewModel.lightIntensityIndex) {
                    0 -> "Low"
                    1 -> "Medium"
                    2 -> "High"
                    else -> null
                },
                "duration" to binding.sunsetLayout.durationSeekbar.currentShowText,
                "device_name" to device.showName,
                "membership" to if (isSubscriptionActive()) 1 else 0,
                "CAT_button" to tag,
                "remain" to remainDurationOfExitPopUp
            )
        )
    }

    private fun reportSleepLightStart() {
        FbAnalyzeUtils.logEvent(
            "sleepLight_start",
            bundleOf(
                "tab_name" to "sunset",
                "intensity" to when (mViewModel.lightIntensityIndex) {
                    0 -> "Low"
                    1 -> "Medium"
                    2 -> "High"
                    else -> null
                },
                "duration" to binding.sunsetLayout.durationSeekbar.currentShowText,
                "device_name" to device.showName,
                "membership" to if (isSubscriptionActive()) 1 else 0
            )
        )
    }

    /**
     * Here remain is the live count at the moment of the stop click, or 0 with no countdown.
     */
    private fun reportSleepLightStop() {
        FbAnalyzeUtils.logEvent(
            "sleepLight_stop",
            bundleOf(
                "tab_name" to "sunset",
                "intensity" to when (mViewModel.lightIntensityIndex) {
                    0 -> "Low"
                    1 -> "Medium"
                    2 -> "High"
                    else -> null
                },
                "duration" to binding.sunsetLayout.durationSeekbar.currentShowText,
                "device_name" to device.showName,
                "membership" to if (isSubscriptionActive()) 1 else 0,
                "remain" to (mCountdownInterval?.count ?: 0)
            )
        )
    }

    private fun reportSleepLightIntensity() {
        FbAnalyzeUtils.logEvent(
            "sleepLight_intensity",
            bundleOf(
                "tab_name" to "sunset",
                "intensity" to when (mViewModel.lightIntensityIndex) {
                    0 -> "Low"
                    1 -> "Medium"
                    2 -> "High"
                    else -> null
                },
                "device_name" to device.showName
            )
        )
    }

    /**
     * Called after onValueChanged has stored the new index, so the logged text is the label of the
     * settled value.
     */
    private fun reportSleepLightDuration() {
        FbAnalyzeUtils.logEvent(
            "sleepLight_duration",
            bundleOf(
                "tab_name" to "sunset",
                "duration" to binding.sunsetLayout.durationSeekbar.currentShowText,
                "device_name" to device.showName
            )
        )
    }

    private fun reportSubscribeClick() {
        // With an active subscription the plan name comes from the current subscription; otherwise
        // it comes from the first sleep-light plan in device.plans, or null if there is none.
        val subType = if (device.isSubscriptionActive()) {
            device.subscription?.showName
        } else {
            device.plans?.getOrNull(planIndexOfFirst())?.showName
        }
        FbAnalyzeUtils.logEvent(
            "settings_smartControl_subscribeClick",
            bundleOf(
                "SN" to device.serialNumber,
                "plan_name" to subType,
                "device_name" to device.showName,
                "type" to "sleep light-sunset"
            )
        )
    }
}
