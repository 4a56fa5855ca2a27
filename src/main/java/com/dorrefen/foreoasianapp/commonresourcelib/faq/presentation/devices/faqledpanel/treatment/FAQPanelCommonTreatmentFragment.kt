/*
 * Runs one LED-panel treatment screen: it shows an intro video while idle, then counts down the
 * whole treatment and the current step, and moves the step list, Lottie animation, LED color text
 * and tips in step with the elapsed time. The view model's run state drives the flow. IDLE offers
 * or auto-starts a run, RUN starts the device, timers and media, PAUSE pauses them, and COMPLETE
 * navigates away. The treatment countdown turns elapsed seconds into a step index and publishes it
 * as a massage phase. The phase observer then redraws the step views. Four of the view model
 * observers are registered with observeForever, so removeObservers must run in onDestroyView
 * before resources are released.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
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
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message.FAQMessageStatus
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.showTreatmentBackHintDialog
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ViewSwitcher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.faq_penal_common_treatment_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * All timing in this class is in whole seconds, except the totalRunningTime passed to
 * startTreatment, which is in milliseconds and is divided by INTERVAL_COUNT before it reaches the
 * countdown.
 */
class FAQPanelCommonTreatmentFragment : BaseFragment() {
    override fun initLayoutResId(): Int = R.layout.faq_penal_common_treatment_fragment

    internal val args by navArgs<FAQPanelCommonTreatmentFragmentArgs>()

    /**
     * Read lazily so that navArgs is resolved only on first use; it can be null, so every caller
     * falls back, for example fromPush to false.
     */
    internal val commonArgs by lazy { args.commonArgs }

    /**
     * This first instance only dismisses itself; showMessage and showDisconnectedMessage replace
     * it with one wired to the real button handlers.
     */
    private var popUpFragment = PopUpFragment.newInstance { dialog, _ ->
        dialog.dismissAllowingStateLoss()
    }

    internal lateinit var viewModel: FAQPanelCommonTreatmentViewModel
    internal var treatment: Treatment? = null
    private var treatmentCountDownInterval: Interval? = null
    private var stepCountDownInterval: Interval? = null
    /**
     * Total treatment length in seconds, filled in by the findTreatment callback; for steps of 60,
     * 120 and 60 seconds it is 240.
     */
    private var totalTime: Long = 0 //sum of all steps
    internal val mediaManager = TreatmentMediaManager()
    /**
     * Stays -1 until renderCurrentStep runs for the first time, so onResume only refreshes step
     * data after a step has been shown.
     */
    private var currentStepIndex = -1 //UI排程是根據這個變數來決定是否要更新UI

    internal var treatmentStepAdapter: FaqPanelTreatmentStepAdapter? = null
    var noticeAdapter: RecyclerView.Adapter<NoticeViewHolder>? = null
    /**
     * Position in the current step's LED description list; renderPhase resets it to 0 and
     * updateTextView advances it modulo the list size.
     */
    internal var noticeColorTextIndex = 0
    /**
     * Index of the tip page the notice pager is currently moving to; it wraps to 0 after the last
     * tip.
     */
    private var noticeTipsIndex = 0
    private var askToReturnDialog: PopUpFragment? = null

    companion object {
        // 顏色說明文字的切換間隔（秒）
        const val CHANGE_COLOR_TEXT_INTERVAL = 3
        /**
         * Milliseconds per second, used to convert between startTreatment's millisecond argument
         * and the countdowns' seconds.
         */
        const val INTERVAL_COUNT = 1000L
        /**
         * Appended to the device MAC to build the preference key under which the running
         * treatment's modeFlag is stored.
         */
        const val FAQ_301_LAST_TREATMENT_FLAG = "faq_301_last_treatment_flag"
        // 提示文字的切換間隔（秒）
        const val CHANGE_TIPS_TEXT_INTERVAL = 8
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before init and findTreatment are called and before any
        // observer is registered, so it is created first.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FAQPanelCommonTreatmentViewModel::class.java)
        handleBackPressedEnable = true
        viewModel.init(args.device, args.treatmentKey, commonArgs?.targetIndex)
        // setDefaultViewSettings below reads treatment, so the arc segments and tips are only set
        // up if this callback has already run by then.
        viewModel.findTreatment(args.device, commonArgs?.targetIndex, args.treatmentKey) { t ->
            treatment = t
            // Missing step times count as 0, and if the treatment has no steps the total is 0
            // seconds.
            totalTime = t.steps?.sumBy { it.time ?: 0 }?.toLong() ?: 0L
        }
        setThemeStyle()
        setListeners()
        setObservers()
        setDefaultViewSettings()
    }

    override fun onResume() {
        super.onResume()
        // Puts the adapter back on the last shown step after the screen returns to the foreground;
        // nothing is done before the first step is rendered.
        if (currentStepIndex != -1) {
            treatmentStepAdapter?.updateStepData(currentStepIndex)
        }
    }

