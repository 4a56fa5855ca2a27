/*
 * Parses a subtitle timeline on a background dispatcher and delivers only the result of the newest
 * request. Each load cancels the previous job and increments a generation counter. A finished
 * parse calls back only while its generation is still current and the coroutine is active. cancel
 * also increments the generation, so a result still in flight is dropped.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.subtitle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TreatmentSubtitleTimelineLoader(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val parseTimeline: suspend (String) -> TreatmentSubtitleTimeline = { path ->
        TreatmentSubtitleTimeline.fromFile(path)
    },
) {
    private var generation = 0L
    private var loadJob: Job? = null

    fun load(path: String, onLoaded: (TreatmentSubtitleTimeline) -> Unit) {
        loadJob?.cancel()
        val requestGeneration = ++generation
        loadJob = scope.launch {
            val timeline = withContext(dispatcher) { parseTimeline(path) }
            if (requestGeneration == generation && isActive) {
                onLoaded(timeline)
                // onLoaded may start another load, so the job is cleared only if no newer request
                // replaced it.
                if (requestGeneration == generation) {
                    loadJob = null
                }
            }
        }
    }

    fun cancel() {
        generation++
        loadJob?.cancel()
        loadJob = null
    }
}
