/*
 * Tracks download progress for a treatment's media files and turns it into a download state on the
 * matching entry of the view model's state list. Progress for each file name is kept in one map
 * that every monitor callback writes to. The combined value from getProgress decides the state.
 * When not caching in memory, the button-state LiveData is posted after each update and once after
 * registration.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.MediaContent

internal class DownloadMonitorRegistration(
    private val mediaContentList: List<MediaContent>,
    private val viewModel: GlobalCommonAdvancedViewModel,
    private val isCacheMemory: Boolean,
    private val treatment: Treatment,
) {

    suspend fun registerMonitors() {
        // Duplicate file names collapse into one key, so each name gets one monitor.
        val downloadProgressMap = mutableMapOf<String, Float>()
        mediaContentList.forEach { mediaContent ->
            downloadProgressMap[mediaContent.file_name] = 0F
        }

        for (entry in downloadProgressMap) {
            viewModel.defaultContentRepository.addDownLoadMonitors(entry.key) { progress ->
                downloadProgressMap[entry.key] = progress.toFloat()
                val state = viewModel.dataAndDownloadStateList.find {
                    val itemTreatment = it.treatment as Treatment
                    itemTreatment.video == treatment.video && itemTreatment.sort == treatment.sort
                }
                val getProgress = viewModel.getProgress(downloadProgressMap)
                // A completed state is never downgraded. A null state, meaning no treatment
                // matched, skips the assignment.
                if (state?.state != CommomTreatmentDownloadState.DOWNLOAD_COMPLETED) {
                    state?.state = when {
                        getProgress >= 100 -> {
                            CommomTreatmentDownloadState.DOWNLOAD_COMPLETED
                        }
                        // Only a state that is already downloading stays downloading. Otherwise
                        // the progress is recorded under NOT_DOWNLOADED.
                        state?.state?.isDownloading() == true -> {
                            CommomTreatmentDownloadState.DOWNLOADING(getProgress)
                        }
                        else -> {
                            CommomTreatmentDownloadState.NOT_DOWNLOADED(getProgress)
                        }
                    }
                }
                if (!isCacheMemory) {
                    viewModel.updateButtonStateLiveData.postValue(null)
                }
            }
        }
        if (!isCacheMemory) {
            viewModel.updateButtonStateLiveData.postValue(null)
        }
    }
}
