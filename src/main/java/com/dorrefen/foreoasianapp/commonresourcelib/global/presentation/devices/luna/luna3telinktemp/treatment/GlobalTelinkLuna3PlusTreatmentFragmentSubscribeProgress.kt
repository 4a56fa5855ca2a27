package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Content
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton

/**
 * Subscribe to the download progress of the video and control the button progress.
 *
 */
internal suspend fun GlobalTelinkLuna3PlusTreatmentFragment.subscribeProgress(
    contents: List<Content>
) {
    // Keep only the contents whose media record exists in the database with a file path.
    val shouldSubscribeContents = mutableListOf<Content>()
    contents.forEach {
        val media = mViewModelGlobal.getMediaContentByFileName(
            it.name, CommonConfig.handle.isCommonFile(it.url)
        )

        if (media != null && media.filepath != null) {
            shouldSubscribeContents += it
        }
    }

    // With nothing to track, the button shows 100 straight away.
    if (shouldSubscribeContents.isEmpty()) {
        setButtonState(100)
    } else {
        view?.findViewById<ProgressButton?>(R.id.button_start_treatment)?.reset()

        // Get the progress of the current page
        val map = downloadProgressMap
        val currentPosition =
            view?.findViewById<ViewPager2?>(R.id.view_pager_massage)?.currentItem
        // This is -1 when the page has no recorded progress or the pager is gone.
        val currentProgress = map[currentPosition] ?: -1
        setButtonState(currentProgress)

        // Every tracked file starts at 0, so getProgress counts all of them from the first
        // callback.
        val progressMap = mutableMapOf<String, Long>()
        shouldSubscribeContents.forEach { content ->
            progressMap[content.name] = 0
            mViewModelGlobal.addMonitors(content.name) { progress ->
                progressMap[content.name] = progress
                val percentage = getProgress(progressMap)

                setButtonState(percentage)
                // Record the progress of the page
                view?.findViewById<ViewPager2?>(R.id.view_pager_massage)
                    ?.let { pager ->
                        downloadProgressMap[pager.currentItem] = percentage
                    }
            }
        }
    }
}
