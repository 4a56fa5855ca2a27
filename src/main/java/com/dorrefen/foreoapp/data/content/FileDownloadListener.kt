/*
 * Adapts the downloader library's completion and error callbacks to an optional DownloadListener,
 * reporting the destination path on success and the server error message on failure.
 */
package com.dorrefen.foreoapp.data.content

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.dorrefen.foreoapp.domain.utils.DownloadListener
import java.io.File

private class FileDownloadListener(
  private val downloadListener: DownloadListener?,
  private val destinationFile: File
) : OnDownloadListener {

  override fun onDownloadComplete() {
    downloadListener?.onDownloadCompleted(destinationFile.path)
  }

  override fun onError(error: Error?) {
    downloadListener?.onDownloadError(error?.serverErrorMessage ?: "")
  }
}
