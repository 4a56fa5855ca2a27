/*
 * Drives the FAQ device video screen by resolving a video URL and mapping it to a local
 * destination file through the content repository. The URL comes from the page source item, or
 * else from a per-device default for the video type. Checking, downloading and fetching the file
 * all repeat the same resolution, so for the same inputs they point at the same path. Downloads
 * run on the IO dispatcher through the download use case. The use case reports back through one
 * shared inner listener, which pushes status and progress into observable live data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItem
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.DownloadFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.DownLoadVideoUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.DownloadStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.VideoType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getFileNameWithSuffix
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqVideoPlayViewModel @Inject constructor(
    private val downloadFileUseCase: DownloadFileUseCase,
    private val contentRepository: ContentRepository,
    private val context: Context,
    val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {
    companion object {
        const val TAG = "FaqVideoPlayViewModel"
    }

    // 下载相关
    val needDownLoadVideoFile = MyMutableLiveData<Boolean>()
    /**
     * Written only by MyDownloadVideoListener, so it reflects whichever download last reported to
     * that listener.
     */
    val downloadStatus = MyMutableLiveData<DownloadStatus>()
    val downloadProgress = MyMutableLiveData<Int>()
    /**
     * A single listener instance is passed to every download started here, so concurrent downloads
     * would share one status and one progress value.
     */
    private val myDownloadVideoListener = MyDownloadVideoListener()

    fun checkVideoFileIsDownload(
        targetPageSourcesItem: TargetPageSourcesItem?,
        device: Device?,
        videoType: VideoType
    ) {
        // With a null device nothing is emitted, and observers keep the previous value of
        // needDownLoadVideoFile.
        if (device != null) {
            // A non-null videoUrl on the item wins, and the device-type default is used only when
            // the item or its videoUrl is null.
            val deviceVideoUrl = targetPageSourcesItem?.videoUrl
                ?: DownLoadVideoUtils.getDeviceVideoDownloadUrl(device.deviceType, videoType)
            // ignoreLanguage falls back to true when the item or its flag is null, and
            // downloadVideo and getDownloadVideoFile use the same fallback.
            val deviceVideoFile = contentRepository.getDestinationFile(
                DownLoadVideoUtils.getDeviceVideoFileName(
                    device.deviceType, deviceVideoUrl
                ),
                targetPageSourcesItem?.ignoreLanguage ?: true
            )

            // True unless the path is an existing regular file, so a directory at that path also
            // counts as needing a download.
            needDownLoadVideoFile.setValue(!deviceVideoFile.isFile || !deviceVideoFile.exists())
        }
    }

    fun downloadVideo(
        targetPageSourcesItem: TargetPageSourcesItem?,
        device: Device?,
        videoType: VideoType
    ) {
        if (device != null) {
            // Resolution and the use-case call both run inside this IO coroutine, and the job is
            // tied to viewModelScope, so it is cancelled when the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                val downloadUrl: String = targetPageSourcesItem?.videoUrl
                    ?: DownLoadVideoUtils.getDeviceVideoDownloadUrl(device.deviceType, videoType)

                val downloadFile = DownLoadVideoUtils.getDeviceVideoFileName(
                    device.deviceType, downloadUrl
                )
                downloadFileUseCase(
                    DownloadFileUseCase.Params(
                        downloadUrl,
                        contentRepository.getDestinationFile(
                            downloadFile,
                            targetPageSourcesItem?.ignoreLanguage ?: true
                        ),
                        myDownloadVideoListener
                    )
                )
            }
        }
    }

    /**
     * Builds a media record for an arbitrary URL, using the current language code and a file name
     * taken from the URL, and hands it to the repository.
     */
    fun downloadContent(url: String) {
        viewModelScope.launch {
            val content = MediaContent(
                null,
                CommonEventDisposeUtils.languageInterface?.languageCode,
                null,
                url.getFileNameWithSuffix(),
                url,
                null,
                null,
                (System.currentTimeMillis() / 1000).toString(),
                (System.currentTimeMillis() / 1000).toString()
            )
            contentRepository.getMediaContent(content, true, false)
        }
    }

    /**
     * Returns the resolved destination path without checking whether it exists, and returns null
     * only when the device is null.
     */
    fun getDownloadVideoFile(
        targetPageSourcesItem: TargetPageSourcesItem?,
        device: Device?,
        videoType: VideoType
    ): File? {
        if (device != null) {
            val deviceVideoUrl =
                targetPageSourcesItem?.videoUrl ?: DownLoadVideoUtils.getDeviceVideoDownloadUrl(
                    device.deviceType,
                    videoType
                )
            return contentRepository.getDestinationFile(
                DownLoadVideoUtils.getDeviceVideoFileName(
                    device.deviceType, deviceVideoUrl
                ),
                targetPageSourcesItem?.ignoreLanguage ?: true
            )
        }

        return null
    }

    /**
     * Delegates to the use case and leaves downloadStatus alone, so it changes only if the
     * listener receives onDownloadCanceled.
     */
    fun cancelDownload() {
        downloadFileUseCase.cancelDownloadRequest()
    }

    /**
     * The when is used as an expression with no else branch, so a new VideoType value needs a
     * branch here.
     */
    fun getTitleText(videoType: VideoType, comeFrom: String): String {
        return when (videoType) {
            VideoType.HOW_TO_USE -> context.getString(R.string.faq_howtouse_use_title)
            VideoType.ABOUT_DEVICE -> context.getString(R.string.faq_howtouse_aboutdevice_title)
            VideoType.UNLOCK_PRO -> {
                // Only this exact string selects the smart-control title, and any other comeFrom
                // gets the settings title.
                if (comeFrom == "come_from_remote_control_pro_UNLOCK") {
                    context.getString(R.string.faq_smart_crtl_unlockpro_title)
                } else {
                    context.getString(R.string.faq_setting_unlockpro_title)
                }
            }

            VideoType.DEVICE_CARE -> context.getString(R.string.faq_howtouse_devicecare_title)
            VideoType.DEVICE_PREPARATION -> context.getString(R.string.faq_howtouse_preperation_title)
        }
    }

    fun getDestinationFile(filename: String, ignoreLanguage: Boolean): File {
        return contentRepository.getDestinationFile(filename, ignoreLanguage)
    }

    inner class MyDownloadVideoListener : DownloadListener() {
        override fun onDownloadStart() {
            downloadStatus.value = DownloadStatus.START
            Log.d(TAG, "onDownloadStart: ")
        }

        override fun onDownloadProgress(progress: Int) {
            // DOWNLOADING is set only on the first progress tick after another status, so later
            // ticks update progress without re-emitting the status.
            if (downloadStatus.value != DownloadStatus.DOWNLOADING) {
                downloadStatus.value = DownloadStatus.DOWNLOADING
            }
            downloadProgress.value = progress
            Log.d(TAG, "onDownloadProgress: $progress")
        }

        /**
         * The file path is only logged, and observers learn the location through
         * getDownloadVideoFile.
         */
        override fun onDownloadCompleted(filePath: String) {
            downloadStatus.value = DownloadStatus.COMPLETED
            Log.d(TAG, "onDownloadCompleted: $filePath")
        }

        override fun onDownloadError(msg: String) {
            downloadStatus.value = DownloadStatus.ERROR
            Log.d(TAG, "onDownloadError: $msg")
        }

        override fun onDownloadCanceled() {
            downloadStatus.value = DownloadStatus.CANCEL
            Log.d(TAG, "onDownloadCanceled:")
        }
    }
}
