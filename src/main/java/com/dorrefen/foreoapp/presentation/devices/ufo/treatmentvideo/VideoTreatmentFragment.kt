/*
 * Runs a guided device treatment screen. It loops an instruction video through ExoPlayer and, once
 * the device is ready, plays a voice-over for each step and a background track through two
 * MediaPlayers while a countdown moves through the steps. The ViewModel's LiveData (run status,
 * mute, connection state, back navigation) is observed in setListener and switches the screen
 * between idle and running in updateUIByTreatmentStatus. startAudioByStep chains itself through
 * completion listeners, coroutine delays and countdown ticks, and ends in the conclusion audio,
 * which shows the finish UI and schedules a delayed back navigation. The player fields, the two
 * jobs and the handler are shared by these paths, and onDestroyView tears all of them down.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatmentvideo

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.CountdownTextView
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements Player.EventListener so it can register itself on the ExoPlayer in
 * initInstructionsVideo; only onPlayerStateChanged does any work, and the other overridden
 * callbacks are empty.
 */
class VideoTreatmentFragment : BaseAuthFragment(), Player.EventListener {

    private val TAG = VideoTreatmentFragment::class.java.simpleName

    /**
     * Assigned in onViewCreated before any helper reads it; onDestroyView also uses it, so it
     * relies on onViewCreated having run.
     */
    private lateinit var viewModel: VideoTreatmentViewModel

    private val args: VideoTreatmentFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
        // Set before any audio starts, because startBgAudio and the completion listeners compare
        // track names against it to recognise the closing track.
        conclusionMp3Name = args.treament.endAudio
        // Sorts the argument's steps in place by step_no, because every later lookup indexes steps
        // by position and treats index 0 as the intro step.
        args.treament.steps = args.treament.steps.sortedBy { it.step_no }
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(VideoTreatmentViewModel::class.java)
        viewModel.initDevice(args.device)
        initStep0ContentUI()
        setListener()
        // Each treatment type loops its own bundled video until a run starts; startAudioByStep(0)
        // then swaps in the downloaded video file on the same player.
        if (args.treament.isSheetMask) {
            val videoUri = RawResourceDataSource.buildRawResourceUri(R.raw.sheet_mask)
            initInstructionsVideo(videoUri)

        } else {
            val videoUri = RawResourceDataSource.buildRawResourceUri(R.raw.securethemask)
            initInstructionsVideo(videoUri)

        }
        // Keeps the screen awake for the whole treatment; onDestroyView clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initLayoutResId(): Int = R.layout.video_ufo_treatment_fragment

    /**
     * Restores the idle state: empty header, first step's description and the start label, after
     * passing the treatment to viewModel.init. It runs on first display and again whenever a run
     * is stopped, and it needs at least one step, since steps[0] throws on an empty list.
     */
    private fun initStep0ContentUI() {
        val treament = args.treament
        viewModel.init(treament)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText?.text = treament.title
        requireView().findViewById<TextView>(R.id.tvStepHead).text = ""
        requireView().findViewById<TextView>(R.id.tvStepsDesc).text = args.treament.steps[0].description
        requireView().findViewById<Button>(R.id.btn_treatment_status).text =
            getString(R.string.start_treatment1)

    }

