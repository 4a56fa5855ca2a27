/*
 * Parses an SRT subtitle file into timed cues and returns the cue text that covers a playback
 * position. fromFile hands back the shared EMPTY instance for a null, blank or non-file path, or
 * when parsing throws, so callers test isAvailable instead of null. parse walks all lines with one
 * shared index, and parseTimestamp converts each side of the arrow to milliseconds.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.subtitle

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.bean.SrtBean
import java.io.File

/**
 * 从 SRT 文件加载的字幕时间轴，上层只需调用 [textAt] 获取当前播放位置的字幕。
 */
class TreatmentSubtitleTimeline private constructor(
    private val cues: List<SrtBean>,
) {
    val isAvailable: Boolean
        get() = cues.isNotEmpty()

    /**
     * Both ends are inclusive and the first match in file order wins, so where one cue ends at
     * 2000 and the next starts at 2000, position 2000 returns the earlier cue; a missing time
     * counts as 0.
     */
    fun textAt(positionMs: Long): String? =
        cues.firstOrNull { positionMs in (it.startTime ?: 0L)..(it.endTime ?: 0L) }?.content

    companion object {
        val EMPTY = TreatmentSubtitleTimeline(emptyList())

        fun fromFile(path: String?): TreatmentSubtitleTimeline {
            val file = path?.takeIf { it.isNotBlank() }?.let(::File)?.takeIf { it.isFile } ?: return EMPTY
            return runCatching { TreatmentSubtitleTimeline(parse(file)) }.getOrDefault(EMPTY)
        }

        // 每个字幕块：序号行、"开始 --> 结束" 时间行、若干文本行，以空行分隔
        private fun parse(file: File): List<SrtBean> {
            val result = mutableListOf<SrtBean>()
            // The byte order mark is stripped from the first line only, so the first index number
            // still parses.
            val lines = file.readLines(Charsets.UTF_8).mapIndexed { i, line -> if (i == 0) line.removePrefix("\uFEFF") else line }
            var index = 0
            while (index < lines.size) {
                while (index < lines.size && lines[index].isBlank()) index++
                if (index >= lines.size) break
                // A non-numeric index line is skipped, and scanning resumes on the following line.
                val order = lines[index++].trim().toIntOrNull() ?: continue
                if (index >= lines.size) break
                // Spaces are removed before splitting, so "00:00:01,000 --> 00:00:02,500" gives
                // two parts; any other count drops the header and continues.
                val timeline = lines[index++].replace(" ", "").split("-->")
                if (timeline.size != 2) continue
                val text = buildList {
                    while (index < lines.size && lines[index].isNotBlank()) {
                        add(lines[index])
                        index++
                    }
                }.joinToString("\n")
                // Blocks with no text lines are discarded.
                if (text.isNotBlank()) {
                    result += SrtBean().apply {
                        this.index = order
                        startTime = parseTimestamp(timeline[0])
                        endTime = parseTimestamp(timeline[1])
                        content = text
                    }
                }
            }
            return result
        }

        private fun parseTimestamp(value: String): Long {
            // A value that does not match yields 0, so that cue starts or ends at 0.
            val match = SRT_TIMESTAMP.matchEntire(value.trim()) ?: return 0L
            val (hours, minutes, seconds, millis) = match.destructured
            // The fraction is right-padded: "01:02:03,4" gives 3,600,000 + 120,000 + 3,000 + 400 =
            // 3,723,400 ms.
            return hours.toLong() * 3_600_000 +
                minutes.toLong() * 60_000 +
                seconds.toLong() * 1_000 +
                millis.ifEmpty { "0" }.padEnd(3, '0').take(3).toLong()
        }

        private val SRT_TIMESTAMP = Regex("(\\d{1,2}):(\\d{2}):(\\d{2})(?:[,.](\\d{1,3}))?")
    }
}
