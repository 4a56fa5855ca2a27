/*
 * Plays a device FAQ video from local storage, downloading it first when needed, and is set up
 * from navigation arguments. When the view is created, the view model checks for a local copy, and
 * the needDownLoadVideoFile observer calls render. Render either shows the download card or
 * switches to the player layout and starts playback. A download checks connectivity and Wi-Fi,
 * asks for confirmation off Wi-Fi, then requests video and subtitle; status and progress LiveData
 * drive a child DownloadStatusFragment until COMPLETED renders playback. System back, the close
 * button and the toolbar all go through clickBackCallback, and the player follows the fragment
 * lifecycle: start in onStart, pause in onPause, release in onDestroyView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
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
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.DownLoadVideoUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.DownloadStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.VideoType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getFileNameWithSuffix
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
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import java.io.File

/**
 * viewModelFactory, showFullScreenLoading, hideFullScreenLoading, navigate, popBackStack and
 * getUiStringText are used here without being declared in this class.
 */
class FaqVideoPlayFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * and onResume relies on it already being set.
     */
    private lateinit var viewModel: FaqVideoPlayViewModel
    private val args: FaqVideoPlayFragmentArgs by navArgs()
    /**
     * When this is null, init leaves the screen immediately, because render and the navigation
     * code dereference it with !!.
     */
    private val device: Device? by lazy { args.argDevice }
    private val comeFrom: String? by lazy {
        args.argComeFrom
    }
    /**
     * Compares the raw argument with each constant's value; an unmatched value falls back to
     * ABOUT_DEVICE.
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
    /**
     * Set in init from the target page item, and becomes true when the item or its flag is null.
     */
    private var ignoreLanguage=false
    private val targetPageSourcesItem: TargetPageSourcesItem?
        by lazy {
            args.argTargetPageItem
        }
    /**
     * Replaced by a new instance in showMessage and showVideoError, so this first instance is only
     * a placeholder until one of them runs.
     */
    private var popUpFragment =
        PopUpFragment.newInstance { fragment, tag ->
            onDialogButtonClick(
                fragment,
                tag
            )
        }
    /**
     * Created on first need by generateDownloadStatusFragment and reused for every later status
     * and progress update; dismissing it does not reset this field.
     */
    private var downloadStatusFragment: DownloadStatusFragment? = null

    /**
     * Enabled from construction, so while it is registered every system back press is routed to
     * clickBackCallback instead of the default pop.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handle the back button event
            clickBackCallback()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the lifecycle owner makes the dispatcher drop the callback when
        // the fragment is destroyed and ignore it while the fragment is not started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }

    /**
     * The unlock video cannot be left directly: a dialog is shown, and proModeDialogClick pops
     * only on Confirm. Every other video type pops at once.
     */
    private fun clickBackCallback() {
        if (videoType == VideoType.UNLOCK_PRO) {
            showProModeUnlockDialog()
        } else findNavController().popBackStack()
    }

    override fun initLayoutResId(): Int = R.layout.faq_fragment_faq_video_play

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its download state outlive a recreated
        // view; it must exist before init reads its LiveData.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[FaqVideoPlayViewModel::class.java]
        init()
    }

    private fun init() {
        // Stops before the observers are attached, so render never runs with a null device.
        if (device == null) {
            findNavController().popBackStack()
            return
        }
        ignoreLanguage=targetPageSourcesItem?.ignoreLanguage?:true
        setupObserver()
        initView()
    }

    private fun setupObserver() {
        // True shows the download card; false switches to the player and calls playVideo through
        // render.
        viewModel.needDownLoadVideoFile.observe(viewLifecycleOwner) { needDownload ->
            render(needDownload)
        }
        // Every status hides the loading overlay shown by the download click. COMPLETED closes the
        // status dialog and renders playback. ERROR shows the generic error popup and leaves the
        // status dialog as it is. Any other status is forwarded to the status dialog, which is
        // created if missing.
        viewModel.downloadStatus.observe(viewLifecycleOwner) { status ->
            hideFullScreenLoading()
            if (status == DownloadStatus.COMPLETED) {
                dismissDownloadStatusFragment()
                render(false)
                return@observe
            }

            if (status == DownloadStatus.ERROR) {
                val popTitle = getString(R.string.error_dialog_title)
                val popContent = getString(R.string.error_dialog_message)
                showMessage(popTitle, popContent)
                return@observe
            }

            showDownloadStatusFragment(status)
        }

        viewModel.downloadProgress.observe(viewLifecycleOwner) { progress ->
            if (viewModel.downloadStatus.value == null) return@observe
            setDownloadProgress(progress)
        }
    }

    /**
     * First sets the download card's artwork for the device type, then toggles which layout is
     * visible.
     */
    private fun render(needDownload: Boolean) {
        when (device!!.deviceType) {
            DeviceType.Faq101 -> {
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_text_logo)
                    .setImageResource(R.drawable.icon_faq101_logo_text)
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_product_img)
                    .setImageResource(R.drawable.img_faq101_front)
            }

            DeviceType.Faq102 -> {
                // Product id "F0112" gets the green front image; "F0044" and every other id share
                // the default Faq102 image.
                when (device!!.osProductId) {
                    "F0112" -> {
                        requireView().findViewById<View>(R.id.layout_download_video)
                            .findViewById<AppCompatImageView>(R.id.iv_product_img)
                            .setImageResource(R.drawable.img_faq102_front_green)
                    }

                    "F0044" -> {
                        requireView().findViewById<View>(R.id.layout_download_video)
                            .findViewById<AppCompatImageView>(R.id.iv_product_img)
                            .setImageResource(R.drawable.img_faq102_front)
                    }

                    else -> {
                        requireView().findViewById<View>(R.id.layout_download_video)
                            .findViewById<AppCompatImageView>(R.id.iv_product_img)
                            .setImageResource(R.drawable.img_faq102_front)
                    }
                }
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_text_logo)
                    .setImageResource(R.drawable.icon_faq102_logo_text)
            }

            DeviceType.Faq103 -> {
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_text_logo)
                    .setImageResource(R.drawable.icon_faq103_logo_text)
                requireView().findViewById<View>(R.id.layout_download_video)
                    .findViewById<AppCompatImageView>(R.id.iv_product_img)
                    .setImageResource(R.drawable.img_faq103_front)
            }

            else -> {}
        }

        // The download card and the toolbar are visible together only while a download is needed;
        // the player layout is visible in exactly the opposite case.
        requireView().findViewById<View>(R.id.layout_download_video).setVisible(needDownload)
        requireView().findViewById<View>(R.id.layout_video_play).setVisible(!needDownload)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setVisible(needDownload)

        // When the fragment is detached, context is null and the error view keeps its previous
        // visibility. Otherwise it shows only when a download is needed and there is no
        // connection.
        context?.let {
            requireView().findViewById<View>(R.id.error_view)
                .setVisible(needDownload && !DownLoadVideoUtils.isInternetConnected(it))
        }

        if (!needDownload) {
            playVideo()
        }
    }

    private fun initView() {
        // The result does not come back here; it arrives through the needDownLoadVideoFile
        // observer, which calls render.
        viewModel.checkVideoFileIsDownload(targetPageSourcesItem,device, videoType)

        // The localized title from the target page item wins; without one, the view model builds a
        // title from the video type and origin, using an empty string when comeFrom is null.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText
            .setText(
                getUiStringText(targetPageSourcesItem?.title)
                    ?: viewModel.getTitleText(videoType, comeFrom ?: ""),
            )
        requireView().findViewById<View>(R.id.layout_download_video)
            .findViewById<CardView>(R.id.cv_download)
            .setOnClickListener {
                // Offline shows the error popup. Online without Wi-Fi asks first, showing the
                // video size. On Wi-Fi the loading overlay appears and the download starts at
                // once.
                if (DownLoadVideoUtils.isInternetConnected(it.context)) {
                    if (!DownLoadVideoUtils.isWifi(it.context)) {
                        showDownloadPromptFragment()
                    } else {
                        showFullScreenLoading()
                        downloadVideoAndSubtitle()
                    }
                } else {
                    val popTitle = getString(R.string.error_dialog_title)
                    val popContent = getString(R.string.error_dialog_message)
                    showMessage(popTitle, popContent)
                }
            }
        requireView().findViewById<View>(R.id.layout_video_play)
            .findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            clickBackCallback()
        }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            clickBackCallback()
        }

        requireView().findViewById<View>(R.id.error_view)
            .findViewById<AppCompatButton>(R.id.retryButton)
            .setOnClickListener {
                // Does nothing while offline. Online, render(true) first refreshes the download
                // card and error view, then the same Wi-Fi branching as the download card applies,
                // without the loading overlay.
                if (DownLoadVideoUtils.isInternetConnected(it.context)) {
                    render(true)
                    if (!DownLoadVideoUtils.isWifi(it.context)) {
                        showDownloadPromptFragment()
                    } else {
                        downloadVideoAndSubtitle()
                    }
                }
            }

        requireView().findViewById<View>(R.id.layout_video_play)
            .findViewById<AppCompatTextView>(R.id.view_action_skip).setSafeOnClickListener {
                // If argDevice is null, both lets short-circuit and no navigation happens.
                args.argDevice?.let {
                    FaqVideoPlayFragmentDirections.actionFaqVideoPlayFragmentToDeviceQuestionnairefragment(
                        it,
                        comeFrom
                    )
                }?.let { navDirections -> navigate(navDirections) }
            }
    }

    /**
     * The video is always requested, even when the target page item is null; the subtitle is
     * requested only when the item has one.
     */
    private fun downloadVideoAndSubtitle() {
        viewModel.downloadVideo(targetPageSourcesItem, device, videoType)
        targetPageSourcesItem?.subtitle?.let { viewModel.downloadContent(it) }
    }

    /**
     * The size is formatted into video_download_before_new, using "0" when the size is unknown.
     * The text stays empty when there is no activity or getString yields null. Cancel does
     * nothing, so the download card stays on screen.
     */
    private fun showDownloadPromptFragment() {
        var downloadVideoSize=""
        if(activity!=null){
            downloadVideoSize = context?.getString(R.string.video_download_before_new, targetPageSourcesItem?.videoSize?:"0")?:""
        }
        val fragment = DownloadPromptFragment.newInstance(downloadVideoSize)
        fragment.show(childFragmentManager, "DownloadPromptFragment")
        fragment.setOnConfirmListener(object : DownloadPromptFragment.OnConfirmListener {
            override fun onClickConfirm() {
                downloadVideoAndSubtitle()
            }

            override fun onClickCancel() {}
        })
    }

    private fun showDownloadStatusFragment(downloadStatus: DownloadStatus) {
        generateDownloadStatusFragment()
        downloadStatusFragment?.setStatus(downloadStatus)
    }

    /**
     * executePendingTransactions flushes earlier commits, so that isAdded and the tag lookup
     * reflect a dialog that was just shown. Together they stop repeated status and progress calls
     * from stacking a second copy; showNow commits synchronously for the same reason.
     */
    private fun generateDownloadStatusFragment() {
        if (downloadStatusFragment == null) {
            downloadStatusFragment = DownloadStatusFragment.newInstance()
        }

        downloadStatusFragment?.let {
            childFragmentManager.executePendingTransactions()
            if (!it.isAdded && childFragmentManager.findFragmentByTag("DownloadStatusFragment") == null) {
                it.showNow(
                    childFragmentManager,
                    "DownloadStatusFragment"
                )
            }
        }

        // Set again on every call, always to a listener that forwards cancellation to
        // viewModel.cancelDownload.
        downloadStatusFragment?.setOnDownloadCancelListener(object :
            DownloadStatusFragment.OnDownloadCancelListener {
            override fun onDownloadCancel() {
                viewModel.cancelDownload()
            }
        })
    }

    private fun setDownloadProgress(progress: Int) {
        generateDownloadStatusFragment()
        downloadStatusFragment?.setProgress(progress)
    }

    /**
     * Called from the status observer and from onResume; dismissAllowingStateLoss lets it run even
     * after instance state has been saved.
     */
    private fun dismissDownloadStatusFragment() {
        if (downloadStatusFragment != null) {
            Log.d("FaqVideoPlayViewModel", "dismissDownloadStatusFragment: ")
            downloadStatusFragment?.dismissAllowingStateLoss()
        }
    }

    /**
     * Each call builds a new popup shown under the "PopUpFragment" tag; its buttons close it
     * through onDialogButtonClick.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance { fragment, tag ->
            onDialogButtonClick(fragment, tag)
        }
        popUpFragment.dialogBasic(
            title,
            message,
            R.color.color_F7F0D6,
            R.color.bg_color_ff3b3b3b
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Any popup still attached is dismissed first. The replacement cannot be cancelled by back or
     * outside taps, so only its button closes it.
     */
    private fun showVideoError() {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance { fragment, tag ->
            onDialogButtonClick(
                fragment,
                tag
            )
        }
        popUpFragment.dialogBasic(
            getString(R.string.popup_error),
            getString(R.string.error_app_problem)
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "videoErrorFragment")
    }

    /**
     * The tag is ignored: any button simply dismisses the dialog that raised it.
     */
    internal fun onDialogButtonClick(
        fragment: DialogFragment,
        tag: String
    ) {
        fragment.dismiss()

    }

    /**
     * Hides the progress view, sets the unlock video's skip visibility from a stored preference,
     * then plays the local file if one exists.
     */
    private fun playVideo() {

        val playerView = requireView().findViewById<ProgressBar>(R.id.video_progress_view)
        playerView.visible(false)

        if (videoType == VideoType.UNLOCK_PRO && device != null) {
            val deviceName=device?.name
            // The key joins the device name with spaces removed and the user id; for example, name
            // "Faq 101" and user id 42 give "FAQIsFirstLookVideoFaq10142". A null user interface
            // puts the text "null" into the key.
            val isFirstLookVideoKey = "FAQIsFirstLookVideo${deviceName?.replace(" ","")}${
                viewModel.commonEventDisposeUtils.commonUserInterface?.userid
            }"
            // Defaults to true, so skip is hidden until the end-of-video handler has stored false
            // under this same key.
            val isFirstLookVideo = CommonPreferencesUtil.getBoolean(isFirstLookVideoKey, true)
            requireView().findViewById<View>(R.id.layout_video_play)
                .findViewById<AppCompatTextView>(R.id.view_action_skip).visibility =
                if (isFirstLookVideo) View.GONE else View.VISIBLE
        }
        // When the view model returns no file, nothing plays. The subtitle, if any, is resolved to
        // its local destination file using the item's ignoreLanguage flag, which defaults to true.
        viewModel.getDownloadVideoFile(targetPageSourcesItem, device, videoType)?.let { videoFile ->
            initPlayerView(
                videoFile.path,
                targetPageSourcesItem?.subtitle?.let {
                    viewModel.getDestinationFile(it.getFileNameWithSuffix(), targetPageSourcesItem?.ignoreLanguage?:true)
                }
            )
        }

    }

    private fun initPlayerView(filePath: String, subtitleFile: File?) {
        val playerView = requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
        playerView?.let { player ->
            player.setUpAutoChangePlayer(filePath, 2,
                null, null, subtitleFile, null, true, false)
            // Listeners are attached before play() is called on the player.
            addPlayerListener(filePath)
            player.play()
        }
    }

    private fun addPlayerListener(filePath: String) {
        val playerView = requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
        playerView?.let { player ->
            player.addListener { state ->
                when (state) {
                    3 -> {
                        // reveal the player view shortly after playback starts
                        player.postDelayed({
                            player.setVisible(true)
                            }, 100)
                    }

                    // Navigates to the questionnaire, then stores false under the key read in
                    // playVideo, which makes skip visible on later views. The screen is popped
                    // only when saveValue returns null, or when the device is null.
                    7 -> {
                        // after the unlock video, continue to the questionnaire
                        if (videoType == VideoType.UNLOCK_PRO) {
                            if (device != null) {
                                val deviceName=device?.name
                                navigate(
                                    FaqVideoPlayFragmentDirections.actionFaqVideoPlayFragmentToDeviceQuestionnairefragment(
                                        device!!,
                                        comeFrom
                                    )
                                )
                                val isFirstLookVideoKey = "FAQIsFirstLookVideo${deviceName?.replace(" ","")}${
                                    viewModel.commonEventDisposeUtils.commonUserInterface?.userid
                                }"
                                if (CommonPreferencesUtil
                                        .saveValue(isFirstLookVideoKey, false) == null
                                ) {
                                    popBackStack()
                                }
                            } else popBackStack()
                        }
                    }

                    8 -> {
                        // playback failed: drop the local file and report it
                        FileUtil.delete(filePath)
                        showVideoError()
                    }
                }
            }
            // The subtitle container shows only for non-empty text; the text view is updated in
            // every case, so null or empty text clears it.
            player.addSubtitleListener { subtitleText ->
                requireView().findViewById<ConstraintLayout>(R.id.ll_subtitle)?.setVisible(
                    subtitleText.isNullOrEmpty().not()
                )
                requireView().findViewById<TextView>(R.id.tv_subtitle)?.text = subtitleText
            }
        }
    }

    /**
     * The button tags "Confirm" and "Cancel" are the values proModeDialogClick matches; the labels
     * shown are localized separately. The dialog cannot be cancelled, so one of the two buttons
     * must close it.
     */
    private fun showProModeUnlockDialog() {
        val proModeDialog =
            PopUpFragment.newInstance { fragment: androidx.fragment.app.DialogFragment, tag ->
                proModeDialogClick(
                    fragment,
                    tag
                )
            }
        proModeDialog.setLine(true)
        proModeDialog.setMessage(getString(R.string.pro_mode_unlock_dialog_content))
        proModeDialog.addButton1(
            "Confirm",
            getString(R.string.confirm),
            R.color.color_F7F0D6,
            R.color.bg_color_ff3b3b3b
        )
        proModeDialog.addButton2(
            "Cancel",
            getString(R.string.Cancel),
            R.color.color_666666,
            R.color.bg_color_ff3b3b3b
        )
        proModeDialog.isCancelable = false
        proModeDialog.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The dialog is dismissed first in every case. Confirm then pops this screen; Cancel only
     * closes the dialog.
     */
    internal fun proModeDialogClick(
        fragment: androidx.fragment.app.DialogFragment,
        tag: String
    ) {
        fragment.dismissAllowingStateLoss()
        when (tag) {
            "Confirm" -> {
                popBackStack()
            }

            "Cancel" -> {}
        }
    }

    /**
     * Builds a forced SubRip text track in English for the given URI, with unknown duration.
     */
    fun getTextSource(subTitle: Uri): MediaSource {
        val format = Format.createTextSampleFormat(
            null,
            MimeTypes.APPLICATION_SUBRIP, C.SELECTION_FLAG_FORCED, "en"
        )

        val dataSource = Util.getUserAgent(
            requireContext(),
            requireView().findViewById<AutoVideoPlayer>(R.id.player_view).context.getString(R.string.app_name)
        )
        val bandwidthMeter = DefaultBandwidthMeter.Builder(requireContext()).build()

        // The HTTP source uses the app-name user agent, 50000 ms connect and read timeouts, and
        // allows cross-protocol redirects. The DefaultDataSourceFactory wrapper also resolves
        // local file, asset and content URIs.
        val dataSourceFactory = DefaultHttpDataSourceFactory(
            dataSource,
            bandwidthMeter,
            50000,
            50000,
            true
        )

        val dataSourceFactoryWrapper = DefaultDataSourceFactory(
            requireContext(),
            null,
            dataSourceFactory
        )

        return SingleSampleMediaSource.Factory(dataSourceFactoryWrapper).createMediaSource(
            subTitle,
            format,
            C.TIME_UNSET
        )
    }


    override fun onStart() {
        super.onStart()
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.start()
    }

    override fun onResume() {
        super.onResume()
        // Catches a final status that arrived while the fragment was not resumed, so the status
        // dialog does not stay open over the result.
        if (viewModel.downloadStatus.value == DownloadStatus.COMPLETED || viewModel.downloadStatus.value == DownloadStatus.ERROR) {
            dismissDownloadStatusFragment()
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.pause()
    }

    override fun onDestroyView() {
        // The player is released before super.onDestroyView, while requireView can still find it.
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.releaseVideo()
        super.onDestroyView()
    }


    /**
     * Constants for the origin string. In this file, comeFrom is only passed on to getTitleText
     * and to questionnaire navigation.
     */
    companion object {
        const val COME_FROM_DEVICE_CARE = "come_from_device_care"
        const val COME_FROM_HOW_TO_USE = "come_from_how_to_use"
        const val COME_FROM_REMOTE_CONTROL_PRO_UNLOCK = "come_from_remote_control_pro_UNLOCK"
        const val COME_FROM_SETTING_PRO_UNLOCK = "come_from_setting_pro_UNLOCK"
    }
}
