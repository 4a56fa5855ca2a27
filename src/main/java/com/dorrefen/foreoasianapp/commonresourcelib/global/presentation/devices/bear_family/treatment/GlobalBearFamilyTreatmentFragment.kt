/*
 * Runs a timed treatment screen: a countdown before the treatment, then a video with its own
 * countdown, a voice clip for each program phase and an optional looping background track.
 * onViewCreated sets up the view model, listeners and observers, then starts the first timer. When
 * that timer finishes, the treatment timer is sized from the video length, the treatment layout is
 * shown, and the view model and background audio are started. The view model pushes text state,
 * phase changes and video paths through observers. volumeOn and the voice player's playing state
 * together set the volume of all three sound sources, and errors or a disconnect stop playback and
 * show a pop-up that can only be closed with its OK button.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.treatment

import android.animation.ValueAnimator
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoapp.presentation.utils.isRunningForeground
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil

import kotlinx.android.synthetic.main.global_bear_treatment_fragment.*

class GlobalBearFamilyTreatmentFragment : BaseFragment() {
    override fun initLayoutResId(): Int {
        return R.layout.global_bear_treatment_fragment
    }

    // Assigned in onViewCreated. Every observer, timer callback and onStart reads it, so none of
    // them may run before that.
    private lateinit var mViewModelGlobal: GlobalBearFamilyTreatmentViewModel

    // Subtracted from the video duration to size the treatment timer. In this class it is only
    // ever set back to 0 by releasePlayer, so the timer covers the whole video.
    private var playbackPosition = 0L
    // True from onViewCreated until the first timer finishes. While it is true, player event 5
    // pauses the video, so playback that initPlayer starts early is held during the countdown.
    private var isCountDown = false
    // Voice-clip player for the current phase. It is replaced on each phase change and released in
    // releaseAudioPlayer. Whether it is playing decides the volumes in setMediaPlayerVolume.
    private var mediaPlayer: MediaPlayer? = null
    // Volume used for the background track and the video while a voice clip plays. For example,
    // the background fades from 1 to 0.4 over 1000 ms when a clip starts and back to 1 when it
    // ends.
    private val soundScaleDown = 0.4f
    // Holds the one dialog in use. Each show method dismisses the one already added before
    // replacing it, and observeVideoState checks isAdded so the video does not start behind a
    // dialog.
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    val args: GlobalBearFamilyTreatmentFragmentArgs by navArgs()
    // May be null, hence the safe calls. Its fromPush flag picks the destination that the error
    // dialogs pop back to.
    private val bearArgs by lazy {
        args.bearArgs
    }

    // Kept so stopPlayerAndCounter can cancel it.
    private var preTreatmentCountDownTimer: CountDownTimer? = null
    // Kept so stopPlayerAndCounter can cancel it. It only updates the displayed time and is never
    // the trigger for finishing.
    private var treatmentCountDownTimer: CountDownTimer? = null

    // Observers are attached before the timer starts so that its first tick already reaches
    // render. isCountDown is set first so that video events arriving early are paused.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalBearFamilyTreatmentViewModel::class.java)
        mViewModelGlobal.init(args.device, args.bearFamilyTreatmentSettings)
        setListeners()
        setObservers()
        isCountDown = true
        startPreTreatmentCounter()
    }

    // The toolbar's back button and the stop button behave the same: navigateBack(false) pops one
    // screen and logs "treatment_back".
    private fun setListeners() {
        toolbar.setClickListenersLeft {
            navigateBack(false)
        }
        toolbar.rightBtn?.setOnClickListener {
            toggleVolumeButton()
        }
        button_stop_treatment.setOnClickListener {
            navigateBack(false)
        }
    }

    // Logs the event with the treatment key, the device name and the player's current position
    // divided by 1000. It reads player_view, so it is only useful while the view exists.
    private fun logTreatmentBack(event: String){
        val params = bundleOf(
            "treatment_name" to args.bearFamilyTreatmentSettings.actionDataItem.titleKey,
            "device_name" to args.device.showName,
            "duration" to player_view.getCurrentPosition()/1000
        )
        FbAnalyzeUtils.logEvent(event,params)
    }

    private fun setObservers() {
        // On ON_STOP while the app is not in the foreground, the screen is popped, so returning to
        // the app does not land back in a running treatment.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_STOP -> {
                        context?.let {
                            if (!it.isRunningForeground()) {
                                popBackStack()
                            }
                        }
                    }
                    else -> {}
                }
            }
        })

        mViewModelGlobal.state.observe(viewLifecycleOwner) {
            render(it)
        }

        // Everything is released before the dialog is shown, so no timer or sound keeps running
        // behind it. The dialog's OK then pops to a fixed destination.
        mViewModelGlobal.connectionState.observe(viewLifecycleOwner) {
            if (it == ConnectionState.Disconnected) {
                releaseVideoAndAudio()
                showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
            }
        }

        mViewModelGlobal.videoState.observe(viewLifecycleOwner) {
            observeVideoState(it)
        }

        mViewModelGlobal.massagePhaseEvent.observe(viewLifecycleOwner) {
            renderPhase(it)
        }
        // On pause, "treatment_leave" is logged only when the activity is not finishing and
        // reports isLeavingToHome. Every other case only writes to Logcat.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                val navHostActivity = activity as? NavHostActivity
                when {
                    navHostActivity?.isFinishing == true -> Log.d("LifecycleOwner", "退出该页面 NavHostActivity关闭")
                    navHostActivity?.isLeavingToHome == true -> {
                        Log.d("LifecycleOwner", "退出到桌面")
                        logTreatmentBack("treatment_leave")
                    }
                    else -> Log.d("LifecycleOwner", "其他情况，例如切换到其他Fragment")
                }
            }

        })
    }

    // Runs on every start, including returns from the background. The result arrives through
    // videoState and observeVideoState.
    override fun onStart() {
        super.onStart()
        mViewModelGlobal.getTreatmentVideo()
    }

    private fun startPreTreatmentCounter() {
        // The view model gives the countdown in seconds, and multiplying by INTERVAL_COUNT turns
        // it into milliseconds. For example, 3 becomes 3000 ms, with a tick each second.
        val preTreatmentCountDownTime = mViewModelGlobal.getPreTreatmentCountDownTime() * INTERVAL_COUNT

        preTreatmentCountDownTimer =
            object : CountDownTimer(preTreatmentCountDownTime, INTERVAL_COUNT) {
                override fun onTick(millsUntilFinished: Long) {
                    mViewModelGlobal.updatePreTreatmentSecondsUntilFinished(millsUntilFinished)
                }

                // isCountDown is cleared first so video events no longer pause playback. The
                // treatment timer is then started, reading the player duration. bgMediaPlayer is
                // created only by startBgAudio below, which starts it once it is prepared.
                override fun onFinish() {
                    isCountDown = false
                    startTreatmentCountDownTimer()

                    mediaPlayer?.start()
                    bgMediaPlayer?.start()
                    prepareTreatmentLayout()
                    mViewModelGlobal.startTreatment()
                    args.bearFamilyTreatmentSettings.actionDataItem.audio?.let {
                        // showEn is false only when needLangCode equals 1. Any other value gives
                        // true.
                        startBgAudio(it.fileName?:"", it.needLangCode.equals(1).not())
                    }

                }
            }.start()

    }

    // Swaps the countdown layout for the treatment layout and starts the video.
    private fun prepareTreatmentLayout() {
        layout_countdown.visibility = View.INVISIBLE
        layout_treatment.visibility = View.VISIBLE
        text_colon.visibility = View.VISIBLE
        text_treatment_countdown_seconds.visibility = View.VISIBLE
        text_treatment_countdown_minutes.visibility = View.VISIBLE
        button_stop_treatment.visibility = View.VISIBLE
        player_view?.start()
    }

    // Minutes and seconds go into separate views. Only the seconds are formatted, by the view
    // model.
    private fun render(state: BearFamilyTreatmentViewState) {
        toolbar.titleText.text = state.treatmentTitle
        text_countdown_number.text = state.preTreatmentCountDownValue.toString()
        text_treatment_countdown_minutes.text = state.treatmentMinutesUntilFinished.toString()
        text_treatment_countdown_seconds.text =
            mViewModelGlobal.getFormattedSeconds(state.treatmentSecondsUntilFinished)
    }

    // Loading is ignored. An error or a Content without a path shows a dialog that stops timers
    // and playback. A valid path sets up the player, and playback is kept only once the countdown
    // has finished and no dialog is added.
    private fun observeVideoState(videoState: VideoViewState) {
        when (videoState) {
            is VideoViewState.Loading -> {
            }
            is VideoViewState.Error -> {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem_video))
            }
            is VideoViewState.Content -> {
                if (videoState.filePath == "") showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                else {
                    initPlayer(videoState.filePath)
                    if (mViewModelGlobal.isPretreatmentCounterFinished() && !popUpFragment.isAdded)
                        player_view?.play()
                }
            }
        }
    }

    // Playback starts at once. During the countdown, the listener's event 5 pauses it again while
    // isCountDown is true.
    private fun initPlayer(url: String) {
        player_view?.setUpAutoChangePlayer(url, 2, 5000L)
        player_view?.play()
        addPlayerListener(url)
    }

    // Handles the player's event codes. Code 5 pauses only during the countdown, 1111 rewinds the
    // background and voice players, 7 finishes the treatment and opens the completed screen, and 8
    // deletes the file at url and shows the video error dialog.
    private fun addPlayerListener(url:String) {
        player_view?.addListener { it ->
            when(it){
                5 ->{
                    if (isCountDown) {
                        player_view?.pause()
                    }
                }
                1111 ->{
                    restartBgMediaPlayer()
                }
                7 ->{
                    navigateBack(true)
                }
                8 ->{
                    FileUtil.delete(url)
                    showVideoError()
                }
            }
        }
    }

    // The length is the video duration minus playbackPosition. For example, a 600000 ms video at
    // position 0 gives a ten-minute timer that updates minutes and seconds every 1000 ms. Without
    // a player view, an error dialog is shown and no timer is created.
    private fun startTreatmentCountDownTimer() {
        val playerView = player_view
        if (playerView == null) {
            val message = getString(R.string.popup_error) to getString(R.string.error_app_problem_video)
            showMessage(message.first,message.second)
            return
        }
        val treatmentCountDownTime = playerView.duration - playbackPosition

        treatmentCountDownTimer =
            object : CountDownTimer(treatmentCountDownTime, INTERVAL_COUNT) {
                override fun onTick(millsUntilFinished: Long) {
                    mViewModelGlobal.updateMinutesAndSecondsLeft(millsUntilFinished)
                }

                // Empty; finishing is driven by player event 7 in addPlayerListener.
                override fun onFinish() {
                }

            }.start()
    }

    // Pauses the video but does not release it. Timers that were never created are skipped by the
    // safe calls.
    private fun stopPlayerAndCounter() {
        player_view?.pause()
        preTreatmentCountDownTimer?.cancel()
        treatmentCountDownTimer?.cancel()
    }

    // Unlike showMessage, this dialog's OK goes to navigateReloadVideo, which pops a single screen
    // instead of a fixed destination.
    private fun showVideoError() {
        stopPlayerAndCounter()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogBtnClick)
        popUpFragment.dialogBasic(getString(R.string.popup_error), getString(R.string.error_app_problem))
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "videoErrorFragment")
    }

    private fun onDialogBtnClick(dialogFragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            navigateReloadVideo()
        }
    }

    // The dialog cannot be cancelled, so only its OK, handled by onDialogButtonClick, closes it.
    private fun showMessage(title: String, message: String) {
        stopPlayerAndCounter()
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
            // Pops to the advanced screen when opened from a push, otherwise to the all-devices
            // screen. With inclusive set to false, that destination stays on the stack.
            findNavController().popBackStack(if (bearArgs?.fromPush == true) R.id.bearFamilyAdvancedFragment else R.id.globalAllDevicesFragment, false)
        }
    }

    // The same as showMessage, but bound to the disconnect callback.
    private fun showDisconnectedMessage(title: String, message: String) {
        stopPlayerAndCounter()
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
            findNavController().popBackStack(if (bearArgs?.fromPush == true) R.id.bearFamilyAdvancedFragment else R.id.globalAllDevicesFragment, false)
        }
    }

    // The treatment is stopped at once, but navigation waits until the fragment is resumed.
    // isAdded is checked because the fragment may have been removed by then. A completed run opens
    // the completed screen with a copy of the device.
    private fun navigateBack(isAutoCompleted: Boolean) {
        mViewModelGlobal.stopTreatment()
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                if (isAutoCompleted) {
                    navigate(R.id.action_bearFamilyTreatmentFragment_to_treatmentCompletedFragment, bundleOf("device" to args.device.copy(), "device_type" to 0,
                        "completed_treatment" to CompletedTreatmentNavArgs(
                            "bear",
                            args.bearFamilyTreatmentSettings.actionDataItem.id,
                            args.bearFamilyTreatmentSettings.actionDataItem.image,
                            description = args.bearFamilyTreatmentSettings.actionDataItem.description,
                            time = args.bearFamilyTreatmentSettings.actionDataItem.time,
                            titleKey = args.bearFamilyTreatmentSettings.actionDataItem.titleKey,
                            title = args.bearFamilyTreatmentSettings.treatmentTitle,
                            isReminder = args.bearFamilyTreatmentSettings.actionDataItem.isReminder,
                            source = args.bearArgs?.source,
                        )
                    ))

                } else {
                    findNavController().popBackStack()
                    logTreatmentBack("treatment_back")
                }
            }
        }
    }

    // Stops the treatment and, once resumed, pops one screen and logs it as a back action.
    private fun navigateReloadVideo() {
        mViewModelGlobal.stopTreatment()
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                findNavController().popBackStack()
                logTreatmentBack("treatment_back")
            }
        }
    }

    private fun releasePlayer() {
        playbackPosition = 0L
        player_view?.releaseVideo()
    }


    // Looping background track created by startBgAudio. It is faded down while voice clips play.
    var bgMediaPlayer: MediaPlayer? = null

    // Nothing is created when the file is missing or is not a regular file; the volume, fade and
    // restart calls then skip it. Starting and applying the volume in the prepared listener makes
    // the mute and ducking apply from the first sample.
    private fun startBgAudio(fileName:String,showEn:Boolean) {
        val destinationFile = mViewModelGlobal.defaultContentRepository.getDestinationFile(fileName, showEn)
        if (destinationFile.isFileExists() && destinationFile.isFile){
            bgMediaPlayer = MediaPlayer().apply {
                setDataSource(destinationFile.absolutePath)
                prepareAsync()
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setOnCompletionListener { }
                isLooping = true
                setOnPreparedListener {
                    bgMediaPlayer?.start()
                    setMediaPlayerVolume()
                }
            }
        }
    }

    // Rewinds both players only while the background track is playing. Exceptions from a player in
    // the wrong state are swallowed.
    private fun restartBgMediaPlayer() {
        try {
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.seekTo(0)
                mediaPlayer?.seekTo(0)
            }
        } catch (_: Exception) {
        }
    }

    private fun stopBgMediaPlayer() {
        try {
            // Only a player that is currently playing is stopped; any player is released.
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.stop()
            }
            bgMediaPlayer?.release()
            // Once it is null, later volume, fade and restart calls skip it.
            bgMediaPlayer = null
        } catch (_: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
    }

    // Can run twice, on a disconnect and again in onDestroyView, so every step has to cope with
    // players that are already released or null.
    private fun releaseVideoAndAudio(){
        stopPlayerAndCounter()
        mViewModelGlobal.stopTreatment()
        mViewModelGlobal.unregisterMonitor()
        releasePlayer()
        stopBgMediaPlayer()
        releaseAudioPlayer()
    }

    override fun onDestroyView() {
        // The state-loss variant is used because this can run after the state has been saved.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        releaseVideoAndAudio()
        super.onDestroyView()
    }

    // END and EMPTY leave the current clip alone. Any other phase releases it and plays the track
    // for that phase number.
    private fun renderPhase(programPhase: MassageProgramPhase) {
        when (programPhase.phaseNumber) {
            MassageProgramPhase.END.phaseNumber, MassageProgramPhase.EMPTY.phaseNumber -> {
                /*Ignore End and Empty phases*/
            }
            else -> {
                releaseAudioPlayer()
                setAudioPlayerAndPlay(programPhase.phaseNumber)
            }
        }
    }

    private fun releaseAudioPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun setAudioPlayerAndPlay(audioTrack: Int) {
        // A new player is assigned before the index and file checks. With a negative index or no
        // file it stays unprepared and not playing, so setMediaPlayerVolume then gives the
        // background and the video full volume.
        mediaPlayer = MediaPlayer()
        if (audioTrack >= 0) {
            val audioResource = mViewModelGlobal.getAudioFilePathTrackForIndex(audioTrack)
            audioResource?.let { file ->
                try {
                    mediaPlayer?.apply {
                        setDataSource(file)
                        prepareAsync()
                        // Once prepared, the clip starts and the volumes are applied, which lowers
                        // the video to 0.4 because the clip now plays. The background then fades
                        // from 1 to 0.4.
                        setOnPreparedListener {
                            mediaPlayer?.start()
                            setMediaPlayerVolume()
                            setBgMediaPlayerSound(1f,soundScaleDown)
                        }
                        // When the clip ends, the background fades back to 1, and the video
                        // returns to full volume only if sound is on.
                        setOnCompletionListener {
                            setBgMediaPlayerSound(soundScaleDown,1f)
                            if (volumeOn) player_view?.setVolume(1.0f)
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    // Shared mute flag, read by the fades, setMediaPlayerVolume and the clip completion listener.
    private var volumeOn = true

    // Skips the fade entirely when muted. Each frame checks volumeOn again, so muting during a
    // fade keeps it from raising the background volume.
    private fun setBgMediaPlayerSound(start:Float,end:Float) {
        if (volumeOn){
            val anim = ValueAnimator.ofFloat(start, end).apply {
                duration = 1000L
            }
            anim.addUpdateListener {
                try {
                    val value = it.animatedValue as Float
                    if (volumeOn){
                        bgMediaPlayer?.apply {
                            setVolume(1.0f * value, 1.0f * value)
                        }
                    }
                }catch (ignore: Exception){}
            }
            anim.start()
        }
    }

    // Flips the flag, then updates the icon and every player's volume.
    private fun toggleVolumeButton() {
        volumeOn = !volumeOn
        setVolumeButton()
        setMediaPlayerVolume()
    }

    private fun setVolumeButton() {
        toolbar.rightBtn?.background = ContextCompat.getDrawable(requireContext(), if (volumeOn) R.drawable.ic_volume_on else R.drawable.ic_volume_off)
    }

    // Sound on with a clip playing sets the clip to 1 and the background and video to 0.4. Sound
    // on without a playing clip sets the background and video to 1. Sound off sets all three to 0.
    private fun setMediaPlayerVolume() {
        try {
            if (volumeOn) {
                mediaPlayer?.setVolume(1f, 1f)
                if (mediaPlayer?.isPlaying == true){
                    bgMediaPlayer?.setVolume(soundScaleDown*1.0f, soundScaleDown*1.0f)
                    player_view?.setVolume(soundScaleDown*1.0f)
                }else{
                    bgMediaPlayer?.setVolume(1.0f, 1.0f)
                    player_view?.setVolume(1.0f)
                }
            } else {
                mediaPlayer?.setVolume(0f, 0f)
                bgMediaPlayer?.setVolume(0f, 0f)
                player_view?.setVolume(0f)
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * Tick interval of both timers in milliseconds, also used to turn the countdown's seconds
         * into milliseconds.
         */
        const val INTERVAL_COUNT = 1000L
    }
}
