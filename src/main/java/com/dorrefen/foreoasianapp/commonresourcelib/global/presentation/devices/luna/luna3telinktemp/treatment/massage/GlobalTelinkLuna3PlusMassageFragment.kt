/*
 * Runs a timed massage treatment for a connected device: a three-second countdown, then a video
 * with subtitles, per-phase voice audio and a looping background track. Navigation arguments
 * supply the device, treatment and media, and onViewCreated hands them to the view model and wires
 * the observers. onStart resets the state, requests video, audio list and subtitle, and starts the
 * countdown; startMassage starts playback once the countdown has ended and the audio is available.
 * The player's running event then starts the device massage, phase monitoring, background audio
 * and remaining-time timer, while phase events swap the voice player and lower the background
 * volume. A disconnection or an error pauses everything behind a popup, and onStop stops the
 * massage and releases all players.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment.massage

import android.animation.ValueAnimator
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoapp.presentation.utils.isRunningForeground
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoasianapp.appresourcelib.utils.toMinutesAndSeconds
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import kotlinx.android.synthetic.main.global_telink_luna3plus_massage_fragment.*

import java.io.File

/**
 * Popups, timers and media players are all owned by this fragment; popUpFragment is reassigned
 * when a new dialog is shown, so isAdded checks look at the latest one.
 */
class GlobalTelinkLuna3PlusMassageFragment : BaseFragment() {
    override fun initLayoutResId(): Int {
        return R.layout.global_telink_luna3plus_massage_fragment
    }

    companion object {
        /**
         * Tick interval in milliseconds, shared by the start countdown and the remaining-time
         * timer.
         */
        const val INTERVAL_COUNT: Long = 1000L
        /**
         * Seconds of the start countdown; timer multiplies it by 1000, giving 3000 ms with a tick
         * every 1000 ms.
         */
        const val START_COUNT: Long = 3
    }

    /**
     * The lazy properties below read from these arguments on first access, so they are only valid
     * once the fragment's arguments are attached.
     */
    private val args: GlobalTelinkLuna3PlusMassageFragmentArgs by navArgs()

    private val device: Device by lazy { args.device }

    private val massageInfo: Luna3MassageInfo by lazy { args.massage }
    private val mLuna3Treatment: Luna3Treatment by lazy { args.treatment }
    private val lunaArgs: LunaNavArgs? by lazy { args.lunaArgs }

    private val mediaVideo: MediaContent by lazy { args.mediaContent }
    /**
     * Voice tracks handed to the view model; each later phase number is passed back to it as a
     * track index.
     */
    private val mediaAudio: List<MediaContent> by lazy { args.mediaContentAudio.audioList }
    private val mediaContentSubtitle: MediaContent? by lazy { args.mediaContentSubtitle }
    /**
     * Optional looping background track; when it is null or has no file name, no background audio
     * starts.
     */
    private val mediaCircularAudio: MediaContent? by lazy { args.mediaContentCircularAudio }

    private lateinit var mViewModelGlobal: GlobalTelinLuna3PlusMassageViewModel

    /**
     * Starts as a dialog that is never shown, so isAdded checks work before any popup exists.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(this::onDialogButtonClick)

    /**
     * True while the start countdown runs; the player's running event pauses the video while this
     * is set.
     */
    private var isCountDown = false
    /**
     * Set when the countdown ends; one of the three conditions startMassage waits for.
     */
    private var timerIsFinished = false
    /**
     * Set by allAudiosAvailableEvent; the second condition of startMassage.
     */
    private var allAudioAvailable = false
    /**
     * Set by the running event, so startMassage does not start the player again.
     */
    private var isVideoPlaying = false
    /**
     * Once set by a disconnect or a pause, onStart skips re-initialising, leaving the popup to
     * navigate away.
     */
    private var disconnected = false
    /**
     * Only ever reset to 0 here and in releasePlayer, so the remaining time always starts from the
     * full video duration.
     */
    private var playbackPosition: Long = 0
    private var mediaPlayer: MediaPlayer? = null
    private var bgMediaPlayer: MediaPlayer? = null
    private var volumeOn = true
    /**
     * Factor for background and video volume while a voice track plays, for example 1.0 lowered to
     * 0.4.
     */
    private val soundScaleDown = 0.4f

