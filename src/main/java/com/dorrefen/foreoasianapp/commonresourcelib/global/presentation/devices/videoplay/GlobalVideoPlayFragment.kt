/*
 * Shows a device video screen that either offers to download the video files or plays them with a
 * separate background audio track and subtitles. Navigation args supply the device, the video kind
 * and optional page texts. The view model's needDownLoadVideoFile, downloadStatus and
 * downloadProgress streams drive render(), a download status dialog and error pop-ups. Once the
 * files exist, render(false) starts the audio MediaPlayer and the AutoVideoPlayer, and the
 * player's state callbacks keep the audio, the play icon and the subtitles in step. System back,
 * the close button and the toolbar's left button all go through clickBackCallback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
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
import com.google.android.exoplayer2.util.Util

class GlobalVideoPlayFragment : BaseFragment() {
    /**
     * Created on first need and reused, so the status dialog is added at most once at a time; it
     * is dismissed but kept after COMPLETED or ERROR.
     */
    private var downloadStatusFragment: GlobalDownloadStatusFragment? = null
    /**
     * Assigned in onViewCreated, so nothing that reads it may run before the view exists.
     */
    private lateinit var viewModel: GlobalVideoPlayViewModel
    private val args: GlobalVideoPlayFragmentArgs by navArgs()
    private val device by lazy { args.argDevice }
    private val comeFrom by lazy { args.argComeFrom }
    /**
     * Maps the raw argument to the enum; any unknown value falls back to ABOUT_DEVICE, so every
     * later videoType check sees one of the five known cases.
     */
    private val videoType: VideoType by lazy {
        when (args.argVideoType) {
            VideoType.ABOUT_DEVICE.value -> VideoType.ABOUT_DEVICE
            VideoType.DEVICE_CARE.value -> VideoType.DEVICE_CARE
            VideoType.DEVICE_PREPARATION.value -> VideoType.DEVICE_PREPARATION
            VideoType.UNLOCK_PRO.value -> VideoType.UNLOCK_PRO
            VideoType.HOW_TO_USE.value -> VideoType.HOW_TO_USE
            else -> VideoType.ABOUT_DEVICE
        }
    }
    private val targetPageSourcesItem by lazy { args.argTargetPageItem }
    /**
     * Built at construction and replaced by showMessage and showVideoError, so it always points at
     * the most recent pop-up; showVideoError relies on that to close a message that is still
     * showing.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Holds the background audio track between startBgAudio and stopBgMediaPlayer; null means no
     * audio player currently exists.
     */
    private var bgMediaPlayer: MediaPlayer? = null
    /**
     * Set by the player's completion callback and cleared by the next tap, so that tap restarts
     * with play() instead of resuming with start().
     */
    private var videoCompleted = false

    private fun clickBackCallback() {
        if (videoType == VideoType.UNLOCK_PRO) { // 代表从UNLOCK PRO流程那过来 Next的时候不直接回退
            // Shows a confirm dialog and leaves the screen only if the user confirms in
            // proModeDialogClick.
            showProModeUnlockDialog()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it intercepts back only while the
        // fragment is started and is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clickBackCallback()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun initLayoutResId(): Int {
        return R.layout.global_fragment_global_video_play
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[GlobalVideoPlayViewModel::class.java]
        init()
    }

    private fun init() {
        // Without a device there is nothing to render; returning here also keeps render() from
        // being reached, since render() relies on device being non-null.
        if (device == null) {
            findNavController().popBackStack()
            return
        }
        setupObserver()
        initView()
    }

    private fun setupObserver() {
        // The view model decides whether the files are missing; true shows the download page and
        // false starts playback.
        viewModel.needDownLoadVideoFile.observe(viewLifecycleOwner) {
            render(it)
        }
        viewModel.downloadStatus.observe(viewLifecycleOwner) {
            // Any status emission ends the full-screen loading that the Wi-Fi download tap shows.
            hideFullScreenLoading()
            when (it) {
                DownloadStatus.COMPLETED -> {
                    dismissDownloadStatusFragment()
                    render(false)
                }

                DownloadStatus.ERROR -> {
                    dismissDownloadStatusFragment()
                    showMessage(
                        getString(R.string.error_dialog_title),
                        getString(R.string.error_dialog_message)
                    )
                }

                else -> {
                    // START, DOWNLOADING and any other non-terminal status show the shared status
                    // dialog, creating it if needed.
                    showDownloadStatusFragment(it)
                }
            }
        }

        viewModel.downloadProgress.observe(viewLifecycleOwner) {
            // Progress that arrives before any status, or after the status has left START or
            // DOWNLOADING, is dropped so it cannot reopen a dismissed dialog.
            viewModel.downloadStatus.value ?: return@observe
            if (viewModel.downloadStatus.value == DownloadStatus.START || viewModel.downloadStatus.value == DownloadStatus.DOWNLOADING) {
                setDownloadProgress(it)
            }
        }
    }

    private fun render(needDownLoadVideoFile: Boolean) {
        // Sets device-specific artwork on the download page; Faq102 changes only the text logo and
        // keeps the layout's product image, and other device types keep both layout defaults.
        when (device!!.deviceType) {
            DeviceType.Faq101 -> {
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_text_logo)
                    .setImageResource(
                        R.drawable.icon_faq101_logo_text
                    )
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_product_img)
                    .setImageResource(
                        R.drawable.img_faq101_front
                    )
            }

            DeviceType.Faq102 -> {
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_text_logo)
                    .setImageResource(
                        R.drawable.icon_faq102_logo_text
                    )
            }

            DeviceType.Faq103 -> {
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_text_logo)
                    .setImageResource(
                        R.drawable.icon_faq103_logo_text
                    )
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_product_img)
                    .setImageResource(
                        R.drawable.img_faq103_front
                    )
            }

            else -> {}
        }
        // Remote images and the title are loaded only for the download page; a null URL or title
        // falls through to Glide and the view model's fallback text.
        if (needDownLoadVideoFile) {
            Glide.with(
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<ImageView>(R.id.iv_device_img).context
            )
                .load(targetPageSourcesItem?.downloadPageImageUrl)
                .into(
                    requireView().findViewById<View>(R.id.layout_download_video)
                        .findViewById<ImageView>(R.id.iv_device_img)
                )
            Glide.with(
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<ImageView>(R.id.iv_logo).context
            )
                .load(targetPageSourcesItem?.downloadPageLogoUrl)
                .into(
                    requireView().findViewById<View>(R.id.layout_download_video)
                        .findViewById<ImageView>(R.id.iv_logo)
                )
            requireView().findViewById<View>(R.id.layout_download_video)
                .findViewById<TextView>(R.id.tv_title_text).text =
                targetPageSourcesItem?.title?.let { getUiStringText(it) } ?: viewModel.getTitleText(
                    videoType,
                    comeFrom ?: ""
                )
        }
        // The download page and the playback page are mutually exclusive, and the toolbar is shown
        // only with the download page.
        requireView().findViewById<View>(R.id.layout_download_video)
            .setVisible(needDownLoadVideoFile)
        requireView().findViewById<View>(R.id.layout_video_play)
            .setVisible(!needDownLoadVideoFile)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setVisible(needDownLoadVideoFile)

        // The error view is chosen by build type and shows only when a download is needed but the
        // device has no connection; it is skipped when the fragment is detached.
        context?.let {
            if (CommonLibConfig.isGlobalType()) {
                requireView().findViewById<View>(R.id.error_view)
                    .setVisible(needDownLoadVideoFile && !DownLoadVideoUtils.isInternetConnected(it))
            } else {
                requireView().findViewById<View>(R.id.faq_error_view)
                    .setVisible(needDownLoadVideoFile && !DownLoadVideoUtils.isInternetConnected(it))
            }
        }

        // Audio is prepared before the video starts so the player's callbacks have a MediaPlayer
        // to start, pause or seek.
        if (!needDownLoadVideoFile) {
            startBgAudio()
            playVideo()
        }
    }

    fun startBgAudio() {
        // Only a real file is used; prepareAsync prepares in the background, and the audio starts
        // only later, from the player callbacks or the play tap, not here.
        viewModel.getDownloadFile("AUDIO")?.let { videoFile ->
            if (videoFile.isFileExists() && videoFile.isFile) {
                try {
                    bgMediaPlayer = MediaPlayer()
                    bgMediaPlayer?.setDataSource(videoFile.absolutePath)
                    bgMediaPlayer?.prepareAsync()
                    bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    bgMediaPlayer?.setOnCompletionListener {
                    }
                    bgMediaPlayer?.isLooping = false
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun initView() {
        // Global builds get a light theme and other builds a dark one; only colours and the back
        // icon differ between the two branches.
        if (CommonLibConfig.isGlobalType()) {
            requireView().findViewById<ConstraintLayout>(R.id.root_view)
                .setBackgroundColor(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText.setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn.background = resources.getDrawable(R.drawable.ic_back)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn.setColorFilter(resources.getColor(R.color.slate))
            requireView().findViewById<View>(R.id.layout_download_video)
                .findViewById<TextView>(R.id.tv_title_text)
                .setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<View>(R.id.layout_download_video)
                .findViewById<TextView>(R.id.tv_download)
                .setBackgroundColor(resources.getColor(R.color.slate))
            requireView().findViewById<View>(R.id.layout_download_video)
                .findViewById<TextView>(R.id.tv_download)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_subtitle_play)
                .setTextColor(resources.getColor(R.color.slate))
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.root_view)
                .setBackgroundColor(resources.getColor(R.color.black))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText.setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn.background = resources.getDrawable(R.drawable.ic_back_shop)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn.setColorFilter(resources.getColor(R.color.white))
            requireView().findViewById<View>(R.id.layout_download_video)
                .findViewById<TextView>(R.id.tv_title_text)
                .setTextColor(resources.getColor(R.color.color_F1F7FF))
            requireView().findViewById<View>(R.id.layout_download_video)
                .findViewById<TextView>(R.id.tv_download)
                .setBackgroundColor(resources.getColor(R.color.bg_color_303030))
            requireView().findViewById<View>(R.id.layout_download_video)
                .findViewById<TextView>(R.id.tv_download)
                .setTextColor(resources.getColor(R.color.color_F7F0D6))
            requireView().findViewById<TextView>(R.id.tv_subtitle_play)
                .setTextColor(resources.getColor(R.color.white))
        }
        // Asks the view model whether the files are present; the answer arrives through
        // needDownLoadVideoFile and triggers the first render().
        viewModel.checkFileIsDownload(targetPageSourcesItem, device, videoType)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .titleText.text = targetPageSourcesItem?.title?.let { getUiStringText(it) } ?: viewModel.getTitleText(
            videoType,
            comeFrom ?: ""
        )
        requireView().findViewById<View>(R.id.layout_download_video).findViewById<CardView>(R.id.cv_download)
            .setOnClickListener {
                // On Wi-Fi the download starts at once behind a full-screen loading view; on other
                // connections the user is asked first, and with no connection an error message is
                // shown.
                if (DownLoadVideoUtils.isInternetConnected(it.context)) {
                    if (DownLoadVideoUtils.isWifi(it.context)) {
                        showFullScreenLoading()
                        viewModel.downloadFile()
                    } else {
                        showDownloadPromptFragment()
                    }
                } else {
                    showMessage(
                        getString(R.string.error_dialog_title),
                        getString(R.string.error_dialog_message)
                    )
                }
            }
        requireView().findViewById<View>(R.id.layout_video_play)
            .findViewById<ImageButton>(R.id.close_button).setOnClickListener {
                clickBackCallback()
            }
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            clickBackCallback()
        }
        // Both retry buttons act the same; render(true) re-checks the connection so the error view
        // hides, then the download starts or the user is asked first, and nothing happens while
        // still offline.
        requireView().findViewById<View>(R.id.error_view)
            .findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
                if (DownLoadVideoUtils.isInternetConnected(it.context)) {
                    render(true)
                    if (DownLoadVideoUtils.isWifi(it.context)) {
                        viewModel.downloadFile()
                    } else {
                        showDownloadPromptFragment()
                    }
                }
            }
        requireView().findViewById<View>(R.id.faq_error_view)
            .findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
                if (DownLoadVideoUtils.isInternetConnected(it.context)) {
                    render(true)
                    if (DownLoadVideoUtils.isWifi(it.context)) {
                        viewModel.downloadFile()
                    } else {
                        showDownloadPromptFragment()
                    }
                }
            }

        requireView().findViewById<View>(R.id.layout_video_play)
            .findViewById<AppCompatTextView>(R.id.view_action_skip).setSafeOnClickListener {
                // Skip goes straight to the questionnaire with the same device and comeFrom that
                // playback completion uses.
                args.argDevice?.let { device ->
                    navigate(
                        GlobalVideoPlayFragmentDirections.actionGlobalVideoPlayFragmentToDeviceQuestionnairefragment(
                            device,
                            comeFrom
                        )
                    )
                }
            }
    }

    private fun showDownloadPromptFragment() {
        // Yields an empty message when the fragment has no activity or context; a missing video
        // size is shown as "0".
        val content = activity?.let {
            this.context?.getString(
                R.string.video_download_before_new,
                targetPageSourcesItem?.videoSize ?: "0"
            )
                ?: ""
        } ?: ""
        val downloadPromptFragment = GlobalDownloadPromptFragment.newInstance(content)
        downloadPromptFragment.show(childFragmentManager, "DownloadPromptFragment")
        downloadPromptFragment.setOnConfirmListener(object :
            GlobalDownloadPromptFragment.OnConfirmListener {
            // Starts the download without the full-screen loading used by the Wi-Fi path; the
            // status dialog then follows from downloadStatus.
            override fun onClickConfirm() {
                viewModel.downloadFile()
            }

            override fun onClickCancel() {

            }
        })
    }

    private fun showDownloadStatusFragment(status: DownloadStatus) {
        // Creates or re-adds the dialog before updating it, so a status can arrive before any
        // progress.
        generateDownloadStatusFragment()
        downloadStatusFragment?.setStatus(status)
    }

    private fun generateDownloadStatusFragment() {
        if (downloadStatusFragment == null) {
            downloadStatusFragment = GlobalDownloadStatusFragment.newInstance()
        }
        if (downloadStatusFragment != null) {
            // Runs pending transactions first so isAdded and the tag lookup reflect a show that is
            // still queued; without this, two quick updates could add the dialog twice.
            childFragmentManager.executePendingTransactions()
            if (!downloadStatusFragment!!.isAdded && childFragmentManager.findFragmentByTag("DownloadStatusFragment") == null) {
                downloadStatusFragment!!.showNow(childFragmentManager, "DownloadStatusFragment")
            }
        }
        // Replaced on every call, so a cancel always reaches the current view model.
        downloadStatusFragment?.setOnDownloadCancelListener(object :
            GlobalDownloadStatusFragment.OnDownloadCancelListener {
            override fun onDownloadCancel() {
                viewModel.cancelDownload()
            }
        })
    }

    private fun setDownloadProgress(progress: Int) {
        generateDownloadStatusFragment()
        downloadStatusFragment?.setProgress(progress)
    }

    private fun dismissDownloadStatusFragment() {
        if (downloadStatusFragment != null) {
            Log.d("FaqVideoPlayViewModel", "dismissDownloadStatusFragment: ")
            // Allows state loss so a terminal status delivered around a state save still closes
            // the dialog.
            downloadStatusFragment?.dismissAllowingStateLoss()
        }
    }

    private fun showMessage(
        title: String,
        message: String,
    ) {
        // A new pop-up is built for each message; any button just closes it through
        // onDialogButtonClick.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title,
            message
        )
        popUpFragment.show(
            childFragmentManager,
            "PopUpFragment"
        )
    }

    internal fun onDialogButtonClick(
        dialog: DialogFragment,
        tag: String,
    ) {
        // Every tag leads to a plain dismiss.
        when (tag) {
            else -> dialog.dismiss()
        }
    }

    private fun playVideo() {
        requireView().findViewById<ProgressBar>(R.id.video_progress_view).visible(false)
        // For UNLOCK_PRO the skip button is hidden while the per-device, per-user first-look flag
        // is still true, which is its default.
        if (videoType == VideoType.UNLOCK_PRO) {
            device?.let { device ->
                requireView().findViewById<View>(R.id.layout_video_play)
                    .findViewById<AppCompatTextView>(R.id.view_action_skip).visibility =
                    if (CommonPreferencesUtil.getBoolean(
                            "FAQIsFirstLookVideo" + device.name?.replace(" ", "") + viewModel.commonEventDisposeUtils.commonUserInterface?.userid,
                            true
                        )
                    ) View.GONE else View.VISIBLE
            }
        }
        // Nothing plays when the view model has no video file; the subtitle file may be null and
        // is passed through as is.
        viewModel.getDownloadFile("VIDEO")?.let { videoFile ->
            val subtitleFile = viewModel.getDownloadFile("SUBTITLE")
            requireView().findViewById<AutoVideoPlayer>(R.id.player_view).setUpAutoChangePlayer(
                videoFile.path,
                2, null, null, subtitleFile
            )
            addPlayerListener(videoFile.path)
            requireView().findViewById<AutoVideoPlayer>(R.id.player_view).play()
            // The tap toggles video and background audio together and shows the play icon only
            // while paused.
            requireView().findViewById<FrameLayout>(R.id.fl_play).setSafeOnClickListener {
                val videoPlayer = requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause()
                    bgMediaPlayer?.pause()
                    requireView().findViewById<ImageView>(R.id.iv_play).setVisible(true)
                } else {
                    if (videoCompleted) {
                        videoCompleted = false
                        videoPlayer.play()
                        bgMediaPlayer?.start()
                        requireView().findViewById<ImageView>(R.id.iv_play).setVisible(false)
                    } else {
                        videoPlayer.start()
                        bgMediaPlayer?.start()
                        requireView().findViewById<ImageView>(R.id.iv_play).setVisible(false)
                    }
                }
            }
        }
    }

    private fun addPlayerListener(videoFilePath: String) {
        // The player's state codes drive the UI; only the codes listed below have effects, and all
        // others are ignored.
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
            .addListener { playbackState ->
                when (playbackState) {
                    3 -> {
                        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
                            ?.postDelayed({
                                view?.findViewById<AutoVideoPlayer>(R.id.player_view)
                                    ?.setVisible(true)
                            }, 100)
                    }

                    7 -> {
                        // Remembered so the next tap restarts playback rather than resuming it.
                        videoCompleted = true
                        if (videoType == VideoType.UNLOCK_PRO) {
                            device?.let { device ->
                                navigate(
                                    GlobalVideoPlayFragmentDirections.actionGlobalVideoPlayFragmentToDeviceQuestionnairefragment(
                                        device,
                                        comeFrom
                                    )
                                )
                                // Storing false makes the skip button visible on later views; when
                                // saveValue returns null, popBackStack is also called.
                                if (CommonPreferencesUtil.saveValue(
                                        "FAQIsFirstLookVideo" + device.name?.replace(
                                            " ",
                                            ""
                                        ) + viewModel.commonEventDisposeUtils.commonUserInterface?.userid,
                                        false
                                    ) == null
                                ) {
                                    popBackStack()
                                }
                            } ?: run {
                                popBackStack()
                            }
                        }
                        // After completion the icon shows, subtitles hide, and the audio player is
                        // released and rebuilt so a replay starts its audio from the beginning.
                        requireView().findViewById<ImageView>(R.id.iv_play)
                            ?.setVisible(true)
                        requireView().findViewById<ConstraintLayout>(R.id.const_subtitle)
                            ?.setVisible(false)
                        stopBgMediaPlayer()
                        startBgAudio()
                    }

                    1111 -> {
                        // Rewinds the background audio only while it is playing; a paused or
                        // unprepared player is left alone.
                        restartBgMediaPlayer()
                    }

                    5 -> {
                        // Hides the play icon and starts the background audio together with the
                        // video.
                        requireView().findViewById<ImageView>(R.id.iv_play)?.setVisible(false)
                        bgMediaPlayer?.start()
                    }

                    6 -> {
                        // Shows the play icon and pauses the background audio together with the
                        // video.
                        requireView().findViewById<ImageView>(R.id.iv_play)
                            ?.setVisible(true)
                        bgMediaPlayer?.pause()
                    }

                    8 -> {
                        // Deletes the video file before the error dialog is shown.
                        FileUtil.delete(videoFilePath)
                        showVideoError()
                    }
                }
            }
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.addSubtitleListener {
            // The subtitle bar shows only for non-blank text, so null or whitespace cues hide it.
            requireView().findViewById<ConstraintLayout>(R.id.const_subtitle)
                ?.setVisible(it?.isNotBlank() == true)
            requireView().findViewById<TextView>(R.id.tv_subtitle_play)
                ?.text = it
        }
    }

    private fun showVideoError() {
        // Audio stops first, and any pop-up still showing is closed so the error dialog is the
        // only one on screen.
        stopBgMediaPlayer()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogBtnClick)
        popUpFragment.dialogBasic(
            getString(R.string.popup_error),
            getString(R.string.error_app_problem)
        )
        // Not cancelable, so the dialog's button is the only way out; onDialogBtnClick leaves the
        // screen only for the "ok" tag.
        popUpFragment.isCancelable = false
        popUpFragment.show(
            childFragmentManager,
            "videoErrorFragment"
        )
    }

    /**
     * Tags other than "ok" do nothing.
     */
    internal fun onDialogBtnClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> popBackStack()
        }
    }

    private fun restartBgMediaPlayer() {
        try {
            // Seeking is tried only on a playing player, and any exception from it is ignored.
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.seekTo(0)
            }
        } catch (_: Exception) {
        }
    }

    private fun showProModeUnlockDialog() {
        PopUpFragment.newInstance(::proModeDialogClick).apply {
            setLine(true)
            setMessage(this@GlobalVideoPlayFragment.getString(R.string.pro_mode_unlock_dialog_content))
            addButton1("Confirm", this@GlobalVideoPlayFragment.getString(R.string.confirm))
            addButton2("Cancel", this@GlobalVideoPlayFragment.getString(R.string.Cancel))
            // Not cancelable, so the user must choose Confirm or Cancel.
            isCancelable = false
            show(this@GlobalVideoPlayFragment.childFragmentManager, "PopUpFragment")
        }
    }

    internal fun proModeDialogClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "Confirm" -> {
                dialog.dismissAllowingStateLoss()
                popBackStack()
            }

            "Cancel" -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {}
        }
    }

    /**
     * Builds a SubRip subtitle source for the given Uri with an unset duration;
     * DefaultDataSourceFactory serves local and asset Uris itself and uses the HTTP factory for
     * network ones.
     */
    fun getTextSource(subTitle: Uri): MediaSource {
        val format: Format = Format.createTextSampleFormat(
            null,
            "application/x-subrip",
            2, "en"
        )
        val userAgent = Util.getUserAgent(
            requireContext(),
            requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
                .context.getString(R.string.app_name)
        )
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()
        // HTTP reads use 50000 ms connect and read timeouts and allow redirects across http and
        // https.
        val defaultHttpDataSourceFactory = DefaultHttpDataSourceFactory(
            userAgent, bandwidthMeter,
            50000,
            50000, true
        )
        val dataSourceFactory =
            DefaultDataSourceFactory(requireContext(), null, defaultHttpDataSourceFactory)
        return SingleSampleMediaSource.Factory(dataSourceFactory)
            .createMediaSource(subTitle, format, C.TIME_UNSET)
    }


    override fun onResume() {
        super.onResume()
        // Closes the status dialog again when returning to the screen after a terminal status, so
        // the dialog is not left showing.
        if (viewModel.downloadStatus.value == DownloadStatus.COMPLETED || viewModel.downloadStatus.value == DownloadStatus.ERROR) {
            dismissDownloadStatusFragment()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only the video.
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.pause()
    }

    override fun onDestroyView() {
        // Releases the video and audio players while the view still exists, before super tears it
        // down.
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.releaseVideo()

        stopBgMediaPlayer()
        super.onDestroyView()
    }

    private fun stopBgMediaPlayer() {
        try {
            // stop() is called only on a playing player; release and clearing the reference always
            // follow, so the next startBgAudio builds a fresh player, and any exception is
            // ignored.
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.stop()
            }
            bgMediaPlayer?.release()
            bgMediaPlayer = null
        } catch (_: Exception) {
        }
    }

    /**
     * Public string constants; within this class comeFrom is only passed to getTitleText and the
     * questionnaire route.
     */
    companion object {
        const val COME_FROM_SETTING_PRO_UNLOCK = "come_from_setting_pro_UNLOCK"
        const val COME_FROM_REMOTE_CONTROL_PRO_UNLOCK = "come_from_remote_control_pro_UNLOCK"
        const val COME_FROM_DEVICE_CARE = "come_from_device_care"
        const val COME_FROM_HOW_TO_USE = "come_from_how_to_use"
    }
}
