/*
 * Downloads a PDF with FileDownloader and reports the outcome as one File? value on downloadEvent.
 * startDownloadPDF derives a save path from the URL and starts a task. Its listener posts the file
 * when the download completes and the file exists on disk, and posts null on error or when the
 * file is missing. postValue lets these callbacks publish the result from any thread.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.File
import javax.inject.Inject

class PdfReaderViewModel @Inject constructor() : ViewModel() {

    /**
     * A File means the PDF is ready to show, and null means the download failed or produced no
     * file.
     */
    val downloadEvent = MySingleLiveEvent<File?>()

    fun startDownloadPDF(url: String) {
        // A failure while deriving the path is only printed, and a null or empty path skips the
        // download, so nothing is posted.
        var savePath : String? = null
        try {
            savePath = FileDownloadUtils.getDefaultSaveFilePath(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!savePath.isNullOrEmpty()) {
            FileDownloader.getImpl().create(url)
                .setPath(savePath)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(object : FileDownloadLargeFileListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                        // The division is done in floats, so 150 of 300 bytes logs 0.5, and a
                        // totalBytes of 0 logs NaN or Infinity instead of throwing.
                        Log.d("PdfReaderViewModel", "progress: ${(soFarBytes.toFloat() / totalBytes.toFloat())}")
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                    }

                    override fun completed(task: BaseDownloadTask) {
                        // The target file's existence is checked again before it is handed to the
                        // viewer.
                        val file = File(task.targetFilePath)
                        if (file.isFileExists()) {
                            downloadEvent.postValue(file)
                        } else {
                            downloadEvent.postValue(null)
                        }
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        // Posting null here still lets the fragment hide its progress bar.
                        downloadEvent.postValue(null)
                    }

                    // The download already running for this file is given this listener, so its
                    // result reaches this screen.
                    override fun warn(task: BaseDownloadTask) {
                        // When replaceListener returns 0, the file already on disk is checked
                        // directly, so the screen still receives a value.
                        if (FileDownloader.getImpl().replaceListener(task.id, this) == 0) {
                            val file = File(task.targetFilePath)
                            downloadEvent.postValue(if (file.isFileExists()) file else null)
                        }
                    }
                })
                .start()
        }
    }
}
