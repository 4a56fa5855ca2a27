/*
 * StepX holds one routine step read from JSON by Gson: device outputs (motor, ems, LED strings,
 * rf), texts, colours, audio files and extra commands, plus the UI flags isExpand and
 * collapsedStepView, which have no JSON names. areaTextImageToMediaContent turns the area image
 * path into a MediaContent. equals and hashCode check the same twenty fields, so steps that differ
 * only in UI state, colours, parameters or jsonFiles compare equal.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.resources.HomePageLinking
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * The ems property also takes its value from the "redLed" or "laser" keys when reading, but Gson
 * writes it back only as "ems". copy and componentN still cover every constructor field; only
 * equality is narrowed.
 */
data class StepX(
    @Expose
    var isExpand: Boolean = false,//变量，是否展示文字型说明
    var collapsedStepView: Boolean = false,//是否叠加显示
    @SerializedName("audio")
    val audio: Audio? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("motor")
    val motor: MotorX? = null,
    @SerializedName(value = "ems", alternate = ["redLed", "laser"])
    val ems: MotorX? = null,
    @SerializedName("faq500_led")
    val faq500Led: MotorX? = null,
    @SerializedName("fullSpectrumPulsedLight")
    val fullSpectrumPulsedLight: MotorX? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("linking")
    val linking: HomePageLinking? = null,
    @SerializedName("no")
    val no: Int? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    var subTitleKey: String? = null,
    @SerializedName("time")
    val time: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("led")
    val led: String? = null,
    @SerializedName("led_old")
    val led_old: String? = null,
    @SerializedName("led_rgb")
    val led_rgb: String? = null,
    @SerializedName("rf")
    val rf: RfX? = null,
    @SerializedName("area_text_image")
    val areaTextImage: String? = null,
    @SerializedName("jsonFile")
    val jsonFile: Audio? = null,
    @SerializedName("newRoutineParametets")
    val newRoutineParametets: List<CmdParametet>? = null,
    @SerializedName("color")
    val color: String? = null, //在只有一个色值时使用它代替colorList缺点是没有多色动画
    @SerializedName("process_color")
    val process_color: String? = null, //在只有一个色值时使用它代替colorList 这是进度条颜色 有多色动画
    @SerializedName("AIMode")
    val AIMode: AIModeBean? = null,
    @SerializedName("extraCommands")
    val extraCommands: List<TryCommand>? = null,

    @SerializedName("colorList")
    val colorList: List<String>? = null, //解析json得到色值 用于单个以内的色值显示

    @SerializedName("led_light_desc")
    val ledLightDesc: List<LedLightDescbean>? = null, //音波配方用于展示多个灯显示的块

    @SerializedName("step_led_light_title")
    val stepLedLightTitle: String? = null, //用于显示灯光方案配置的标题
    @SerializedName("step_text")
    val stepText: String? = null, //用于显示播放音乐
    @SerializedName("stepsTips")
    val stepsTips: StepsTips? = null,
    @SerializedName("jsonFiles")
    val jsonFiles: List<Audio>? = null,
    @SerializedName("control_title")
    val control_title: String? = null, //用于显示mask控制的文字标题
    @SerializedName("control_desc")
    val control_desc: String? = null //用于显示mask控制的文字副标题
) : Serializable {
    // Returns null when areaTextImage is null, empty or whitespace only. Otherwise the file name
    // is the text after the last slash, so "img/area.png" gives "area.png". With no slash, the
    // index -1 becomes 0 and the whole string is kept.
    fun areaTextImageToMediaContent(): MediaContent? {
        return if (areaTextImage.isNullOrBlank()) {
            null
        } else {
            // id comes from title and may be null. updated is set to the current time, so each
            // call stamps a new value.
            MediaContent(
                id = title,
                file_name = areaTextImage.substring(
                    areaTextImage.lastIndexOf("/").takeIf { it != -1 }?.let { it + 1 } ?: 0),
                URL = areaTextImage,
                updated = System.currentTimeMillis().toString(),
            )
        }
    }

    // Only a subset of the fields takes part in equality
    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, so equal steps get equal hashes. A field
        // added to one method must be added to the other.
        return Objects.hash(
            audio, desc, ems, icon, linking, motor, no, subTitle, time, title, type, led, led_old, rf,
            extraCommands, colorList, ledLightDesc, stepsTips, control_title, control_desc
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or non-StepX argument fails here, before the cast on the next line runs.
        if (javaClass != other?.javaClass) return false
        other as StepX
        if (audio != other.audio) return false
        if (desc != other.desc) return false
        if (ems != other.ems) return false
        if (icon != other.icon) return false
        if (linking != other.linking) return false
        if (motor != other.motor) return false
        if (no != other.no) return false
        // subTitle is a var. Changing it after a step is placed in a hash-based set or map changes
        // its hash, and the step can no longer be found there.
        if (subTitle != other.subTitle) return false
        if (time != other.time) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (led != other.led) return false
        if (led_old != other.led_old) return false
        if (rf != other.rf) return false
        // Lists compare element by element in order, so the same commands in a different order
        // make the steps unequal.
        if (extraCommands != other.extraCommands) return false
        if (colorList != other.colorList) return false
        if (ledLightDesc != other.ledLightDesc) return false
        if (stepsTips != other.stepsTips) return false
        if (control_title != other.control_title) return false
        if (control_desc != other.control_desc) return false
        // Reached only when all twenty fields match. Fields such as color, jsonFiles,
        // newRoutineParametets and faq500Led never affect the result.
        return true
    }
}
