/*
 * Backs a video play screen that turns a page item's video, audio and subtitle sources into media
 * content in the current language, falling back to "en". It checks whether each one is already
 * stored on disk, downloads the ones that are missing, and serves the local files.
 * checkFileIsDownload must run first, because it fills videoContent, audioContent and
 * subTitleContent, which downloadFile and getDownloadFile then read. During a download, per-file
 * progress from repository monitors is collected in progressMap and averaged into downloadProgress
 * and downloadStatus.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.NewDownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalVideoPlayViewModel @Inject constructor(
    private val downloadFileUseCase: DownloadFileUseCase,
    private val contentRepository: ContentRepository,
    private val context: Context,
    val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val downloadDeviceMediaContentUseCase: NewDownloadDeviceMediaContentUseCase,
    @Named("Global") private val fileProvider: FileProvider,

) : ViewModel() {

    companion object {
        const val TAG = "FaqVideoPlayViewModel"
        /**
         * Type keys accepted by getDownloadFile; any other string makes it return null.
         */
        const val VIDEO = "VIDEO"
        const val AUDIO = "AUDIO"
        const val SUBTITLE = "SUBTITLE"
    }

    /**
     * Posted true as soon as one present content is missing on disk; posted false when every
     * present content is stored.
     */
    val needDownLoadVideoFile = MyMutableLiveData<Boolean>()

    val downloadStatus = MyMutableLiveData<DownloadStatus>()
    val downloadProgress = MyMutableLiveData<Int>()
    /**
     * Last reported progress per file_name while a download runs; files with the same name share
     * one entry and count once in the average.
     */
    var progressMap: MutableMap<String, Long> = mutableMapOf()

    private val myDownloadVideoListener = MyDownloadVideoListener()

    var videoContent: MediaContent? = null
    var audioContent: MediaContent? = null
    var subTitleContent: MediaContent? = null

    fun checkFileIsDownload(
        targetPageSourcesItem: TargetPageSourcesItemV2?,
        device: Device?,
        videoType: VideoType
    ) {
        // With a null device nothing is posted, so observers keep whatever needDownLoadVideoFile
        // held before.
        device ?: return
        // Repository lookups and file checks run on the IO dispatcher, so results are sent with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val video = targetPageSourcesItem?.videoUrl
            val audioBean = targetPageSourcesItem?.audio
            val subtitle = targetPageSourcesItem?.subtitle
            // All three contents use the same language code, so a missing language interface makes
            // every lookup use "en".
            videoContent = video?.toMediaContent(
                (CommonEventDisposeUtils.languageInterface?.languageCode ?: "en")
            )
            audioContent = audioBean?.toMediaContent(
                (CommonEventDisposeUtils.languageInterface?.languageCode ?: "en")
            )
            subTitleContent = subtitle?.toMediaContent(
                (CommonEventDisposeUtils.languageInterface?.languageCode ?: "en")
            )
            // Checks run in the order video, audio, subtitle; the first missing file posts true
            // and ends the coroutine, so later contents are not looked up.
            videoContent?.let { video ->
                val content = contentRepository.getMediaContentByFileNameWithLanguage(
                    video.file_name, CommonConfig.handle.isCommonFile(video.URL)
                )
                if (!checkContentHasDownloaded(content)) {
                    needDownLoadVideoFile.postValue(true)
                    return@launch
                }
            }
            audioContent?.let { audio ->
                val content = contentRepository.getMediaContentByFileNameWithLanguage(
                    audio.file_name, CommonConfig.handle.isCommonFile(audio.URL)
                )
                if (!checkContentHasDownloaded(content)) {
                    needDownLoadVideoFile.postValue(true)
                    return@launch
                }
            }
            subTitleContent?.let { subTitleContent ->
                val content = contentRepository.getMediaContentByFileNameWithLanguage(
                    subTitleContent.file_name, CommonConfig.handle.isCommonFile(subTitleContent.URL)
                )
                if (!checkContentHasDownloaded(content)) {
                    needDownLoadVideoFile.postValue(true)
                    return@launch
                }
            } ?: run {
                // Reached only when subTitleContent is null, because the let block otherwise
                // yields Unit; the result is the same as the final post of false.
                needDownLoadVideoFile.postValue(false)
                return@launch
            }
            needDownLoadVideoFile.postValue(false)
        }
    }


    /**
     * Treats a file as downloaded only if the repository returned a record whose filepath is
     * non-empty and names an existing regular file. A null record, a null or empty path, a missing
     * file or a directory all give false.
     */
    private fun checkContentHasDownloaded(content: Content?): Boolean {
        if (content != null) {
            content.filepath?.takeIf {
                it.isNotEmpty()
            }?.let {
                val file = File(it)
                if (file.exists() && file.isFile) {
                    return true
                }
            }
        }
        return false
    }

    fun downloadFile() {
        viewModelScope.launch(Dispatchers.IO) {
            val mediaContent = ArrayList<MediaContent>()
            // Entries from an earlier run are dropped so that they cannot weigh into the new
            // average.
            progressMap.clear()

            addDownloadTask(videoContent)?.let {
                mediaContent.add(it)
            }
            addDownloadTask(audioContent)?.let {
                mediaContent.add(it)
            }
            addDownloadTask(subTitleContent)?.let {
                mediaContent.add(it)
            }

            // An empty list means every present content is already stored, or no content was set.
            // COMPLETED is then posted without calling the use case, and no progress is posted.
            if (mediaContent.size <= 0) {
                downloadStatus.postValue(DownloadStatus.COMPLETED)
            } else {
                // Posted before the download starts: a download that ends before the use case
                // returns then still leaves its COMPLETED (or ERROR) as the last status.
                downloadStatus.postValue(DownloadStatus.START)
                downloadProgress.postValue(0)
                // Monitors were registered in addDownloadTask before this call, so progress
                // reported from the first moment of the download is captured.
                downloadDeviceMediaContentUseCase.invoke(
                    NewDownloadDeviceMediaContentUseCase.Params(
                        mediaContent
                    )
                )
            }
        }
    }


    /**
     * Returns the content when it still has to be downloaded and null otherwise. As a side effect
     * it seeds the content's progress entry and attaches a progress monitor for it.
     */
    private suspend fun addDownloadTask(mediaContent: MediaContent?): MediaContent? {
        mediaContent ?: return null
        val content = contentRepository.getMediaContentByFileNameWithLanguage(
            mediaContent.file_name, CommonConfig.handle.isCommonFile(mediaContent.URL)
        )
        if (!checkContentHasDownloaded(content)) {
            // Seeding 0 makes the average divide by every pending file from the first callback on.
            // For example, with two files, a first report of 50 gives (50+0)/2 = 25.
            progressMap[mediaContent.file_name] = 0
            contentRepository.addDownLoadMonitorsNew(
                mediaContent.file_name,
                CommonConfig.handle.isCommonFile(mediaContent.URL),
            ) {
                // A value of -10 is treated as a failure signal. It posts ERROR and is not stored
                // in progressMap.
                if (it == -10L) {
                    downloadStatus.postValue(DownloadStatus.ERROR)
                } else {
                    progressMap[mediaContent.file_name] = it
                    calculateDownloadStatus()
                }
            }
            return mediaContent
        }

        return null
    }

    private fun calculateDownloadStatus() {
        // Once ERROR is set, later progress callbacks return early, so the error status stays in
        // place.
        if (downloadStatus.value == DownloadStatus.ERROR) {
            // ignore
            return
        }
        if (downloadStatus.value != DownloadStatus.DOWNLOADING) {
            downloadStatus.postValue(DownloadStatus.DOWNLOADING)
        }
        var totalProgress = 0.0
        progressMap.forEach {
            totalProgress += it.value.toDouble()
        }
        // The cast truncates the average. For example, progress values of 100, 100 and 50 give
        // 250/3 = 83.3, which becomes 83.
        val averageProgress = (totalProgress / progressMap.size).toInt()
        // A negative average, caused by negative reports other than the -10 signal, is treated as
        // an error instead of being shown as progress.
        if (averageProgress < 0) {
            downloadStatus.postValue(DownloadStatus.ERROR)
        } else {
            downloadProgress.postValue(averageProgress)
            // COMPLETED needs the truncated average to be exactly 100. For example, 100 and 99
            // average to 99.5, which becomes 99, so the status is not complete until both files
            // reach 100.
            if (averageProgress == 100) {
                downloadStatus.postValue(DownloadStatus.COMPLETED)
            }
        }
    }

    private inner class MyDownloadVideoListener : DownloadListener() {
        override fun onDownloadStart() {
            downloadStatus.value = DownloadStatus.START
            Log.d(TAG, "onDownloadStart: ")
        }

        override fun onDownloadProgress(progress: Int) {
            // 不断更新的进度
            if (downloadStatus.value != DownloadStatus.DOWNLOADING) {
                downloadStatus.value = DownloadStatus.DOWNLOADING
            }
            downloadProgress.value = progress
            Log.d(TAG, "onDownloadProgress: $progress")
        }

        override fun onDownloadCompleted(filePath: String) {
            // 下载完成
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

    /**
     * Launched in viewModelScope without a dispatcher, so registration happens on the main
     * dispatcher; the call only forwards to the repository.
     */
    fun addMonitors(name: String, ignoreLanguageDir: Boolean, monitor: (progress: Long) -> Unit) {
        viewModelScope.launch {
            contentRepository.addDownLoadMonitorsNew(name, ignoreLanguageDir, monitor)
        }
    }

    fun clearDownLoadMonitors() {
        contentRepository.clearDownLoadMonitors()
    }

    /**
     * Resolves the path through fileProvider rather than the repository record. It returns null
     * for an unknown type, for content that has not been set, or for a path that is not an
     * existing regular file.
     */
    fun getDownloadFile(type: String): File? {
        when (type) {
            VIDEO -> {
                videoContent?.let {
                    val file = fileProvider.getFileWithLanguage(
                        it.file_name, CommonConfig.handle.isCommonFile(it.URL)
                    )
                    if (file.exists() && file.isFile) {
                        return file
                    } else {
                        return null
                    }
                } ?: return null
            }

            AUDIO -> {
                audioContent?.let {
                    val file = fileProvider.getFileWithLanguage(
                        it.file_name, CommonConfig.handle.isCommonFile(it.URL)
                    )
                    if (file.exists() && file.isFile) {
                        return file
                    } else {
                        return null
                    }
                } ?: return null
            }

            SUBTITLE -> {
                subTitleContent?.let {
                    val file = fileProvider.getFileWithLanguage(
                        it.file_name, CommonConfig.handle.isCommonFile(it.URL)
                    )
                    if (file.exists() && file.isFile) {
                        return file
                    } else {
                        return null
                    }
                } ?: return null
            }
        }
        return null
    }

    fun cancelDownload() {
        contentRepository.cancelAllDownload()
        // CANCEL is posted right after the repository cancel call, whatever state the download was
        // in.
        downloadStatus.postValue(DownloadStatus.CANCEL)
    }

    /**
     * comeFrom only matters for UNLOCK_PRO. An exact match with the remote-control string selects
     * the smart-control title; any other value selects the settings title.
     */
    fun getTitleText(videoType: VideoType, comeFrom: String): String {
        when (videoType) {
            VideoType.HOW_TO_USE -> {
                return context.getString(R.string.faq_howtouse_use_title)
            }

            VideoType.ABOUT_DEVICE -> {
                return context.getString(R.string.faq_howtouse_aboutdevice_title)
            }

            VideoType.UNLOCK_PRO -> {
                return if (comeFrom == "come_from_remote_control_pro_UNLOCK") {
                    context.getString(R.string.faq_smart_crtl_unlockpro_title)
                } else {
                    context.getString(R.string.faq_setting_unlockpro_title)
                }
            }

            VideoType.DEVICE_CARE -> {
                return context.getString(R.string.faq_howtouse_devicecare_title)
            }

            VideoType.DEVICE_PREPARATION -> {
                return context.getString(R.string.faq_howtouse_preperation_title)
            }
        }
    }

}
