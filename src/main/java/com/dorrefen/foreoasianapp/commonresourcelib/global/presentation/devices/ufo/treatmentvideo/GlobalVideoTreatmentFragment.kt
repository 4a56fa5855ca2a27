/*
 * Runs a guided device treatment screen. It loads the device from the arguments and lets the view
 * model prepare the treatment. It then drives a video, per-step voice-over audio, background music
 * and a countdown from the treatmentRunStatus LiveData. Setting the status to true plays step 0,
 * waits the view model's delay, then starts a countdown whose ticks start later steps by matching
 * elapsed time against startTimeOfSteps. The final steps play the conclusion audio and show
 * completion text, after which a 5-second delayed callback moves to the completed-treatment
 * screen. The players, handler and jobs are shared state torn down by stopAllMediaPlayer and
 * onDestroyView, and each exit path releases the video before navigating.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.loadTreatmentDeviceOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.Else
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getMaskInfoImageFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.global_video_ufo_treatment_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalVideoTreatmentFragment : BaseFragment() {

    private lateinit var mViewModelGlobal: GlobalVideoTreatmentViewModel
    private val TAG = "GlobalVideoTreatmentFragment"
    private val args: GlobalVideoTreatmentFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments; it decides which destination the disconnect
     * dialog returns to.
     */
    private val fromPush by lazy { args.fromPush }

    override fun initLayoutResId(): Int {
        return R.layout.global_video_ufo_treatment_fragment
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. It carries only the 5-second
     * delayed navigations to the completion screen, so removing all its callbacks cancels them.
     */
    private val handler = Handler()
    /**
     * Plays background music and, at the end, the conclusion audio. It is replaced on each
     * successful startBgAudio call.
     */
    var bgMediaPlayer: MediaPlayer? = null
    /**
     * Plays the current step's voice-over. stopMediaPlayer releases it and sets it to null, so
     * null also means no voice-over is active.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Replaced by showMessage and showVideoError; showVideoError first dismisses the current
     * instance if it is still added.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogButtonClick)
    private lateinit var device: Device
    /**
     * Waits the start delay and then runs the countdown. It is cancelled when the treatment stops
     * or the view is destroyed.
     */
    var startJob: Job? = null
    /**
     * Pending 10-second advance for steps that have no voice-over file and zero time.
     * stopAllMediaPlayer cancels it.
     */
    private var stepDelayJob: Job? = null
    /**
     * Taken from the treatment once initDevice calls back, and stays empty until then or when the
     * treatment has none. startBgAudio compares against it to recognise the conclusion track.
     */
    var conclusionMp3Name: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the screen on for the whole treatment; onDestroyView clears the same flag.
        activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        handleBackPressedEnable = true
        toolbar.setClickListenersLeft {
            logTreatmentBack("treatment_back")
            // Disables the toolbar so a repeated tap does nothing, and releases the video before
            // popping.
            releasePlayerDoNext(toolbar) { popBackStack() }
        }
        // 使用 ViewModelProvider 初始化 ViewModel
        mViewModelGlobal = ViewModelProvider(
            this,
            viewModelFactory
        ).get(GlobalVideoTreatmentViewModel::class.java)

        // The device lookup runs in a view-lifecycle coroutine. If it yields null, an error dialog
        // is shown and the page is never initialised, so no observers are registered and
        // logTreatmentBack logs nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            device = (requireArguments()).loadTreatmentDeviceOrNull() ?: run {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem)
                )
                return@launch
            }

            initializeTreatmentPage()

        }

    }

    private fun initializeTreatmentPage() {

        // Title text, step 0 text and all observers wait for this callback, which also supplies
        // the conclusion audio name.
        mViewModelGlobal.initDevice(device, args.treatmentKey) {

            conclusionMp3Name = mViewModelGlobal.treatment?.endAudio ?: ""


            initStep0ContentUI()
            setListener()
        }
    }

    private fun logTreatmentBack(eventName: String) {
        // Skips logging when the device never loaded, because reading showName from an
        // uninitialised lateinit would throw.
        if (!::device.isInitialized) return
        // Duration is the total minus what the countdown still holds; for example, a total of 300
        // with 120 remaining logs 180.
        val duration = mViewModelGlobal.treamentTotalTime - tvCountdown.mCountTime
        FbAnalyzeUtils.logEvent(
            eventName = eventName,
            params = bundleOf(
                "treatment_name" to args.treatmentKey,
                "device_name" to device.showName,
                "duration" to duration
            )
        )
    }

    override fun onBackPressed() {
        logTreatmentBack("treatment_back")
        releasePlayerDoNext { popBackStack() }
    }


    /**
     * Resets the page to its pre-start state: treatment title, empty head and the first step's
     * description.
     */
    private fun initStep0ContentUI() {

        mViewModelGlobal.treatment?.let { item ->
            mViewModelGlobal.init(item)
            toolbar.titleText.text = item.title
            tvStepHead.text = ""
            tvStepsDesc.text = mViewModelGlobal.treatment?.steps?.firstOrNull()?.description
            btn_treatment_status.text = getString(R.string.start_treatment1)
        }

    }

    /**
     * Switches to the completion text and turns the button into a repeat control. A repeat tap
     * clears pending delayed navigation, stops all audio and sets the run status to true, which
     * restarts the treatment through the status observer.
     */
    private fun initLastStepContentUI() {
        if (mViewModelGlobal.treatment == null)
            return
        // Synthetic view lookups return null once the view is gone; callers include coroutines and
        // audio completion callbacks.
        if (tvStepHead != null) {
            tvStepHead.text = getString(R.string.ufo_white_treatment_complete_description_title)
            tvStepsDesc.text = getString(R.string.ufo_white_treatment_complete_description)
            btn_treatment_status.text = getString(R.string.ufo_white_treatment_repeat)
            btn_treatment_status.setSafeOnClickListener {
                handler.removeCallbacksAndMessages(null)
                stopAllMediaPlayer()
                mViewModelGlobal.treatmentRunStatus.value = true
            }

            // Sheet-mask treatments show the second finish image. Other treatments show the first
            // image unless the configured group version equals the checked value, which hides it.
            if (mViewModelGlobal.treatment?.isSheetMask == true) {
                finish_img2.setVisible(true)
                Glide.with(finish_img2.context).load(R.drawable.mask_treatmet_finish_img2) .into(finish_img2)
            } else {

                if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
                    finish_img1.setVisible(false)
                } else {
                    finish_img1.setVisible(true)
                }

            }

        }

    }


    /**
     * Pending navigations and the start job are cancelled first so neither fires on a dead view.
     * Monitoring, the volume button, audio, the countdown and the video are then stopped in turn.
     */
    override fun onDestroyView() {
        // 关闭屏幕常亮
        activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        handler.removeCallbacksAndMessages(null)
        startJob?.cancel()
        mViewModelGlobal.unregisterMonitor()
        mViewModelGlobal.backNavigateEventDelayCall()
        resetToggleVolume()
        stopAllMediaPlayer()
        tvCountdown?.stop()
        releasePlayer()
        super.onDestroyView()
    }

    /**
     * Runs on Main through the fragment's lifecycleScope. rootView is disabled first to block
     * repeated taps, and the video is always released before block, which in every caller
     * navigates away.
     */
    fun releasePlayerDoNext(rootView: View? = null, block: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            // 先释放视频播放器，再执行后续操作
            rootView?.isEnabled = false
            releasePlayer()
            block()
        }
    }

    private fun setListener() {
        close_button.setOnClickListener {
            // Double taps are dropped before logging, so the back event is logged once.
            if (PreventFastClickUtil.isFastDoubleClick()) return@setOnClickListener
            logTreatmentBack("treatment_back")
            releasePlayerDoNext(close_button) {
                popBackStack()
            }
        }


        toolbar.rightBtn?.background = resources.getDrawable(R.drawable.ic_volume_on, null)
        toolbar.setClickListenersRight {
            // Toggling needMute drives updateMediaMute through the needMute observer below.
            mViewModelGlobal.needMute.value = !mViewModelGlobal.needMute.value!!
        }

        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
            // A disconnect stops the treatment through the status observer. It also shows a
            // non-cancelable dialog whose button leaves the screen.
            if (it.connectionState is ConnectionState.Disconnected) {
                mViewModelGlobal.treatmentRunStatus.value = false
                disconnectDeviceDialog()
            }
        }


        mViewModelGlobal.needMute.observe(viewLifecycleOwner) { needMute ->
            updateMediaMute(needMute)
        }

        mViewModelGlobal.state.observe(viewLifecycleOwner) {
        }

        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }

        mViewModelGlobal.treatmentRunStatus.observe(viewLifecycleOwner) {
            updateUIByTreatmentStatus(it)
        }

        // Any emission of softVersionStatus triggers a start attempt; startTreatment checks
        // readiness itself.
        mViewModelGlobal.softVersionStatus.observe(viewLifecycleOwner) {
            startTreatment()
        }
        // Pops back to and including the mask screen once the video is released.
        mViewModelGlobal.backNavigateEvent.observe(viewLifecycleOwner) {
            releasePlayerDoNext {
                findNavController().popBackStack(R.id.secureTheMaskFragment, true)
            }
        }

        // 添加页面可见性变化监听器
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {


            // Only leaving to the home screen logs treatment_leave. Finishing the activity or
            // switching to another fragment only writes a debug log.
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)

                // 这里处理页面离开的逻辑
                val activity = activity as? NavHostActivity
                when {
                    activity?.isFinishing == true -> {
                        Log.d("LifecycleOwner", "退出该页面 NavHostActivity关闭")
                    }

                    activity?.isLeavingToHome == true -> {
                        Log.d("LifecycleOwner", "退出到桌面")
                        logTreatmentBack("treatment_leave")
                    }

                    else -> {
                        Log.d("LifecycleOwner", "其他情况，例如切换到其他Fragment")
                    }
                }
            }
        })
    }


    /**
     * Starting requires the device to be ready or getting ready. Otherwise the disconnect dialog
     * is shown and the status is left unchanged.
     */
    private fun startTreatment() {

        if (mViewModelGlobal.isReadyOrGettingReady()) {
            mViewModelGlobal.treatmentRunStatus.value = true
            return
        }
        disconnectDeviceDialog()

    }

    /**
     * Applies the mute flag to the video view and both audio players and swaps the toolbar icon.
     * Each player calls this again once prepared, because every player is created fresh.
     */
    private fun updateMediaMute(needMute: Boolean) {
        try {
            if (needMute) {
                toolbar?.rightBtn?.background = resources.getDrawable(R.drawable.ic_volume_off, null)
                player_view?.setVolume(0f)
                mediaPlayer?.setVolume(0f, 0f)
                if (bgMediaPlayer != null) {
                    bgMediaPlayer?.setVolume(0f, 0f)
                }
            } else {
                toolbar?.rightBtn?.background = resources.getDrawable(R.drawable.ic_volume_on, null)
                player_view?.setVolume(1f)
                mediaPlayer?.setVolume(1f, 1f)
                bgMediaPlayer?.setVolume(1f, 1f)
            }
        } catch (e: Exception) {

        }

    }

    /**
     * The dialog is non-cancelable, so the user must take the button path, which leaves the
     * screen.
     */
    private fun disconnectDeviceDialog() {
        val dialogFragment = PopUpFragment.newInstance(::disconnectButtonClick)
        dialogFragment.setTitle(resources.getString(R.string.warning_no_internet))
        dialogFragment.setLine(true)
        dialogFragment.setMessage(resources.getString(R.string.connection_lost))
        dialogFragment.addButton1("ok", resources.getString(R.string.device_registration_bluetooth_permission_button))
        dialogFragment.isCancelable = false
        dialogFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the ok tag navigates. It returns to the treatments list when opened from a push and to
     * the all-devices screen otherwise, keeping that destination on the stack.
     */
    internal fun disconnectButtonClick(popUpFragment: DialogFragment, btnTag: String) {
        popUpFragment.dismissAllowingStateLoss()
        if (btnTag == "ok") {
            logTreatmentBack("treatment_back")
            releasePlayerDoNext {
                val navId =
                    if (fromPush) R.id.ufotreatmentsfragment else R.id.globalAllDevicesFragment
                findNavController().popBackStack(navId, false)
            }
        }
    }

    private fun updateUIByTreatmentStatus(treatmentRunStatus: Boolean) {
        try {
            // Finish images are visible only while the treatment is not running.
            if (mViewModelGlobal.treatment?.isSheetMask == true) {
                finish_img2.setVisible(!treatmentRunStatus)
            } else {

                if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
                    finish_img1.setVisible(false)
                } else {
                    finish_img1.setVisible(!treatmentRunStatus)
                }

            }



            // On start, the countdown is reset to the total and background music begins. Step 0
            // then starts the video and the first voice-over, and the countdown stays hidden until
            // the delay passes.
            if (treatmentRunStatus) {
                btn_treatment_status.text = getString(R.string.stop_treatment)
                tvCountdown.mCountTime = mViewModelGlobal.treamentTotalTime
                startBgAudio(mViewModelGlobal.treatment?.bg_music_file_name ?: "", false)
                startAudioByStep(0)
                tvCountdown.setVisible(false)
                // After the view model's delay (or the default), step 1 starts here only when no
                // voice-over is playing.
                startJob = lifecycleScope.launch {
                    delay(mViewModelGlobal.getDelayTime() ?: GlobalVideoTreatmentViewModel.DEFAULT_DELAYTIME)
                    tvCountdown?.setVisible(true)
                    if (mediaPlayer == null || mediaPlayer?.isPlaying == false) {
                        if (tvStepHead != null) {
                            startAudioByStep(1)
                        }
                    }
                    // Each tick turns remaining time into elapsed time and starts step+1 for each
                    // step whose start time equals it. For example, a total of 300 and a tick of
                    // 240 give 60, so if startTimeOfSteps[1] is 60, step 2 starts. At 0 the
                    // countdown is hidden.
                    tvCountdown?.start { time ->
                        if (time.toInt() == 0) {
                            tvCountdown?.setVisible(false)
                        } else {
                            val curTime = mViewModelGlobal.treamentTotalTime - time.toInt()
                            for (step in 0 until mViewModelGlobal.startTimeOfSteps.size) {
                                mViewModelGlobal.startTimeOfSteps[step]?.let { startTime ->
                                    if (curTime == startTime) {
                                        startAudioByStep(step + 1)
                                    }
                                }
                            }

                        }
                    }
                }

                // While running, the button ends the treatment and leaves the screen, or shows the
                // disconnect dialog when the device is not ready.
                btn_treatment_status.setOnClickListener {
                    if (PreventFastClickUtil.isFastDoubleClick()) return@setOnClickListener

                    if (mViewModelGlobal.isReadyOrGettingReady()) {
                        logTreatmentBack("treatment_back")
                        releasePlayerDoNext(btn_treatment_status) { popBackStack() }
                        return@setOnClickListener
                    }
                    disconnectDeviceDialog()
                }

            } else {
                // On stop, the start job, countdown and all audio are stopped and the step 0 text
                // returns. The button then starts again through startTreatment.
                btn_treatment_status.text = getString(R.string.start_treatment1)
                startJob?.cancel()
                tvCountdown.stop()
                stopAllMediaPlayer()
                initStep0ContentUI()
                btn_treatment_status.setSafeOnClickListener {
                    startTreatment()
                }

            }
        } catch (e: Exception) {

        }


    }

    /**
     * Each call builds a new dialog and shows it under the same tag.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogButtonClick(popUpOneBtnFragment: DialogFragment, btnTag: String) {
        if (btnTag == "ok") {
            popUpOneBtnFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Skipped when detached. The player mode is 2 when measureVideo reports a tall video and 0
     * otherwise, and the state listener is attached after play starts.
     */
    private fun initInstructionsVideo(resUrl: Uri) {
        if (context == null)
            return
        val isH = measureVideo(resUrl.path)
        player_view?.setUpAutoChangePlayer(
            resUrl.path,
            if (isH) 2 else 0
        )
        player_view?.play()
        addPlayerListener(resUrl.path)
    }

    /**
     * Returns true when height divided by width exceeds 1.5: 1080x1920 gives 1.78 and true, while
     * 1920x1080 gives 0.56 and false. A null path, missing metadata or a read error also yields
     * true, and the retriever is released in every case.
     */
    private fun measureVideo(videoPath: String?): Boolean {
        val rt = MediaMetadataRetriever()
        try {
            if (videoPath != null) {
                try {
                    rt.setDataSource(videoPath)
                    val width =
                        rt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    val height =
                        rt.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    if (height != null && width != null) {
                        val w = height.toDouble() / width.toDouble()
                        return w > 1.5
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        } finally {
            rt.release() // Close the MediaMetadataRetriever
        }
    }

    /**
     * State 5 makes the video opaque, shows the volume button and re-applies mute. State 7
     * schedules the completed screen after 5 seconds if no voice-over is playing. State 8 deletes
     * the local video file and shows the error dialog.
     */
    private fun addPlayerListener(resPath: String?) {
        player_view?.addListener { state ->
            when (state) {
                5 -> {
                    player_view?.setAlpha(1f)

                    toolbar.rightBtn?.visibility = View.VISIBLE
                    mViewModelGlobal.needMute.value?.let { updateMediaMute(it) }
                }

                7 -> {
                    if (mediaPlayer == null || mediaPlayer?.isPlaying == false) {
                        handler.postDelayed({ autoCompletedToTreatmentCompletedFragment() }, 5000L)
                    }

                }

                8 -> {

                    // With the file deleted, step 0 finds no video file on a later run and skips
                    // initInstructionsVideo.
                    FileUtil.delete(resPath)
                    showVideoError()

                }
            }
        }

    }

    /**
     * Stops all audio and replaces any shown dialog with a non-cancelable error whose ok button
     * leaves the screen.
     */
    private fun showVideoError() {
        stopAllMediaPlayer()

        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        popUpFragment = PopUpFragment.newInstance(::onDialogBtnClick)
        popUpFragment.dialogBasic(
            getString(R.string.popup_error),
            getString(R.string.error_app_problem)
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "videoErrorFragment")
    }


    internal fun onDialogBtnClick(popUpOneBtnFragment: DialogFragment, btnTag: String) {
        if (btnTag == "ok") {
            releasePlayerDoNext {
                popBackStack()
                logTreatmentBack("treatment_back")
            }
        }
    }

    private fun resetToggleVolume() {
        toolbar.rightBtn?.visibility = View.INVISIBLE
    }

    internal fun releasePlayer() {
        player_view?.releaseVideo()
    }


    /**
     * Plays one step. Step 0 also tells the view model the treatment started and plays the video
     * if its file exists. The previous voice-over is then stopped, the step's head and description
     * are shown, and its voice-over file is played when present.
     */
    internal fun startAudioByStep(step: Int) {
        if (step == 0) {

            val resUrl =
                mViewModelGlobal.contentRepository.getDestinationFile(
                    (mViewModelGlobal.treatment?.video_woman_file_name
                        ?: ""),
                    false
                )
            mViewModelGlobal.treatment?.let { item ->
                mViewModelGlobal.startTreatment(item)
            }
            if (resUrl.isFileExists())
                initInstructionsVideo(Uri.fromFile(resUrl))
        }
        if (context == null)
            return
        stopMediaPlayer()
        val item = mViewModelGlobal.treatment?.steps?.get(step)
        // A header equal to "x", ignoring case, means no heading: the head is cleared. Otherwise
        // the header text is applied through the Else object built from this check.
        val isEmptyHead = "x".equals(mViewModelGlobal.treatment?.steps?.get(step)?.header, true)
        val headElse: Else = if (isEmptyHead) {
            tvStepHead.text = ""
            NotDoElse(isEmptyHead)
        } else {
            DoElse(isEmptyHead)
        }
        headElse.elseLet {
            tvStepHead.text = mViewModelGlobal.treatment?.steps?.get(step)?.header
        }
        tvStepsDesc.text = mViewModelGlobal.treatment?.steps?.get(step)?.description
        val voice_over_file_name = item?.voice_over_file_name
        val voiceOverFile = voice_over_file_name?.let {
            mViewModelGlobal.contentRepository.getDestinationFile(
                it, false
            )
        }
        // With startTimeOfSteps of size 5, steps 3 and 4 count as final and trigger the
        // conclusion.
        val laststep = mViewModelGlobal.startTimeOfSteps.size - 2
        val finishedStep = mViewModelGlobal.startTimeOfSteps.size - 1
        fun playConclusionIfLastStep() {
            // launchWhenResumed holds the conclusion until the fragment is resumed, so it does not
            // start while paused.
            lifecycleScope.launchWhenResumed {
                if (step == laststep || step == finishedStep) {
                    startBgAudio(conclusionMp3Name, true)
                }
            }
        }
        if (voiceOverFile == null || !voiceOverFile.isFileExists() || !voiceOverFile.isFile) {

            // A zero-time step after step 0 advances after 10 seconds. With 5 steps, step 2 moves
            // to 3; step 3 computes 4, which is not below 4, so the conclusion plays instead.
            if (step != 0 && item?.time == 0) {
                stepDelayJob = lifecycleScope.launch {
                    delay(10_000L)
                    mViewModelGlobal.treatment?.let {
                        val nextStep = step + 1
                        if (nextStep < it.steps.size - 1) {
                            startAudioByStep(nextStep)
                        } else {
                            startBgAudio(conclusionMp3Name, true)
                        }
                    }
                }

                return
            }

            // 最后的步骤结束后播放结束语
            playConclusionIfLastStep()

            return
        }

        // The voice-over prepares asynchronously, and mute is applied once it is prepared. Its end
        // triggers the conclusion on the final steps.
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(voiceOverFile.absolutePath)
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer?.start()
                updateMediaMute(mViewModelGlobal.needMute.value!!)
            }
            mediaPlayer?.setOnCompletionListener {
                // 最后的步骤语音结束后播放结束语
                playConclusionIfLastStep()
            }


        } catch (e: Exception) {
            // On any setup failure, the player is discarded and the conclusion check still runs so
            // the treatment can finish.
            Log.e(TAG, "$e")
            mediaPlayer?.release()
            mediaPlayer = null
            playConclusionIfLastStep()
        }
    }


    private fun stopMediaPlayer() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (ignored: Exception) {

        }
    }

    /**
     * Plays name on the background player. Passing the conclusion name with isLastStep also
     * switches the UI to the completion text. A missing conclusion file, or the conclusion
     * finishing playback, schedules the completed screen after 5 seconds.
     */
    internal fun startBgAudio(name: String, isLastStep: Boolean) {
        if (isLastStep && name == conclusionMp3Name) {
            initLastStepContentUI()
        }
        val path = mViewModelGlobal.contentRepository.getDestinationFile(name, false)
        if (!path.isFileExists() || !path.isFile) {
            // The delayed-completion fallback applies only when a conclusion name exists.
            if (isLastStep && conclusionMp3Name.length > 0) {
                handler.postDelayed({ autoCompletedToTreatmentCompletedFragment() }, 5000L)
            }
            return
        }
        try {
            // Any earlier background track is stopped and released before the new one is created.
            stopBgMediaPlayer()
            bgMediaPlayer = MediaPlayer()
            bgMediaPlayer?.setDataSource(path.absolutePath)
            bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            bgMediaPlayer?.prepareAsync()
            bgMediaPlayer?.setOnCompletionListener {

                if (name == conclusionMp3Name) {
                    handler.postDelayed({ autoCompletedToTreatmentCompletedFragment() }, 5000L)
                }

            }
            bgMediaPlayer?.setOnPreparedListener {
                bgMediaPlayer?.start()
                updateMediaMute(mViewModelGlobal.needMute.value!!)
            }

        } catch (e: Exception) {
            Log.e("startBgAudio", "$e")
        }
    }


    /**
     * Builds the completion arguments from the treatment and navigates. It returns early when the
     * fragment is no longer added, because delayed callbacks can fire after the fragment has left.
     */
    private fun autoCompletedToTreatmentCompletedFragment() {
        if (!isAdded || fragmentManager == null)// 判断是否已添加到界面
            return
        var featuredNavArgs: CompletedTreatmentNavArgs? = null
        mViewModelGlobal.treatment?.let { item ->
            var estimatedTime = 0
            for (i in item.steps.indices) {
                estimatedTime += item.steps[i].time
            }
            // Only the custom-mode treatment gets the bundled icon; 0 means no icon resource.
            val customImageId = if (item.key == GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
                R.drawable.icon_custom_model else 0
            val maskInfoImageFromLocal = context?.getMaskInfoImageFromLocal()
            val valuesMaskInfoImage = mutableMapOf<String, Pair<Any?, Any?>>()
            maskInfoImageFromLocal?.forEach { (_, modelDetail) ->
                valuesMaskInfoImage[modelDetail.maskKey] = Pair(modelDetail.maskIcon, modelDetail.maskPieceImage)
            }

            val maskId = item.maskId
            // Mask info is keyed by maskKey and looked up with the treatment key. The second
            // element is kept only if it is a String, otherwise the image is null.
            val maskImage = valuesMaskInfoImage[item.key]?.second as? String

            featuredNavArgs = CompletedTreatmentNavArgs(
                fromIndex = "ufo",
                treatmentId = maskId,
                image = maskImage,
                imageResourceId = customImageId,
                description = item.short_description,
                time = estimatedTime,
                titleKey = item.key,
                title = item.title,
                isSheetMask = item.isSheetMask,
                source = args.ufoArgs?.source
            )
        }

        // featuredNavArgs stays null when there is no treatment and is passed on as null.
        navigate(
            R.id.action_videoTreatmentFragment_to_treatmentCompletedFragment,
            bundleOf(
                "device_type" to 0,
                "treatment_device_token" to args.treatmentDeviceToken,
                "completed_treatment" to featuredNavArgs,
            )
        )
    }


    /**
     * Release runs even if stopping throws; null then marks that no background track exists.
     */
    private fun stopBgMediaPlayer() {
        try {
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.stop()
            }
        } catch (e: Exception) {

        }
        bgMediaPlayer?.release()
        bgMediaPlayer = null
    }

    /**
     * Cancels the pending 10-second advance first so it cannot restart audio after the stop. It
     * then stops both players and the view model's treatment.
     */
    private fun stopAllMediaPlayer() {
        stepDelayJob?.cancel()
        stopBgMediaPlayer()
        stopMediaPlayer()
        mViewModelGlobal.stopTreatment()

    }

}
