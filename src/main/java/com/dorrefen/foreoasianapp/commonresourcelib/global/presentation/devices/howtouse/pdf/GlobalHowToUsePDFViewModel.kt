/*
 * Downloads a file from a URL with FileDownloader into the library's default save path and reports
 * the outcome through downloadEvent. The event carries the downloaded File when it exists on disk,
 * and null otherwise. startDownloadPDF builds and starts the task, and its listener posts the
 * result from the download callbacks. It uses postValue, which may be called from any thread.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.File
import javax.inject.Inject

class GlobalHowToUsePDFViewModel
@Inject
constructor() : ViewModel() {
    // A null value marks a failed or missing download, and the fragment hides its progress
    // indicator in either case.
    val downloadEvent = MySingleLiveEvent<File?>()

    fun startDownloadPDF(url: String) {
        // If deriving the save path throws, path stays null, no download is started and no event
        // is posted.
        var path: String? = null
        try {
            path = FileDownloadUtils.getDefaultSaveFilePath(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!path.isNullOrEmpty()) {
            // Progress is reported at most 300 times, and speed is updated at intervals of no less
            // than 400 ms.
            FileDownloader.getImpl().create(url)
                .setPath(path)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(object : FileDownloadLargeFileListener() {
                    override fun pending(
                        task: BaseDownloadTask,
                        soFarBytes: Long,
                        totalBytes: Long
                    ) {
                    }

                    override fun progress(
                        task: BaseDownloadTask,
                        soFarBytes: Long,
                        totalBytes: Long
                    ) {
                        // Logs the fraction done; for example, 512 of 2048 bytes gives 0.25. With
                        // totalBytes at 0, the float division gives NaN or Infinity instead of
                        // throwing.
                        Log.d(
                            "PdfReaderViewModel",
                            "progress: ${soFarBytes.toFloat() / totalBytes}"
                        )
                    }

                    override fun paused(
                        task: BaseDownloadTask,
                        soFarBytes: Long,
                        totalBytes: Long
                    ) {
                    }

                    override fun completed(task: BaseDownloadTask) {
                        // targetFilePath is checked on disk before posting, so a completed task
                        // whose file is gone still reports null.
                        val file = File(task.targetFilePath)
                        if (file.isFileExists())
                            downloadEvent.postValue(file)
                        else
                            downloadEvent.postValue(null)
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        // Errors post null, so the fragment still hides its spinner.
                        downloadEvent.postValue(null)
                    }

                    // The download already running for this file is given this listener, so its
                    // result reaches this screen. If none is running any more, the file is
                    // reported as on completion.
                    override fun warn(task: BaseDownloadTask) {
                        if (FileDownloader.getImpl().replaceListener(task.id, this) == 0) {
                            completed(task)
                        }
                    }

                }).start()
        }
    }

}
