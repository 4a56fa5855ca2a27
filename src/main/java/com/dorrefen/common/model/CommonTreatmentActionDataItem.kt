/*
 * Holds one treatment action's media, timing, steps and EMS settings as a serializable model. Its
 * mutable display fields can be overwritten from a NewTreatment, and its video can be turned into
 * a MediaContent. Equality and hashing use the same hand-picked subset of fields, while toString
 * prints every constructor property.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.treatment.NewTreatment
import java.io.Serializable
import java.util.Objects

data class CommonTreatmentActionDataItem(
    val audio: Audio?,
    var description: String?,
    var image: String?,
    var sort: Int,
    val steps: List<Step>,
    val time: Int,
    var title: String?,
    val subtitle: MediaBean?,
    var titleKey: String?,
    val video: String?,
    val introTime: Int,
    val mainColor: String?,
    val defaultEmsLevel: Int?,
    val defaultMotorLevel: String?,
    val pauseTimeDuringRepeat: Int,
    val repeatCount: Int,
    val isReminder: Int?,
    var id: String?,
    var bgImage: String?,
    val preflightEMSLevels: CommonTreatmentEmsData,
    val newEMSStopCmd: String?,
    val motorStopCmd: String?,
    val membership: List<String>?
) : ActionDataItem(), Serializable {
    // True when no "1" entry is present in the membership list
    val isMembership: Boolean
        get() = membership?.find { it == "1" } == null

    /**
     * Copies every var property (id, bgImage, description, image, sort, title, titleKey) from nt;
     * all val properties such as steps, video and the EMS data keep their current values.
     */
    fun override(nt: NewTreatment) {
        this.id = nt.id
        this.bgImage = nt.bgImage
        this.description = nt.description
        this.image = nt.image
        this.sort = nt.sort
        this.title = nt.title
        this.titleKey = nt.titleKey
    }

    /**
     * Builds a MediaContent from title and video and stamps updated with the current epoch
     * milliseconds as a string, so two calls made at different times give different values.
     */
    fun toMediaContent(): MediaContent {
        // The last path segment of the video URL serves as the video id
        var videoId: String? = video
        // A null or empty video skips trimming; file_name then becomes an empty string through
        // orEmpty, while URL still receives video unchanged.
        if (!videoId.isNullOrEmpty()) {
            val index = videoId.lastIndexOf("/")
            // For example "media/clip.mp4" gives index 5 and videoId "clip.mp4"; a value with no
            // slash is kept whole.
            if (index != -1) videoId = videoId.substring(index + 1)
        }
        return MediaContent(
            title,
            file_name = videoId.orEmpty(),
            URL = video,
            updated = System.currentTimeMillis().toString()
        )
    }

    /**
     * subtitle, defaultEmsLevel, defaultMotorLevel, bgImage and membership are never compared, so
     * items that differ only in those fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CommonTreatmentActionDataItem
        if (id != other.id) return false
        if (audio != other.audio) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (sort != other.sort) return false
        if (steps != other.steps) return false
        if (time != other.time) return false
        if (title != other.title) return false
        if (titleKey != other.titleKey) return false
        if (video != other.video) return false
        if (introTime != other.introTime) return false
        if (mainColor != other.mainColor) return false
        if (pauseTimeDuringRepeat != other.pauseTimeDuringRepeat) return false
        if (repeatCount != other.repeatCount) return false
        if (isReminder != other.isReminder) return false
        if (preflightEMSLevels != other.preflightEMSLevels) return false
        if (newEMSStopCmd != other.newEMSStopCmd) return false
        if (motorStopCmd != other.motorStopCmd) return false
        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal items share a hash; a field added
     * to one method must be added to the other to keep that contract.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id,
            audio,
            description,
            image,
            sort,
            steps,
            time,
            title,
            titleKey,
            video,
            introTime,
            mainColor,
            pauseTimeDuringRepeat,
            repeatCount,
            isReminder,
            preflightEMSLevels,
            newEMSStopCmd,
            motorStopCmd
        )
    }

    /**
     * Unlike equals and hashCode, includes subtitle, defaultEmsLevel, defaultMotorLevel, bgImage
     * and membership.
     */
    override fun toString(): String {
        return "CommonTreatmentActionDataItem(audio=$audio, description=$description, image=$image, sort=$sort, steps=$steps, time=$time, title=$title, subtitle=$subtitle, titleKey=$titleKey, video=$video, introTime=$introTime, mainColor=$mainColor, defaultEmsLevel=$defaultEmsLevel, defaultMotorLevel=$defaultMotorLevel, pauseTimeDuringRepeat=$pauseTimeDuringRepeat, repeatCount=$repeatCount, isReminder=$isReminder, id=$id, bgImage=$bgImage, preflightEMSLevels=$preflightEMSLevels, newEMSStopCmd=$newEMSStopCmd, motorStopCmd=$motorStopCmd, membership=$membership)"
    }
}
