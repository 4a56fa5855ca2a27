/*
 * Shows a looping instruction video and optional start audio for a treatment step, and turns one
 * button into a download-then-start control. On creation it binds the view model to the device and
 * treatment from the navigation args, then asks for the treatment's content. A non-empty
 * media-content list triggers a download check, and a non-empty content list feeds
 * subscribeProgress, which either sets the button to 100 or follows per-file download progress.
 * The button's progress value is the shared state: at 100 a click navigates to the video treatment
 * screen, and below that it starts the download. A Disconnected state shows a blocking dialog that
 * pops back to allDevicesFragment, and onDestroyView releases both players and unregisters the
 * progress monitors.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.securethemask

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.dip2px
import com.dorrefen.foreoapp.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecureTheMaskFragment : BaseAuthFragment() {
    override fun initLayoutResId(): Int = R.layout.secure_the_mask_fragment

    /**
     * Carries the device and the treatment (as treament) that are passed on unchanged to the next
     * screen.
     */
    val args: SecureTheMaskFragmentArgs by navArgs()
    private lateinit var viewModel: SecureTheMaskViewModel
    /**
     * Plays the treatment's start audio from a local file and is null whenever no audio is playing
     * or it has been released.
     */
    var bgMediaPlayer: MediaPlayer? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Holds the treatment's startAudio name, or empty when it is blank, in which case no
     * background audio starts.
     */
    var installAudioMp3Name = ""
    /**
     * Maps each missing file name to its last reported download progress and is averaged by
     * getProgress to drive the button.
     */
    var progressMap: MutableMap<String, Long> = mutableMapOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be assigned before the UI, observers and listeners below, since each
        // of them reads it.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SecureTheMaskViewModel::class.java)
        viewModel.initDevice(args.device, args.treament)
        viewModel.getTreatmentIncludeContent(args.treament.key)
        initUI()
        initObserve()
        initListeners()
        // Runs on the main dispatcher because initInstructionsVideo builds the player and attaches
        // it to a view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            initInstructionsVideo()
        }
        viewModel.stopTreatment()
    }

    private fun initUI() {
        // Resets the button so its progress is below 100 until subscribeProgress confirms every
        // file is on disk, so an early click downloads instead of navigating.
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).reset()
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
            .setText(getString(R.string.download_treatment))
        if (args.treament.isSheetMask) {
            // For sheet masks the title's constraints are cleared and rebuilt with zero width and
            // wrap-content height, anchored above the start button with a 24 dp margin and to both
            // sides of the parent with 32 dp margins, then applied back to the root layout.
            ConstraintSet().apply {
                clone(requireView().findViewById<ConstraintLayout>(R.id.view_group_root))
                clear(R.id.view_text_title)
                constrainWidth(R.id.view_text_title, 0)
                constrainHeight(R.id.view_text_title, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                connect(
                    R.id.view_text_title,
                    4.toInt(),
                    R.id.button_start_treatment,
                    3.toInt(),
                    dip2px(24)
                )
                connect(
                    R.id.view_text_title,
                    6.toInt(),
                    0,
                    6.toInt(),
                    dip2px(32)
                )
                connect(
                    R.id.view_text_title,
                    7.toInt(),
                    0,
                    7.toInt(),
                    dip2px(32)
                )
                applyTo(requireView().findViewById(R.id.view_group_root))
            }
            requireView().findViewById<TextView>(R.id.view_text_title)
                .setText(getString(R.string.ufo_pre_step))
        } else {
            requireView().findViewById<TextView>(R.id.view_text_title)
                .setText(getString(R.string.secure_the_mask_turn_on_non_bt))
        }
    }

    private fun initListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
        requireView().findViewById<ProgressButton>(R.id.button_start_treatment).setSafeOnClickListener {
            // When the device is not ready or getting ready, nothing is downloaded or logged and
            // only the disconnect dialog is shown.
            val connected = viewModel.isReadyOrGettingReady
            if (connected) {
                var isSuccess = false;
                // A progress of 100 is set only by subscribeProgress once every needed file
                // exists, so it doubles as the downloaded flag.
                if (requireView().findViewById<ProgressButton>(R.id.button_start_treatment).progress == 100) {
                    actionSecureTheMaskFragmentToVideoTreatmentFragment()
                    isSuccess = true
                } else {
                    startDownload()
                }
                // Logs true only when the click navigated and false when it started a download.
                viewModel.firebaseLog(isSuccess);
            } else {
                disconnectDeviceDialog()
            }
        }
    }

    private fun initObserve() {
        viewModel.mediaContentList.observe(
            viewLifecycleOwner,
            Observer<List<MediaContent>> {
                // Empty or null lists are ignored, so no download check runs until content is
                // known.
                if (!it.isNullOrEmpty()) {
                    gtDownloadDeviceMediaContent()
                }
            }
        )
        viewModel.contentList.observe(
            viewLifecycleOwner,
            Observer<List<Content>> {
                if (!it.isNullOrEmpty()) {
                    subscribeProgress(it)
                }
            }
        )
        viewModel.connectionStateEvent.observe(
            viewLifecycleOwner,
            Observer<ConnectionViewState> {
                when (it.connectionState) {
                    is ConnectionState.Disconnected -> {
                        disconnectDeviceDialog()
                    }
                    else -> Unit
                }
            }
        )
    }

    private fun actionSecureTheMaskFragmentToVideoTreatmentFragment() {
        val action =
            SecureTheMaskFragmentDirections.actionSecureTheMaskFragmentToVideoTreatmentFragment(
                args.device,
                args.treament
            )
        navigate(action)
    }

    private fun disconnectDeviceDialog() {
        // disconnectButtonClick receives the tag of the pressed button, and the dialog cannot be
        // dismissed any other way.
        val dialog = PopUpFragment.newInstance(this::disconnectButtonClick)
        dialog.title = resources.getString(R.string.warning_no_internet)
        dialog.line = true
        dialog.message = resources.getString(R.string.connection_lost)
        dialog.addButton1(
            resources.getString(R.string.device_registration_bluetooth_permission_button),
            "ok"
        )
        dialog.setCancelable(false)
        dialog.show(childFragmentManager, "PopUpFragment")
    }

    private fun disconnectButtonClick(dialogFragment: DialogFragment, tag: String) {
        dialogFragment.dismissAllowingStateLoss()
        // Pops back to allDevicesFragment while keeping that destination on the stack.
        if (tag.compareTo("ok") == 0) {
            findNavController().popBackStack(R.id.allDevicesFragment, false)
        }
    }

    private suspend fun initInstructionsVideo() {
        // Without a context no player is created, but the start audio below is still launched.
        context?.let {
            player = SimpleExoPlayer.Builder(it).build()
            requireView().findViewById<PlayerView>(R.id.`player_view`).player = player
            var mediaSource: MediaSource? = null;
            val installVideo = args.treament.installVideo
            val install_video_content: Content? =
                viewModel.getMediaContentByFileName(installVideo)
            // Fall back to the bundled video when the downloaded one is not on disk
            if (installVideo.isNullOrBlank()
                || install_video_content?.filepath?.let { path -> File(path).isFileExists() } != true
            ) {
                // Picks the bundled video by treatment type, the sheet-mask clip or the default
                // one.
                val rawsrcUri: Uri = RawResourceDataSource.buildRawResourceUri(
                    if (args.treament.isSheetMask)
                        R.raw.sheet_mask
                    else
                        R.raw.securethemask
                )
                val dataSourceFactory = DefaultDataSourceFactory(
                    it,
                    Util.getUserAgent(it, "DORREFEN For You")
                )
                mediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(rawsrcUri)
            } else {

                val dataSourceFactory = DefaultDataSourceFactory(
                    requireView().findViewById<PlayerView>(R.id.`player_view`).context,
                    Util.getUserAgent(
                        requireView().findViewById<PlayerView>(R.id.`player_view`).context,
                        requireView().findViewById<PlayerView>(R.id.`player_view`).context.getString(
                            R.string.app_name
                        )
                    )
                )
                val extractorsFactory = DefaultExtractorsFactory()
                // The stored file path is parsed as a URI, so the player reads the downloaded file
                // directly.
                val videoUri = Uri.parse(install_video_content?.filepath)
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .createMediaSource(Uri.parse(videoUri.toString()))
            }
            player?.prepare(mediaSource)
            // The instruction video loops and starts on its own; it has sound only for sheet masks
            // and is muted otherwise.
            player?.repeatMode = Player.REPEAT_MODE_ALL
            player?.volume = if (args.treament.isSheetMask) 1.0f else 0F
            player?.playWhenReady = true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            installAudioMp3Name = if (args.treament.startAudio.isNotBlank()) {
                args.treament.startAudio
            } else {
                ""
            }
            if (installAudioMp3Name.isNotBlank()) {
                startBgAudio(installAudioMp3Name)
            }
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    suspend fun startBgAudio(name: String) {
        // Audio plays only when the repository returns a file that exists and is a regular file;
        // otherwise nothing happens.
        val destinationFile = viewModel.defaultContentRepository.getDestinationFile(name)
        if (
            destinationFile?.run { isFileExists() && isFile } == true
        ) {
            try {
                bgMediaPlayer = MediaPlayer()
                bgMediaPlayer?.setDataSource(destinationFile.absolutePath)
                // Preparation is asynchronous, and playback begins in the prepared listener; any
                // exception thrown during setup is swallowed, leaving no audio.
                bgMediaPlayer?.prepareAsync()
                bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                bgMediaPlayer?.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                    bgMediaPlayer?.start()
                })
            } catch (e: Exception) {
            }
        }
    }

    private fun stopBgMediaPlayer() {
        try {
            // stop runs only while the player is playing; release always runs, and failures are ignored.
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.stop()
            }
            bgMediaPlayer?.release()
            bgMediaPlayer = null
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Unregisters the download monitors so their callbacks stop touching this fragment's view
        // once it is gone.
        viewModel.unregisterMonitor()
        releasePlayer()
        stopBgMediaPlayer()
        player?.release()
        player = null
        super.onDestroyView()
    }

    private fun gtDownloadDeviceMediaContent() {
        // Reads the current list value, so a null list skips the request.
        val content = viewModel.mediaContentList.value
        content?.run {
            viewModel.getDownloadDeviceMediaContent(this)
        }
    }

    private fun startDownload() {
        val content = viewModel.mediaContentList.value
        content?.run {
            viewModel.startDownload(this)
        }
    }

    /**
     * Works out which content files are not yet on disk and either marks the button ready at once
     * or watches those files' downloads.
     */
    private fun subscribeProgress(contentList: List<Content>?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val downLoadList = mutableListOf<Content>()
            contentList?.forEach {
                // A file counts as missing only when its stored path resolves to a file that does
                // not exist; blank names, and content with no record or no path, are never added.
                if (it.name.isNotBlank()) {
                    viewModel.getMediaContentByFileName(it.name)
                        ?.filepath?.let { File(it) }
                        ?.isFileExists().run {
                            if (this == false) {
                                downLoadList.add(it)
                            }
                        }
                }
            }
            // Example: when all three files exist, downLoadList is empty, so the button goes to
            // 100 with the start text.
            val isDownloaded = downLoadList.size == 0
            val downloadedResult: Else = if (isDownloaded) {
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.setProgress(100)
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                    ?.setText(getString(R.string.start_device))
                NotDoElse(isDownloaded)
            } else {
                DoElse(isDownloaded)
            }
            // Some files are still missing: follow their download progress
            downloadedResult.elseLet {
                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)?.reset()
                // Clearing the map and seeding each missing file at 0 makes the average count
                // every pending file, and keeps the map non-empty so getProgress never divides by
                // zero here.
                progressMap.clear()
                downLoadList.forEach { content ->
                    progressMap[content.name] = 0L
                    viewModel.addMonitors(content.name) { progress ->
                        progressMap[content.name] = progress
                        // Each callback updates one file's entry and recomputes the average over
                        // all the files being watched, so the button moves only as fast as the set
                        // as a whole.
                        val currentProcess = getProgress(progressMap)
                        val isFinished = currentProcess == 100
                        val progressResult: Else = if (isFinished) {
                            requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                                ?.setProgress(currentProcess)
                            requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                                ?.setText(getString(R.string.start_device))
                            NotDoElse(isFinished)
                        } else {
                            DoElse(isFinished)
                        }
                        progressResult.elseLet {
                            // Progress text appears only after the view model reports that a
                            // download has started; otherwise the button keeps the download label.
                            if (viewModel.isStartDownLoad) {
                                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                                    ?.setProgress(currentProcess)
                                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                                    ?.setText(getDownloadProgressString(requireContext(), currentProcess))
                            } else {
                                requireView().findViewById<ProgressButton>(R.id.button_start_treatment)
                                    .setText(getString(R.string.download_treatment))
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Averages the per-file values and truncates, e.g. {a: 100, b: 50, c: 0} gives 150 / 3 = 50;
     * 100 is reached only when every entry is at least 100 or the values average to it.
     */
    private fun getProgress(progressMap: Map<String, Long>): Int {
        var sum = 0.0;
        progressMap.entries.forEach { (_, value) -> sum += value }
        return (sum / progressMap.size).toInt()
    }

    /**
     * Reports whether the active network is Wi-Fi, and false when there is no active network.
     */
    fun isWiFiConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API level 23 the active network's capabilities are checked for the Wi-Fi transport;
        // older levels compare the legacy network info type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            networkCapabilities?.let {
                return it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: return false
        } else {
            return connectivityManager.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_WIFI
            } ?: false
        }
    }
}