    /**
     * Created anew on each running event from the player's duration; cancelled in onStop and on
     * pause.
     */
    private var massageTimer: CountDownTimer? = null

    /**
     * Counts 3000 ms in 1000 ms ticks; as a field it is restarted by permissionsGranted on each
     * onStart after onStop cancelled it.
     */
    private val timer = object : CountDownTimer(START_COUNT * 1000, INTERVAL_COUNT) {

        override fun onTick(millisUntilFinished: Long) {
            countdown_number_text.text = millisUntilFinished.secondsLeft().toString()
        }

        override fun onFinish() {
            // isCountDown is cleared before startMassageVideoUI so the next running event no
            // longer pauses the video.
            isCountDown = false
            startMassageVideoUI()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through the factory provided by BaseFragment.
        mViewModelGlobal = ViewModelProvider(
            this,
            viewModelFactory
        ).get(GlobalTelinLuna3PlusMassageViewModel::class.java)
        // Without arguments only an error popup is shown; no listeners or observers are
        // registered.
        arguments?.let {
            // init must run before onStart calls registerMonitor and the media requests.
            mViewModelGlobal.init(
                device,
                mLuna3Treatment,
                mediaVideo,
                mediaAudio,
                mediaContentSubtitle
            )
            setListeners()
            setObservers()
            // Any running event arriving before the countdown ends will pause the player.
            isCountDown = true
        } ?: run {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    override fun onStart() {
        super.onStart()
        // After a disconnect, coming back to the foreground does nothing; the non-cancelable
        // disconnect popup decides where to go.
        if (!disconnected) {
            initUI()
            // The flags are reset so startMassage waits again for the countdown and the audio
            // list on every start.
            timerIsFinished = false
            allAudioAvailable = false
            isCountDown = true
            isVideoPlaying = false
            // Paired with unregisterMonitor in onStop.
            mViewModelGlobal.registerMonitor()
            // Despite its name, this requests the media and starts the countdown; no permission is
            // checked here.
            permissionsGranted()
        }
    }

    private fun initUI() {
        // getIdentifier returns 0 when no string resource is named nameKey; the raw name is then
        // escaped and used, or an empty title when it is null.
        val localId = resources.getIdentifier(
            args.massage.nameKey,
            "string",
            context?.packageName
        )
        if (localId != 0) {
            toolbar.titleText.text = getString(localId)
        } else {
            toolbar.titleText.text = Utils.escapeCharacter(args.massage.name ?: "")
        }
        layout_countdown.visible(true)
        layout_massage_started.visible(false)
        toolbar.rightBtn?.visible(false)
        countdown_massage_text.visibility = View.INVISIBLE
        // The EMS switch preference is reset to true each time the screen starts; the switch
        // listener overwrites it later.
        CommonPreferencesUtil.saveValue("LUNA_EMS_SWITCH", true)
    }

    private fun setObservers() {
        // Observes the fragment lifecycle, not the view's: when it stops while the app is not in
        // the foreground (such as going to the home screen), this screen is popped; stopping with
        // the app still in front keeps it.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                context?.let {
                    if (!it.isRunningForeground()) popBackStack()

                }
            }
        })
        // Video loading results; a Content state can start playback directly if the countdown
        // already ended.
        mViewModelGlobal.videoState.observe(viewLifecycleOwner, ::render)
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner, ::render)
        // The first half of the audio gate; startMassage still checks the countdown and video
        // state.
        mViewModelGlobal.allAudiosAvailableEvent.observe(viewLifecycleOwner) {
            allAudioAvailable = true
            startMassage()
        }
        // Each phase event swaps the voice track through renderPhase.
        mViewModelGlobal.massagePhaseEvent.observe(viewLifecycleOwner, ::renderPhase)

        // A leave event is logged only when the activity is a NavHostActivity that is not
        // finishing and reports leaving to home; any other activity counts as not leaving.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                val navHostActivity = activity as? NavHostActivity
                if (navHostActivity?.isFinishing == true) {
                    Log.d("LifecycleOwner", "退出该页面 NavHostActivity关闭")
                } else {
                    val isLeavingToHome = navHostActivity?.isLeavingToHome ?: false
                    if (isLeavingToHome) {
                        Log.d("LifecycleOwner", "退出到桌面")
                        logTreatmentBack("treatment_leave")
                    } else {
                        Log.d("LifecycleOwner", "其他情况，例如切换到其他Fragment")
                    }
                }
            }
        })
    }

    /**
     * Results come back through videoState and allAudiosAvailableEvent, so media loading runs
     * alongside the countdown.
     */
    private fun permissionsGranted() {
        mViewModelGlobal.getMassageVideo()
        mViewModelGlobal.getMassageAudioList()
        mViewModelGlobal.getSubtitle()
        timer.start()
    }

    private fun render(state: VideoViewState) { when (state) {
        is VideoViewState.Content -> {
            // An empty path is treated as a failed load and shows the video error message instead
            // of playing.
            if (state.filePath != "") {
                initializeExoPlayer(state.filePath, state.subtitleFilePath)
                // If the countdown ended first, this is the last missing step; otherwise
                // startMassageVideoUI makes the attempt later.
                if (timerIsFinished) {
                    startMassage()
                }
            } else {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem_video)
                )
            }
        }
        is VideoViewState.Loading -> setLoadingButton(true)
        is VideoViewState.Error -> {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }
    }

    /**
     * DeviceReady still goes through the startMassage gates; Disconnected pauses and shows a
     * popup; other states are ignored.
     */
    private fun render(state: ConnectionViewState) = when (val connectionState = state.connectionState) {
        is ConnectionState.DeviceReady -> startMassage()
        is ConnectionState.Disconnected -> showDisconnectedMessage()
        else -> {
        }
    }

    private fun setLoadingButton(loading: Boolean) {
        // Acts only while the stop button is visible: loading shows a 0 progress label with a
        // full-screen loader, otherwise the stop label returns.
        if (button_massage_stop.isVisible) {
            button_massage_stop.text =
                if (loading) getDownloadProgressString(requireContext(), 0)
                else getString(R.string.stop_treatment)
            if (loading) showFullScreenLoading() else hideFullScreenLoading()
        }
    }

    /**
     * Runs when the countdown ends: swaps layouts, wires the volume and stop buttons only now,
     * then tries to start.
     */
    private fun startMassageVideoUI() {
        timerIsFinished = true
        layout_countdown.visible(false)
        layout_massage_started.visible(true)
        toolbar.rightBtn?.visible(true)
        countdown_massage_text.visible(true)
        // The EMS switch row is shown unless the preference was saved as false.
        val emsSwitchVisibility = CommonPreferencesUtil.getBoolean(
            "LUNA_SHOW_EMS_SWITCH", true
        )

        cl_microcurrent.setVisible(emsSwitchVisibility)

        toolbar.rightBtn?.setOnClickListener {
            toggleVolumeButton()
        }
        button_massage_stop.setSafeOnClickListener {
            onStopButtonClicked()
        }
        startMassage()
    }

    /**
     * Called from the countdown end, the audio event, video content and DeviceReady, so whichever
     * arrives last starts playback; for example audio at 1 s and the countdown at 3 s start it
     * from startMassageVideoUI.
     */
    private fun startMassage() {
        if (!isVideoPlaying && timerIsFinished && allAudioAvailable) {
            // A ready or preparing device lets the player resume; otherwise the disconnect popup
            // is the expected outcome.
            val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
            val result = if (readyOrGettingReady) {
                player_view?.start()
                NotDoElse(readyOrGettingReady)
            } else {
                DoElse(readyOrGettingReady)
            }
            // The block shows the disconnect popup only when no other popup is already added.
            result.elseLet {
                if (!popUpFragment.isAdded) {
                    showDisconnectedMessage()
                }
            }
        }
    }

    private fun renderPhase(programPhase: MassageProgramPhase) {
        // END and EMPTY phases leave the current voice player alone; any other phase releases it
        // and plays its own track.
        if (programPhase.phaseNumber != MassageProgramPhase.END.phaseNumber && programPhase.phaseNumber != MassageProgramPhase.EMPTY.phaseNumber) {
            releaseAudioPlayer()
            setAudioPlayerAndPlay(programPhase.phaseNumber)
        }
    }

    private fun setAudioPlayerAndPlay(audioTrack: Int) {
        // The new player is assigned before the index check, so a negative phase or a missing path
        // leaves an idle player that releaseAudioPlayer frees later.
        mediaPlayer = MediaPlayer()
        if (audioTrack >= 0) {
            mViewModelGlobal.getAudioFilePathTrackForIndex(audioTrack)?.let {
                try {
                    mediaPlayer?.apply {
                        setDataSource(it)
                        prepareAsync()
                        // Once prepared, the voice starts, volumes are applied, and the background
                        // fades from full to 0.4 over one second.
                        setOnPreparedListener {
                            mediaPlayer?.start()
                            setMediaPlayerVolume()
                            setBgMediaPlayerSound(1f, soundScaleDown)
                        }
                        // When the voice ends, the background fades back from 0.4 to full, and
                        // video volume is restored if sound is on.
                        setOnCompletionListener { mp ->
                            setBgMediaPlayerSound(soundScaleDown, 1f)
                            if (volumeOn) player_view?.setVolume(1f)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun initializeExoPlayer(videoFilePath: String, subtitleFile: String?) {
        // A null or empty subtitle path means no subtitle file is passed to the player.
        player_view?.setUpAutoChangePlayer(
            videoFilePath,
            videoDisplayType = 2,
            delayChange = 5000,
            subtitleFile = if (subtitleFile.isNullOrEmpty()) null else File(subtitleFile)
        )
        // The video starts at once; during the countdown the running event pauses it again, and
        // startMassage resumes it.
        player_view?.play()
        addPlayerListener(videoFilePath)
    }

    private fun addPlayerListener(videoFilePath: String) {

        player_view?.addListener { eventCode ->
            when (eventCode) {
                // Rewinds the voice and background tracks together through restartBgMediaPlayer.
                1111 -> restartBgMediaPlayer()
                // playback completed
                7 -> autoCompletedJumpToTreatmentCompletedFragment()

                // playback running
                5 -> {
                    // Paused during the countdown with nothing started; the later resume sends
                    // this event again with isCountDown false.
                    if (isCountDown) {
                        player_view?.pause()
                        return@addListener
                    }
                    isVideoPlaying = true
                    mViewModelGlobal.monitorMassagePhase()
                    mViewModelGlobal.startMassage()
                    // Whether the background file is common decides whether its location ignores
                    // the language directory.
                    mediaCircularAudio?.file_name?.let {
                        startBgAudio(
                            it,
                            CommonConfig.handle.isCommonFile(mediaCircularAudio?.URL)
                        )
                    }
                    setCountDownTimer()
                    setLoadingButton(false)
                }

                // playback error
                8 -> {
                    // The downloaded video is deleted before the error popup, whose OK navigates
                    // back.
                    FileUtil.delete(videoFilePath)
                    showVideoError()
                }
            }
        }

        player_view?.addSubtitleListener {
            // A null or blank subtitle hides the subtitle row instead of showing empty text.
            ll_subtitle?.setVisible(!it.isNullOrBlank())
            tv_subtitle?.text = it
        }
    }

    private fun autoCompletedJumpToTreatmentCompletedFragment() {
        // Passes a copy of the device and the treatment fields to the completion screen; source is
        // null when there are no lunaArgs.
        navigate(
            R.id.action_globalTelinkLuna3PlusMassageFragment_to_treatmentCompletedFragment,
            bundleOf(
                "device" to device.copy(),
                "device_type" to 0,
                "completed_treatment" to CompletedTreatmentNavArgs(
                    "luna_telink",
                    treatmentId = mLuna3Treatment.id,
                    image = mLuna3Treatment.image,
                    description = mLuna3Treatment.description,
                    time = mLuna3Treatment.time,
                    titleKey = mLuna3Treatment.titleKey,
                    title = mLuna3Treatment.title,
                    isReminder = mLuna3Treatment.isReminder,
                    source = lunaArgs?.source
                )
            )
        )

    }

    private fun restartBgMediaPlayer() {
        try {
            // Both tracks are rewound only while the background is playing.
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.seekTo(0)
                mediaPlayer?.seekTo(0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a SubRip text source forced to English with unknown duration; HTTP uses 50000 ms
     * connect and read timeouts and allows cross-protocol redirects, and the default factory adds
     * local sources.
     */
    fun getTextSource(subTitle: Uri): MediaSource {
        val textFormat = Format.createTextSampleFormat(
            null, MimeTypes.APPLICATION_SUBRIP,
            C.SELECTION_FLAG_FORCED, "en"
        )
        val userAgent = Util.getUserAgent(
            requireContext(), player_view.context.getString(R.string.app_name)
        )

        val defaultBandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(
            userAgent, defaultBandwidthMeter, 50000, 50000, true
        )
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(), null, httpDataSourceFactory
        )
         return SingleSampleMediaSource.Factory(dataSourceFactory)
            .createMediaSource(subTitle, textFormat, C.TIME_UNSET)
    }

    /**
     * Flips the flag, then updates the icon and every player's volume.
     */
    private fun toggleVolumeButton() {
        volumeOn = !volumeOn
        setVolumeButton()
        setMediaPlayerVolume()
    }

    /**
     * Sound on with a voice playing gives voice 1.0 and background and video 0.4; with no voice
     * all are 1.0; sound off mutes all three.
     */
    private fun setMediaPlayerVolume() {
        try {
            if (volumeOn) {
                mediaPlayer?.setVolume(1f, 1f)
                if (mediaPlayer?.isPlaying == true) {
                    bgMediaPlayer?.setVolume(1f * soundScaleDown, 1f * soundScaleDown)
                    player_view?.setVolume(1f * soundScaleDown)
                } else {
                    bgMediaPlayer?.setVolume(1f, 1f)
                    player_view?.setVolume(1f)
                }
            } else {
                mediaPlayer?.setVolume(0f, 0f)
                bgMediaPlayer?.setVolume(0f, 0f)
                player_view?.setVolume(0f)
            }
        } catch (e: Exception) {
        }
    }

    private fun setBgMediaPlayerSound(startValue: Float, endValue: Float) {
        // No fade runs while muted, so a muted background stays at zero.
        if (volumeOn) {
            val animator = ValueAnimator.ofFloat(startValue, endValue)
            animator.duration = 1000

            animator.addUpdateListener {
                try {
                    val animatedValue = it.animatedValue as Float
                    // Each animated value goes straight to the background volume, for example 1.0
                    // falling to 0.4.
                    bgMediaPlayer?.setVolume(animatedValue * 1f, animatedValue * 1f)
                } catch (e: Exception) {
                }
            }

            animator.start()
        }
    }

    private fun setVolumeButton() {
        toolbar.rightBtn?.background = ContextCompat.getDrawable(
            requireContext(),
            if (volumeOn) R.drawable.ic_volume_on else R.drawable.ic_volume_off
        )
    }

    private fun setCountDownTimer() {
        player_view?.let {
            // duration is used as milliseconds; with playbackPosition 0, a 600000 ms video counts
            // down from its full length in 1000 ms ticks.
            val timeRemaining = it.duration - playbackPosition
            massageTimer = object : CountDownTimer(timeRemaining, INTERVAL_COUNT) {
                override fun onTick(millisUntilFinished: Long) {
                    countdown_massage_text?.text =
                        millisUntilFinished.toMinutesAndSeconds()
                }

                override fun onFinish() {
                    // The remaining-time label is hidden at the end; navigation on completion
                    // comes from the player's event instead.
                    countdown_massage_text?.visibility = View.INVISIBLE
                }
            }.start()
        } ?: run {
            // Reached only when the player view is null.
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem_player_error)
            )
        }
    }


    private fun onStopButtonClicked() {
        navigateBack()
    }

    private fun setListeners() {
        toolbar.setClickListenersLeft {
            navigateBack()
        }
        // The switch state is both saved to preferences and sent to the device through the view
        // model.
        sc_microcurrent.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                CommonPreferencesUtil.saveValue(
                    "LUNA_EMS_SWITCH", isChecked
                )
                mViewModelGlobal.emsSwitchControl(isChecked)
            }
        }
    }

    /**
     * Duration is whole seconds of the current position, for example 95400 ms logged as 95.
     */
    private fun logTreatmentBack(eventName: String) {
        FbAnalyzeUtils.logEvent(
            eventName,
            bundleOf(
                "treatment_name" to lunaArgs?.treatmentTitleKey,
                "device_name" to args.device.showName,
                "duration" to player_view.getCurrentPosition() / 1000
            )
        )
    }

    /**
     * Unlike showMessage, any popup already shown is dismissed and replaced, and the error dialog
     * cannot be cancelled.
     */
    private fun showVideoError() {
        pausePlayerAndAudio()
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        popUpFragment =
            PopUpFragment.newInstance(::onDialogBtnClick).apply {
                dialogBasic(
                    this@GlobalTelinkLuna3PlusMassageFragment.getString(R.string.popup_error),
                    this@GlobalTelinkLuna3PlusMassageFragment.getString(R.string.error_app_problem)
                )
                isCancelable = false

                show(
                    this@GlobalTelinkLuna3PlusMassageFragment.childFragmentManager,
                    "videoErrorFragment"
                )
            }
    }

    /**
     * OK navigates back; the dialog goes away when onDestroyView dismisses popUpFragment.
     */
    fun onDialogBtnClick(dialogFragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                navigateBack()
            }
        }
    }

    /**
     * While any popup is added, new messages are dropped rather than queued.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick).apply {
                dialogBasic(
                    title,
                    message
                )
                show(
                    this@GlobalTelinkLuna3PlusMassageFragment.childFragmentManager,
                    "PopUpFragment"
                )
            }
        }


    }

    /**
     * Dismisses the dialog for every tag; OK adds nothing more.
     */
    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
            }
        }
    }


    /**
     * Pauses all media first; the non-cancelable dialog forces the user through
     * onDialogDisconnectedButtonClick.
     */
    private fun showDisconnectedMessage() {
        pausePlayerAndAudio()
        disconnected = true
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick).apply {
                dialogBasic(
                    this@GlobalTelinkLuna3PlusMassageFragment.getString(R.string.popup_error),
                    this@GlobalTelinkLuna3PlusMassageFragment.getString(R.string.error_device_disconnected)
                )
                show(
                    this@GlobalTelinkLuna3PlusMassageFragment.childFragmentManager,
                    "PopUpFragment"
                )
                isCancelable = false
            }
        }
    }

    fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()

        when (tag) {
            "ok" -> {
                // Returns to the treatment screen when opened from a push, otherwise to the
                // all-devices list; false keeps that destination on the stack.
                findNavController().popBackStack(
                    if (lunaArgs?.fromPush == true) {
                        R.id.globalTelinkLuna3PlusTreatmentFragment
                    } else {
                        R.id.globalAllDevicesFragment
                    }
                    , false
                )
                logTreatmentBack("treatment_back")
            }
        }
    }

    /**
     * Timers are cancelled before the massage and monitor stop, and all players are released, so
     * the next onStart rebuilds everything from media requests.
     */
    override fun onStop() {
        super.onStop()
        timer.cancel()
        massageTimer?.cancel()
        mViewModelGlobal.stopMassage()
        mViewModelGlobal.unregisterMonitor()
        stopBgMediaPlayer()
        releaseAudioPlayer()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Pauses without releasing and sets disconnected, so a later onStart does not restart the
     * screen.
     */
    private fun pausePlayerAndAudio() {
        disconnected = true
        timer.cancel()
        massageTimer?.cancel()
        player_view?.pause()
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.pause()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The reference is cleared after release. renderPhase always replaces it with a new player
     * before playing.
     */
    private fun releaseAudioPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Resetting the position makes the next remaining-time timer start from the full duration.
     */
    private fun releasePlayer() {
        playbackPosition = 0
        player_view.releaseVideo()
    }

    fun startBgAudio(name: String, ignoreLanguageDir: Boolean) {
        // The repository resolves the file; playback only starts when it exists as a regular file.
        val file =
            mViewModelGlobal.defaultContentRepository.getDestinationFile(name, ignoreLanguageDir)

        if (file.isFileExists() && file.isFile) {
            try {
                bgMediaPlayer = MediaPlayer()
                bgMediaPlayer?.apply {
                    setDataSource(file.absolutePath)
                    prepareAsync()
                    setAudioStreamType(AudioManager.STREAM_MUSIC)

                    setOnCompletionListener {
                    }

                    // Loops until stopBgMediaPlayer releases it, starting as soon as preparation
                    // completes.
                    isLooping = true
                    setOnPreparedListener {
                        bgMediaPlayer?.start()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun stopBgMediaPlayer() {
        try {
            // The player is stopped while it is playing, and always released.
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.stop()
            }
            bgMediaPlayer?.release()
            bgMediaPlayer = null
        } catch (e: Exception) {
        }
    }

    /**
     * Pops one back-stack entry and logs the back event with the current playback position.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
        logTreatmentBack("treatment_back")
    }

    /**
     * Any open popup is dismissed before the view goes, including the ones whose OK triggered
     * navigation.
     */
    override fun onDestroyView() {
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        super.onDestroyView()
    }
}
