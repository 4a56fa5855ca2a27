/*
 * Turns Luna 3 treatment JSON and treatment lists into playback items. getTreatmentDataBean reads
 * the first object of a JSON array and deserializes, with Gson, the first non-blank value found
 * under the device type's names. The list helpers map treatments to MediaContent: one video item
 * per treatment, one index-paired optional audio item per treatment, or the step audio of
 * treatments matching a title, with audio tagged by the current repository language.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.utils

import android.text.TextUtils
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import org.json.JSONArray

object Luna3TreatmentDataParseUtils {

    /**
     * 获取Luna3的data内容，并解析
     */
    fun getTreatmentDataBean(actionData: String?, deviceType: DeviceType): Luna3TreatmentDataBean? {
        try {
            val jsonArray = JSONArray(actionData)
            // An empty array gives null, and a string that is not a JSON array throws into the
            // catch, which also gives null.
            if (jsonArray.length() <= 0) return null
            // Only the first element is read, and a non-object there makes optJSONObject return
            // null, so the call below throws into the catch.
            val bern = jsonArray.optJSONObject(0)
            // Names are tried in order and the first non-blank value wins; optString returns an
            // empty string for a missing key, so absent names are skipped.
            deviceType.names.forEach {
                val jsonStr = bern.optString(it)
                if (jsonStr.isNotBlank()) {
                    return GsonUtil.jsonToBean(
                        jsonStr,
                        Luna3TreatmentDataBean::class.java
                    )
                }
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * 视频播放列表item
     */
    fun treatmentDataListToVideoMediaContentList(luna3TreatmentList: List<Luna3Treatment>): List<MediaContent> {
        val mediaContents = mutableListOf<MediaContent>()
        if (luna3TreatmentList.isNotEmpty()) {
            for (treatment in luna3TreatmentList) {
                val mediaContent = treatment.toMediaContent()
                mediaContents.add(mediaContent)
            }
        }
        return mediaContents
    }

    /**
     * 音频播放列表item，按下标配对，无音频时为null
     */
    fun treatmentDataListToCircularAudioContentList(luna3TreatmentList: List<Luna3Treatment>): List<Pair<Int, MediaContent?>> {
        val mediaContentPairs = mutableListOf<Pair<Int, MediaContent?>>()
        if (luna3TreatmentList.isNotEmpty()) {
            for (i in luna3TreatmentList.indices) {
                val audio = luna3TreatmentList[i].audio
                mediaContentPairs.add(
                    i to if (audio == null || TextUtils.isEmpty(audio.fileName) ||
                        TextUtils.isEmpty(audio.url)) {
                        null
                    } else {
                        audio.toMediaContent(language = DORREFENPhilologyRepositoryFactory.getLanguage())
                    }
                )
            }
        }
        return mediaContentPairs
    }

    /**
     * 按标题匹配的treatment中各步骤的语音播放列表
     */
    fun treatmentDataListToAudioMediaContentList(
        luna3TreatmentList: List<Luna3Treatment>,
        title: String?
    ): List<MediaContent> {
        val mediaContents = mutableListOf<MediaContent>()
        if (luna3TreatmentList.isNotEmpty()) {
            for (treatment in luna3TreatmentList) {
                // 匹配标题
                if (!title.equals(treatment.title, true) || treatment.steps.isNullOrEmpty()) {
                    continue
                }
                for (step in treatment.steps) {
                    val audio = step.audio
                    val fileName = audio?.fileName
                    val url = audio?.url
                    // Only null file names or URLs are skipped here, so empty strings still
                    // produce an item.
                    if (audio != null && fileName != null && url != null) {
                        val mediaContent =
                            audio.toMediaContent(language = DORREFENPhilologyRepositoryFactory.getLanguage())
                        mediaContents.add(mediaContent)
                    }
                }
            }
        }
        return mediaContents
    }

}