    /**
     * Can be reached from media and coroutine callbacks, so the tvStepHead lookup acts as a guard:
     * when the view is gone, view is null and nothing is touched.
     */
    private fun initLastStepContentUI() {
        if ((view?.findViewById<TextView>(R.id.tvStepHead)) != null) {
            requireView().findViewById<TextView>(R.id.tvStepHead).text =
                getString(R.string.ufo_white_treatment_complete_description_title)
            requireView().findViewById<TextView>(R.id.tvStepsDesc).text =
                getString(R.string.ufo_white_treatment_complete_description)
            requireView().findViewById<Button>(R.id.btn_treatment_status).text =
                getString(R.string.ufo_white_treatment_repeat)
            requireView().findViewById<Button>(R.id.btn_treatment_status).setOnClickListener {

                stopAllMediaPlayer()

                // Setting true goes back through the treatmentRunStatus observer, so a repeat
                // restarts from step 0 with a fresh countdown.
                viewModel.treatmentRunStatus.value = true
            }
            // The finish image shown here is the same one updateUIByTreatmentStatus hides when a
            // new run starts.
            if (args.treament.isSheetMask) {
                requireView().findViewById<ImageView>(R.id.finish_img2).setVisible(true)
                Glide.with(requireView().findViewById<ImageView>(R.id.finish_img2).context)
                    .load(R.drawable.mask_treatmet_finish_img2)
                    .into(requireView().findViewById<ImageView>(R.id.finish_img2))

            } else {
                requireView().findViewById<ImageView>(R.id.finish_img1).setVisible(true)
                Glide.with(requireView().findViewById<ImageView>(R.id.finish_img1).context)
                    .load(R.drawable.mask_treatmet_finish_img1)
                    .into(requireView().findViewById<ImageView>(R.id.finish_img1))
            }
        }
    }

    /**
     * Teardown runs before super.onDestroyView so that the view lookups inside these helpers still
     * find their views.
     */
    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Drops pending delayed backNavigateEventDelayCall posts from startBgAudio so they cannot
        // fire after the view is gone.
        handler.removeCallbacksAndMessages(null)

