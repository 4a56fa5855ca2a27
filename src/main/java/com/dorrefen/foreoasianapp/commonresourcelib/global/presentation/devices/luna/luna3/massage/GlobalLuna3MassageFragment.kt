/*
 * Runs one timed Luna 3 massage session: a three-second countdown, then a looping background
 * track, a video with subtitles, and per-phase voice clips, all gated on the device still being
 * ready. onStart resets the session flags, registers the device monitor and asks the view model
 * for the video, audio list and subtitle before starting the countdown. The countdown finishing,
 * the audio list arriving, the video content arriving and a DeviceReady connection state each call
 * startMassage, so whichever of these comes last starts the player. Phase events from the view
 * model swap the voice clip and duck the background track. onStop tears everything down, so a
 * return to the foreground restarts from the countdown unless the session was marked disconnected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage

import android.animation.ValueAnimator
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoapp.presentation.utils.isRunningForeground
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoasianapp.appresourcelib.utils.toMinutesAndSeconds
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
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
import java.io.File

class GlobalLuna3MassageFragment : BaseFragment() {
    private val args: GlobalLuna3MassageFragmentArgs by navArgs()
    /**
     * Each navigation argument is read lazily on first use, so none of these can be touched before
     * the fragment's arguments are attached.
     */
    private val lunaArgs: LunaNavArgs? by lazy { args.lunaArgs }
    private val device: Device by lazy { args.device }
    private val massageInfo: Luna3MassageInfo by lazy { args.massage }
    private val mediaVideo: MediaContent? by lazy { args.mediaContent }
    private val mediaAudio: List<MediaContent> by lazy { args.mediaContentAudio.audioList }
    private val mLuna3Treatment: Luna3Treatment by lazy { args.treatment }
    private val mediaContentSubtitle: MediaContent? by lazy { args.mediaContentSubtitle }
    private val mediaCircularAudio: MediaContent? by lazy { args.mediaContentCircularAudio }
    private lateinit var mViewModelGlobal: GlobalLuna3MassageViewModel
    /**
     * Remaining-time timer for the running massage; it is built in setCountDownTimer and cancelled
     * in onStop and pausePlayerAndAudio.
     */
    private var massageTimer: CountDownTimer? = null
    /**
     * Voice-clip player for the current massage phase; renderPhase replaces it on each new phase,
     * and it is null between releaseAudioPlayer and the next phase.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var bgMediaPlayer: MediaPlayer? = null //背景音播放檔案
    /**
     * Subtracted from the video duration when the massage timer is built; releasePlayer puts it
     * back to 0.
     */
    private var playbackPosition = 0L
    /**
     * True while the pre-start countdown runs; the player listener pauses the video whenever it
     * reports state 5 while this is set.
     */
    private var isCountDown = false

    /**
     * Set only by the player listener; once true, later startMassage calls do nothing, which keeps
     * the video from being started twice.
     */
    private var isVideoPlaying = false
    /**
     * Set when the view model reports all phase audios available, and reset to false in onStart so
     * each session waits for that event again.
     */
    private var allAudioAvailable = false
    /**
     * Once true, onStart skips all re-initialization, so coming back to the foreground after a
     * disconnect or video error does not restart the session.
     */
    private var disconnected = false
    /**
     * Becomes true only at the end of startMassageVideoUI and is one of the three conditions in
     * startMassage.
     */
    private var timerIsFinished = false
    /**
     * Shared dialog slot; showMessage, showVideoError and showDisconnectedMessage each replace it
     * with a new instance, and isAdded checks on it keep two dialogs from being shown at once.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(this::onDialogButtonClick)

    companion object {
        // 3 counts of 1000 ms gives the 3000 ms pre-start countdown used by timer.
        const val START_COUNT: Long = 3
        const val INTERVAL_COUNT: Long = 1000
    }

    private var volumeOn = true
    /**
     * Background volume while a voice clip plays; for example, with sound on, the background fades
     * from 1.0 to 0.4 when a clip starts and back to 1.0 when it ends.
     */
    private val soundScaleDown = 0.4f

    // countdown shown before the massage starts
    private val timer = object : CountDownTimer(START_COUNT * INTERVAL_COUNT, INTERVAL_COUNT) {
        // With a 3000 ms span and a 1000 ms interval, this ticks at roughly 3000, 2000 and 1000 ms
        // left, and secondsLeft turns each tick into the number shown.
        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<TextView>(R.id.countdown_number_text).text =
                millisUntilFinished.secondsLeft().toString()
        }

        // Clearing isCountDown first lets the player listener mark the video as playing instead of
        // pausing it.
        override fun onFinish() {
            isCountDown = false
            startMassageVideoUI()
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.global_luna3_massage_fragment
    }

    /**
     * The view model is created here, and this happens before onStart, which calls registerMonitor
     * and the media requests on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(
            GlobalLuna3MassageViewModel::class.java
        )
        // Without arguments the view model is never initialized and no listeners or observers are
        // set, so only the error dialog appears.
        if (arguments != null) {
            mViewModelGlobal.init(
                device,
                mLuna3Treatment,
                mediaVideo!!,
                mediaAudio,
                mediaContentSubtitle
            )
            setListeners()
            setObservers()
            // Marks the countdown as running before the player can report its first state.
            isCountDown = true
        } else {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        }
    }

    /**
     * onStart runs again after every return from the background, and onStop has released all
     * players by then, so each visible start rebuilds the UI and reloads the media.
     */
    override fun onStart() {
        super.onStart()
        if (!disconnected) {
            initUI()
            // These four flags must be reset before permissionsGranted, because the media and
            // audio events it triggers read them through startMassage.
            timerIsFinished = false
            allAudioAvailable = false
            isCountDown = true
            isVideoPlaying = false
            //get massage data
            mViewModelGlobal.registerMonitor()
            permissionsGranted()
        }

    }

    private fun initUI() {
        // Uses the localized text for nameKey when it is non-empty; otherwise it falls back to the
        // escaped raw name, with a null name becoming an empty title.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            CommonEventDisposeUtils.languageInterface?.getText(args.massage.nameKey ?: "")?.takeIf { it.isNotEmpty() }
                ?: Utils.escapeCharacter(args.massage.name ?: "")


        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown)
            .visible(true)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started)
            .visible(false)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.visible(false)
        // INVISIBLE instead of GONE keeps the remaining-time text's space in the layout until
        // startMassageVideoUI shows it.
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visibility =
            View.INVISIBLE

        // Resets the stored microcurrent switch value to on at the start of every session.
        CommonPreferencesUtil.saveValue("LUNA_EMS_SWITCH", true)
    }

    private fun setObservers() {

        // When the fragment stops while the app is not in the foreground, the screen is popped, so
        // the user comes back to the previous destination instead of a torn-down session.
        lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_STOP -> {
                        val context = context
                        if (context != null && !context.isRunningForeground()) {
                            popBackStack()
                        }
                    }
                    else -> {}

                }
            })

        // The LiveData observers are bound to viewLifecycleOwner, so they stop delivering once the
        // view is destroyed.
        mViewModelGlobal.videoState.observe(viewLifecycleOwner) { render(it) }
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            it?.let {
                showMessage(getString(R.string.popup_error), it)
            }
        }
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) { render(it) }
        // The event payload is ignored; its arrival alone satisfies the audio condition of
        // startMassage.
        mViewModelGlobal.allAudiosAvailableEvent.observe(viewLifecycleOwner) {
            allAudioAvailable = true
            startMassage()
        }
        mViewModelGlobal.massagePhaseEvent.observe(viewLifecycleOwner) { renderPhase(it) }

        // Logs the treatment_leave event only when the activity reports leaving to the home
        // screen; a finishing activity or a move to another fragment logs nothing to analytics.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                val activity = (activity as? NavHostActivity)

                if (activity?.isFinishing == true) {
                    // NavHostActivity完全關閉
                    Log.d("LifecycleOwner", "退出该页面 NavHostActivity关闭")
                    return
                }

                if (activity?.isLeavingToHome == true) {
                    // 退出到桌面
                    Log.d("LifecycleOwner", "退出到桌面")
                    logTreatmentBack("treatment_leave")
                    return
                }

                // 其他情况，例如切换到其他Fragment
                Log.d("LifecycleOwner", "其他情况，例如切换到其他Fragment")

            }
        })
    }


    /**
     * The three media requests are fired first and the countdown is started last; their results
     * arrive through the observers set in setObservers.
     */
    private fun permissionsGranted() {
        mViewModelGlobal.getMassageVideo()
        mViewModelGlobal.getMassageAudioList()
        mViewModelGlobal.getSubtitle()
        timer.start()
    }

    private fun render(state: VideoViewState) {
        when (state) {
            is VideoViewState.Loading -> {
                setLoadingButton(true)
            }

            is VideoViewState.Content -> {
                // An empty path counts as a failed download; a non-empty path loads the player,
                // and if the countdown is already over, startMassage is tried right away because
                // no later trigger is certain.
                if (state.filePath != "") {
                    initializeExoPlayer(state.filePath, state.subtitleFilePath)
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

            is VideoViewState.Error -> {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }
        }
    }

    /**
     * Connection states other than DeviceReady and Disconnected are ignored.
     */
    private fun render(state: ConnectionViewState) {
        if (state.connectionState is ConnectionState.DeviceReady) {
            startMassage()
        } else if (state.connectionState is ConnectionState.Disconnected) {
            showDisconnectedMessage()
        }
    }

    private fun setLoadingButton(loading: Boolean) {

        // Acts only while the stop button is visible; otherwise loading changes neither the button
        // text nor the full-screen loader.
        if (requireView().findViewById<TextView>(R.id.button_massage_stop).visibility == View.VISIBLE) {
            requireView().findViewById<TextView>(R.id.button_massage_stop).text =
                if (loading) {
                    // The loading text is the download-progress string at 0 percent.
                    getDownloadProgressString(requireContext(), 0)
                } else {
                    getString(R.string.stop_treatment)
                }

            if (loading) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
        }

    }

    /**
     * Called from the countdown's onFinish; it starts phase monitoring and the device massage in
     * the view model before any UI changes.
     */
    private fun startMassageVideoUI() {
        mViewModelGlobal.monitorMassagePhase()
        mViewModelGlobal.startMassage()
        // The background track is started only when the looping-audio content has a file name;
        // whether the language folder is skipped depends on isCommonFile for its URL.
        mediaCircularAudio?.file_name?.let { fileName ->
            startBgAudio(fileName, CommonConfig.handle.isCommonFile(mediaCircularAudio?.URL))
        }
        // Reads the player duration now, so the remaining-time countdown depends on the video
        // already being set up.
        setCountDownTimer()

        setLoadingButton(false)
        // Must be set before the startMassage call at the end of this method, which checks it.
        timerIsFinished = true
        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown)
            .visible(false)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started)
            .visible(true)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.visible(true)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(true)

        // On a Luna 3 plus device the microcurrent row is hidden when the version type is 0;
        // otherwise the stored LUNA_SHOW_EMS_SWITCH value, defaulting to true, decides.
        val isShowEms = if (device.isLuna3plus()) {
            if (mViewModelGlobal.getLuna3PlusVersionType() != 0) {
                CommonPreferencesUtil.getBoolean("LUNA_SHOW_EMS_SWITCH", true)
            } else {
                false
            }
        } else {
            CommonPreferencesUtil.getBoolean("LUNA_SHOW_EMS_SWITCH", true)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_microcurrent).setVisible(isShowEms)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.setOnClickListener {
            toggleVolumeButton()
        }
        requireView().findViewById<TextView>(R.id.button_massage_stop).setSafeOnClickListener {
            onStopButtonClicked()
        }
        // This is the countdown path to start playback; it still waits for the audio list and a
        // ready device.
        startMassage()
    }

    /**
     * Gated on the video not yet playing, the countdown being over and all audios available; a
     * call that fails any of these returns and waits for another trigger.
     */
    private fun startMassage() {
        if (!isVideoPlaying && timerIsFinished && allAudioAvailable) {
            // When the device is ready the video is started; otherwise the DoElse branch runs
            // elseLet, which shows the disconnected dialog unless another dialog is already added.
            val massageReady = mViewModelGlobal.isReadyOrGettingReady()
            val result = if (massageReady) {
                requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.start()
                NotDoElse(massageReady)
            } else {
                DoElse(massageReady)
            }
            result.elseLet {
                if (!popUpFragment.isAdded) {
                    showDisconnectedMessage()
                }
            }
        }
    }

    /**
     * Every phase other than END and EMPTY releases the previous voice clip and plays the clip
     * whose index equals the phase number, so a new phase cuts off the old clip.
     */
    private fun renderPhase(programPhase: MassageProgramPhase) {
        //deal with sound
        if (programPhase.phaseNumber != MassageProgramPhase.END.phaseNumber
            && programPhase.phaseNumber != MassageProgramPhase.EMPTY.phaseNumber
        ) {
            releaseAudioPlayer()
            //play new sound
            setAudioPlayerAndPlay(programPhase.phaseNumber)
        }

    }

    /**
     * A new MediaPlayer is assigned even for a negative index or a missing file path, in which
     * case it stays unprepared and silent.
     */
    private fun setAudioPlayerAndPlay(audioTrack: Int) {
        mediaPlayer = MediaPlayer()
        val index: Int = audioTrack
        if (index >= 0) {
            val filePath =
                mViewModelGlobal.getAudioFilePathTrackForIndex(index)
            if (filePath != null) {
                try {
                    mediaPlayer?.run {
                        setDataSource(filePath)
                        prepareAsync()
                        // On prepare the clip starts, the current mute state is applied, and the
                        // background fades from 1.0 down to soundScaleDown.
                        setOnPreparedListener {
                            mediaPlayer?.start()
                            setMediaPlayerVolume()
                            setBgMediaPlayerSound(
                                1.0f,
                                soundScaleDown
                            )
                        }
                        // On completion the background fades back up to 1.0, and the video volume
                        // is restored to full only when sound is on.
                        setOnCompletionListener {
                            setBgMediaPlayerSound(
                                soundScaleDown,
                                1.0f
                            )
                            if (volumeOn) {
                                requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
                                    ?.setVolume(1.0f)
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * A blank or null subtitle path means no subtitle file is given to the player.
     */
    private fun initializeExoPlayer(
        videoFilePath: String,
        subtitleFile: String?
    ) {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
            ?.setUpAutoChangePlayer(
                url = videoFilePath,
                videoDisplayType = 2,
                delayChange = 5000,
                subtitleFile = if (!subtitleFile.isNullOrEmpty()) File(subtitleFile) else null
            )

        // Playback starts here, before the countdown ends; the listener's state-5 branch pauses it
        // while isCountDown is still true.
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.play()

        // The file path is kept so a player error can delete the downloaded video.
        addPlayerListener(videoFilePath)
    }

    private fun addPlayerListener(videoFilePath: String) {
        // state codes reported by AutoVideoPlayer
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.addListener {
            when (it) {
                // State 5 pauses the video during the countdown, and after the countdown marks it
                // as playing.
                5 -> {
                    if (isCountDown) {
                        //pause
                        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
                            ?.pause()
                    } else {
                        isVideoPlaying = true
                    }
                }
                // State 7 leads to the treatment-completed screen.
                7 -> {
                    autoCompletedJumpToTreatmentCompletedFragment()
                }
                // State 8 deletes the local video file before showing the error, so the next
                // session has to fetch it again.
                8 -> {
                    FileUtil.delete(videoFilePath)
                    showVideoError()
                }
                // State 1111 rewinds the background and voice tracks.
                1111 -> {
                    restartBgMediaPlayer()
                }
                else -> {
                }
            }
        }

        // Hides the subtitle box for null or blank text and shows it for anything else.
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
            ?.addSubtitleListener {
                requireView().findViewById<ConstraintLayout>(R.id.ll_subtitle)
                    ?.setVisible(!it.isNullOrBlank())
                requireView().findViewById<TextView>(R.id.tv_subtitle)?.text = it
            }
    }

    //luna自动播放完成跳转pv页面
    private fun autoCompletedJumpToTreatmentCompletedFragment() {
        // Passes a copy of the device, device_type 0 and the treatment's id, image, description,
        // time, title fields and reminder flag, plus the luna source, to the completed screen.
        navigate(
            R.id.action_luna3MassageFragment_to_treatmentCompletedFragment, bundleOf(
                "device" to args.device.copy(),
                "device_type" to 0,

                "completed_treatment" to CompletedTreatmentNavArgs(
                    fromIndex = "luna",
                    treatmentId = args.treatment.id,
                    image = args.treatment.image,
                    description = args.treatment.description,
                    time = args.treatment.time,
                    titleKey = args.treatment.titleKey,
                    title = args.treatment.title,
                    isReminder = args.treatment.isReminder,
                    source = args.lunaArgs?.source
                ),
            )
        )
    }

    /**
     * Both tracks are rewound only if the background track is playing; the voice player is rewound
     * too when it exists.
     */
    private fun restartBgMediaPlayer() {
        try {
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.seekTo(0)
                mediaPlayer?.seekTo(0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a single-sample SubRip subtitle source with the forced selection flag, the English
     * language tag and an unset duration, read through an HTTP factory that uses the app name in
     * its user agent.
     */
    fun getTextSource(subTitle: Uri): MediaSource {
        val textFormat = Format.createTextSampleFormat(
            null,
            MimeTypes.APPLICATION_SUBRIP,
            C.SELECTION_FLAG_FORCED,
            "en" // The BCP-47 language tag.
        )
        val userAgent =
            Util.getUserAgent(
                requireContext(),
                requireView().findViewById<AutoVideoPlayer>(R.id.player_view).context.getString(R.string.app_name)
            )
        val bandwidthMeter =
            DefaultBandwidthMeter.Builder(
                requireContext()
            ).build()

        // The HTTP factory gets the bandwidth meter as its transfer listener, 50000 ms connect and
        // read timeouts, and cross-protocol redirects allowed.
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            DefaultHttpDataSourceFactory(
                userAgent,
                bandwidthMeter,
                50000,
                50000,
                true
            )
        )

        return SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(
            subTitle,
            textFormat,
            C.TIME_UNSET
        )
    }

    /**
     * Flipping the flag and then reapplying volumes keeps the icon and every player in step; a
     * fade already running keeps going, because setBgMediaPlayerSound checks the flag only when it
     * starts.
     */
    private fun toggleVolumeButton() {
        volumeOn = !volumeOn
        setVolumeButton()
        setMediaPlayerVolume()
    }

    /**
     * With sound on, the voice clip plays at 1.0 and, while it plays, the background and video are
     * ducked to 0.4; with no clip playing, both are at 1.0. With sound off, all three are set to
     * 0.
     */
    private fun setMediaPlayerVolume() {
        try {
            if (volumeOn) {
                mediaPlayer?.setVolume(1.0f, 1.0f)
                if (mediaPlayer?.isPlaying == true) {
                    bgMediaPlayer?.setVolume(1.0f * soundScaleDown, 1.0f * soundScaleDown)
                    requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
                        ?.setVolume(1.0f * soundScaleDown)
                } else {
                    bgMediaPlayer?.setVolume(1.0f, 1.0f)
                    requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
                        ?.setVolume(1.0f)
                }
            } else {
                mediaPlayer?.setVolume(0.0f, 0.0f)
                bgMediaPlayer?.setVolume(0.0f, 0.0f)
                requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
                    ?.setVolume(0.0f)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Animates the background volume from startValue to endValue over 1000 ms; for example, from
     * 1.0 to 0.4 it is about 0.7 at 500 ms. With sound off nothing is animated, so muted volumes
     * stay at 0.
     */
    private fun setBgMediaPlayerSound(startValue: Float, endValue: Float) {
        if (volumeOn) {
            val animator = ValueAnimator.ofFloat(startValue, endValue)
            animator.duration = 1000
            animator.addUpdateListener {
                try {
                    val newValue = it.animatedValue as Float
                    bgMediaPlayer?.setVolume(1.0f * newValue, 1.0f * newValue)
                } catch (e: Exception) {
                }
            }
            animator.start()
        }
    }

    private fun setVolumeButton() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.background =
            ContextCompat.getDrawable(
                requireContext(),
                if (volumeOn) R.drawable.ic_volume_on else R.drawable.ic_volume_off
            )
    }

    /**
     * The span is the video duration minus playbackPosition; for example, a 600000 ms video with
     * position 0 counts down ten minutes in 1000 ms steps.
     */
    private fun setCountDownTimer() {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.let {
            massageTimer = object : CountDownTimer(
                it.duration - playbackPosition, 1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    requireView().findViewById<TextView>(R.id.countdown_massage_text)
                        ?.let { view ->
                            view.text = millisUntilFinished.toMinutesAndSeconds()
                        }
                }

                // When the time runs out the text is hidden instead of showing zero.
                override fun onFinish() {
                    requireView().findViewById<TextView>(R.id.countdown_massage_text)
                        ?.let { view ->
                            view.visibility = View.INVISIBLE
                        }
                }
            }
            massageTimer?.start()
        } ?: run {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem_player_error)
            )
        }
    }

    private fun onStopButtonClicked() {
        navigateBack()
    }

    /**
     * Set once from onViewCreated; the back arrow takes the same route as the stop button, so both
     * log treatment_back.
     */
    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                navigateBack()
            }
        // Each toggle is stored under LUNA_EMS_SWITCH and then sent to the view model for the
        // device.
        requireView().findViewById<SwitchCompat>(R.id.sc_microcurrent)
            .setOnCheckedChangeListener { _, isChecked ->

                CommonPreferencesUtil.saveValue(
                    "LUNA_EMS_SWITCH",
                    isChecked
                )

                mViewModelGlobal.emsSwitchControl(isChecked)
            }
    }

    /**
     * Sends the event with the treatment title key, the device display name and the current video
     * position in whole seconds, for example 95400 ms becomes 95.
     */
    private fun logTreatmentBack(eventName: String) {
        FbAnalyzeUtils.logEvent(
            eventName, bundleOf(
                "treatment_name" to lunaArgs?.treatmentTitleKey,
                "device_name" to args.device.showName,
                "duration" to requireView().findViewById<AutoVideoPlayer>(R.id.player_view).getCurrentPosition().div(
                    1000
                )
            )
        )
    }

    /**
     * Any dialog that is showing is dismissed first so the error always appears;
     * pausePlayerAndAudio also sets disconnected, so a later onStart does not restart the session.
     */
    private fun showVideoError() {
        pausePlayerAndAudio()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(this::onDialogBtnClick)
        popUpFragment.dialogBasic(
            title = getString(R.string.popup_error),
            message = getString(R.string.error_app_problem)
        )
        // Not cancelable, so only the ok button, which navigates back, closes it.
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "videoErrorFragment")
    }

    /**
     * Only the "ok" tag acts; other tags leave the dialog open.
     */
    internal fun onDialogBtnClick(dialogFragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                navigateBack()
            }
        }
    }

    /**
     * Does nothing while another dialog is added, so the first error message wins and later ones
     * are dropped.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance(this::onDialogButtonClick)
            popUpFragment.dialogBasic(title = title, message = message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Generic handler that only closes the dialog and leaves the session state as it is.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Pauses everything and sets disconnected before the dialog, so even when a dialog is already
     * showing, the session is stopped and onStart will not restart it.
     */
    private fun showDisconnectedMessage() {
        pausePlayerAndAudio()
        disconnected = true
        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
            popUpFragment.dialogBasic(
                title = getString(R.string.popup_error),
                message = getString(R.string.error_device_disconnected)
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    /**
     * Pops back to the treatment screen when the session was opened from a push and otherwise to
     * the all-devices screen, keeping that destination on the stack.
     */
    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                findNavController().popBackStack(
                    if (lunaArgs?.fromPush == true) R.id.luna3TreatmentFragment else R.id.globalAllDevicesFragment,
                    false
                )
                logTreatmentBack("treatment_back")

            }
        }
    }

    /**
     * Order: stop both timers so no tick touches released players, stop the device massage and
     * monitor, then release the background, voice and video players.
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
     * Pauses without releasing, so the players stay allocated until onStop; the isPlaying checks
     * keep pause from being called on players that are not playing.
     */
    private fun pausePlayerAndAudio() {
        disconnected = true
        timer.cancel()
        massageTimer?.cancel()
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.pause()
        try {
            if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.pause()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The null reset lets renderPhase and setMediaPlayerVolume treat a missing voice player as no
     * clip playing.
     */
    private fun releaseAudioPlayer() {
        mediaPlayer?.let {
            it.release()
        }
        mediaPlayer = null
    }

    /**
     * Resetting playbackPosition means the next massage timer counts the full video duration.
     */
    private fun releasePlayer() {
        playbackPosition = 0
        //stop player
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).releaseVideo()
    }

    /**
     * Plays nothing when the destination file is missing or is not a regular file.
     */
    fun startBgAudio(name: String, ignoreLanguageDir: Boolean) {
        val file = mViewModelGlobal.defaultContentRepository.getDestinationFile(name, ignoreLanguageDir)
        if (file.isFileExists() && file.isFile) {
            try {
                bgMediaPlayer = MediaPlayer()
                bgMediaPlayer?.run {
                    setDataSource(file.absolutePath)
                    prepareAsync()
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    setOnCompletionListener {
                    }
                    // Looping makes the background track repeat until stopBgMediaPlayer stops and
                    // releases it.
                    isLooping = true
                    setOnPreparedListener {
                        bgMediaPlayer?.start()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stops the track only if it is playing, then releases it and clears the field so later volume
     * calls skip it.
     */
    private fun stopBgMediaPlayer() {
        try {
            if (bgMediaPlayer != null && bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.stop()
            }
            bgMediaPlayer?.release()
            bgMediaPlayer = null
        } catch (e: Exception) {
        }
    }

    /**
     * Pops one destination and then logs treatment_back with the current video position.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
        logTreatmentBack("treatment_back")
    }

    /**
     * The dialog is dismissed before the view goes away so none is left on screen after this view
     * is destroyed.
     */
    override fun onDestroyView() {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }
}