    override fun onBackPressed() {
        // A running or paused treatment asks the user whether to stop or continue in the
        // background, and any other state leaves at once.
        if (viewModel.runState.value == FAQMessageStatus.STATE_RUN || viewModel.runState.value == FAQMessageStatus.STATE_PAUSE) {
            showAskToReturnDialog()
        } else {
            actionBack(commonArgs?.fromPush ?: false)
        }
    }

    private fun setDefaultViewSettings() {
        //標題文字
        currentTitle.text = getString(R.string.treatment_time_remain)
        //settings for ArcProgressBar
        treatment?.steps?.let { steps ->
            val colorsArcProgressDataList = steps.map { step ->
                val time = (step.time ?: 0).toDouble()
                // Each step becomes one arc segment of (seconds, parsed colors). A step of 60
                // seconds with one color string gives Pair(60.0, [that color]), and a step without
                // colors is drawn white.
                val colorList = step.colorList?.map { color ->
                    Color.parseColor(color)
                } ?: listOf(Color.WHITE)
                return@map Pair(time, colorList)
            }
            proparcProgressBar.setBackgroundPropData(*colorsArcProgressDataList.toTypedArray())
        }
        proparcProgressBar.setProgress(0f)

        // Tips are only set up when the treatment has a tips_new list.
        treatment?.tips_new?.let { setupStepNoticeView(it) }
    }

    private fun setListeners() {
        toolbar.setClickListenersLeft { //返回事件
            onBackPressed()
        }
        toolbar.setClickListenersRight { //音量開關設定事件
            firebaseLogEvent("treatmentVolume_click", bundleOf("device_name" to args.device.showName))
            toggleVolumeButton()
        }
    }

    private fun setThemeStyle() {
        // The global theme uses slate text and dark volume icons, while the other theme uses white
        // text, white icons and a cream status button.
        val color = resourcesColor(if (CommonLibConfig.isGlobalType()) R.color.slate else R.color.white)
        toolbar.titleText.setTextColor(color)
        toolbar.leftBtn.backgroundTintList = ColorStateList.valueOf(color)
        toolbar.rightBtn?.background = ContextCompat.getDrawable(
            requireContext(), when (CommonLibConfig.isGlobalType()) {
                // The volume icon reflects the media manager's current volume flag, so it is
                // correct even before the user toggles it.
                true -> if (mediaManager.isVolumeOn()) R.drawable.ic_volume_on else R.drawable.ic_volume_off
                false -> if (mediaManager.isVolumeOn()) R.drawable.ic_volume_on_white else R.drawable.ic_volume_off_white
            }
        )
        buttonTreatmentStatus.setTextColor(resourcesColor(if (CommonLibConfig.isGlobalType()) R.color.white else R.color.color_F7F0D6))
    }

