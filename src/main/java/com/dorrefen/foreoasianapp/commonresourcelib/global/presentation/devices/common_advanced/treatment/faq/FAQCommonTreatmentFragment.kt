/*
 * Runs the in-progress treatment screen: it resolves the treatment from navigation arguments,
 * shows a segmented arc progress bar, a horizontal step list, rotating tips and per-step
 * animations, and plays step voice audio over looping background music. A whole-treatment
 * countdown and a per-step countdown tick once per second; the first feeds the remaining time and
 * arc progress, the second the step clock. View-model LiveData steer the flow: runState rebinds
 * the status button and pauses, opens settings or leaves; massagePhaseEvent moves to a step and
 * restarts its counter and audio; a disconnect stops everything behind a blocking popup. Observers
 * attached forever in setObservers are detached in onDestroyView before the players are released.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Audio
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQMessageStatus
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.CommonNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.GlobalCommonAdvancedViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.ButtonClickState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.showTreatmentBackHintDialog
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ViewSwitcher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.IntervalStatus
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Fragment that owns the two countdowns, both media players and the popups, so it is the single
 * place where pausing, resuming and leaving must keep them in step with the view model's run
 * state.
 */
class FAQCommonTreatmentFragment : BaseFragment() {
    override fun initLayoutResId() =
        R.layout.faq_common_treatment_fragment

    /**
     * Factor applied to background music while a step voice plays, so 0.4 drops it to 40% of full
     * volume; setMediaPlayerVolume and setBgMediaPlayerSound both use it.
     */
    private val soundScaleDown: Float = 0.4f
    /**
     * Looping background-music player; it is null once released and is recreated by startBgAudio.
     */
    private var bgMediaPlayer: MediaPlayer? = null
    /**
     * Per-step voice player; setAudioPlayerAndPlay replaces it each time a phase is rendered, and
     * releaseAudioPlayer sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Counts down the seconds of the current step; initStepCounter closes the old one before
     * creating a new one, so only one step counter ticks at a time.
     */
    private var stepCountDownInterval: Interval? = null
    /**
     * Counts down the seconds left in the whole treatment; its count is also read by getDuration
     * to work out elapsed time.
     */
    private var treatmentCountDownInterval: Interval? = null
    /**
     * Created eagerly so the isAdded checks before each new popup never meet null; every message
     * method replaces it with a fresh instance bound to its own click handler.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogBtnClick)
    /**
     * Kept so onDestroyView can dismiss the stop-or-continue dialog if it is still attached.
     */
    private var askToReturnDialog: PopUpFragment? = null
    /**
     * Kept so showSettingDialog can refuse to open a second settings dialog while one is showing.
     */
    private var globalCommonTreatmentSettingsDialog: GlobalCommonTreatmentSettingsDialog? = null

    /**
     * Assigned first in onViewCreated; every listener and observer goes through it, so none may
     * run before that assignment.
     */
    internal lateinit var mViewModelGlobal: FAQCommonTreatmentViewModel
    /**
     * Built once, on the first render that finds the step RecyclerView; its data list is what step
     * times and expand flags are read from.
     */
    internal var treatmentStepAdapter: FaqTreatmentStepAdapter? = null

    /**
     * Sum of all step times in seconds, the same unit the countdowns use; for steps of 60, 90 and
     * 30 it is 180.
     */
    private var totalTime: Long = 0L
    private var treatment: Treatment? = null

    val args: FAQCommonTreatmentFragmentArgs by navArgs()
    /**
     * Lazy so navArgs are only read after the fragment has its arguments; null when the navigation
     * did not pass shared arguments.
     */
    internal val commonArgs: CommonNavArgs? by lazy { args.commonArgs }
    /**
     * True by default; when false both players are set to zero volume and the background fade
     * animations do nothing.
     */
    private var volumeOn: Boolean = true

    /**
     * Holds a pending jump to a step chosen while the treatment was not running; resumeTreatment
     * runs it once and clears it, so later resumes fall back to resumeTreatmentLambda.
     */
    var suspendStartTreatmentByIndexTask: (() -> Unit)? = null

    // 記錄當前 step 的 index
    private var currentStepIndex = -1

    /**
     * Order matters here: the view model must exist and be initialised before findTreatment, and
     * setDefaultViewSettings reads treatment and totalTime, so it only sees them if the
     * findTreatment callback has already run by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(FAQCommonTreatmentViewModel::class.java)
        handleBackPressedEnable = true

        // Gives the view model the device and treatment key before any lookup, observer or command
        // uses it.
        mViewModelGlobal.init(device = args.device, treatmentKey = args.treatmentKey)

        // The lookup is keyed on device, target index from the shared arguments and the treatment
        // key; the callback is the only place treatment and totalTime are set.
        mViewModelGlobal.findTreatment(
            device = args.device,
            actionType = commonArgs?.targetIndex,
            titleKey = args.treatmentKey
        ) {
            treatment = it
            // Steps with no time count as zero, so step times of 60, null and 120 give a totalTime
            // of 180.
            totalTime =
                it.steps?.sumOf { step -> step.time ?: 0 }?.toLong() ?: 0L
        }

        // Theme first, then listeners, then observers, so that a state delivered at once by
        // observeForever finds the toolbar already styled and wired.
        setThemeStyle()
        setListeners()
        setObservers()
        setDefaultViewSettings()
    }

    /**
     * Runs the run-status check with the settings and status buttons disabled; the view-model
     * coroutine only starts the lifecycle-bound job and does not wait for the check itself.
     */
    internal fun checkFaq300TreatmentRunStatus() {
        // executeWithClickableDisabled launches its own lifecycleScope job, so this outer
        // coroutine finishes almost at once.
        mViewModelGlobal.viewModelScope.launch {
            executeWithClickableDisabled(
                task = { faq300RunStatusCheck() }
            )
        }
    }

    /**
     * 執行任務時按鈕不可點擊, 並且設定延遲再次點擊事件
     * @param task block
     * @param delayTime 延遲時間, default 0.5 second.
     */
    internal suspend fun executeWithClickableDisabled(
        delayTime: Long = 500L,
        task: suspend () -> Unit
    ) {
        // The block suspends while the fragment is not resumed, and the enclosing suspend function
        // returns right after launching it, so callers never wait for task to finish.
        lifecycleScope.launchWhenResumed {
            val toolbar = view?.findViewById<GlobalToolbar>(R.id.toolbar)
            // Both buttons that can send device commands are blocked during the task so a second
            // tap cannot start a competing command.
            toolbar?.rightBtn?.isClickable = false

            val statusTextView = view?.findViewById<TextView>(R.id.button_statu_treatment)
            statusTextView?.isClickable = false

            // 只更新快速點擊判定, 不使用結果
            PreventFastClickUtil.isFastDoubleClick()
            // Task runs inside the lifecycle job, so it is cancelled together with the fragment's
            // lifecycle.
            task()
            // Buttons stay blocked for delayTime after the task ends, 500 ms by default and 1000
            // ms for the idle auto-start.
            delay(delayTime)

            // Views are looked up again instead of reusing the earlier references because the view
            // may have been torn down while the task and delay ran.
            view?.findViewById<GlobalToolbar>(R.id.toolbar)?.rightBtn?.isClickable = true
            view?.findViewById<TextView>(R.id.button_statu_treatment)?.isClickable = true
        }
    }

