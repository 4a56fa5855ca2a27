/*
 * Shows a looping instruction video for a device treatment, tracks media downloads and sends the
 * user on to the video treatment screen. onViewCreated loads the device from the arguments. The
 * view model's initDevice callback then sets up the UI, observers, listeners and video, and stops
 * any running treatment. The start button's click logic reads readiness from the view model and
 * download progress from the button, and either navigates, starts a download or shows the
 * disconnect dialog. The ExoPlayer `player` and the `bgMediaPlayer` share one mute state, and
 * every exit path pauses or releases them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.loadTreatmentDeviceOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import java.io.File
import kotlinx.android.synthetic.main.global_secure_the_mask_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalSecureTheMaskFragment : BaseFragment() {

    /**
     * Navigation arguments; treatmentKey, ufoArgs and treatmentDeviceToken are forwarded unchanged
     * to the video treatment screen.
     */
    private val args by navArgs<GlobalSecureTheMaskFragmentArgs>()
    /**
     * Read once; it picks the back-stack target in disconnectButtonClick and is forwarded as
     * "from_push".
     */
    private val fromPush by lazy { args.fromPush }
    /**
     * Assigned in onViewCreated; each member that touches it needs that to have run first.
     */
    internal lateinit var mViewModelGlobal: GlobalSecureTheMaskViewModel

    /** bg Audio */
    var installAudioMp3Name: String = ""
    /**
     * Plays the treatment's start audio; it is set by startBgAudio and nulled by
     * stopBgMediaPlayer, and stays null when there is no usable audio file.
     */
    var bgMediaPlayer: MediaPlayer? = null

    /**
     * Assigned only when the arguments yield a device; otherwise the fragment pops back before
     * anything reads it.
     */
    private lateinit var device: Device
    /**
     * Built in initInstructionsVideo and nulled by releasePlayer, so every use goes through a
     * null-safe call.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * The error dialog; showVideoError replaces it with a fresh instance each time.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogBtnClick)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPressedEnable = true
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(
                GlobalSecureTheMaskViewModel::class.java
            )
        // Loading the device is a suspend call scoped to the view; if it returns null, the
        // fragment pops back and none of the init steps run.
        viewLifecycleOwner.lifecycleScope.launch {
            requireArguments().loadTreatmentDeviceOrNull()?.run {
                this@GlobalSecureTheMaskFragment.device = this
                initializeTreatmentPage()
            } ?: popBackStack()
        }
    }

    private fun initializeTreatmentPage() {
        // All setup waits for the view model to finish initDevice, because initUI and
        // initInstructionsVideo read its treatment.
        mViewModelGlobal.initDevice(device, args.treatmentKey) {
            initUI()
            initObserve()
            initListeners()
            // The video setup is launched on its own, so stopTreatment runs without waiting for
            // it.
            viewLifecycleOwner.lifecycleScope.launch {
                initInstructionsVideo()
            }
            mViewModelGlobal.stopTreatment()
        }
    }


    override fun onBackPressed() {
        navigateBackWithAnimation()
    }

    override fun initLayoutResId() = R.layout.global_secure_the_mask_fragment
    /**
     * Every resume re-arms the start button with the same 500 ms delayed listener used at first
     * setup.
     */
    override fun onResume() {
        super.onResume()
        setupButtonStartClickListener()
    }

    private fun initUI() {
        // The button starts with the download label, and its progress later comes from
        // subscribeProgress.
        button_start_treatment.reset()
        button_start_treatment.text =
            getString(R.string.download_treatment)
        // For a sheet mask, the title is re-anchored below the video: match-constraints width,
        // 32dp side margins and 24dp above the start button. Other treatments only change the
        // text.
        mViewModelGlobal.treatment?.takeIf { it.isSheetMask }?.let {
            ConstraintSet().apply {
                clone(view_group_root)
                // Removes every existing constraint of the title first, so only the ones added
                // below apply.
                clear(R.id.view_text_title)
                constrainWidth(R.id.view_text_title, 0)
                constrainHeight(R.id.view_text_title, ConstraintSet.WRAP_CONTENT)
                connect(
                    R.id.view_text_title,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    dip2px(32).toInt()
                )
                connect(
                    R.id.view_text_title,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    dip2px(32).toInt()
                )
                connect(
                    R.id.view_text_title,
                    ConstraintSet.BOTTOM,
                    R.id.button_start_treatment,
                    ConstraintSet.TOP,
                    dip2px(24).toInt()
                )
                applyTo(view_group_root)
                view_text_title.text =
                    getString(R.string.ufo_pre_step)
            }
        } ?: run {
            view_text_title.text =
                getString(R.string.secure_the_mask_turn_on_non_bt)
        }
    }

    /**
     * Releases the ExoPlayer, waits timeMillis, then runs block on the main thread; it uses the
     * fragment's scope rather than the view's.
     */
    fun releasePlayerDoNext(timeMillis: Long, block: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            releasePlayer()
            delay(timeMillis)
            block()
        }
    }

    private fun initListeners() {
        toolbar.setClickListenersLeft {
            navigateBackWithAnimation()
        }
        toolbar.setClickListenersRight {
            // Flips the mute flag, which the needMute observer applies to both players; needMute
            // must already hold a value.
            mViewModelGlobal.needMute.value = !mViewModelGlobal.needMute.value!!
        }
        setupButtonStartClickListener()
    }

    /**
     * Stops the video and pauses the background audio before navigating; by default it pops one
     * entry. An IllegalStateException from a player in a bad state is ignored, so navigation still
     * happens.
     */
    private fun navigateBackWithAnimation(navigateBack: () -> Unit = { popBackStack() }) {
        player?.playWhenReady = false
        try {
            bgMediaPlayer?.takeIf { it.isPlaying }
                ?.pause()
        } catch (e: IllegalStateException) {
        }
        navigateBack()
    }

    private fun setupButtonStartClickListener() {
        // A no-op listener replaces the old one, so taps during the 500 ms window do nothing.
        button_start_treatment.setOnClickListener { }
        // Re-enable the start button only after a short delay
        lifecycleScope.launch {
            delay(500L)
            button_start_treatment?.also { view ->
                view.setOnClickListener {
                    // Rapid repeat taps are dropped.
                    if (PreventFastClickUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    val readyOrGettingReady =
                        mViewModelGlobal.let(GlobalSecureTheMaskViewModel::isReadyOrGettingReady)
                    val readyElse = if (readyOrGettingReady) {
                        // "Downloaded" means the button shows exactly 100; any lower value starts
                        // the download instead.
                        val downloaded = button_start_treatment?.progress == 100
                        if (downloaded) {
                            actionSecureTheMaskFragmentToVideoTreatmentFragment()
                        } else {
                            startDownload()
                        }
                        // Logs whether this tap navigated or started a download.
                        mViewModelGlobal.firebaseLog(downloaded)
                        // The ready branch builds NotDoElse and the other branch DoElse; elseLet
                        // uses these to decide whether the disconnect dialog is shown.
                        NotDoElse(readyOrGettingReady)
                    } else {
                        DoElse(readyOrGettingReady)
                    }
                    readyElse.elseLet { disconnectDeviceDialog() }
                }
            }
        }
    }

    private fun initObserve() {
        // Each mute change updates the toolbar icon and both players' volumes.
        mViewModelGlobal.needMute.observe(viewLifecycleOwner) { needMute ->
            updateMediaMute(needMute)
        }
        // Only a non-empty media list triggers the download-content query; an empty one is
        // ignored.
        mViewModelGlobal.mediaContentList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                gtDownloadDeviceMediaContent()
            }
        }

        // A non-empty content list seeds download progress for each of its files.
        mViewModelGlobal.contentList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                subscribeProgress(it)
            }
        }
        // Any Disconnected state shows the connection-lost dialog.
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
            if (it.connectionState is ConnectionState.Disconnected) {
                disconnectDeviceDialog()
            }
        }
    }

    private fun updateMediaMute(needMute: Boolean) {
        // Any exception skips the rest of the update; for example, a failing drawable load leaves
        // both volumes as they were.
        try {
            if (needMute) {
                toolbar?.run {
                    run {
                        rightBtn?.background =
                            this@GlobalSecureTheMaskFragment.resources.getDrawable(
                                R.drawable.ic_volume_off,
                                null
                            )
                    }
                }
                player?.volume = 0f
                bgMediaPlayer?.setVolume(0f, 0f)
            } else {
                toolbar?.run {
                    run {
                        rightBtn?.background =
                            this@GlobalSecureTheMaskFragment.resources.getDrawable(
                                R.drawable.ic_volume_on,
                                null
                            )
                    }
                }
                // With start audio the video stays muted, as set up in initInstructionsVideo.
                player?.volume = if (mViewModelGlobal.treatment?.startAudio.isNullOrBlank()) 1f else 0f
                // Background audio is never muted by the video rule, only by needMute.
                bgMediaPlayer?.setVolume(1f, 1f)
            }
        } catch (e: Exception) {
        }
    }

    private fun actionSecureTheMaskFragmentToVideoTreatmentFragment() {
        // Navigation waits 200 ms after the player is released.
        releasePlayerDoNext(200) {
            val bundle = bundleOf(
                "treatmentKey" to args.treatmentKey,
                "from_push" to fromPush,
                "ufoArgs" to args.ufoArgs,
                "treatment_device_token" to args.treatmentDeviceToken,
            )
            navigate(
                R.id.action_secureTheMaskFragment_to_videoTreatmentFragment,
                bundle
            )
        }
    }

    private fun disconnectDeviceDialog() {
        // A local dialog that hides the field of the same name; it reports to
        // disconnectButtonClick, and being non-cancelable it closes only through its button.
        val popUpFragment = PopUpFragment.newInstance(::disconnectButtonClick)
        popUpFragment.setTitle(
            resources.getString(R.string.warning_no_internet)
        )
        popUpFragment.setLine(true)
        popUpFragment.setMessage(
            resources.getString(R.string.connection_lost)
        )
        popUpFragment.addButton1(
            "ok",
            resources.getString(R.string.device_registration_bluetooth_permission_button)
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Dismisses the dialog. On "ok" it stops the media and pops back to the UFO treatments screen
     * when opened from a push, otherwise to the all-devices screen. Passing false keeps that
     * destination on the stack.
     */
    internal fun disconnectButtonClick(popup: DialogFragment, tag: String) {
        popup.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                navigateBackWithAnimation {
                    findNavController().popBackStack(
                        if (fromPush) R.id.ufotreatmentsfragment else R.id.globalAllDevicesFragment,
                        false
                    )
                }
            }
        }
    }

    /**
     * Uses the downloaded install video when the treatment names one and its file exists;
     * otherwise it uses a bundled raw video, sheet_mask or securethemask. The video loops, and it
     * is silent whenever start audio exists, because that audio plays separately. If there is no
     * context, no player is built and the error dialog appears.
     */
    internal suspend fun initInstructionsVideo() {
        context?.let {
            player = SimpleExoPlayer.Builder(it).build()
            player_view.player = player
            val mediaSource: ProgressiveMediaSource
            val fileName = mViewModelGlobal.treatment?.installVideo?.orEmpty().orEmpty()
            val mediaContent = mViewModelGlobal.getMediaContentByFileName(fileName, false)
            val filePath = mediaContent?.filepath.orEmpty()
            // Both checks are needed: a non-blank name whose file is missing falls back to the
            // bundled video.
            if (!mViewModelGlobal.treatment?.installVideo.isNullOrBlank() && (File(filePath)).isFileExists()
            ) {
                val appName = player_view.context.getString(R.string.app_name)
                val dataSourceFactory = DefaultDataSourceFactory(
                    player_view.context, Util.getUserAgent(
                        player_view.context, appName
                    )
                )
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                    .createMediaSource(
                        Uri.parse(Uri.parse(mediaContent?.filepath).toString())
                    )
            } else {
                val id: Int = mViewModelGlobal.treatment?.takeIf { it.isSheetMask }?.let {
                    resources.getIdentifier("sheet_mask", "raw", this.context?.packageName)
                } ?: run {
                    resources.getIdentifier("securethemask", "raw", this.context?.packageName)
                }
                val dataSourceFactory =
                    DefaultDataSourceFactory(
                        it, Util.getUserAgent(it, "DORREFEN For You")
                    )
                mediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(RawResourceDataSource.buildRawResourceUri(id))
            }
            // The order is source, prepare, settings, listener, and finally playWhenReady to begin
            // playback.
            player?.setMediaSource(mediaSource)
            player?.prepare()
            player?.repeatMode = Player.REPEAT_MODE_ALL
            player?.volume = if (mViewModelGlobal.treatment?.startAudio.isNullOrBlank()) 1f else 0f
            // The listener starts the background audio once the video reports READY.
            player?.addListener(playViewListener)
            player?.playWhenReady = true
        }
        // Reached with a null player only when there was no context, and then the error dialog is
        // shown.
        lifecycleScope.launch {
            if (player == null) {
                showVideoError()
            }
        }
    }

    private fun addPlayerListener(videoPath: String) {}

    /**
     * Stops the background audio and swaps in a new non-cancelable error dialog, dismissing the
     * previous one if it is still attached; "ok" in it navigates back.
     */
    private fun showVideoError() {
        stopBgMediaPlayer()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogBtnClick)
        val title = getString(R.string.popup_error)
        val message =
            getString(R.string.error_app_problem)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "videoErrorFragment")
    }

    /**
     * Only the "ok" tag acts; any other tag is ignored.
     */
    internal fun onDialogBtnClick(popup: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                navigateBackWithAnimation()
            }
            else -> {
            }
        }
    }

    /**
     * Nulling after release turns later null-safe player calls into no-ops.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    private val playViewListener: Player.EventListener = object : Player.EventListener {

        // Each transition to READY re-reads startAudio and restarts the background audio, because
        // startBgAudio stops any current MediaPlayer first.
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_READY -> {
                    // The audio file lookup is a suspend call and runs on the IO dispatcher, within
                    // the view lifecycle.
                    viewLifecycleOwner.lifecycleScope.launch {
                        installAudioMp3Name = mViewModelGlobal.treatment?.startAudio.orEmpty()
                        if (installAudioMp3Name.isNotBlank()) {
                            startBgAudio(installAudioMp3Name)
                        }
                    }
                    // The mute state is applied right away for the video; the audio player gets it
                    // again in its prepared callback.
                    updateMediaMute(mViewModelGlobal.needMute.value == true)
                }

                else -> {
                }
            }
        }
    }

    /**
     * The file lookup runs on the IO dispatcher, and the audio plays only if the file exists and
     * is a regular file; otherwise nothing changes. Playback begins in the prepared callback,
     * which then reapplies mute. Any exception while setting up is ignored.
     */
    suspend fun startBgAudio(audioPath: String) {
        withContext(Dispatchers.IO) {
            mViewModelGlobal.defaultContentRepository.getDestinationFile(audioPath, false)
                ?.takeIf { it.isFileExists() }
                ?.takeIf { it.isFile }
        }
            ?.also {
                try {
                    stopBgMediaPlayer()
                    bgMediaPlayer = MediaPlayer().apply {
                        setDataSource(it.absolutePath)
                    }
                    bgMediaPlayer?.prepareAsync()
                    bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    bgMediaPlayer?.setOnPreparedListener {
                        bgMediaPlayer?.start()
                        updateMediaMute(mViewModelGlobal.needMute.value!!)
                    }
                } catch (exception: Exception) {
                }
            }
    }

    /**
     * Stops only if playing, but always releases and nulls in finally, even when isPlaying throws
     * IllegalStateException.
     */
    private fun stopBgMediaPlayer() {
        bgMediaPlayer?.run {
            try {
                if (isPlaying) {
                    stop()
                }
            } catch (exception: IllegalStateException) {
            } finally {
                release()
                bgMediaPlayer = null
            }
        }
    }

    /**
     * Download progress by file path; entries from earlier content lists stay, and contents with
     * no path share the "" key.
     */
    var progressMap = mutableMapOf<String, Long>()

    override fun onDestroyView() {
        // The monitor is unregistered and both players are freed before the view is torn down.
        mViewModelGlobal.unregisterMonitor()
        stopBgMediaPlayer()
        releasePlayer()
        super.onDestroyView()
    }

    private fun gtDownloadDeviceMediaContent() {
        mViewModelGlobal.mediaContentList.value?.also {
            mViewModelGlobal.getDownloadDeviceMediaContent(it)
        }
    }

    private fun startDownload() {
        mViewModelGlobal.mediaContentList.value?.also {
            mViewModelGlobal.startDownload(it)
        }
    }

    /**
     * Resets the listed files to 0 and pushes the average to the button; for example, {a:0, b:100}
     * shows 50.
     */
    private fun subscribeProgress(files: List<Content>) {
        lifecycleScope.launch {
            files.forEach { progressMap[it.filepath.orEmpty()] = 0L }
            button_start_treatment?.setProgress(getProgress(progressMap))
        }
    }

    /**
     * Truncated mean of the values: {a:100, b:50} gives 150.0 / 2 = 75.0, so 75. An empty map
     * gives 0.0 / 0 = NaN, which toInt turns into 0.
     */
    internal fun getProgress(progressMap: Map<String, Long>): Int =
        progressMap.entries.sumOf { it.value.toDouble() }.div(progressMap.entries.size).toInt()

    /**
     * True only when the active network reports Wi-Fi transport; it is false when there is no
     * active network or no capabilities.
     */
    fun isWiFiConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
