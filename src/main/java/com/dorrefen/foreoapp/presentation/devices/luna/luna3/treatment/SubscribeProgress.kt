package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import com.dorrefen.common.model.Content
import com.dorrefen.common.utils.isFileExists
import java.io.File

/**
 * Shows on the start button how far the clicked treatment's files have downloaded and keeps that
 * progress under the page's position: 100 when every file is already on disk, otherwise the mean
 * progress of the files still downloading.
 */
internal suspend fun Luna3TreatmentViewModel.subscribeProgress(fragment: Luna3TreatmentFragment, pagesContent: List<Content>) {
    val position = clickedPosition
    val progressMap = mutableMapOf<String, Long>()
    val downloadList = pagesContent.filter { content ->
        getMediaContentByFileName(content.name)?.filepath?.let { File(it).isFileExists() } != true
    }
    if (downloadList.isEmpty()) {
        fragment.downloadProgressMap[position] = 100
        fragment.setButtonState(100)
        return
    }
    downloadList.forEach { content ->
        progressMap[content.name] = 0L
        addMonitors(content.name) { progress ->
            progressMap[content.name] = progress
            val current = fragment.getProgress(progressMap)
            fragment.downloadProgressMap[position] = current
            if (clickedPosition == position) {
                fragment.setButtonState(current)
            }
        }
    }
}