    /**
     * Sets the stage label, paints the arc segments and fills the tips pager; the last two do
     * nothing while treatment is still null.
     */
    private fun setDefaultViewSettings() {
        requireView().findViewById<TextView>(R.id.currentTitle).text =
            getString(R.string.treatment_time_remain_stage)

        setProgressBarColor()
        treatment?.tips_new?.let {
            setupStepNoticeView(it)
        }
    }

    /**
     * Builds one arc segment per step, weighted by its duration; a step without process_color gets
     * a fallback picked by CommonLibConfig.isGlobalType.
     */
    private fun setProgressBarColor() {
        val onRun = if (CommonLibConfig.isGlobalType())
            "#98e2e3"
        else
            "#ec0001"

        // Each Triple is (duration as weight, color, color), the same color twice; steps of 60 and
        // 120 seconds give segments weighted 60.0 and 120.0.
        treatment?.steps?.map { step ->
            Triple(
                step.time?.toDouble() ?: 0.0,
                Color.parseColor(step.process_color ?: onRun),
                Color.parseColor(step.process_color ?: onRun)
            )
        }?.let {
            // The list is spread as varargs, so the segments reach the bar in step order.
            requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar).setBackgroundPropData(
                *it.toTypedArray()
            )
        }
    }

    /**
     * Adapter for the vertical tips pager; updateUIByCurrentTime reads its item count to decide
     * whether tips rotate at all.
     */
    var noticeAdapter: RecyclerView.Adapter<NoticeViewHolder>? = null
    /**
     * Index of the tip currently targeted; scrollToNoticeVIewPosition raises it by one every
     * eighth second and nothing here resets it.
     */
    var noticeIndex = 0

    /**
     * Holder whose item view must be an AppCompatTextView, since onBindViewHolder casts it to set
     * the tip text.
     */
    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Turns each tip key into display text with getUiStringText and shows them in a vertical pager
     * that only the timer moves.
     */
    private fun setupStepNoticeView(tips: List<String>) {
        view?.findViewById<ViewPager2>(R.id.noticeViewPager2)?.let { viewPager2 ->
            viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
            // Resolved once here, so a later change of tips needs the adapter rebuilt.
            val tipsList = tips.map {
                getUiStringText(it)
            }.toMutableList()

            // Anonymous adapter that closes over tipsList; its item count is simply the number of
            // tips.
            noticeAdapter = object : RecyclerView.Adapter<NoticeViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): NoticeViewHolder {
                    // The global and non-global themes use different tip layouts, each inflated
                    // without attaching to the parent as RecyclerView requires.
                    return NoticeViewHolder(
                        LayoutInflater.from(viewPager2.context)
                            .inflate(
                                if (CommonLibConfig.isGlobalType())
                                    R.layout.faq_treatment_notice else R.layout.faq_treatment_notice_jp,
                                parent,
                                false
                            )
                    )
                }

                // Position comes straight from the pager, so it always lies within tipsList.
                override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
                    (holder.itemView as AppCompatTextView).text = tipsList[position]
                }

                // An empty list gives zero pages, and setupStepNoticeView then hides the whole
                // tips area.
                override fun getItemCount(): Int {
                    return tipsList.size
                }
            }

            // Adapter is set before the page limit and input flag, which only affect layout and
            // touch handling.
            viewPager2.adapter = noticeAdapter
            // ViewPager2 accepts only a positive limit or its default, so the default is used
            // when there are no tips. All tips are kept laid out.
            viewPager2.offscreenPageLimit = if (tipsList.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else tipsList.size

            // close user swipe
            viewPager2.isUserInputEnabled = false

            // GONE rather than INVISIBLE, so an empty tips area takes no layout space.
            requireView().findViewById<RelativeLayout>(R.id.rl_tips).visibility = if (tipsList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Coming back to the page refreshes the highlighted step in the step list, as long as a step
     * has been shown.
     */
    override fun onResume() {
        super.onResume()
        // 頁面返回需更新model顯示步驟列表的當前步驟
        if (currentStepIndex != -1) {
            treatmentStepAdapter?.updateStepData(currentStepIndex)
        }
    }

    /**
     * While running or paused, leaving asks first whether to stop or continue in the background;
     * in any other state it goes straight to actionBack.
     */
    override fun onBackPressed() {
        if (mViewModelGlobal.runState.value == FAQMessageStatus.STATE_RUN || mViewModelGlobal.runState.value == FAQMessageStatus.STATE_PAUSE) {
            showAskToReturnDialog()
        } else {
            actionBack(commonArgs?.fromPush ?: false)
        }
    }

    /**
     * Wires the toolbar: left leaves through onBackPressed, right pauses and opens the settings
     * dialog, and the second right button toggles sound.
     */
    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                onBackPressed()
            }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .rightBtn?.setBackgroundResource(R.drawable.icon_treatment_settings)

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersRight {
            firebaseLogEvent(
                "treatmentSettings_click",
                bundleOf(
                    "device_name" to args.device.showName,
                    "SN" to args.device.serialNumber
                )
            )

            // Read before the pause below, because pausing changes whether the UI job is active.
            val treatmentStatus = mViewModelGlobal.treatmentUIJob?.isActive == true
            // Pauses with a device command so the device and the on-screen counters halt together
            // while settings are open.
            pauseIntervalAndStopTreatment(true)
            // Passed as isClickPause, so if the treatment was active, closing the dialog without
            // stopping resumes it, and if it was already paused it stays paused.
            showSettingDialog(!treatmentStatus)
        }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersRight0 {
            firebaseLogEvent(
                "treatmentVolume_click",
                bundleOf(
                    "device_name" to args.device.showName,
                )
            )
            toggleVolumeButton()
        }
    }

    /**
     * Logs the back event with the treatment title key, device name and elapsed seconds from
     * getDuration.
     */
    internal fun logTreatmentBack(eventName: String) {
        val treatmentName = mViewModelGlobal.state.value?.treatment?.titleKey
        firebaseLogEvent(
            eventName,
            bundleOf(
                "treatment_name" to treatmentName,
                "device_name" to args.device.showName,
                "duration" to getDuration(),
            )
        )
    }

    /**
     * Elapsed seconds are totalTime minus the countdown's remaining count; with 180 total and 50
     * left it gives 130, and before any countdown exists it gives the full totalTime.
     */
    private fun getDuration() = totalTime - (treatmentCountDownInterval?.count ?: 0L)

    /**
     * Snapshots elapsed time, run state, step index and time spent in the current step into a
     * FaqTreatmentStatusBean for the stop-or-continue dialog.
     */
    private fun showAskToReturnDialog() {
        val duration = getDuration()
        val processStatus = when (mViewModelGlobal.runState.value) {
            FAQMessageStatus.STATE_RUN -> 1     // running
            FAQMessageStatus.STATE_PAUSE -> 2   // pause
            else -> 0
        }

        // 已執行的時間
        val phase = stepCountDownInterval?.let {
            // Time already spent in the current step, as the absolute gap between the counter's
            // start and its count; a start of 60 and a count of 45 give 15.
            abs(it.start - it.count)
        } ?: 0L

        // Long values are narrowed to Int for the bean.
        val bean = FaqTreatmentStatusBean(
            duration = duration.toInt(),
            totalTime = totalTime.toInt(),
            currentState = processStatus,
            currentStepIndex = currentStepIndex,
            currentStepDuration = phase.toInt(),
            treatmentFlag = treatment?.modeFlag,
        )

        // Stop sets STATE_STOP first so actionBack stops the treatment and pops one page; continue
        // sets STATE_CONTINUE_BACKGROUND, which actionBack's fallback branch turns into a pop to
        // the devices list.
        askToReturnDialog = showTreatmentBackHintDialog(
            device = args.device,
            softwareVersion = mViewModelGlobal.readSoftwareVersion(args.device)
                ?: args.device.firmware.orEmpty(),
            bean = bean,
            stopClick = {
                mViewModelGlobal.runState.value = FAQMessageStatus.STATE_STOP
                actionBack(commonArgs?.fromPush ?: false)
            },
            continueClick = {
                mViewModelGlobal.runState.value = FAQMessageStatus.STATE_CONTINUE_BACKGROUND
                actionBack(commonArgs?.fromPush ?: false)
            },
            cancelClick = {}
        )
    }

    /**
     * Applies one of two color schemes to the toolbar text, buttons and status button; the volume
     * icon also reflects the current volumeOn value.
     */
    private fun setThemeStyle() {
        if (CommonLibConfig.isGlobalType()) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText?.setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn?.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.slate))
            // Same icon choice that setVolumeButton makes later, so the two must stay in step.
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn0?.background =
                ContextCompat.getDrawable(requireContext(), if (volumeOn) R.drawable.ic_volume_on else R.drawable.ic_volume_off)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.slate))
            requireView().findViewById<TextView>(R.id.button_statu_treatment)
                .setTextColor(resources.getColor(R.color.white))
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText?.setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn?.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn0?.background =
                ContextCompat.getDrawable(requireContext(), if (volumeOn) R.drawable.ic_volume_on_white else R.drawable.ic_volume_off_white)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_ffffff))
            requireView().findViewById<TextView>(R.id.button_statu_treatment)
                .setTextColor(resources.getColor(R.color.color_F7F0D6))
        }
    }

    /**
     * Opens the settings dialog only for a connected, ready device; otherwise it shows the
     * disconnect popup, which also closes both countdowns.
     */
    private fun showSettingDialog(isClickPause: Boolean = false) {
        // A dialog already showing is left alone, so repeated taps never stack dialogs.
        if (globalCommonTreatmentSettingsDialog?.isShowing() == true)
            return

        // Checked every time the dialog is requested, not once, because the connection can drop
        // between requests.
        if (mViewModelGlobal.isDeviceConnectedAndReady()) {
            // currentStep is the first expanded step in the adapter, or -1 when none is expanded
            // or no adapter exists yet.
            globalCommonTreatmentSettingsDialog = GlobalCommonTreatmentSettingsDialog(
                device = args.device,
                deviceList = commonArgs?.devicesList,
                targetIndex = args.actionType,
                treatmentTitleKey = args.treatmentKey,
                currentStep = (treatmentStepAdapter?.data?.indexOfFirst { it.isExpand }
                    ?: -1),
                source = "treatment in process page",
                dialogButtonClick = { _, buttonState ->
                    when (buttonState) {
                        is ButtonClickState.Start -> {
                            // 確認是否有更改treatment
                            val oldTreatment = mViewModelGlobal.state.value?.treatment
                            // Both treatments are compared by their JSON, so any field edited in
                            // the dialog counts as a change; equal JSON resumes without rewriting
                            // anything.
                            if (GsonUtil.toJsonString(oldTreatment) == GsonUtil.toJsonString(buttonState.treatment)) {
                                // 表示沒有更改treatment
                                resumeTreatment(false)
                            } else {
                                // treatment有被更改過, 重製state treatment steps 清空
                                buttonState.treatment?.run {
                                    // The edited treatment replaces the one in the view-model
                                    // state before resuming, so the resume sees the new steps.
                                    mViewModelGlobal.state.mutate {
                                        copy(treatment = this@run)
                                    }

                                    // Expand flags are cleared so no stale step stays opened in
                                    // the step list.
                                    steps?.forEach { step ->
                                        step.isExpand = false
                                    }
                                }
                                // Launched in the view-model scope so the resume after settings is
                                // not tied to this fragment's lifecycle.
                                mViewModelGlobal.viewModelScope.launch {
                                    resumeTreatmentAfterSettings(fragment = this@FAQCommonTreatmentFragment)
                                }
                            }
                        }

                        is ButtonClickState.Close -> {
                            // Expand flags are cleared on the shared treatment list entry with the
                            // same key, so reopening the treatment starts with every step
                            // collapsed.
                            GlobalCommonAdvancedViewModel.commonTreatments?.find { it.titleKey == args.treatmentKey }?.steps?.forEach { step ->
                                step.isExpand = false
                            }

                            // A stop in the dialog ends the treatment and leaves the page; any
                            // other close only decides whether to resume.
                            if (buttonState.isStopButtonClick) {
                                mViewModelGlobal.viewModelScope.launch {
                                    stopTreatmentAndGoBack(fragment = this@FAQCommonTreatmentFragment)
                                }
                            } else {
                                // 點pause按鈕 不做後續動作
                                if (!isClickPause) {
                                    // 點arrow button 或 點空白處dialog會關閉, 需要回復運作中的狀態
                                    resumeTreatment(false)
                                }
                            }
                        }
                    }
                }
            )

            globalCommonTreatmentSettingsDialog?.show(childFragmentManager)
        } else {
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
        }
    }

    /**
     * 繼續運作 treatment
     */
    internal fun resumeTreatment(needRewriteTreatment: Boolean) {
        // A pending step jump takes priority: it optionally rewrites the treatment, runs once and
        // is cleared; otherwise resumeTreatmentLambda runs with the buttons disabled.
        mViewModelGlobal.viewModelScope.launch {
            // Non-null only after a step was picked while not running, set in
            // startTreatmentByIndex.
            if (suspendStartTreatmentByIndexTask != null) {
                if (needRewriteTreatment) {
                    mViewModelGlobal.rewriteTreatment()
                }

                suspendStartTreatmentByIndexTask?.invoke()
                suspendStartTreatmentByIndexTask = null
            } else {
                // Same needRewriteTreatment flag is handed on, so both branches honour a rewrite
                // request.
                executeWithClickableDisabled(
                    task = { resumeTreatmentLambda(this@FAQCommonTreatmentFragment, needRewriteTreatment) }
                )
            }
        }
    }

    /**
     * 暫停 treatment
     */
    internal fun pauseIntervalAndStopTreatment(stepNeedWriteCmd: Boolean) {
        // Pauses counters and players, tells the view model to pause, and rebinds the status
        // button so its next tap resumes.
        requireView().findViewById<TextView>(R.id.button_statu_treatment).setSafeOnClickListener {
            resumeTreatment(false)
        }

        // Both counters are paused, not closed, so resuming continues from the same counts.
        treatmentCountDownInterval?.pause()
        stepCountDownInterval?.pause()

        if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }

        if (bgMediaPlayer != null && bgMediaPlayer?.isPlaying == true) {
            bgMediaPlayer?.pause()
        }

        // stepNeedWriteCmd is passed on so the view model decides whether the pause is written to
        // the device.
        mViewModelGlobal.pauseTreatment(stepNeedWriteCmd)

        // force update UI with the current state
        mViewModelGlobal.state.value?.let { state ->
            render(state)
        }
    }

    /**
     * Held in a field so removeObservers can detach this exact instance, which observeForever
     * needs.
     */
    private val stateObserver = Observer<FAQCommonTreatmentViewState> { treatmentViewState ->
        treatmentViewState?.let {
            render(it)
        }
    }

    private fun setObservers() {
        // observeForever is not tied to a lifecycle, so this observer keeps firing until
        // removeObservers runs in onDestroyView.
        mViewModelGlobal.state.observeForever(stateObserver)

        // Only Disconnected acts: players and counters are released and a blocking popup leads
        // back.
        mViewModelGlobal.connectionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ConnectionState.Disconnected -> {
                    releaseVideoAndAudio()
                    showDisconnectedMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected)
                    )
                }
                else -> {
                    //do nothing
                }
            }
        }

        // to monitor video state changes
        mViewModelGlobal.videoState.observeForever(videoStateObserver)

        // Each phase change drives the step list, the step counter and the step audio through
        // renderPhase.
        mViewModelGlobal.massagePhaseEvent.observeForever(massagePhaseEventObserver)

        // Run-state changes rebind the status button and trigger pause, auto-start or completion
        // through updateRunState.
        mViewModelGlobal.runState.observeForever(runStateEventObserver)

        // FB log when leaving the page to the home screen
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Only a pause while the host activity reports leaving to the home screen logs
            // treatment_leave; finishing the activity or switching fragments only writes a debug
            // log.
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                val activity = activity
                // Finishing is checked first, so a finishing activity never logs a leave event
                // even if it is also leaving to home.
                if (activity is NavHostActivity && activity.isFinishing) {
                    // 退出该页面，NavHostActivity关闭
                    Log.d("LifecycleOwner","退出该页面 NavHostActivity关闭")
                } else if (activity is NavHostActivity && activity.isLeavingToHome) {
                    // 退出到桌面
                    Log.d("LifecycleOwner","退出到桌面")
                    logTreatmentBack("treatment_leave")
                } else {
                    // 其他情况，例如切换到其他Fragment
                    Log.d("LifecycleOwner","其他情况，例如切换到其他Fragment")
                }
            }
        })
    }

    /**
     * Acts only when the step view exists and the position differs from the saved one, so repeated
     * phases for the same step do nothing.
     */
    private fun scrollToCurrentStep(position: Int) {
        // The saved index is updated before scrolling, so a failure while scrolling still leaves
        // the new step recorded.
        if (view?.findViewById<ConstraintLayout>(R.id.step_view) != null && currentStepIndex != position) {
            try {
                //save currentStepIndex
                currentStepIndex = position

                // Step view is made visible before scrolling, so the list has a size to lay out
                // in.
                view?.findViewById<ConstraintLayout>(R.id.step_view)?.visibility = View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.rv_step)
                    ?.scrollToPosition(position)
                // A global-layout listener finishes the scroll once the list has been measured,
                // since the plain scroll can run before item sizes are known.
                view?.findViewById<RecyclerView>(R.id.rv_step)?.apply {
                    viewTreeObserver.addOnGlobalLayoutListener(
                        ScrollToCurrentStepAfterMeasuredListener(
                            view = this,
                            fragment = this@FAQCommonTreatmentFragment,
                            position = position,
                        )
                    )
                }
            } catch (ignored: Exception) {
            } finally {
                // Runs in finally, so the step's animation loads even if scrolling threw.
                loadImageAndJsonFile(position)
            }
        }
    }

    /**
     * Restarts the per-step countdown from startTime seconds and shows it as minutes and seconds,
     * so 75 shows as 1:15.
     */
    internal fun initStepCounter(startTime: Long) {

        // Closing the old counter first keeps two step counters from writing to the same clock.
        stepCountDownInterval?.close()
        // Arguments read as tick every one second from startTime down toward zero.
        stepCountDownInterval = Interval(
            0L,
            1L,
            TimeUnit.SECONDS,
            startTime,
            0L
        ).subscribe {
            requireView().findViewById<TextView>(R.id.currentTime).text =
                getMinutesText(count) + ":" + getSecondsText(count)
            // At one second left the next-step handling in runInitStepCounter is launched on the
            // view-model scope.
            if (count == 1L) {
                mViewModelGlobal.viewModelScope.launch {
                    runInitStepCounter()
                }
            }
        }
        stepCountDownInterval?.start()
    }

    /**
     * Jumps to a step: when running it restarts the device and counters from that step, otherwise
     * it only moves the UI there and leaves the start as a pending task.
     */
    internal fun startTreatmentByIndex(position: Int, isRunning: Boolean) {
        // Phase is cleared to EMPTY first; renderPhase ignores EMPTY, so the reset itself does not
        // move the UI.
        mViewModelGlobal.massagePhaseEvent.value = MassageProgramPhase.EMPTY

        // Seconds before the chosen step; for steps of 60, 90 and 30 and position 2 it is 150.
        val curTotalTime =
            treatment?.steps?.filterIndexed { stepIndex, _ -> stepIndex < position }
                ?.sumOf { step -> step.time ?: 0 }?.toLong() ?: 0L

        // isRunning is true only when the caller saw STATE_RUN or tapped start.
        if (isRunning) {
            // Converted to milliseconds for startTreatment, so 150 seconds becomes 150000.
            val newCurrentTime = curTotalTime * 1000

            // Continue mode only when the run state is already STATE_RUN at this moment.
            startTreatment(
                totalRunningTime = newCurrentTime,
                isContinueMode = mViewModelGlobal.runState.value == FAQMessageStatus.STATE_RUN,
                startStepNeedWriteCmd = true
            )

            // 開始treatment馬達runing的時候需要刷新UI
            initStepCounter(
                startTime = (treatmentStepAdapter?.data?.get(position)?.time?.toLong()?.minus(0))
                    ?: return
            )
        } else {
            // Saves the jump so the next resumeTreatment starts this step with the device running.
            suspendStartTreatmentByIndexTask = { startTreatmentByIndex(position, true) }

            // Moves the step list, records currentStepIndex and loads the step animation without
            // starting audio or counters.
            scrollToCurrentStep(position)

            // Sets the arc to the elapsed time the step would start at.
            updateUIByCurrentTime(curTotalTime)

            (treatmentStepAdapter?.data?.get(position)?.time?.toLong()?.minus(0))
                ?.let { startTime ->
                    val value = getMinutesText(startTime) + ":" + getSecondsText(startTime)
                    // Shows the chosen step's full time on the step clock before it starts.
                    requireView().findViewById<TextView>(R.id.currentTime).text = value
                }

            // Value is the seconds remaining from the step's start, in the same unit the treatment
            // countdown passes on each tick.
            mViewModelGlobal.updateMinutesAndSecondsLeft(
                millisecondsLeft = totalTime - curTotalTime
            )

            mViewModelGlobal.state.value?.let { state ->
                render(state)
            }
        }
    }

    /**
     * Marks the run state, starts the device through the view model, restarts the treatment
     * countdown from the given offset and resumes both players.
     */
    internal fun startTreatment(
        totalRunningTime: Long,
        isContinueMode: Boolean?,
        startStepNeedWriteCmd: Boolean
    ) {
        // postValue delivers STATE_RUN later on the main thread, so observers see it after this
        // method returns.
        mViewModelGlobal.runState.postValue(FAQMessageStatus.STATE_RUN)

        val startTimeMillis = totalRunningTime
        mViewModelGlobal.startTreatment(
            totalRunningTime = startTimeMillis,
            isContinueMode = isContinueMode,
            startStepNeedWriteCmd = startStepNeedWriteCmd
        )

        // start background music only from the beginning or when no player exists yet
        if (totalRunningTime == 0L || bgMediaPlayer == null) {
            // startBgAudio is suspend, so it runs in a main-thread coroutine and may finish after
            // the player starts below.
            lifecycleScope.launch(Dispatchers.Main) {
                startBgAudio(treatment?.audio)
            }
        }

        // totalRunningTime is in milliseconds, and the countdown converts it to the seconds still
        // left.
        startTreatmentCountDownTimer(startTimeMillis)

        // Seeking to the current position and starting resumes a paused voice where it stopped.
        mediaPlayer?.seekTo(mediaPlayer?.currentPosition ?: 0)
        mediaPlayer?.start()

        bgMediaPlayer?.seekTo(bgMediaPlayer?.currentPosition ?: 0)
        bgMediaPlayer?.start()

        // Render runs at once so the status button switches to its pause label without waiting for
        // a state change.
        mViewModelGlobal.state.value?.let { state ->
            render(state)
        }
    }

    /**
     * Shows the treatment area and status button when the idle state arrives.
     */
    private fun prepareTreatmentLayout() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_treatment).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.button_statu_treatment).visibility = View.VISIBLE
    }

    /**
     * Writes title and remaining time into the views, and builds the step list adapter the first
     * time a step RecyclerView is available.
     */
    private fun render(state: FAQCommonTreatmentViewState) {
        view?.findViewById<GlobalToolbar>(R.id.toolbar)?.titleText?.text =
            state.treatmentTitle

        // Minutes are shown unpadded, while seconds go through the view model's formatter.
        val minutesLeft = state.treatmentMinutesUntilFinished.toString()
        val secondsLeft =
            mViewModelGlobal.getFormattedSeconds(state.treatmentSecondsUntilFinished)

        //show pause button
        view?.findViewById<TextView>(R.id.button_statu_treatment)?.apply {
            // Label and time are joined as label（m:ss） with full-width parentheses; the label is
            // pause while the treatment countdown is active and continue otherwise.
            text = String.format(
                "%s（%s:%s）",
                getString(
                    if (treatmentCountDownInterval?.state == IntervalStatus.STATE_ACTIVE) {
                        R.string.pause_treatment
                    } else {
                        R.string.treatments_continue
                    }
                ),
                minutesLeft,
                secondsLeft
            )
        }

        // Adapter is created once; later renders only update the status text.
        if (treatmentStepAdapter == null) {
            view?.findViewById<RecyclerView>(R.id.rv_step)?.apply {
                val stepList = mViewModelGlobal.getMappedStepList(state)
                // Steps come from the view model's mapping of the current state, so the adapter
                // holds that snapshot.
                treatmentStepAdapter = FaqTreatmentStepAdapter(
                    stepList = stepList,
                    onAttach = {
                        requireView().findViewById<RecyclerView>(R.id.rv_step)
                            .smoothScrollBy(2, 0)
                    }
                )
                // Horizontal list, so scrollToCurrentStep and onAttach scroll along x.
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = treatmentStepAdapter
            }

            // A tap is ignored on a fast double click or on the step already playing; otherwise it
            // jumps there, running only if the state is STATE_RUN.
            treatmentStepAdapter?.setOnItemClickListener { _, _, position ->
                if (PreventFastClickUtil.isFastDoubleClick()) {
                    return@setOnItemClickListener
                }

                // Phase number and adapter position share one index, so equal values mean the same
                // step.
                val playingIndex = mViewModelGlobal.massagePhaseEvent.value?.phaseNumber
                if (position == playingIndex) {
                    return@setOnItemClickListener
                }

                // Any state other than STATE_RUN makes the jump a pending one.
                val status = mViewModelGlobal.runState.value
                startTreatmentByIndex(position, status == FAQMessageStatus.STATE_RUN)
            }
        }
    }

    /**
     * Loading is ignored; content with an empty path or an error shows a popup that closes both
     * countdowns.
     */
    private fun observeVideoState(videoState: VideoViewState) {
        when (videoState) {
            is VideoViewState.Loading -> {
            }
            is VideoViewState.Content -> {
                // An empty file path is treated as a failure even though the state is Content.
                if (videoState.filePath == "") {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_app_problem)
                    )
                }
            }
            is VideoViewState.Error -> {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem_video)
                )
            }
        }
    }

    /**
     * Saves the treatment's mode flag for this device, then counts the seconds still left from
     * totalRunningTime milliseconds; its finish marks the treatment complete.
     */
    private fun startTreatmentCountDownTimer(totalRunningTime: Long) {
        // Key is the device MAC plus a fixed suffix, so each device keeps its own last flag.
        val key = args.device.mac + FAQCommonTreatmentFragment.FAQ_301_LAST_TREATMENT_FLAG
        CommonPreferencesUtil.saveValue(key, treatment?.modeFlag.toString())

        // Seconds left; with totalTime 180 and 150000 ms already run, countTime is 180 - 150 = 30.
        val countTime = totalTime - (totalRunningTime / 1000)
        // Closing the old countdown prevents two timers from updating the same state.
        treatmentCountDownInterval?.close()
        // Arguments read as tick every one second from countTime down to zero.
        treatmentCountDownInterval = Interval(
            0L,
            1L,
            TimeUnit.SECONDS,
            countTime,
            0L
        ).subscribe {
            //save count down seconds.
            val newTotalSeconds = count
            // Each tick's count is the remaining seconds handed to the view model.
            mViewModelGlobal.updateMinutesAndSecondsLeft(newTotalSeconds)

            // totalTime - count is elapsed seconds, so with 180 total and 30 left the arc is fed
            // 150.
            updateUIByCurrentTime(totalTime - count)
        }.finish {
            // STATE_COMPLETE reaches updateRunState, which leaves the page with
            // navigateBack(true).
            mViewModelGlobal.runState.postValue(FAQMessageStatus.STATE_COMPLETE)
        }
        treatmentCountDownInterval?.start()
    }

    /**
     * Gives the minutes within the hour, returned without padding.
     */
    internal fun getMinutesText(count: Long): String {
        // Hours are dropped: 3725 seconds leaves 125 within the hour, which is 2 minutes.
        val text = ((count % 3600) / 60).toString()
        text.let {
            // Both outcomes return text unchanged, so 5 minutes shows as 5.
            return if (text.length % 2 == 0) {
                text
            } else {
                text
            }
        }
    }

    /**
     * Gives seconds within the minute padded to two digits.
     */
    internal fun getSecondsText(count: Long): String {
        // 65 seconds leaves 5, and 42 stays 42.
        val text = (count % 60).toString()
        text.let {
            return if (text.length % 2 == 0) {
                text
            } else {
                "0$text"
            }
        }
    }

    /**
     * count is elapsed seconds; the arc is set to that share of totalTime as a percentage, so 45
     * of 180 is 25.
     */
    internal fun updateUIByCurrentTime(count: Long) {
        try {
            // Float division keeps fractional percentages; 50 of 180 gives about 27.8.
            val progress =
                (count.toFloat()) / (totalTime.toFloat()) * 100
            requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar)
                .setProgress(progress)

            // scroll the notices every 8 seconds
            if (count != 0L && !(noticeAdapter != null && noticeAdapter?.itemCount == 1)) {
                // Tips move only after the first second and only when there is not exactly one
                // tip.
                scrollToNoticeVIewPosition(count.toInt())
            }
        } catch (ignored: Exception) {
        } finally {
            // Runs in finally, so the arc becomes visible even if an update above threw.
            if (requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar).visibility != View.VISIBLE)
                requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar).setVisible(true)
        }
    }

    /**
     * Called every second; noticeIndex only advances on multiples of eight, so tips change every
     * eight seconds and other ticks target the page already shown.
     */
    private fun scrollToNoticeVIewPosition(count: Int) {
        try {
            noticeAdapter?.apply {
                // With count 16, 16 % 8 is 0, so the index advances; with count 17 it stays.
                if (count % 8 == 0) {
                    noticeIndex += 1
                }

                // The pager is looked up on each call, so a destroyed view just skips the scroll.
                view?.findViewById<ViewPager2>(R.id.noticeViewPager2)?.let {
                    // Index 0 animates in 250 ms, every later page in 500 ms.
                    val duration = if (noticeIndex == 0) {
                        250L
                    } else {
                        500L
                    }

                    // The pager's height is the page size because the pager is vertical.
                    it.setCurrentItem(
                        item = noticeIndex,
                        duration = duration,
                        interpolator = AccelerateDecelerateInterpolator(),
                        pagePxWidth = it.height
                    )
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Moves the pager by animating a fake drag instead of jumping, so the page change follows the
     * given duration and interpolator.
     */
    fun ViewPager2.setCurrentItem(
        item: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePxWidth: Int = width
    ) {
        // Distance is page size times pages to move; a 200 px page from item 1 to 2 is 200 px, and
        // the same item gives 0.
        val pxToDrag: Int = pagePxWidth * (item - currentItem)
        // Animates from 0 to the full distance; each update is handed to advanceFakeDrag.
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        // previousValue persists across update callbacks and is shared with advanceFakeDrag.
        val previousValue = Ref.IntRef()
        // Each update runs in a launchWhenResumed block, so drag steps wait while the fragment is
        // not resumed.
        animator.addUpdateListener { valueAnimator ->
            lifecycleScope.launchWhenResumed {
                advanceFakeDrag(
                    valueAnimator = valueAnimator,
                    previousValue = previousValue,
                    pager = this@setCurrentItem,
                )
            }
        }

        // A separate listener attached to the animator watches its start and end.
        animator.addListener(SetCurrentItemAnimatorListener(pager = this))
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    /**
     * Closes both countdowns; the players are left untouched.
     */
    private fun stopPlayerAndCounter() {
        treatmentCountDownInterval?.close()
        stepCountDownInterval?.close()
    }

    /**
     * Closes the counters and shows a non-cancelable error whose ok button leads back through
     * navigateBack.
     */
    private fun showVideoError() {
        stopPlayerAndCounter()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        // A fresh popup bound to onDialogBtnClick replaces the old one, so the ok goes to that
        // handler.
        popUpFragment = PopUpFragment.newInstance(::onDialogBtnClick)
        popUpFragment.dialogBasic(
            getString(R.string.popup_error),
            getString(R.string.error_app_problem)
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(
            childFragmentManager,
            "videoErrorFragment"
        )
    }

    /**
     * Only the ok tag acts, by leaving the page; other tags do nothing.
     */
    internal fun onDialogBtnClick(dialog: DialogFragment, tag: String) {
        // compareTo equal to 0 means the tag is exactly ok.
        if (tag.compareTo("ok") == 0) {
            navigateBack()
        }
    }

    /**
     * Closes the counters and shows a non-cancelable message whose ok pops back to the page this
     * treatment came from.
     */
    private fun showMessage(title: String, message: String) {
        stopPlayerAndCounter()
        // Any popup still attached is dismissed first, so only one popup shows at a time.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        // Bound to onDialogButtonClick, so ok pops the back stack instead of calling navigateBack.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * On ok it dismisses, pops to the advanced page if opened from a push or to the devices list
     * otherwise, and logs the back event.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Any tag other than ok is ignored.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            // 返回前一頁，要區別是否由推播跳過來
            findNavController().popBackStack(
                if (commonArgs?.fromPush == true) {
                    // inclusive is false, so the target page stays on the stack and becomes
                    // visible.
                    R.id.globalCommonAdvancedFragment
                } else {
                    R.id.globalAllDevicesFragment
                },
                false
            )
            // Logged after the pop, so duration still reflects the paused countdown's count.
            logTreatmentBack("treatment_back")
        }
    }

    /**
     * Same popup flow as showMessage but bound to the disconnect handler.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        stopPlayerAndCounter()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        popUpFragment =
            PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Mirrors onDialogButtonClick: dismisses, pops to the right page and logs the back event.
     */
    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        // user click disconnected message
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            // 返回前一頁，要區別是否由推播跳過來
            findNavController().popBackStack(
                if (commonArgs?.fromPush == true) {
                    R.id.globalCommonAdvancedFragment
                } else {
                    R.id.globalAllDevicesFragment
                },
                false
            )
            logTreatmentBack("treatment_back")
        }
    }

    /**
     * Pauses counters and players and unregisters monitoring, then navigates only when the
     * fragment is resumed.
     */
    internal fun navigateBack(isAutoCompleted: Boolean = false) {
        // Paused rather than released, so playback positions stay valid for the back navigation.
        pauseVideoAndAudio()
        // launchWhenResumed keeps the navigation from running while the fragment is stopped.
        lifecycleScope.launchWhenResumed {
            navigateBackFromTreatment(isAutoCompleted = isAutoCompleted)
        }
    }

    /**
     * Stops the treatment when the state is STATE_STOP, then finishes the activity for a push
     * launch or pops the back stack by run state, and always logs treatment_back.
     */
    internal fun actionBack(fromPush: Boolean = false) {
        // Only STATE_STOP sends the stop; continuing in the background leaves the device running.
        if (mViewModelGlobal.runState.value == FAQMessageStatus.STATE_STOP) {
            // GlobalScope keeps the stop running after this fragment and its view model scope are
            // gone.
            GlobalScope.launch {
                mViewModelGlobal.stopTreatment()
            }
        }

        // A push launch has no earlier app page, so the activity is finished instead of popped.
        if (fromPush) {
            // 表示是被推播啟動, 退出treatment 就關閉activity
            activity?.finish()
        } else {
            // Idle, stop and complete pop one page; run, pause and continue-in-background pop to
            // the devices list.
            when (mViewModelGlobal.runState.value) {
                FAQMessageStatus.STATE_IDLE,
                FAQMessageStatus.STATE_STOP,
                -> {
                    popBackStack()
                }
                FAQMessageStatus.STATE_COMPLETE -> {
                    popBackStack()
                }
                else -> {
                    // inclusive is false, so the devices list stays and is shown.
                    findNavController().popBackStack(
                        R.id.globalAllDevicesFragment,
                        false
                    )
                }
            }
        }

        // Logged on every path, including activity finish.
        logTreatmentBack("treatment_back")
    }

    /**
     * Releases any old background player, creates a new one, and plays the treatment's background
     * track only if its file is found on disk.
     */
    private suspend fun startBgAudio(bgAudios: Audio?) {
        //處理背景音樂
        bgMediaPlayer?.stop()
        bgMediaPlayer?.release()
        bgMediaPlayer = null

        // A new player exists even when there is no audio, so startTreatment's null check will not
        // start another one later.
        bgMediaPlayer = MediaPlayer()

        // A null Audio leaves the new player without a data source, so nothing plays.
        bgAudios?.let { audio ->
            //用fileName, 去查詢最新地址並開啟音樂
            val audioPath = mViewModelGlobal.contentRepository.getMediaContentByFileName(
                fileName = audio.fileName,
                ignoreLanguageDir = audio.needLangCode != 1
            )?.filepath

            // Path is looked up by file name; the language folder is skipped unless needLangCode
            // is 1.
            audioPath?.let { filePath ->
                val music = File(filePath)
                // A missing file, or a path that is not a regular file, leaves the player silent.
                if (music.isFileExists() && music.isFile) {
                    // 音樂, 任何檔案不存在就不播
                    bgMediaPlayer?.setDataSource(music.absolutePath)
                    bgMediaPlayer?.prepareAsync()
                    bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    bgMediaPlayer?.setOnCompletionListener {
                    }

                    // Looping keeps the background music going for the whole treatment.
                    bgMediaPlayer?.isLooping = true
                    // Playback starts when the asynchronous prepare completes.
                    bgMediaPlayer?.setOnPreparedListener {
                        bgMediaPlayer?.start()
                    }
                }
            }
        }
    }

    /**
     * Rewinds both players, but only while background music is playing.
     */
    private fun restartBgMediaPlayer() {
        try {
            if (bgMediaPlayer != null && bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.seekTo(0)
                mediaPlayer?.seekTo(0)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Stops and releases the background player, swallowing any player error.
     */
    private fun stopBgMediaPlayer() {
        try {
            // A playing background player is stopped; any background player is released here.
            if (bgMediaPlayer != null) {
                if (bgMediaPlayer?.isPlaying == true) {
                    bgMediaPlayer?.stop()
                }
                // Release runs whether or not it was playing, freeing the native player.
                bgMediaPlayer?.release()

                // Null afterwards so later calls skip it and startTreatment knows to create a new
                // one.
                bgMediaPlayer = null
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Stops monitoring and pauses both countdowns and players without releasing them, so they can
     * continue.
     */
    private fun pauseVideoAndAudio() {
        mViewModelGlobal.unregisterMonitor()
        treatmentCountDownInterval?.pause()
        stepCountDownInterval?.pause()
        bgMediaPlayer?.pause()
        mediaPlayer?.pause()
    }

    /**
     * Full teardown: closes counters, stops monitoring and releases both players.
     */
    private fun releaseVideoAndAudio() {
        stopPlayerAndCounter()
        mViewModelGlobal.unregisterMonitor()
        stopBgMediaPlayer()
        releaseAudioPlayer()
    }

    /**
     * Tears down in order: step counter, popups, forever-observers, then players, before the view
     * goes away.
     */
    override fun onDestroyView() {
        stepCountDownInterval?.close()

        // State loss is allowed because this can run after state is saved.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        askToReturnDialog?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }

        // Forever-observers must be removed here, or they would keep calling render and
        // requireView after the view is gone.
        removeObservers()

        // Releasing after the observers are gone stops a late phase event from creating a new
        // player.
        releaseVideoAndAudio()

        // super is called last so the view still exists during the steps above.
        super.onDestroyView()
    }

    /**
     * Detaches every observer set up in setObservers; the forever ones need the exact instances
     * kept in fields.
     */
    private fun removeObservers() {
        mViewModelGlobal.state.removeObserver(stateObserver)
        // removeObservers drops every observer registered with the given owner.
        mViewModelGlobal.connectionState.removeObservers(this)
        mViewModelGlobal.videoState.removeObserver(videoStateObserver)
        mViewModelGlobal.massagePhaseEvent.removeObserver(massagePhaseEventObserver)
        mViewModelGlobal.runState.removeObserver(runStateEventObserver)
    }

    /**
     * Ignores END and EMPTY, logs the roadmap event for phase 0, moves the step list and restarts
     * the step counter for an in-range phase, and always replaces the step audio.
     */
    private fun renderPhase(programPhase: MassageProgramPhase) {
        // phaseNumber is compared against the END and EMPTY constants, so those two phases return
        // before any UI change.
        when (programPhase.phaseNumber) {
            MassageProgramPhase.END.phaseNumber,
            MassageProgramPhase.EMPTY.phaseNumber,
            -> {
                return
            }
            // Phase 0 falls through to the normal handling after logging.
            0 -> {
                firebaseLogEvent(
                    "treatmentRoadMap_display",
                    bundleOf(
                        "device_name" to args.device.showName,
                        "SN" to args.device.serialNumber
                    )
                )
            }
        }

        // Phase numbers index the steps directly.
        val pNumber = programPhase.phaseNumber
        // No treatment or steps makes the size 0, so no phase is in range.
        val treatmentAreaSize = mViewModelGlobal.state.value?.treatment?.steps?.size ?: 0

        // Out-of-range phases skip scrolling and the counter but still reach the audio below.
        if (pNumber >= 0 && pNumber < treatmentAreaSize) {
            scrollToCurrentStep(pNumber)
            // The step counter starts from that step's full time.
            treatmentStepAdapter?.data?.get(pNumber)?.time?.toLong()
                ?.let { initStepCounter(it) }
        }

        // The old voice is freed before the new one is set up.
        releaseAudioPlayer()
        // setAudioPlayerAndPlay returns early for a negative phase, leaving an empty player.
        setAudioPlayerAndPlay(pNumber)
    }

    /**
     * Loads the step's text image with Glide, or hides the image while keeping its space when the
     * view model has no path.
     */
    private fun loadStepAreaTextImageFile(pNumber: Int) {
        mViewModelGlobal.viewModelScope.launch {
            val path = mViewModelGlobal.getStepAreaTextImageFilePathTrackForIndex(pNumber)

            // A null path means the step has no text image.
            if (path != null) {
                view?.findViewById<AppCompatImageView>(R.id.ivTextImageView)?.apply {
                    visibility = View.VISIBLE
                    Glide.with(this).load(path).into(this)
                }
            } else {
                // INVISIBLE keeps the image's space so the layout does not jump between steps.
                view?.findViewById<AppCompatImageView>(R.id.ivTextImageView)?.apply {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Loads the step's Lottie JSON and switches the animation and text image together, or hides
     * the animation when there is no file.
     */
    private fun loadImageAndJsonFile(pnumber: Int): Job =
            mViewModelGlobal.viewModelScope.launch {
                // No view means the page is gone, so the job ends without work.
                val ivImageView = view?.findViewById<LottieAnimationView>(R.id.ivImageView)
                ivImageView ?: return@launch

                // Track index and step index are the same number.
                val loadValue =
                    mViewModelGlobal.getStepJsonFilePathTrackForIndex(audioTrack = pnumber)

                // A null path or a missing file both hide the animation view.
                if (loadValue != null) {
                    val jsonFile = File(loadValue)

                    // Checked before reading so a missing file hides the view instead of failing.
                    if (jsonFile.isFileExists()) {
                        ivImageView.visibility = View.VISIBLE
                        val stepJson = jsonFile.readFileAsString()
                        // 有文字圖片時才等待過渡
                        val combineDelayTime =
                            if (requireView().findViewById<AppCompatImageView>(R.id.ivTextImageView).drawable != null) {
                                // 300 ms only when a text image is already shown, so the old image
                                // has time to transition.
                                300L
                            } else {
                                0L
                            }

                        // Both switches get the same delay, so the animation and text image change
                        // together.
                        ViewSwitcher.switchContent(
                            ivImageView,
                            {
                                setComposition(stepJson, ivImageView)
                            },
                            combineDelayTime
                        )
                        // The text image is reloaded inside the switch, so it fades with the
                        // animation.
                        ViewSwitcher.switchContent(
                            requireView().findViewById<AppCompatImageView>(R.id.ivTextImageView),
                            {
                                loadStepAreaTextImageFile(pnumber)
                            },
                            combineDelayTime
                        )
                    } else {
                        ivImageView.visibility = View.INVISIBLE
                    }
                } else {
                    ivImageView.visibility = View.INVISIBLE
                }
            }

    /**
     * Loads the JSON into the Lottie view, adds a listener and plays it.
     */
    private fun setComposition(stepJson: String?, iv: LottieAnimationView) {
        iv.apply {
            // A null cache key means the composition is not cached, so each step parses its JSON
            // again.
            setAnimationFromJson(stepJson, null)
            // A new listener is added on every call.
            iv.addAnimatorListener(SetCompositionAnimatorListener())
            iv.playAnimation()
        }
    }

    /**
     * Releases the voice player and nulls it, so later calls see no player.
     */
    private fun releaseAudioPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Replaces the voice player, then plays the step's audio track if one exists, ducking
     * background music while it plays.
     */
    private fun setAudioPlayerAndPlay(pnumber: Int) = lifecycleScope.launch(Dispatchers.Main) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        // A new player exists even for a negative index, so mediaPlayer is non-null afterwards.
        mediaPlayer = MediaPlayer()

        // Negative phase numbers have no track.
        if (pnumber < 0)
            return@launch

        // A null path means the step has no voice, so the new player stays idle.
        val audio = mViewModelGlobal.getAudioFilePathTrackForIndex(pnumber)

        if (audio != null) {
            try {
                mediaPlayer?.apply {
                    setDataSource(audio)
                    prepareAsync()

                    // After prepare the voice starts, volume follows volumeOn, and background
                    // music fades from 1 to 0.4.
                    setOnPreparedListener {
                        mediaPlayer?.start()
                        // Called after start, so the isPlaying check in setMediaPlayerVolume sees
                        // the voice playing and sets background to 0.4.
                        setMediaPlayerVolume()
                        // bg music decrease while the voice plays
                        setBgMediaPlayerSound(1f, soundScaleDown)
                    }

                    // When the voice ends, background music fades back from 0.4 to 1.
                    setOnCompletionListener {
                        // bg music increase after the voice completes
                        setBgMediaPlayerSound(soundScaleDown, 1F)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Fades background volume from startValue to endValue over one second; with sound off nothing
     * happens.
     */
    private fun setBgMediaPlayerSound(startValue: Float, endValue: Float) {
        // Skipping the animation when muted keeps it from raising the volume off zero.
        if (volumeOn) {
            val animator = ValueAnimator.ofFloat(startValue, endValue)
            animator.duration = 1000L
            // Each frame sets both channels to the current value.
            animator.addUpdateListener { animation ->
                try {
                    val animatorValue = (animation.animatedValue as Float) * 1.0F

                    // Checked again per frame, so muting mid-fade stops further volume changes.
                    if (volumeOn) {
                        bgMediaPlayer?.setVolume(animatorValue, animatorValue)
                    }
                } catch (ignored: Exception) {
                }
            }

            animator.start()
        }
    }

    /**
     * Flips sound, then updates the icon and applies volumes at once.
     */
    private fun toggleVolumeButton() {
        volumeOn = !volumeOn
        setVolumeButton()
        setMediaPlayerVolume()
    }

    /**
     * Picks the icon set by theme and volume state, matching the choice made in setThemeStyle.
     */
    private fun setVolumeButton() {
        val resource = if (CommonLibConfig.isGlobalType()) {
        if (volumeOn) R.drawable.ic_volume_on else R.drawable.ic_volume_off
        } else {
        if (volumeOn) R.drawable.ic_volume_on_white else R.drawable.ic_volume_off_white
        }
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn0?.background =
            ContextCompat.getDrawable(requireContext(), resource)
    }

    /**
     * With sound on, the voice is full and background is 0.4 while the voice plays or 1 otherwise;
     * with sound off both are 0.
     */
    private fun setMediaPlayerVolume() {
        try {
            if (volumeOn) {
                mediaPlayer?.setVolume(1f, 1f)
                // The explicit null check lets the non-null assertion pass.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    bgMediaPlayer?.setVolume(
                        /* leftVolume = */ 1F * soundScaleDown,
                        /* rightVolume = */ 1F * soundScaleDown
                    )
                } else {
                    bgMediaPlayer?.setVolume(1F, 1F)
                }
            } else {
                mediaPlayer?.setVolume(0F, 0F)
                bgMediaPlayer?.setVolume(0F, 0F)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Held in a field so the same instance can be removed after observeForever.
     */
    private val videoStateObserver = Observer<VideoViewState> { videoState ->
        observeVideoState(videoState)
    }

    /**
     * Field instance for removal; each phase goes to renderPhase.
     */
    private val massagePhaseEventObserver = Observer<MassageProgramPhase> { programPhase ->
        renderPhase(programPhase)
    }

    /**
     * Field instance for removal; each run state goes to updateRunState.
     */
    private val runStateEventObserver = Observer<FAQMessageStatus> { state ->
        updateRunState(state)
    }

    /**
     * Maps each run state to button behaviour: idle sets up start and auto-runs, run binds pause,
     * pause halts and opens settings, complete leaves; other states change nothing.
     */
    private fun updateRunState(state: FAQMessageStatus?) {
        when (state) {
            // Idle shows the ready label and binds the button to start from step 0 as running.
            FAQMessageStatus.STATE_IDLE -> {
                requireView().findViewById<TextView>(R.id.button_statu_treatment).text =
                    resources.getText(R.string.treatments_ready)

                // setSafeOnClickListener replaces the earlier listener, so each state owns the
                // button.
                requireView().findViewById<TextView>(R.id.button_statu_treatment).setSafeOnClickListener {
                    startTreatmentByIndex(
                        0,
                        true
                    )
                }

                // Layout is shown before the auto-start, so the start runs with the treatment area
                // visible.
                prepareTreatmentLayout()
                // IDLE 狀態直接開始馬達
                onIdleAutoRunTreatment()
            }
            // While running, a tap posts STATE_PAUSE and logs the current phase subtitle.
            FAQMessageStatus.STATE_RUN -> {
                // The pause itself is done when the posted state reaches STATE_PAUSE below.
                requireView().findViewById<TextView>(R.id.button_statu_treatment).setSafeOnClickListener {
                    mViewModelGlobal.runState.postValue(FAQMessageStatus.STATE_PAUSE)
                    // 上報暂停过程
                    val currentStep = treatmentStepAdapter?.getCurrentStep()?.subTitle
                    firebaseLogEvent(
                        "treatmentPause_click",
                        bundleOf(
                            "device_name" to args.device.showName,
                            "SN" to args.device.serialNumber,
                            "current_phase" to currentStep,
                        )
                    )
                }
            }
            // Pause halts with a device command, then opens settings with isClickPause true so
            // closing it does not resume.
            FAQMessageStatus.STATE_PAUSE -> {
                pauseIntervalAndStopTreatment(true)
                // Passing true keeps the pause in place when the dialog is only dismissed.
                showSettingDialog(true)
            }
            // Completion passes true to navigateBack as an automatic finish.
            FAQMessageStatus.STATE_COMPLETE -> {
                navigateBack(true)
            }
            else -> { }
        }
    }

    /**
     * 狀態是STATE_IDLE 會自動開始馬達 treatment page 自動執行maotor start
     */
    private fun onIdleAutoRunTreatment() {
        // Starts the device after the idle state with the buttons blocked for one second after the
        // task.
        mViewModelGlobal.viewModelScope.launch {
            executeWithClickableDisabled(
                delayTime = 1000L,
                task = { runOnIdleAutoRunTreatment() }
            )
        }
    }

    /**
     * Sends every analytics event here with its name and parameter bundle.
     */
    private fun firebaseLogEvent(event: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(
            eventName = event,
            params = bundle
        )
    }

    companion object {
        /**
         * Suffix appended to the device MAC to build the key for the last treatment flag.
         */
        const val FAQ_301_LAST_TREATMENT_FLAG = "faq_301_last_treatment_flag"
        const val INTERVAL_COUNT = 1000L
    }
}
