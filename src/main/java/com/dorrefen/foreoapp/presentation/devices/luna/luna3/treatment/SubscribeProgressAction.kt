package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import com.dorrefen.common.model.Content
import com.dorrefen.common.utils.isFileExists
import java.io.File

/**
 * Shows on the start button how far the clicked massage's files have downloaded: 100 when every
 * file is already on disk, otherwise the mean progress of the files still downloading.
 */
internal suspend fun subscribeProgressAction(fragment: Luna3MenTreatmentFragment, contentList: List<Content>) {
    val progressMap = mutableMapOf<String, Long>()
    val downloadList = contentList.filter { content ->
        fragment.viewModel.getMediaContentByFileName(content.name)?.filepath
            ?.let { File(it).isFileExists() } != true
    }
    if (downloadList.isEmpty()) {
        fragment.setButtonState(100)
        return
    }
    downloadList.forEach { content ->
        progressMap[content.name] = 0L
        fragment.viewModel.addMonitors(content.name) { progress ->
            progressMap[content.name] = progress
            fragment.setButtonState(fragment.getProgress(progressMap))
        }
    }
}
