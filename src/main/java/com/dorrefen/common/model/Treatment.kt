/*
 * Holds one treatment's configuration, as parsed by Gson from JSON keys named in the annotations,
 * with nullable fields so that any missing key becomes null or keeps its default. The helper
 * methods read only this object's own fields: one merges a top-level flag with the nested advanced
 * block, two pick a firmware-matched entry from the advanced and regular lists, and one builds a
 * MediaContent from the video URL. Equality and hashing are overridden to compare a fixed set of
 * fields rather than every constructor property.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.treatment.RegularTreatment
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * Parameters from isNewTreatment onward have null defaults, so code that builds a Treatment by
 * hand may leave them out; the earlier parameters must all be passed.
 */
data class Treatment(
    @SerializedName("advanced")
    var advanced: Advanced?,
    @SerializedName("regular")
    var regular: Regular?,
    @SerializedName("audio")
    val audio: Audio?,
    @SerializedName("bgImage")
    var bgImage: String?,
    @SerializedName("color")
    val color: List<String>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ems")
    val ems: Ems?,
    @SerializedName("ems_old")
    val emsOld: Ems?,
    @SerializedName("rf")
    val rf: RfCmd?,
    @SerializedName("rf_old")
    val rfOld: RfCmd?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("imageType")
    val imageType: Int?,
    @SerializedName("introTime")
    val introTime: Int?,
    @SerializedName("isReminder")
    val isReminder: Int?,
    @SerializedName("membership")
    val membership: List<String>?,
    @SerializedName("motor")
    val motor: Motor?,
    @SerializedName("motor_old")
    val motorOld: Motor?,
    @SerializedName("pauseTimeDuringRepeat")
    val pauseTimeDuringRepeat: Int?,
    @SerializedName("repeatCount")
    val repeatCount: Int?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("steps")
    var steps: List<StepX>?,
    @SerializedName("subtitle")
    val subtitle: MediaBean?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleKey")
    val titleKey: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("tips_new")
    val tips_new: List<String>?,
    @SerializedName("mode_flag")
    val modeFlag: Int?,
    @SerializedName("pause_treatment_cmd")
    val pauseTreatmentCmd: List<CmdParametet>?,
    @SerializedName("continue_treatment_cmd")
    val continueTreatmentCmd: List<CmdParametet>?,
    @SerializedName("start_treatment_cmd")
    val startTreatmentCmd: List<CmdParametet>?,
    @SerializedName("stop_treatment_cmd")
    val stopTreatmentCmd: List<CmdParametet>?,
    @SerializedName("needCameraOn")
    val needCameraOn: Int?,
    @SerializedName("advancedList")
    val advancedList: List<RegularTreatment>?,
    @SerializedName("regularList")
    val regularList: List<RegularTreatment>?,
    @SerializedName("treatmentAreaImage")
    val treatmentAreaImage: String?,
    @SerializedName("practiceTipsTitle")
    val practiceTipsTitle: String?,
    @SerializedName("practiceTipsDesc")
    val practiceTipsDesc:String?,
    @SerializedName("advance_setting_available")
    private val advanceSettingAvailable: Int?,
    @SerializedName("premium_mode_available")
    val premiumModeAvailable:Int?,
    @SerializedName("hasGlasses")
    val hasGlasses: String?,
    @SerializedName("glassesTipKey")
    val glassesTipKey: String?,

    @SerializedName("isNewTreatment")
    val isNewTreatment: Int? = null,
    // treatment prep step
    @SerializedName("treatment_prep_tips")
    val treatmentPrepTips: TreatmentPrepTips? = null,
    @SerializedName("audioSettings")
    val audioSettings: List<AudioSetting>? = null,
    @SerializedName("forward_interval")
    val forward_interval: Int? = null,
    @SerializedName("rewind_interval")
    val rewind_interval: Int? = null,
    @SerializedName("blur_toggle")
    val blur_toggle: Boolean? = null,

    @SerializedName(value = "cropAnchorY", alternate = ["crop_anchor_y"])
    val cropAnchorY: Float? = null,

    // Humidity
    @SerializedName("humidity_max")
    val humidity_max: Int? = null,
    @SerializedName("humidity_min")
    val humidity_min: Int? = null,
    @SerializedName("humidity_level")
    val humidity_level: Int? = null,

    @SerializedName("auto_hide")
    val auto_hide: Int? = null,

) : Serializable {

    // The private advanceSettingAvailable field is only readable through this getter.
    fun getAdvanceSettingAvailable(): Int? {
        // The top-level value wins when present; otherwise the value nested in advanced is used,
        // and the result is null when both are absent.
        return advanceSettingAvailable ?: advanced?.advanceSettingAvailable
    }

    // Tries three sources in order: the first advanced entry whose fwVersion contains
    // softwareVersion, then the first advanced entry of any version, then the regular lookup. For
    // example, an empty or null advancedList yields null from both advanced steps, so the regular
    // result is returned.
    fun getAIAdvancedData(softwareVersion: String?): RegularTreatment? {
        return advancedList?.firstOrNull { it.fwVersion?.contains(softwareVersion) == true }
            ?: advancedList?.firstOrNull()
            ?: getAIRegularData(softwareVersion)
    }

    // Same matching as the advanced lookup but with no further fallback, so it returns null only
    // when regularList is null or empty.
    fun getAIRegularData(softwareVersion: String?): RegularTreatment? {
        return regularList?.firstOrNull { it.fwVersion?.contains(softwareVersion) == true }
            ?: regularList?.firstOrNull()
    }

    // Keeps only entries equal to "1" and returns true when none remain or the list is null. For
    // example, ["0", "2"] gives true and ["1"] gives false.
    fun isMembership() = membership?.filter { it == "1" }.isNullOrEmpty()

    // Returns null for a null or blank video; otherwise the title becomes the id, the full URL is
    // kept, and updated is set to the current time on every call.
    fun toMediaContent(): MediaContent? =
        video?.takeIf { it.isNotBlank() }?.let { video ->
            val lastIndexOf = video.lastIndexOf("/")
            // The file name defaults to the whole string, so a video value with no slash is used
            // unchanged.
            var videoName = video
            if (lastIndexOf != -1){
                // Takes everything after the last slash: "a/b/clip.mp4" gives "clip.mp4", and a
                // trailing slash gives an empty name.
                videoName = videoName.substring(lastIndexOf + 1)
            }
            MediaContent(
                id = title,
                file_name = videoName,
                URL = video,
                updated = System.currentTimeMillis().toString()
            )
        }

    // Equality and hash cover only a subset of the properties
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of another runtime class, and null, are never equal.
        if (javaClass != other?.javaClass) return false
        other as Treatment
        // Mutable fields advanced and regular are not compared, while steps and bgImage are, so
        // reassigning those two changes both equality and the hash of an object already stored in
        // a hash-based collection.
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
        if (pauseTimeDuringRepeat != other.pauseTimeDuringRepeat) return false
        if (repeatCount != other.repeatCount) return false
        if (id != other.id) return false
        if (bgImage != other.bgImage) return false
        if (isReminder != other.isReminder) return false
        if (rf != other.rf) return false
        if (rfOld != other.rfOld) return false
        if (motorOld != other.motorOld) return false
        if (emsOld != other.emsOld) return false
        if (color != other.color) return false
        if (isNewTreatment != other.isNewTreatment) return false
        if (treatmentPrepTips != other.treatmentPrepTips) return false
        if (audioSettings != other.audioSettings) return false
        if (forward_interval != other.forward_interval) return false
        if (rewind_interval != other.rewind_interval) return false
        if (blur_toggle != other.blur_toggle) return false
        if (cropAnchorY != other.cropAnchorY) return false
        if (humidity_max != other.humidity_max) return false
        if (humidity_min != other.humidity_min) return false
        if (humidity_level != other.humidity_level) return false
        return true
    }

    override fun hashCode(): Int {
        // Must list exactly the fields compared in equals so that equal objects hash alike; a
        // field added to one method needs adding to the other, and null fields contribute a fixed
        // value.
        return Objects.hash(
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
            pauseTimeDuringRepeat,
            repeatCount,
            id,
            bgImage,
            isReminder,
            rf,
            rfOld,
            motorOld,
            emsOld,
            color,
            isNewTreatment,
            treatmentPrepTips,
            audioSettings,
            forward_interval,
            rewind_interval,
            blur_toggle,
            cropAnchorY,
            humidity_max,
            humidity_min,
            humidity_level
        )
    }
}
