/*
 * Turns each Content emission from a flow into a VideoViewState posted to the view model's
 * videoState. Available content with a filepath becomes Content paired with the view model's
 * subtitle. Loading maps to Loading, and both Error and Unavailable map to Error.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import android.util.Log

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.ContentState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each treatment video content update to the view model's video state.
 */
internal class TreatmentVideoCollector(
    private val scope: CoroutineScope,
    private val viewModel: GlobalAICommonTreatmentViewModel
) : FlowCollector<Content> {
    override suspend fun emit(value: Content) {
        when (value.state) {
            is ContentState.Available -> {
                val filepath = value.filepath
                // Available content without a filepath is only logged, so videoState keeps its
                // previous value.
                if (filepath == null) {
                    // The log tag is the scope's class name, not this collector's.
                    Log.d(scope::class.qualifiedName, "Filepath is null")
                    return
                }
                val subtitle = viewModel.getSubtitle()
                viewModel.videoState.mutatePost {
                    VideoViewState.Content(filepath, subtitle)
                }
            }
            ContentState.Loading -> viewModel.videoState.mutatePost { VideoViewState.Loading }
            ContentState.Error -> viewModel.videoState.mutatePost { VideoViewState.Error }

            // Unavailable reuses the Error state, so the view cannot tell the two apart.
            ContentState.Unavailable -> viewModel.videoState.mutatePost { VideoViewState.Error }
        }
    }
}
