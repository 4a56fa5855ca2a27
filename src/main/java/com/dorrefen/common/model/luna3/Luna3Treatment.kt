/*
 * Holds one treatment record, which Gson can read from JSON with alternate keys accepted for video
 * and subtitle, and turns it into the MediaContent and Luna3MassageInfo objects that other code
 * uses. override refreshes the display fields in place from a NewTreatment, so values built by the
 * converters before that call keep the older title, sort and description. Equality and hashing are
 * written by hand over the same twenty fields, so equal instances have equal hashes.
 */
package com.dorrefen.common.model.luna3

import com.dorrefen.common.model.Audio
import com.dorrefen.common.model.MediaBean
import com.dorrefen.common.model.Step
import com.dorrefen.common.model.treatment.NewTreatment
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class Luna3Treatment(
    val audio: Audio?,
    var description: String?,
    var image: String?,
    var imageType: Int?,
    val introTime: Int,
    val mainColor: String?,
    val pauseTimeDuringRepeat: Int,
    val repeatCount: Int,
    var sort: Int,
    val color: List<String>?,
    val steps: List<Step>,
    val time: Int,
    var title: String?,
    var titleKey: String?,
    @SerializedName(value = "video", alternate = ["howToTretmentsVideo"])
    val video: String?,
    @SerializedName(value = "subtitle", alternate = ["howToTretmentsSubtitle"])
    val subtitle: MediaBean?,
    val tips_new: List<String>?,
    var id: String?,
    val isReminder: Int?,
    var bgImage: String?,
    var EMSSwitch: Int? = null,
    var EMSStopCmd: String? = null,
    val membership: List<String>? = null,
) : Serializable {

    // True when the membership list holds no "1" entry
    fun isMembership(): Boolean {
        // A null membership list also yields true, as does an empty one; only a list containing
        // exactly "1" yields false.
        return membership?.find { it == "1" } == null
    }

    /**
     * Copies eight fields from nt; audio, steps, time, video and the other read-only fields stay
     * as they were. Every copied field except imageType takes part in equals and hashCode, so both
     * results can change after this call.
     */
    fun override(nt: NewTreatment) {
        this.id = nt.id
        this.bgImage = nt.bgImage
        this.description = nt.description
        this.image = nt.image
        this.imageType = nt.imageType
        this.sort = nt.sort
        this.title = nt.title
        this.titleKey = nt.titleKey
    }

    fun toMediaContent(): MediaContent {
        // updated is the current epoch time in milliseconds, so two calls on the same instance
        // give different MediaContent values.
        return MediaContent(
            id = this.title,
            file_name = (this.video ?: "").let { v ->
                if (v.isEmpty()) "" else {
                    // For "media/a/clip.mp4" this yields "clip.mp4"; a value without '/' is kept
                    // whole, one ending in '/' gives "", and a null video gives "". URL below
                    // still receives the full, possibly null, video.
                    val i = v.lastIndexOf("/")
                    if (i == -1) v else v.substring(i + 1)
                }
            },
            URL = this.video,
            updated = System.currentTimeMillis().toString()
        )
    }

    fun subTitleToMediaContent(language: String): MediaContent? {
        // Returns null when subtitle is null; otherwise MediaBean decides how language is used.
        return this.subtitle?.toMediaContent(language)
    }

    fun toLuna3MassageInfo(): Luna3MassageInfo {
        // Keep only the file name after the last '/'
        val path = (this.video ?: "").let { v ->
            if (v.isEmpty()) "" else {
                val i = v.lastIndexOf("/")
                if (i == -1) v else v.substring(i + 1)
            }
        }
        // The fourth argument rounds time / 60 up: 90 gives 2, 120 gives 2, 121 gives 3, and 0
        // gives 0. The arguments are positional, so their order must match the Luna3MassageInfo
        // constructor.
        return Luna3MassageInfo(
            this.sort,
            this.title,
            this.description,
            Math.ceil(this.time.div(60.0)).toInt(),
            path,
            -1,
            this.titleKey
        )
    }

    // imageType, color and membership are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Luna3Treatment
        if (id != other.id) return false
        if (bgImage != other.bgImage) return false
        if (audio != other.audio) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (introTime != other.introTime) return false
        if (mainColor != other.mainColor) return false
        if (pauseTimeDuringRepeat != other.pauseTimeDuringRepeat) return false
        if (repeatCount != other.repeatCount) return false
        if (sort != other.sort) return false
        if (steps != other.steps) return false
        if (time != other.time) return false
        if (title != other.title) return false
        if (titleKey != other.titleKey) return false
        if (video != other.video) return false
        if (subtitle != other.subtitle) return false
        if (tips_new != other.tips_new) return false
        if (isReminder != other.isReminder) return false
        if (EMSSwitch != other.EMSSwitch) return false
        if (EMSStopCmd != other.EMSStopCmd) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(
            id,
            bgImage,
            audio,
            description,
            image,
            introTime,
            mainColor,
            pauseTimeDuringRepeat,
            repeatCount,
            sort,
            steps,
            time,
            title,
            titleKey,
            video,
            subtitle,
            tips_new,
            isReminder,
            EMSSwitch,
            EMSStopCmd
        )
    }

}