        // startJob runs in viewModelScope, which outlives the view, so it has to be cancelled
        // here; stepJob is cancelled inside stopAllMediaPlayer.
        startJob?.cancel()
        viewModel.unregisterMonitor()
        viewModel.backNavigateEventDelayCall()
        resetToggleVolume()
        stopAllMediaPlayer()
        view?.findViewById<CountdownTextView>(R.id.tvCountdown)?.stop()
        releasePlayer()
        super.onDestroyView()
    }

    /**
     * Wires the clicks and the ViewModel observers; every observer is bound to viewLifecycleOwner,
     * so all of them stop with the view.
     */
    private fun setListener() {
        requireView().findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            findNavController().popBackStack()
        }

        requireView().findViewById<ToggleButton>(R.id.volume_toggle_button)
            .setOnCheckedChangeListener { _, isChecked ->
                toggleVolume(isChecked)
            }

        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersRight {
            // The !! needs needMute to already hold a value; the needMute observer then applies
            // the flipped value to both MediaPlayers and the toolbar icon.
            viewModel.needMute.value = !viewModel.needMute.value!!
        }

        // On Disconnected, setting the status to false resets audio and text through the status
        // observer before the blocking dialog appears; every other state is ignored.
        viewModel.connectionStateEvent.observe(viewLifecycleOwner) {
            when (it.connectionState) {
                is ConnectionState.Disconnected -> {
                    viewModel.treatmentRunStatus.value = false
                    disconnectDeviceDialog()
                }
                else -> {
                }
            }
        }

        viewModel.needMute.observe(viewLifecycleOwner) {
            updateMediaMute(it)
        }

        viewModel.state.observe(viewLifecycleOwner) {
        }
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }
        viewModel.treatmentRunStatus.observe(viewLifecycleOwner) {
            updateUIByTreatmentStatus(it)
        }
        // A non-null software version is what triggers a start; null values are ignored.
        viewModel.softVersionStatus.observe(viewLifecycleOwner) { version ->
            version?.let { startTreatment() }
        }
        viewModel.backNavigateEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    /**
     * Changes the run status only when the device is ready or getting ready; otherwise it shows
     * the connection-lost dialog.
     */
    private fun startTreatment() {
        if (viewModel.isReadyOrGettingReady()) {
            viewModel.treatmentRunStatus.value = true
        } else {
            disconnectDeviceDialog()
        }
    }

    private
    /**
     * Mutes or unmutes both MediaPlayers with volume 0 or 1 and swaps the toolbar icon; the
     * video's volume is set separately by toggleVolume. Any exception from the lookups or
     * setVolume calls is swallowed.
     */
    fun updateMediaMute(needMute: Boolean) {
        try {
            if (needMute) {
                view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.rightBtn
                    ?.background = resources.getDrawable(R.drawable.ic_volume_off, null)
                mediaPlayer?.setVolume(0f, 0f)
                bgMediaPlayer?.setVolume(0f, 0f)
            } else {
                view?.findViewById<DorrefenToolbar>(R.id.toolbar)?.rightBtn
                    ?.background = resources.getDrawable(R.drawable.ic_volume_on, null)
                mediaPlayer?.setVolume(1f, 1f)
                bgMediaPlayer?.setVolume(1f, 1f)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Builds a dialog that cannot be cancelled and has one button tagged "ok"; the tag is routed
     * to disconnectButtonClick.
     */
    private fun disconnectDeviceDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            disconnectButtonClick(dialog, tag)
        }
        popUpFragment.title = resources.getString(R.string.warning_no_internet)
        popUpFragment.line = true
        popUpFragment.message = resources.getString(R.string.connection_lost)
        popUpFragment.addButton1(
            resources.getString(R.string.device_registration_bluetooth_permission_button),
            "ok"
        )
        popUpFragment.setCancelable(false)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Dismisses with state loss allowed, so it still works after state is saved; "ok" pops back to
     * allDevicesFragment and keeps that destination, while any other tag only dismisses.
     */
    private fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        fragment.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> findNavController().popBackStack(R.id.allDevicesFragment, false)
        }
    }

    /**
     * Holds the coroutine that waits the start delay and then starts the countdown; it is
     * cancelled when a run stops and in onDestroyView.
     */
    var startJob: Job? = null
    /**
     * Called from the treatmentRunStatus observer. Running hides the finish image, loads the total
     * time into the countdown, starts background music and the step 0 voice-over, and hides the
     * countdown until the start delay ends. Idle cancels everything and restores the step 0 text.
     * Each branch also rebinds the main button for the opposite action.
     */
    private fun updateUIByTreatmentStatus(treatmentRunStatus: Boolean) {
        if (args.treament.isSheetMask) {
            requireView().findViewById<ImageView>(R.id.finish_img2).setVisible(!treatmentRunStatus)
        } else {
            requireView().findViewById<ImageView>(R.id.finish_img1).setVisible(!treatmentRunStatus)
        }
        if (treatmentRunStatus) {
            requireView().findViewById<Button>(R.id.btn_treatment_status).text =
                getString(R.string.stop_treatment)

            requireView().findViewById<CountdownTextView>(R.id.tvCountdown).mCountTime =
                viewModel.treamentTotalTime
            // isLastStep is false, so the finish UI never appears and no navigation is scheduled,
            // even if the music file is missing.
            startBgAudio(args.treament.bg_music_file_name, false)
            startAudioByStep(0)


            requireView().findViewById<CountdownTextView>(R.id.tvCountdown).setVisible(false)
            startJob = viewModel.viewModelScope.launch {
                // Falls back to DEFAULT_DELAYTIME when getDelayTime returns null.
                delay(viewModel.getDelayTime() ?: VideoTreatmentViewModel.DEFAULT_DELAYTIME)
                view?.findViewById<CountdownTextView>(R.id.tvCountdown)?.setVisible(true)
                // Step 1 is skipped here while step 0's voice-over is still playing. Step 0's
                // completion listener then starts it, because the countdown was just made visible.
                if (mediaPlayer != null) {
                    if (!mediaPlayer!!.isPlaying) {
                        startAudioByStep(1)
                    }
                } else {
                    startAudioByStep(1)
                }

                // Ticks report the time left in the same units as treamentTotalTime, so the time
                // passed is the total minus leftTime.
                requireView().findViewById<CountdownTextView>(R.id.tvCountdown)
                    .start { leftTime ->
                        if (leftTime == 0) {
                            // Reaching zero only hides the countdown; the conclusion is reached
                            // through the endIndex completion listener or the stepJob fallback.
                            view?.findViewById<CountdownTextView>(R.id.tvCountdown)
                                ?.setVisible(false)
                        } else {
                            // Start the voice-over of the step whose start time has just been reached
                            val lastTime = viewModel.treamentTotalTime - leftTime
                            // Index i maps to step i + 1, since step 0 is the intro that plays
                            // before the countdown. Example: total 300, leftTime 240, time passed
                            // 60; if startTimeOfSteps[2] is 60, step 3 starts. Null start times
                            // never match.
                            for (index in 0 until viewModel.startTimeOfSteps.size) {
                                val ts = viewModel.startTimeOfSteps[index]
                                if (ts != null) {
                                    if (lastTime == ts) {
                                        startAudioByStep(index + 1)
                                    }
                                }

                            }
                        }
                    }
            }

            // While running, the button stops the treatment: with a usable connection it sets the
            // status to false, so the observer resets audio and UI, then leaves the screen;
            // otherwise it shows the dialog.
            requireView().findViewById<Button>(R.id.btn_treatment_status).setOnClickListener {
                if (viewModel.isReadyOrGettingReady()) {
                    viewModel.treatmentRunStatus.value = false
                    findNavController().popBackStack()

                } else {
                    disconnectDeviceDialog()
                }
            }

        } else {
            requireView().findViewById<Button>(R.id.btn_treatment_status).text =
                getString(R.string.start_treatment1)
            // Cancels a start still waiting on its delay, stops the countdown, stops all audio and
            // the ViewModel's treatment, then re-runs initStep0ContentUI.
            startJob?.cancel()
            requireView().findViewById<CountdownTextView>(R.id.tvCountdown).stop()
            stopAllMediaPlayer()
            initStep0ContentUI()

            requireView().findViewById<Button>(R.id.btn_treatment_status).setOnClickListener {
                startTreatment()
            }

        }
    }

    /**
     * Initial instance only; showMessage replaces it with a new dialog on every call.
     */
    private var popUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(dialog, tag)

    }

    private fun showMessage(title: String, message: String) {

        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(dialog, tag)
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses; any other tag leaves the dialog open.
     */
    private fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * One ExoPlayer for the screen, created lazily by initInstructionsVideo, reused for later
     * URIs, and released and nulled in releasePlayer.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null

    /**
     * A checked toggle means volume off; this affects only the video, never the MediaPlayers.
     */
    private fun toggleVolume(volumeOff: Boolean) {
        simpleExoPlayer?.volume = if (volumeOff) 0f else 1f
    }

    /**
     * Does nothing when the fragment has no context. The first call creates the player and
     * attaches it to the PlayerView; every call prepares the given URI on that player, so step 0's
     * file replaces the looping instruction video.
     */
    private fun initInstructionsVideo(videoUri: Uri) {

        context?.let { ctx ->
            if (simpleExoPlayer == null) {
                simpleExoPlayer = SimpleExoPlayer.Builder(ctx).build()
                requireView().findViewById<PlayerView>(R.id.player_view).player = simpleExoPlayer

                // The sheet-mask layout shift of 150 dp below the toolbar sits inside the null
                // check, so it is applied once, when the player is created.
                if (args.treament.isSheetMask) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(
                        view?.findViewById<ConstraintLayout>(R.id.view_group_root)
                    )
                    constraintSet.apply {
                        connect(
                            R.id.player_view,
                            ConstraintSet.TOP,
                            R.id.toolbar,
                            ConstraintSet.BOTTOM,
                            this@VideoTreatmentFragment.dip2px(150)
                        )
                    }
                    constraintSet.applyTo(view?.findViewById(R.id.view_group_root))
                }
            }
            val dataSourceFactory = DefaultDataSourceFactory(
                ctx,
                Util.getUserAgent(ctx, "DORREFEN For You")
            )
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(videoUri)

            // Loops the source without end and plays as soon as it is ready.
            simpleExoPlayer?.apply {
                prepare(mediaSource)
                repeatMode = Player.REPEAT_MODE_ALL
                playWhenReady = true
                addListener(this@VideoTreatmentFragment)
            }
        }
    }

    /**
     * When playbackState equals 3, reveals the volume toggle and the player view; the lookup guard
     * skips this once the view is gone.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == 3) {
            if ((view?.findViewById<ToggleButton>(R.id.volume_toggle_button)) != null) {
                view?.findViewById<ToggleButton>(R.id.volume_toggle_button)
                    ?.visibility = View.VISIBLE
                view?.findViewById<PlayerView>(R.id.player_view)
                    ?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unchecking fires the toggle's listener, which sets the video volume back to 1 if the player
     * still exists; the toggle is then hidden until playback state 3 shows it again.
     */
    private fun resetToggleVolume() {
        view?.findViewById<ToggleButton>(R.id.volume_toggle_button)?.isChecked = false
        view?.findViewById<ToggleButton>(R.id.volume_toggle_button)?.visibility = View.INVISIBLE
    }

    private fun releasePlayer() {
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(@Player.DiscontinuityReason reason: Int) {
    }

    override fun onRepeatModeChanged(@Player.RepeatMode repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSeekProcessed() {}

    /**
     * Voice-over player for the current step; it is rebuilt for each step and released in
     * stopMediaPlayer.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Delayed auto-advance for a step that has no playable voice-over and a time of 0.
     */
    private var stepJob: Job? = null

    /**
     * Step 0 also starts the ViewModel's treatment and switches the video to the downloaded file.
     * Every step stops the previous voice-over, shows its header and description, and plays its
     * voice-over if the file exists. Completion chains onward: step 0 to step 1 (only once the
     * countdown is visible), endIndex to compeletIndex after a wait, and compeletIndex to the
     * conclusion track.
     */
    private fun startAudioByStep(stepIndex: Int) {
        if (stepIndex == 0) {
            val videoFile =
                viewModel.contentRepository.getDestinationFile(args.treament.video_woman_file_name)
            viewModel.startTreatment(args.treament)
            val videoUri = Uri.fromFile(videoFile)
            initInstructionsVideo(videoUri)
        }

        context?.let {
            stopMediaPlayer()

            val treamentStep = args.treament.steps[stepIndex]
            // A header of "x" means the step has no header to show
            val isHeaderHidden = args.treament.steps[stepIndex].header == "x"
            val headerElse: Else = if (isHeaderHidden) {
                requireView().findViewById<TextView>(R.id.tvStepHead).text = ""
                NotDoElse(isHeaderHidden)
            } else {
                DoElse(isHeaderHidden)
            }
            headerElse.elseLet {
                requireView().findViewById<TextView>(R.id.tvStepHead).text = args.treament.steps[stepIndex].header
            }

            requireView().findViewById<TextView>(R.id.tvStepsDesc).text =
                args.treament.steps[stepIndex].description
            val audioName = treamentStep.voice_over_file_name
            var audioFile: File? = null
            if (audioName != null) {
                audioFile = viewModel.contentRepository.getDestinationFile(audioName)
            }
            // A null name, a missing file or a path that is not a regular file sends the step to
            // the fallback branch, which step 0 never takes.
            if (audioFile != null && audioFile.isFileExists() && audioFile.isFile) {
                try {
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.setDataSource(audioFile.absolutePath)
                    mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mediaPlayer?.prepareAsync()

                    // Starts only once the async prepare finishes and reapplies the mute state,
                    // because a new MediaPlayer plays at full volume; the !! needs needMute to
                    // hold a value.
                    mediaPlayer?.setOnPreparedListener {
                        mediaPlayer?.start()
                        updateMediaMute(viewModel.needMute.value!!)
                    }
                    // Both indices come from startTimeOfSteps.size, not steps.size. For example, 5
                    // start times give endIndex 3 and compeletIndex 4. The when branches are
                    // tested in order, so if either index equals 0 the step 0 branch wins.
                    val endIndex = viewModel.startTimeOfSteps.size - 2
                    val compeletIndex = viewModel.startTimeOfSteps.size - 1

                    mediaPlayer?.setOnCompletionListener {
                        // launchWhenResumed suspends the chain while the fragment is not resumed
                        // and resumes it when the fragment is resumed again.
                        lifecycleScope.launchWhenResumed {
                            when (stepIndex) {
                                0 -> {
                                    if (requireView().findViewById<CountdownTextView>(R.id.tvCountdown).visibility == View.VISIBLE) {
                                        startAudioByStep(1)
                                    }
                                }
                                endIndex -> {
                                    // Waits the countdown's full mCountTime, not the time left;
                                    // for example, mCountTime 300 waits 300000 ms.
                                    delay(requireView().findViewById<CountdownTextView>(R.id.tvCountdown).mCountTime * 1000L)
                                    startAudioByStep(compeletIndex)
                                }
                                compeletIndex -> {
                                    startBgAudio(conclusionMp3Name, true)
                                }
                                else -> {

                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                }
            } else if (stepIndex != 0) {
                // Only steps with time 0 auto-advance after 10 s; other steps wait for a countdown
                // tick. Example with 6 steps: step 3 moves to step 4, but from step 4, 5 is not
                // less than 5, so the conclusion track plays and step 5 is never reached this way.
                if (treamentStep.time == 0) {
                    stepJob = viewModel.viewModelScope.launch {
                        delay(10000L)
                        if (stepIndex + 1 < args.treament.steps.size - 1) {

                            startAudioByStep(stepIndex + 1)
                        } else {
                            startBgAudio(conclusionMp3Name, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors from isPlaying or stop are swallowed so that release always runs; the null afterwards
     * tells the isPlaying checks elsewhere that no voice-over is active.
     */
    private fun stopMediaPlayer() {
        try {
            // A player is stopped only while it is playing; it is always released.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
        } catch (e: Exception) {
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Plays either the background music or the conclusion track, one at a time.
     */
    var bgMediaPlayer: MediaPlayer? = null

    /**
     * Only isLastStep together with the conclusion name shows the finish UI. When the conclusion
     * track finishes, or is missing on the last step, back navigation is posted 5 s later;
     * onDestroyView removes those posts.
     */
    private fun startBgAudio(name: String, isLastStep: Boolean) {
        if (isLastStep && name == conclusionMp3Name) {
            initLastStepContentUI()
        }
        val bgAudioFile = viewModel.contentRepository.getDestinationFile(name)
        if (bgAudioFile.isFileExists() && bgAudioFile.isFile) {
            try {
                // Stopping the old player first means the conclusion track replaces the background
                // music instead of mixing with it.
                stopBgMediaPlayer()
                bgMediaPlayer = MediaPlayer()
                bgMediaPlayer?.setDataSource(bgAudioFile.absolutePath)
                bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                bgMediaPlayer?.prepareAsync()
                bgMediaPlayer?.setOnCompletionListener {
                    if (name == conclusionMp3Name) {
                        handler.postDelayed({
                            viewModel.backNavigateEventDelayCall()
                        }, 5000L)
                    }
                }
                bgMediaPlayer?.setOnPreparedListener {
                    bgMediaPlayer?.start()
                    updateMediaMute(viewModel.needMute.value!!)
                }
            } catch (e: Exception) {
                // Failures are only logged; no navigation is scheduled on this path.
                Log.e("startBgAudio", e.toString())
            }
        } else {
            if (isLastStep) {
                handler.postDelayed({
                    viewModel.backNavigateEventDelayCall()
                }, 5000L)
            }
        }
    }

    private fun stopBgMediaPlayer() {
        try {
            if (bgMediaPlayer != null && bgMediaPlayer!!.isPlaying) {
                bgMediaPlayer?.stop()
            }
        } catch (e: Exception) {
        }
        bgMediaPlayer?.release()
        bgMediaPlayer = null
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment; its delayed posts
     * are cleared in onDestroyView.
     */
    private val handler: Handler = Handler()

    /**
     * Filled from the treatment's endAudio in onViewCreated.
     */
    var conclusionMp3Name: String = ""

    /**
     * Stops both players, cancels stepJob and stops the ViewModel's treatment; startJob and the
     * countdown are left to the callers.
     */
    private fun stopAllMediaPlayer() {
        stopBgMediaPlayer()
        stopMediaPlayer()
        stepJob?.cancel()
        viewModel.stopTreatment()
    }
}