    private fun setObservers() {
        //設備連接狀態變化
        viewModel.connectionState.observe(viewLifecycleOwner) { connectionState ->
            if (connectionState == ConnectionState.Disconnected) {
                // A disconnect stops the timers and media and then shows a dialog whose OK button
                // leaves the screen.
                pauseAllResources()
                showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
            }
        }
        //療程中各個步驟訊息變化
        viewModel.state.observeForever(stateObserver)
        viewModel.videoState.observeForever(videoStateObserver)
        viewModel.massagePhaseEvent.observeForever(massagePhaseEventObserver)
        viewModel.runState.observeForever(runStateEventObserver)
        //頁面暫停時判斷離開的方式，回到桌面時記錄事件
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                val navHostActivity = activity as? NavHostActivity
                // Only leaving to the home screen logs treatment_leave; a finishing activity or a
                // switch to another fragment logs nothing here.
                if (navHostActivity?.isFinishing == true) {
                    Log.d("LifecycleOwner", "退出该页面 NavHostActivity关闭")
                } else if (navHostActivity?.isLeavingToHome == true) {
                    Log.d("LifecycleOwner", "退出到桌面")
                    logTreatmentBack("treatment_leave")
                } else {
                    Log.d("LifecycleOwner", "其他情况，例如切换到其他Fragment")
                }
            }
        })
    }

    //<editor-fold desc="療程流程 按鈕">
    internal fun startTreatmentByIndex(position: Int) {
        // Resetting the phase to EMPTY makes the first countdown tick see a different phase
        // number, so it always publishes the step it computes and starts that step's countdown.
        viewModel.massagePhaseEvent.value = MassageProgramPhase.EMPTY
        //時間軸 - 前面各步驟時間的總和
        val totalRunTime =
            treatment?.steps?.take(position)?.sumBy { it.time ?: 0 }?.toLong() ?: 0L
        val totalTime = totalRunTime * 1000
        // If a run is already in progress the device is told to resume; otherwise it is told to
        // start.
        startTreatment(totalTime, viewModel.runState.value == FAQMessageStatus.STATE_RUN)
        treatmentStepAdapter?.data?.getOrNull(position)?.time?.let {
            val startTime = (it - (totalRunTime - totalRunTime)).toLong()
            startStepCountDownTimer(startTime)
        }
    }

    //isContinueMode 為 null 時只啟動計時與播放，不通知設備
    internal fun startTreatment(totalRunningTime: Long, isContinueMode: Boolean?) {
        // postValue delivers the RUN state later on the main thread, so the runState checks in the
        // rest of this method still see the previous value.
        viewModel.runState.postValue(FAQMessageStatus.STATE_RUN)
        when (isContinueMode) {
            false -> {
                viewModel.startTreatment() //執行療程
            }

            true -> {
                viewModel.resumeTreatment() //繼續療程
            }

            null -> {}
        }
        // The background audio is only set up again when starting from zero or when no player
        // exists yet, and it starts at the same millisecond offset as the countdown.
        if (totalRunningTime == 0L || mediaManager.bgMediaPlayer == null) {
            setupBgAudioPlayer(totalRunningTime.toInt())
        }
        mediaManager.startAllMediaPlayer() //開始播放
        startTreatmentCountDownTimer(totalRunningTime)
        viewModel.state.value?.let {
            render(it)
        }
        showBegunTreatmentLayout()
    }

    private fun pauseTreatmentAndInterval() {
        // While paused, the status button's only action is to resume.
        buttonTreatmentStatus.setSafeOnClickListener { //暫停後點擊按鈕會恢復療程
            resumeTreatment()
        }
        pauseAllCountDownTimer()
        mediaManager.pauseAllMediaPlayer()
        viewModel.state.value?.let {
            render(it)
        }
    }

    private fun resumeTreatment() {
        viewModel.viewModelScope.launch {
            executeWithClickableDisabled {
                // getDuration is the elapsed time in seconds, so multiplying by 1000 restarts the
                // treatment countdown from where it paused; the step countdown is then resumed
                // instead of restarted.
                startTreatment(getDuration() * INTERVAL_COUNT, true)
                stepCountDownInterval?.resume()
            }
        }
    }

    private fun setupBgAudioPlayer(startPosition: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            treatment?.audio?.let {
                // The audio file name is looked up in the content repository, and a missing item
                // leaves the player path null.
                val item = viewModel.contentRepository.getMediaContentByFileName(it.fileName, it.needLangCode != 1)
                mediaManager.setupBgAudioPlayer(item?.filepath, startPosition)
            }
        }
    }

    //</editor-fold>
    //<editor-fold desc="RecyclerView UI About">
    private fun renderCurrentStep(position: Int) {
        // Any failure while scrolling is swallowed by runCatching, so a bad position cannot crash
        // the schedule.
        runCatching {
            currentStepIndex = position
            // Scrolling first makes the target's view holder exist, so its width can be read once
            // layout is done.
            stepRecycleView.scrollToPosition(position)
            val recyclerView: RecyclerView = stepRecycleView
            //等待stepRecycleView量測完成後，將當前步驟置中
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener stays attached until the list has a real size, and then removes
                    // itself so it centers only once per call.
                    if (recyclerView.measuredWidth > 0 && recyclerView.measuredHeight > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Centering offset is half the list width minus half the item width, so a
                        // 1080 px list with a 300 px item gives 540 − 150 = 390 px. If the holder
                        // is not found, the item counts as 0 px wide.
                        val itemHalfWidth =
                            (recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.width ?: 0) / 2
                        (recyclerView.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(position, recyclerView.width / 2 - itemHalfWidth)
                    }
                }
            })
        }
    }

    private val stateObserver =
        Observer<FAQPanelCommonTreatmentViewState> {
            it?.apply {
                render(this)
            }
        }

    /**
     * Only the title follows later states; the step adapter is created once from the first state
     * and is not rebuilt afterwards.
     */
    private fun render(state: FAQPanelCommonTreatmentViewState) {
        toolbar?.titleText?.text = state.treatmentTitle
        if (treatmentStepAdapter == null) {
            stepRecycleView?.apply {
                val list = viewModel.getMappedStepList(state)
                treatmentStepAdapter =
                    FaqPanelTreatmentStepAdapter(list) {
                        // The step area starts out hidden and is shown only when the adapter
                        // reports back through this callback.
                        stepView.visibility = View.VISIBLE //回調時顯示stepView
                    }
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = treatmentStepAdapter
            }
        }
    }

    private val videoStateObserver =
        Observer<VideoViewState> {
            observeVideoState(it)
        }

    private fun observeVideoState(videoState: VideoViewState) {
        when (videoState) {
            is VideoViewState.Loading -> {}

            is VideoViewState.Content -> {
                videoState.filePath.let {
                    // An empty file path is treated as an error, and the dialog that follows also
                    // moves the run state to PAUSE.
                    if (it != "") {
                        initializeExoPlayer(it, videoState.subtitleFilePath)
                    } else {
                        showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                    }
                }
            }

            is VideoViewState.Error -> {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem_video))
            }
        }
    }

    //</editor-fold>
    //<editor-fold desc="生命週期方法">
    internal fun onDialogDisconnectedButtonClick(
        dialog: DialogFragment,
        tag: String,
    ) {
        // Any tag other than ok leaves the dialog open and does nothing.
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
            // inclusive is false, so the target destination stays on the stack and becomes the
            // visible screen.
            findNavController().popBackStack(
                if (commonArgs?.fromPush == true) {
                    R.id.globalCommonAdvancedFragment
                } else {
                    R.id.globalAllDevicesFragment
                },
                false,
            )
            logTreatmentBack("treatment_back")
        }
    }

    internal fun navigateBack(isAutoCompleted: Boolean = false) {
        // Waits until the fragment is resumed before navigating, so a completion that arrives in
        // the background is applied on return.
        lifecycleScope.launchWhenResumed {
            if (isAutoCompleted) {
                Log.d("點位完成", "休眠")
                // After an automatic completion the screen waits one second before leaving.
                delay(1000L)
            }

            if (commonArgs?.fromPush == true) {
                activity?.finish()
            } else {
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
            if (isAutoCompleted) {
                Log.d("點位完成", "返回")
                logTreatmentBack("treatment_completed")
            }
        }
    }

    internal fun actionBack(fromPush: Boolean = false) {
        if (viewModel.runState.value == FAQMessageStatus.STATE_STOP) {
            // Stopping is launched on GlobalScope so it can go on after this fragment has been
            // popped.
            GlobalScope.launch {
                viewModel.stopTreatment()
            }
        }
        if (fromPush) {
            activity?.finish()
        } else {
            // Finished, stopped or idle runs use a plain back navigation. Any other state, such as
            // continuing in the background, returns straight to the all-devices screen.
            when (viewModel.runState.value) {
                FAQMessageStatus.STATE_COMPLETE -> {
                    popBackStack()
                }

                FAQMessageStatus.STATE_STOP -> {
                    popBackStack()
                }

                FAQMessageStatus.STATE_IDLE -> {
                    popBackStack()
                }

                else -> {
                    findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
                }
            }
        }
        logTreatmentBack("treatment_back")
    }

    /**
     * Pausing keeps the timers and players so they can be resumed, while releaseAllResources
     * closes them and stops device monitoring.
     */
    private fun pauseAllResources() {
        pauseAllCountDownTimer()
        mediaManager.pauseAllMediaPlayer()
        playerView.pause()
    }

    private fun releaseAllResources() {
        stopAllCountDownTimer()
        mediaManager.releaseAllMedia()
        (playerView as? AutoVideoPlayer)?.releaseVideo()
        viewModel.unregisterMonitor()
    }

    override fun onDestroyView() {
        // Open dialogs are dismissed with state loss allowed, because the view is already being
        // torn down.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        if (askToReturnDialog?.isAdded == true) {
            askToReturnDialog?.dismissAllowingStateLoss()
        }
        // Observers are removed before resources are released, so no late state change can restart
        // a timer or player that is being closed.
        removeObservers()
        releaseAllResources()
        super.onDestroyView()
    }

    private fun removeObservers() {
        viewModel.state.removeObserver(stateObserver)
        viewModel.connectionState.removeObservers(this)
        viewModel.videoState.removeObserver(videoStateObserver)
        viewModel.massagePhaseEvent.removeObserver(massagePhaseEventObserver)
        viewModel.runState.removeObserver(runStateEventObserver)
    }

    private fun renderPhase(programPhase: MassageProgramPhase) {
        // END and EMPTY are markers, not real steps, so they change nothing on screen.
        if (programPhase.phaseNumber != MassageProgramPhase.END.phaseNumber && programPhase.phaseNumber != MassageProgramPhase.EMPTY.phaseNumber) {
            // Phase 0 is the first real step, which is when the road map display event is logged.
            if (programPhase.phaseNumber == 0) {
                firebaseLogEvent(
                    "treatmentRoadMap_display",
                    bundleOf(
                        "device_name" to args.device.showName,
                        "SN" to args.device.serialNumber
                    )
                )
            }
            val size = viewModel.state.value?.treatment?.steps?.size ?: 0
            /*UI 排程*/
            if (programPhase.phaseNumber != currentStepIndex && programPhase.phaseNumber in 0 until size) {
                renderCurrentStep(programPhase.phaseNumber)
            }
            /*文字/圖片排程*/
            lifecycleScope.launch(Dispatchers.Main) {
                treatmentStepAdapter?.updateStepData(programPhase.phaseNumber)
                // Each new step starts its LED color text at the first entry.
                noticeColorTextIndex = 0
                loadImageAndJsonFile(programPhase.phaseNumber)
                updateTextView()
            }
        }
    }
    //</editor-fold>
    //<editor-fold desc="Helper 方法">

    private val massagePhaseEventObserver = Observer<MassageProgramPhase> {
        renderPhase(it)
    }

    private val runStateEventObserver = Observer<FAQMessageStatus> {
        updateRunState(it)
    }

    private fun updateRunState(state: FAQMessageStatus) {
        when (state) {
            FAQMessageStatus.STATE_IDLE -> {
                buttonTreatmentStatus.text = resources.getText(R.string.ai_treatment_preparation_tips_started)
                // Only the idle state shows the status button; running and paused states keep it
                // hidden.
                buttonTreatmentStatus.visibility = View.VISIBLE
                buttonTreatmentStatus.setSafeOnClickListener {
                    startTreatmentByIndex(0)
                }
                // If the navigation arguments name a numeric start index, the run starts by itself
                // without a tap.
                treatmentIdleSetUpAndAutoRun()
            }

            FAQMessageStatus.STATE_RUN -> {
                buttonTreatmentStatus.text = resources.getText(R.string.pause_treatment)
                buttonTreatmentStatus.visibility = View.GONE
                buttonTreatmentStatus.setSafeOnClickListener {
                    // Pausing posts PAUSE and tells the device; the PAUSE branch below then stops
                    // the local timers and media.
                    viewModel.runState.postValue(FAQMessageStatus.STATE_PAUSE)
                    viewModel.pauseTreatment(true) //療程暫停
                    val currentPhase = treatmentStepAdapter?.getCurrentStep()?.subTitle
                    firebaseLogEvent(
                        "treatmentPause_click",
                        bundleOf(
                            "device_name" to args.device.showName,
                            "SN" to args.device.serialNumber,
                            "current_phase" to currentPhase,
                        )
                    )
                }
            }

            FAQMessageStatus.STATE_PAUSE -> {
                buttonTreatmentStatus.text = resources.getText(R.string.resume_treatment)
                buttonTreatmentStatus.visibility = View.GONE
                showBegunTreatmentLayout()
                pauseTreatmentAndInterval()
            }

            FAQMessageStatus.STATE_COMPLETE -> {
                navigateBack(isAutoCompleted = true)
            }

            else -> {}
        }
    }

    /**
     * INVISIBLE keeps each treatment view's layout space, so switching between the video and the
     * treatment views does not shift the layout.
     */
    private fun showIdeaTreatmentLayout() {
        (playerView as? AutoVideoPlayer)?.visibility = View.VISIBLE
        ivImageView?.visibility = View.INVISIBLE
        proparcProgressBar?.visibility = View.INVISIBLE
        ivTextImageView?.visibility = View.INVISIBLE
        currentTitle?.visibility = View.INVISIBLE
        currentTime?.visibility = View.INVISIBLE
        currentColorText?.visibility = View.INVISIBLE
        tvBenefit?.visibility = View.INVISIBLE
        rl_tips?.visibility = View.INVISIBLE
    }

    private fun showBegunTreatmentLayout() {
        (playerView as? AutoVideoPlayer)?.releaseVideo()
        (playerView as? AutoVideoPlayer)?.visibility = View.INVISIBLE
        llSubtitle?.visibility = View.INVISIBLE
        ivImageView?.visibility = View.VISIBLE
        proparcProgressBar?.visibility = View.VISIBLE
        ivTextImageView?.visibility = View.VISIBLE
        currentTitle?.visibility = View.VISIBLE
        currentTime?.visibility = View.VISIBLE
        currentColorText?.visibility = View.VISIBLE
        tvBenefit?.visibility = View.VISIBLE
        rl_tips?.visibility = View.VISIBLE
    }

    private fun treatmentIdleSetUpAndAutoRun() {
        viewModel.viewModelScope.launch {
            // A delay of 0 re-enables the buttons right after the task. A null or non-numeric
            // targetIndex starts nothing, and the user must tap the start button.
            executeWithClickableDisabled(0L) {
                commonArgs?.targetIndex?.toIntOrNull()?.let { startTreatmentByIndex(it) }
            }
        }
    }

    private fun loadStepAreaTextImageFile(index: Int) {
        viewModel.viewModelScope.launch {
            // Without a path for this index the text image is hidden instead of showing the
            // previous step's image.
            viewModel.getStepAreaTextImageFilePathTrackForIndex(index)?.let {
                ivTextImageView?.apply {
                    visibility = View.VISIBLE
                    Glide.with(this).load(it).into(this)
                } ?: run {
                    ivTextImageView?.visibility = View.INVISIBLE
                }
            } ?: run {
                ivTextImageView?.visibility = View.INVISIBLE
            }
        }
    }

    internal fun loadImageAndJsonFile(index: Int) {
        viewModel.viewModelScope.launch {
            viewModel.getStepJsonFilePathTrackForIndex(index)?.let {
                // A path whose file does not exist hides the animation view, just like a missing
                // path.
                if (File(it).isFileExists()) {
                    ivImageView.visibility = View.VISIBLE
                    val composition = File(it).readFileAsString()
                    // The crossfade takes 300 ms only when a text image is already shown; the
                    // first step's content appears at once.
                    val duration = if (ivTextImageView.drawable != null) 300L else 0L
                    ViewSwitcher.switchContent(ivImageView, {
                        setComposition(composition, ivImageView)
                    }, duration)
                    ViewSwitcher.switchContent(ivTextImageView, {
                        loadStepAreaTextImageFile(index)
                    }, duration)
                } else {
                    ivImageView.visibility = View.INVISIBLE
                }
            } ?: run {
                ivImageView.visibility = View.INVISIBLE
            }
        }
    }

    private fun setComposition(json: String, animationView: LottieAnimationView) {
        // The animation JSON is loaded with a null cache key and then started straight away.
        animationView.setAnimationFromJson(json, null)
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animationView.playAnimation()
    }
    //</editor-fold>

    //<editor-fold desc="彈窗相關">
    private fun showMessage(
        title: String,
        message: String,
    ) {
        // Any error dialog also moves the run state to PAUSE, which stops timers and media through
        // the run state observer.
        viewModel.runState.postValue(FAQMessageStatus.STATE_PAUSE)
        // Only one dialog is shown at a time; a previous one is dismissed before it is replaced.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogButtonClick(
        dialog: DialogFragment,
        tag: String,
    ) {
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
            findNavController().popBackStack(
                if (commonArgs?.fromPush == true) {
                    R.id.globalCommonAdvancedFragment
                } else {
                    R.id.globalAllDevicesFragment
                },
                false,
            )
            logTreatmentBack("treatment_back")
        }
    }

    private fun toggleVolumeButton() {
        mediaManager.toggleVolume()
        (playerView as? AutoVideoPlayer)?.setVolume(if (mediaManager.isVolumeOn()) 1f else 0f)
        toolbar.rightBtn?.background = ContextCompat.getDrawable(
            requireContext(), when (CommonLibConfig.isGlobalType()) {
                true -> if (mediaManager.isVolumeOn()) R.drawable.ic_volume_on else R.drawable.ic_volume_off
                false -> if (mediaManager.isVolumeOn()) R.drawable.ic_volume_on_white else R.drawable.ic_volume_off_white
            }
        )
    }

    // <editor-fold desc="ExoPlayer">
    private fun initializeExoPlayer(videoFilePath: String, subtitleFile: String?) {
        (playerView as? AutoVideoPlayer)?.setUpAutoChangePlayer(
            videoFilePath,
            videoDisplayType = 2,
            delayChange = 5000L,
            subtitleFile = subtitleFile?.takeIf { it.isNotEmpty() }?.let { File(it) },
            looping = false,
        )
        addPlayerListener(videoFilePath)
        (playerView as? AutoVideoPlayer)?.play()
        // Starting the video also switches the screen to the idle layout, hiding the treatment
        // views.
        showIdeaTreatmentLayout()
    }

    private fun addPlayerListener(videoFilePath: String) {
        (playerView as? AutoVideoPlayer)?.addListener {
            // When the player reports 8, the video file at videoFilePath is deleted.
            if (it == 8) {
                FileUtil.delete(videoFilePath)
            }
        }
        //字幕顯示在llSubtitle中的tvSubtitle
        (playerView as? AutoVideoPlayer)?.addSubtitleListener { text ->
            llSubtitle?.setVisible(text.isNullOrBlank().not())
            tvSubtitle?.text = text
        }
    }

    //</editor-fold>

    internal fun checkTreatmentRunStatus() {
        // Called one second into each step countdown; if the run has been paused by then, the
        // pause is applied again so the newly started timers and media stop.
        viewModel.viewModelScope.launch {
            executeWithClickableDisabled {
                if (viewModel.runState.value == FAQMessageStatus.STATE_PAUSE) {
                    pauseTreatmentAndInterval()
                }
            }
        }
    }

    private fun showDisconnectedMessage(
        title: String,
        message: String,
    ) {
        viewModel.runState.postValue(FAQMessageStatus.STATE_PAUSE)
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance { dialog, tag -> onDialogDisconnectedButtonClick(dialog, tag) }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun firebaseLogEvent(
        event: String,
        bundle: Bundle,
    ) {
        FbAnalyzeUtils.logEvent(event, bundle)
    }

    /**
     * Returns as soon as the block is launched, without waiting for task. While it runs, the
     * volume and status buttons are not clickable, and they stay disabled for delayTime ms after
     * task, 500 by default.
     */
    internal suspend fun executeWithClickableDisabled(
        delayTime: Long = 500,
        task: suspend () -> Unit,
    ) {
        // Launched only when the fragment is resumed, so a request made in the background runs on
        // return.
        lifecycleScope.launchWhenResumed {
            toolbar?.rightBtn?.isClickable = false
            buttonTreatmentStatus?.isClickable = false
            PreventFastClickUtil.isFastDoubleClick()
            task()
            delay(delayTime)
            toolbar?.rightBtn?.isClickable = true
            buttonTreatmentStatus?.isClickable = true
        }
    }

    //<editor-fold desc="計時器">
    private fun pauseAllCountDownTimer() {
        treatmentCountDownInterval?.pause()
        stepCountDownInterval?.pause()
    }

    private fun stopAllCountDownTimer() {
        treatmentCountDownInterval?.close()
        stepCountDownInterval?.close()
    }

    private fun startTreatmentCountDownTimer(duration: Long) {
        CommonPreferencesUtil.saveValue(
            "${args.device.mac}$FAQ_301_LAST_TREATMENT_FLAG",
            treatment?.modeFlag.toString()
        )
        //剩餘秒數 = 總時間 - 已執行的時間(毫秒轉秒)
        val startInterval = totalTime - (duration / INTERVAL_COUNT)
        //如果之前有註冊過先取消
        treatmentCountDownInterval?.close()
        treatmentCountDownInterval = Interval(0L, 1L, TimeUnit.SECONDS, startInterval, 0L).subscribe {
            // count is used as the seconds still remaining, so passTime is the elapsed seconds;
            // with totalTime 300 and count 180 it is 120.
            val passTime = totalTime - count
            // Tips advance every 8 elapsed seconds (at 8, 16, 24 and so on), but not at 0.
            if (passTime.toInt() != 0 && passTime.toInt() % CHANGE_TIPS_TEXT_INTERVAL == 0) {
                scrollToNextNoticeTip() //每8秒切換一次提示文字
            }
            currentTime.text = formatTime(count)
            proparcProgressBar.setProgress((passTime.toFloat() / totalTime) * 100)
            treatment?.steps?.let { steps ->
                val currentStepIndex = findIntervalIndex(steps, passTime)
                // A new step index is published only on the tick where it changes, and that step's
                // own countdown is restarted with the step's full time.
                if (viewModel.massagePhaseEvent.value?.phaseNumber != currentStepIndex) {
                    viewModel.massagePhaseEvent.value = MassageProgramPhase(currentStepIndex)
                    treatmentStepAdapter?.data?.getOrNull(currentStepIndex)?.time?.let {
                        startStepCountDownTimer(it.toLong())
                    }
                }
            }
        }.finish { viewModel.runState.postValue(FAQMessageStatus.STATE_COMPLETE) }.start()
    }

    internal fun startStepCountDownTimer(start: Long) {
        // Only one step countdown exists at a time; a new step closes the previous one.
        stepCountDownInterval?.close()
        stepCountDownInterval = Interval(0L, 1L, TimeUnit.SECONDS, start, 0L).subscribe {
            // The LED color text changes whenever count is a multiple of 3, including 0.
            if (count.toInt() % CHANGE_COLOR_TEXT_INTERVAL == 0) {
                updateTextView()
            }
            if (count == 1L) {
                viewModel.viewModelScope.launch {
                    checkTreatmentRunStatus()
                }
            }
        }.start()
    }

    internal fun updateTextView() {
        val ledData = treatmentStepAdapter?.getCurrentStep()?.ledLightDesc
        val colors = treatmentStepAdapter?.getCurrentStep()?.colorList
        // A step without LED descriptions leaves the color text and benefit text as they were.
        if (!ledData.isNullOrEmpty()) {
            val titles = ledData.map { getUiStringText(it.title) }
            val desc = ledData.map { getUiStringText(it.benefit) }
            colors?.let { list ->
                list.getOrNull(noticeColorTextIndex % list.size)?.let { color -> currentColorText?.setTextColor(Color.parseColor(color)) }
            }
            currentColorText?.text = titles.getOrNull(noticeColorTextIndex)
            tvBenefit?.text = desc.getOrNull(noticeColorTextIndex)
            if (currentColorText.visibility != View.VISIBLE) currentColorText.setVisible(true)
            if (tvBenefit.visibility != View.VISIBLE) tvBenefit.setVisible(true)
            // The index wraps, so for 3 descriptions it runs 0, 1, 2, 0, …
            noticeColorTextIndex = (noticeColorTextIndex + 1) % ledData.size
        }
    }

    /**
     * Adjust a [ViewPager2] current index and scroll smoothly to the target item.
     * @param item Index of target item.
     * @param duration Adjustment time.
     * @param interpolator Adjustment interpolator (you define it or use default accelerationdeceleration).
     */
    fun ViewPager2.setCurrentItem(
        item: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePxWidth: Int = width // Default value taken from getWidth() from ViewPager2 view
    ) {
        // Pixels to drag = page size × pages to move. For a 200 px page moving from item 3 to item
        // 0, this is −600 px, a drag back over three pages.
        val pxToDrag: Int = pagePxWidth * (item - currentItem)
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        var previousValue = 0

        animator.addUpdateListener { valueAnimator ->
            lifecycleScope.launchWhenResumed {
                val currentValue = valueAnimator.animatedValue as Int
                // fakeDragBy takes a delta, so only the change since the previous frame is
                // dragged, with its sign flipped to move toward the target.
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                fakeDragBy(-currentPxToDrag)
                previousValue = currentValue
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) { /* Ignored */
            }

            override fun onAnimationRepeat(animation: Animator) { /* Ignored */
            }
        })

        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    private fun scrollToNextNoticeTip() {
        // With one tip or none there is nothing to rotate.
        if (noticeAdapter != null && noticeAdapter!!.itemCount > 1) {
            val currentIndex = noticeTipsIndex
            noticeTipsIndex = (noticeTipsIndex + 1) % noticeAdapter!!.itemCount
            val pager = noticeViewPager2
            pager?.apply {
                // Moving off the first tip takes 250 ms, and every other move takes 500 ms.
                val speed = if (currentIndex == 0) 250L else 500L
                setCurrentItem(
                    noticeTipsIndex,
                    speed,
                    pagePxWidth = noticeViewPager2.height
                )
            }
        }
    }

    private fun findIntervalIndex(
        steps: List<StepX>,
        mills: Long,
    ): Int {
        // Cumulative step times, with the end bound inclusive. For steps of 60, 120 and 60,
        // elapsed 60 gives index 0, 61 and 90 give index 1, and anything past 240 gives
        // steps.size.
        var sum = 0L
        steps.forEachIndexed { index, step ->
            sum += (step.time ?: 0)
            if (mills <= sum) return index
        }
        return steps.size
    }

    /**
     * The argument is in seconds and is shown as minutes:seconds, so 125 gives "02:05"; whole
     * hours are not shown.
     */
    internal fun formatTime(mills: Long): String =
        "${(mills % 3600 / 60).toString().padStart(2, '0')}:${(mills % 60).toString().padStart(2, '0')}"

    private fun logTreatmentBack(event: String) {
        // Analytics failures are swallowed, so logging never interrupts navigation.
        runCatching {
            firebaseLogEvent(
                event,
                bundleOf(
                    "treatment_name" to viewModel.state.value?.treatment?.titleKey,
                    "device_name" to args.device.showName,
                    "duration" to getDuration()
                )
            )
        }
    }

    /**
     * Elapsed seconds of the treatment countdown. With no countdown, count counts as 0 and the
     * whole totalTime is returned.
     */
    private fun getDuration() = totalTime - (treatmentCountDownInterval?.count ?: 0L)

    private fun showAskToReturnDialog() {
        val passTime = getDuration()
        // The dialog gets 1 for running, 2 for paused and 0 for any other state.
        val runStatus = when (viewModel.runState.value) {
            FAQMessageStatus.STATE_RUN -> 1
            FAQMessageStatus.STATE_PAUSE -> 2
            else -> 0
        }
        // This is the gap between the countdown's start value and its current count. For a step
        // countdown started at 180 and now at 150, it is 30.
        val wordDuration = stepCountDownInterval?.let { abs(it.start - it.count) } ?: 0L
        val status = FaqTreatmentStatusBean(
            passTime.toInt(),
            totalTime.toInt(),
            runStatus,
            currentStepIndex,
            wordDuration.toInt(),
            treatment?.modeFlag
        )
        // The version string falls back from the value read over Bluetooth to the device's stored
        // firmware, and then to an empty string.
        val bluetoothSoftVer = viewModel.readSoftwareVersion(args.device) ?: args.device.firmware ?: ""
        askToReturnDialog = showTreatmentBackHintDialog(
            args.device,
            bluetoothSoftVer,
            status,
            {
                // setValue updates the state at once, so actionBack sees STOP and tells the device
                // to stop before leaving.
                viewModel.runState.setValue(FAQMessageStatus.STATE_STOP)
                actionBack(commonArgs?.fromPush ?: false)
            },
            {
                // With CONTINUE_BACKGROUND, actionBack takes its default branch and returns to the
                // all-devices screen without stopping the device.
                viewModel.runState.setValue(FAQMessageStatus.STATE_CONTINUE_BACKGROUND)
                actionBack(commonArgs?.fromPush ?: false)
            },
        ) {
        }
    }

    private fun resourcesColor(id: Int): Int {
        return resources.getColor(id)
    }
    //</editor-fold>

    private fun setupStepNoticeView(tips: List<String>) {
        noticeViewPager2?.apply {
            // The tips scroll vertically and only the timer can page them, because swiping is
            // turned off below.
            orientation = ViewPager2.ORIENTATION_VERTICAL
            val list = tips.map { getUiStringText(it) }.toMutableList()
            noticeAdapter = object : RecyclerView.Adapter<NoticeViewHolder>() {
                // Each tip is a plain TextView that fills the whole page.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
                    val textView = TextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    return NoticeViewHolder(textView)
                }

                override fun getItemCount(): Int = list.size

                override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
                    (holder.itemView as TextView).text = list[position]
                }
            }
            adapter = noticeAdapter
            // ViewPager2 不接受 0 作為 offscreenPageLimit
            if (list.isNotEmpty()) {
                // Keeping every tip page built avoids rebinding pages while the pager is dragged
                // from code.
                offscreenPageLimit = list.size
            }
            isUserInputEnabled = false
        }
    }

    /**
     * Holds one tip TextView; the adapter casts itemView back to TextView when binding.
     */
    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
