package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core

/**
 * Pure routing rules for phase titles and instruction content.
 */
object AITreatmentDisplayContentPolicy {
    /**
     * A null step type is not the runtime step, so it uses the instruction content.
     */
    private const val RUNTIME_STEP_TYPE = 2

    /**
     * Null or blank subtitles yield an empty title.
     */
    fun phaseTitle(mappedSubTitle: String?): String =
        if (mappedSubTitle.isNullOrBlank()) "" else mappedSubTitle

    /**
     * Returns [resolvedText] when it is a real translation of [key], otherwise [fallback].
     */
    fun localizedOrFallback(
        key: String?,
        resolvedText: String?,
        fallback: String
    ): String {
        if (key.isNullOrBlank() || resolvedText.isNullOrBlank()) return fallback
        // A resolver that returns the key itself has no translation. For example, "title_key"
        // resolved to "title_key" yields the fallback.
        return resolvedText.takeIf { it != key } ?: fallback
    }

    /**
     * Every step except the runtime step uses the instruction content.
     */
    fun usesInstructionContent(stepType: Int?): Boolean = stepType != RUNTIME_STEP_TYPE

    /**
     * Negative values are clamped to zero.
     */
    fun formatSeconds(seconds: Long, localizedSecondsUnit: String): String {
        // For example, -3 with unit "s" gives "0s", and 15 gives "15s".
        return "${seconds.coerceAtLeast(0)}$localizedSecondsUnit"
    }
}
