/*
 * Drives the relax-breathe mode of a sleep light: the user picks a rhythm pattern, a light color,
 * an intensity and a duration, then starts or stops a session through RelaxViewModel. The view
 * model is created in onViewCreated and seeded with the device and resource, and the overridden
 * init hooks then bind views, observers and listeners to it. When runningState turns true, a
 * per-second countdown of the chosen minutes is shown on the start button, and when it ends the
 * view model's launchRunning is called. Starting requires an active subscription, otherwise a
 * preview dialog or the plan screen is shown. Most user actions also log an analytics event built
 * from the current view-model state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.transition.doOnEnd
import androidx.core.transition.doOnStart
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.getPlanList
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.ufopanel.RelaxResource
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.RelaxFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.SleepFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ChoosePatternDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import java.util.concurrent.TimeUnit

class RelaxFragment @JvmOverloads constructor(
    private val device: Device? = null,
    private val relaxResource: RelaxResource? = null,
    private val targetIndex: String? = null,
    private val themeStyle: ThemeStyle? = null,
) : BaseViewBindingFragment<RelaxFragmentBinding>(), SleepFragment {
    override fun getThemeStyle(): ThemeStyle? = themeStyle


    companion object {
        /**
         * Forwards straight to the constructor, so nothing is written to the fragment's arguments
         * Bundle.
         */
        fun newInstance(device: Device? = null, relaxResource: RelaxResource? = null, targetIndex: String? = null, themeStyle: ThemeStyle? = null): RelaxFragment {
            return RelaxFragment(device, relaxResource, targetIndex, themeStyle)
        }
    }

    /**
     * Assigned in onViewCreated; stopRunning checks isInitialized because it can be called before
     * that point.
     */
    private lateinit var mViewModel: RelaxViewModel

    /**
     * Receives every runningState value, after the description color, the countdown and the tip
     * card have been updated for it.
     */
    var onRunningCallback: ((Boolean) -> Unit)? = null

    override var handleBackPressedEnable: Boolean = false

    /**
     * At most one countdown is live at a time, because every start path calls cancelCountdown
     * first.
     */
    private var mCountdownInterval: Interval? = null
    /**
     * Seconds left on the countdown, captured when the exit pop-up is reported and reused when one
     * of its buttons is reported.
     */
    private var remainDurationOfExitPopUp: Long = 0L // second

    override val fragment: Fragment
        get() = this

    private fun isSubscriptionActive(): Boolean {
        return mViewModel.isSubscriptionActive
    }

    /**
     * Both getters are recomputed from device on each access, so they see the plans copied in by
     * the userDeviceList observer.
     */
    private val planIndexOfFirst get() = device.planIndexOfFirst("sleep light")
    private val planList: List<PlanItem>? get() = device.getPlanList("sleep light")

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RelaxFragmentBinding {
        return RelaxFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the super call so the view model is in place before control passes to
        // the base class.
        mViewModel = ViewModelProvider(this, viewModelFactory)[RelaxViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        // If either constructor value is null, the view model is never given data to work with.
        if (relaxResource != null && device != null) {
            mViewModel.init(device, relaxResource)
        }
    }

    /**
     * The countdown's tick block writes to binding, so it is stopped before the view goes away.
     */
    override fun onDestroyView() {
        cancelCountdown()
        super.onDestroyView()
    }

    override fun initViews() {
        binding.descriptionView.text = getTextByKey(relaxResource?.relaxMode_desc_key)
        binding.relaxLayout.relaxResource = relaxResource
    }

    override fun initObserves() {
        // Copies the subscription fields and plans from the matching list entry (matched by serial
        // number) into the device instance this fragment holds, so subscription checks and
        // planList follow the latest list.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { list ->
            list.find { it.serialNumber == device?.serialNumber }?.also {
                device?.isSubscription = it.isSubscription
                device?.subscription = it.subscription
                device?.plans = it.plans
            }
        }
        mViewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState()
        }
        // On true, the countdown restarts from duration minutes times 60, e.g. 15 minutes gives
        // 900 seconds. On false, the button label goes back to the plain start text.
        mViewModel.runningState.observe(viewLifecycleOwner) { isRunning ->
            binding.descriptionView.setTextColor(resources.getColor(if (isRunning) R.color.color_b6b5b5 else R.color.color_435463, context?.theme))
            binding.relaxLayout.disable = isRunning
            if (isRunning) {
                cancelCountdown()
                mCountdownInterval = startCountdown(mViewModel.duration * 60L)
            } else {
                cancelCountdown()
                binding.start.text = resources.getString(R.string.start_device)
            }
            if (isRunning) {
                displayTipCardView()
            } else {
                dismissTipCardView()
            }
            onRunningCallback?.invoke(isRunning)
        }
    }

    private fun cancelCountdown() {
        mCountdownInterval?.cancel()
        mCountdownInterval = null
    }

    private fun startCountdown(time: Long): Interval {
        // Each tick rewrites the button as "stop (mm:ss)" from the interval's count. When it
        // finishes, it calls launchRunning, the same call the start button makes in both states.
        return Interval(1L, 1L, TimeUnit.SECONDS, time, 0L).subscribe {
            binding.start.text = String.format("%s (%s)", resources.getString(R.string.stop_button), formatTime(count))
        }.finish {
            mViewModel.launchRunning()
        }.start()
    }

    /**
     * Converts seconds to mm:ss and drops whole hours: 3725 gives second 5 and minute 125 / 60 =
     * 2, so "02:05".
     */
    private fun formatTime(time: Long): String {
        val second = time % 60 // 取余
        val minite = (time % 3600 / 60) // 取余
        return "${minite.toString().padStart(2, '0')}:${second.toString().padStart(2, '0')}"
    }

    override fun initListeners() {
        // While dragging, only the shown label changes, looked up from the duration levels by
        // progress. The view model is updated in onValueChanged.
        binding.relaxLayout.durationSeekbar.onProgressChanged = { progress ->
            val text = relaxResource?.relax_duration?.findLevel(progress)?.show_level
            binding.relaxLayout.durationSeekbar.currentShowText = text
        }

        // Commits the chosen level index to the view model and logs it. A null value or index is
        // ignored.
        binding.relaxLayout.durationSeekbar.onValueChanged = { value ->
            value?.levelIndex?.also { index ->
                mViewModel.durationIndex = index
                reportSleepLightDuration()
            }
        }

        binding.relaxLayout.rhythmPattern.setSafeOnClickListener {
            showChooseRhythmPatternDialog()
        }

        binding.relaxLayout.lightColor.setSafeOnClickListener {
            showChooseLightColorDialog()
        }

        // Only stores the index. The intensity event is logged from the click listener below, not
        // from here.
        binding.relaxLayout.lightIntensity.segment.onValueChanged = { value ->
            value?.levelIndex?.also { index ->
                mViewModel.lightIntensityIndex = index
            }
        }

        binding.relaxLayout.lightIntensity.segment.setOnClickListener {
            reportSleepLightIntensity()
        }

        // The start or stop event is chosen from isRunning before launchRunning runs, so it
        // reflects the state the user acted on. Without an active subscription, the click opens
        // the preview dialog whether or not a session is running.
        binding.start.setSafeOnClickListener {
            if (mViewModel.isRunning) reportSleepLightStop() else reportSleepLightStart()
            if (isSubscriptionActive()) {
                mViewModel.launchRunning()
            } else {
                showSubscribePreviewDialog()
            }
        }
    }

    private fun showSubscribePreviewDialog() {
        // Uses the first plan that has isSleepLight == 1 and a non-empty sleepLightList. If there
        // is none, no preview is shown: the click is logged and the user goes straight to the plan
        // screen.
        planList?.find { it.isSleepLight == 1 && !it.sleepLightList.isNullOrEmpty() }?.also {
            PremiumDeviceSettingsPreviewDialogFragment.newInstance(
                resources.getString(R.string.subscription_relax_breathe_popup_title),
                PremiumDeviceSettingsPreviewDialogFragment.SLEEP,
                device,
                "",
                "sleep light",
                themeStyle
            ) {
                reportSubscribeClick()
                navigateToChooseYourPlan()
            }.apply {
                subType = "Relax breathe"
            }.showDialog(childFragmentManager)
        } ?: run {
            reportSubscribeClick()
            navigateToChooseYourPlan()
        }
    }

    private fun navigateToChooseYourPlan() {
        // Opens the choose-plan destination with the device, the source labels and the targetIndex
        // given to this fragment.
        FaqCareNavHostActivity.start(requireActivity(), com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan, bundleOf(
            "device" to device,
            "source" to "sleep light-relax breathe",
            "targetIndex" to targetIndex,
            "entranceSource" to "sleep light",
        ))
    }

    /**
     * Runs on each viewState emission and copies every selection from the view model into the
     * controls. The intensity levels come from the current light pattern, so they change with the
     * color.
     */
    private fun renderViewState() {
        binding.relaxLayout.rhythmPattern.value = getTextByKey(mViewModel.rhythmPattern?.pattern_title)
        binding.relaxLayout.lightColor.value = getTextByKey(mViewModel.lightPattern?.pattern_title)
        binding.relaxLayout.durationSeekbar.progress = mViewModel.durationIndex
        binding.relaxLayout.lightIntensity.levelList = mViewModel.lightPattern?.levels
        binding.relaxLayout.lightIntensity.segment.checkedIndex = mViewModel.lightIntensityIndex
        binding.relaxLayout.disable = mViewModel.isRunning
    }

    /**
     * Posted so it runs after pending layout. It moves the tip card from below the button group to
     * 20dp above it, and makes the card visible when the 500 ms transition starts so it animates
     * into view.
     */
    private fun displayTipCardView() = binding.relaxContainer.post {
        val set = ConstraintSet()
        set.clone(binding.relaxContainer)
        set.clear(R.id.tipCardView, ConstraintSet.TOP)
        set.connect(R.id.tipCardView, ConstraintSet.BOTTOM, R.id.buttonGroup, ConstraintSet.TOP, dip2px(20))
        val transition: Transition = AutoTransition()
        transition.duration = 500
        transition.doOnStart {
            binding.tipCardView.isVisible = true
        }
        TransitionManager.beginDelayedTransition(binding.relaxContainer, transition)
        set.applyTo(binding.relaxContainer)
    }

    /**
     * Reverses displayTipCardView: the card is anchored back under the button group and hidden
     * only when the transition ends, so the slide-out stays visible. isInvisible keeps its layout
     * space.
     */
    private fun dismissTipCardView() = binding.relaxContainer.post {
        val set = ConstraintSet()
        set.clone(binding.relaxContainer)
        set.clear(R.id.tipCardView, ConstraintSet.BOTTOM)
        set.connect(R.id.tipCardView, ConstraintSet.TOP, R.id.buttonGroup, ConstraintSet.BOTTOM, 0)
        val transition: Transition = AutoTransition()
        transition.duration = 500
        transition.doOnEnd {
            binding.tipCardView.isInvisible = true
        }
        TransitionManager.beginDelayedTransition(binding.relaxContainer, transition)
        set.applyTo(binding.relaxContainer)
    }

    /**
     * The dialog preselects the current rhythm id. A chosen pattern without a pattern_id changes
     * nothing and logs nothing.
     */
    private fun showChooseRhythmPatternDialog() {
        val title = getTextByKey(relaxResource?.relax_rhythm?.title_key)
        val chooseId = mViewModel.rhythmPatternId
        val patterns = relaxResource?.relax_rhythm?.pattern
        ChoosePatternDialogFragment.newInstance(title, chooseId, patterns, themeStyle).apply {
            onChoosePatternCallback = { pattern ->
                pattern.pattern_id?.also { patternId ->
                    this@RelaxFragment.binding.relaxLayout.rhythmPattern.value = this@RelaxFragment.getTextByKey(pattern.pattern_title)
                    mViewModel.rhythmPatternId = patternId
                    reportSleepLightRhythm()
                }
            }
        }.showDialog(childFragmentManager)
    }

    /**
     * Same flow as the rhythm dialog. A new color also swaps the intensity level list, so the list
     * and its checked index are re-applied right after the id changes.
     */
    private fun showChooseLightColorDialog() {
        val title = getTextByKey(relaxResource?.relax_light?.title_key)
        val chooseId = mViewModel.lightPatternId
        val patterns = relaxResource?.relax_light?.pattern
        ChoosePatternDialogFragment.newInstance(title, chooseId, patterns, themeStyle).apply {
            onChoosePatternCallback = { pattern ->
                pattern.pattern_id?.also { patternId ->
                    val relaxBinding = this@RelaxFragment.binding
                    relaxBinding.relaxLayout.lightColor.value = this@RelaxFragment.getTextByKey(pattern.pattern_title)
                    mViewModel.lightPatternId = patternId
                    relaxBinding.relaxLayout.lightIntensity.levelList = mViewModel.lightPattern?.levels
                    relaxBinding.relaxLayout.lightIntensity.segment.checkedIndex = mViewModel.lightIntensityIndex
                    relaxBinding.relaxLayout.disable = mViewModel.isRunning
                    reportSleepLightColor()
                }
            }
        }.showDialog(childFragmentManager)
    }

    /**
     * Stops only a session that is running; a view model that was never created counts as not
     * running.
     */
    override suspend fun stopRunning() {
        if (::mViewModel.isInitialized && mViewModel.isRunning) {
            mViewModel.stop()
        }
    }

    override fun destroyPager() {
        cancelCountdown()
    }

    /**
     * The remaining seconds are stored before logging, so a later button-click report sends the
     * same value. It is 0 when no countdown is active.
     */
    override fun reportSleepLightExitPopUp() {
        remainDurationOfExitPopUp = mCountdownInterval?.count ?: 0L
        FbAnalyzeUtils.logEvent("sleepLight_exitPopUp", bundleOf(
            "tab_name" to "relax breathe",
            "intensity" to when (mViewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.relaxLayout.durationSeekbar.currentShowText,
            "rhythm" to mViewModel.rhythmPattern?.pattern_title,
            "color" to mViewModel.lightPattern?.pattern_title,
            "device_name" to device?.showName,
            "membership" to (if (isSubscriptionActive()) 1 else 0),
            "remain" to remainDurationOfExitPopUp
        ))
    }

    /**
     * Sends the same fields as the exit pop-up event plus the tapped button's tag. "remain" is
     * whatever the last exit pop-up report stored.
     */
    override fun reportSleepLightExitPopUpButtonClick(tag: String) {
        FbAnalyzeUtils.logEvent("sleepLight_exitPopUp_buttonClick", bundleOf(
            "tab_name" to "relax breathe",
            "intensity" to when (mViewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.relaxLayout.durationSeekbar.currentShowText,
            "rhythm" to mViewModel.rhythmPattern?.pattern_title,
            "color" to mViewModel.lightPattern?.pattern_title,
            "device_name" to device?.showName,
            "membership" to (if (isSubscriptionActive()) 1 else 0),
            "CAT_button" to tag,
            "remain" to remainDurationOfExitPopUp
        ))
    }

    /**
     * Sent before launchRunning, so it describes the settings the session starts with.
     */
    private fun reportSleepLightStart() {
        FbAnalyzeUtils.logEvent("sleepLight_start", bundleOf(
            "tab_name" to "relax breathe",
            "intensity" to when (mViewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.relaxLayout.durationSeekbar.currentShowText,
            "rhythm" to mViewModel.rhythmPattern?.pattern_title,
            "color" to mViewModel.lightPattern?.pattern_title,
            "device_name" to device?.showName,
            "membership" to (if (isSubscriptionActive()) 1 else 0),
        ))
    }

    /**
     * Unlike the exit reports, "remain" is read live from the countdown at the moment of the
     * click.
     */
    private fun reportSleepLightStop() {
        FbAnalyzeUtils.logEvent("sleepLight_stop", bundleOf(
            "tab_name" to "relax breathe",
            "intensity" to when (mViewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "duration" to binding.relaxLayout.durationSeekbar.currentShowText,
            "rhythm" to mViewModel.rhythmPattern?.pattern_title,
            "color" to mViewModel.lightPattern?.pattern_title,
            "device_name" to device?.showName,
            "membership" to (if (isSubscriptionActive()) 1 else 0),
            "remain" to (mCountdownInterval?.count ?: 0L)
        ))
    }

    /**
     * Logs only the intensity and the device name, read from the view model when the segment is
     * clicked.
     */
    private fun reportSleepLightIntensity() {
        FbAnalyzeUtils.logEvent("sleepLight_intensity", bundleOf(
            "tab_name" to "relax breathe",
            "intensity" to when (mViewModel.lightIntensityIndex) {
                0 -> "Low"
                1 -> "Medium"
                2 -> "High"
                else -> null
            },
            "device_name" to device?.showName,
        ))
    }

    /**
     * Uses the label the seek bar currently shows, which onProgressChanged keeps in step with the
     * level.
     */
    private fun reportSleepLightDuration() {
        FbAnalyzeUtils.logEvent("sleepLight_duration", bundleOf(
            "tab_name" to "relax breathe",
            "duration" to binding.relaxLayout.durationSeekbar.currentShowText,
            "device_name" to device?.showName,
        ))
    }

    /**
     * Called after the new rhythm id is stored, so the title is the one just chosen.
     */
    private fun reportSleepLightRhythm() {
        FbAnalyzeUtils.logEvent("sleepLight_rhythm", bundleOf(
            "rhythm" to mViewModel.rhythmPattern?.pattern_title,
            "device_name" to device?.showName,
        ))
    }

    /**
     * Called after the new light id is stored, so the title is the one just chosen.
     */
    private fun reportSleepLightColor() {
        FbAnalyzeUtils.logEvent("sleepLight_color", bundleOf(
            "color" to mViewModel.lightPattern?.pattern_title,
            "device_name" to device?.showName,
        ))
    }

    /**
     * Logged both from the preview dialog's action and from the direct path with no preview.
     */
    private fun reportSubscribeClick() {
        FbAnalyzeUtils.logEvent("settings_smartControl_subscribeClick", bundleOf(
            "SN" to device?.serialNumber,
            "plan_name" to if (device?.isSubscriptionActive() == true) {
                device.subscription?.showName
            } else {
                device?.plans?.getOrNull(planIndexOfFirst)?.showName
            },
            "device_name" to device?.showName,
            "type" to "sleep light-relax breathe",
        ))
    }
}
