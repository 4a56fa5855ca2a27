/*
 * Turns JSON action payloads into Luna3TreatmentDataBean objects, and turns lists of
 * Luna3Treatment into media lists for playback. getLuna3TreatmentDataBean picks a parser from the
 * device model, the firmware string and the action type: either a plain Gson parse or a
 * firmware-version match over a list of beans. Most parse paths catch exceptions and return null
 * instead of throwing. The list converters read the current language code from
 * CommonEventDisposeUtils.languageInterface, falling back to "en". The object keeps no state of
 * its own, so its methods can be called in any order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils

import android.text.TextUtils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.Luna3TreatmentDataBean
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.CommonTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import org.json.JSONArray

object Luna3TreatmentDataParseUtils {

    /**
     * Parses actionData as a JSON array and reads only its first element. It picks the first of
     * deviceType.names whose value in that object is non-blank, then parses that string value as
     * the bean. Example: names [a, b] and {"a":"","b":"{...}"} gives b's bean. An empty array, no
     * matching name or any exception gives null.
     */
    fun getTreatmentDataBean(
        actionData: String?,
        deviceType: DeviceType
    ) = try {
        val jsonArray = JSONArray(actionData)
        if (jsonArray.length() > 0) {
            // If the first element is not an object, the optString call below fails and the catch
            // returns null.
            val jsonObject = jsonArray.optJSONObject(0)
            // 取第一个非空的设备名对应的数据进行解析
            deviceType.names.firstOrNull { name -> !jsonObject.optString(name).isNullOrBlank() }?.let { name ->
                GsonUtil.jsonToBean(jsonObject.optString(name), Luna3TreatmentDataBean::class.java)
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Treats actionData as a list and returns the first bean whose fwVersion, split on "|",
     * contains softwareVersion exactly. For example, "1.0|1.2" matches "1.2". A null
     * softwareVersion is compared as the text "null".
     */
    fun getFaq202TreatmentDataBean(
        actionData: String?,
        softwareVersion: String?
    ): Luna3TreatmentDataBean? {
        try {
            val faqSpecialDataList = GsonUtil.jsonToList<Luna3TreatmentDataBean>(actionData, Luna3TreatmentDataBean::class.java)
            faqSpecialDataList.forEach { luna3TreatmentDataBean ->
                luna3TreatmentDataBean.fwVersion?.let {
                    val fwVersion =it.split("|")
                    if (fwVersion.contains(softwareVersion.toString())) {

                        return luna3TreatmentDataBean
                    }
                }
            }
        }catch (e:Exception){

        }
        // Reached when the list parse fails or nothing matches: actionData is parsed as a single
        // bean. The top-level bgImage is then copied into each treatment that has none.
        return GsonUtil.jsonToBean<Luna3TreatmentDataBean>(actionData, Luna3TreatmentDataBean::class.java)?.apply {
            if (this.bgImage != null) {
                this.luna3Treatments?.forEach {
                    if (it.bgImage == null) {
                        it.bgImage = this.bgImage
                    }
                }
            }
        }
    }

    fun getLuna3TreatmentDataBean(
        device: Device,
        actionType: String? = null,
        targetResourceKey: String? = null,
        actionData:String? = null,
        softwareVersion: String?=null,
    ): Luna3TreatmentDataBean? {
        // Only a LUNA3PLUS whose firmware differs from "LUNA3PLUS F.REV.J" takes this branch,
        // where both arms do the same plain parse. A null actionData becomes the text "null"
        // through toString().
        if (device.isLuna3plus() && device.firmware != "LUNA3PLUS F.REV.J") {
            return if (actionType == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V2) {
                getTreatmentDataBeanNew(actionData.toString(), null)
            } else {
                getTreatmentDataBeanNew(actionData.toString(), null)

            }
        } else {
            //        LUNA3PLUS固件REV.J及其他设备按以下方式解析
            if (actionType == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V2) {
                return getTreatmentDataBeanNew(actionData.toString(), null)
            }
            // For these action types the result depends on the firmware version; every other type
            // falls through to a plain parse.
            return if (actionType == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V3 ||
                actionType == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V4 ||
                actionType == "page_faq200_treatments" ||
                actionType == "page_treatments_faqLedPanel" ||
                actionType == "page_treatments_UFOLedPanel") {
//        按固件版本匹配对应的数据
                getFaq202TreatmentDataBean(actionData.toString(), softwareVersion )

            } else {
                getTreatmentDataBeanNew(actionData.toString(), null)
            }
        }

    }


    /**
     * 解析LunaTreatments
     * @param actionData 包含LunaTreatments的Json
     */
    fun  transformerLunaTreatmentDataBean(actionData: String?): Luna3TreatmentDataBean? {
        // Hands extraction to CommonTreatmentDataParseUtils. A non-null result is wrapped in a new
        // bean that has only luna3Treatments set.
        val luna3Treatments = CommonTreatmentDataParseUtils.parseLunaTreatmentsInActionData(actionData)
        if (luna3Treatments != null) {
            return Luna3TreatmentDataBean().apply {
                this.luna3Treatments = luna3Treatments
            }
        }
        return null
    }

    fun getTargetPageSourcesItemV2(
        actionData: String?
    ) = try {
        // Any parse exception becomes null.
        GsonUtil.jsonToBean(actionData, TargetPageSourcesItemV2::class.java)
    } catch (e: Exception) {
        null
    }

    fun getTreatmentDataBeanNew(
        actionData: String?,
        deviceType: DeviceType? = null
    ) = try {
        // Parses actionData directly as one bean, with exceptions turned into null.
        GsonUtil.jsonToBean(actionData, Luna3TreatmentDataBean::class.java)
    } catch (e: Exception) {
        null
    }


    fun treatmentDataListToVideoMediaContentList(luna3TreatmentList: List<Luna3Treatment>): List<MediaContent> {
        // Builds one MediaContent per treatment, in list order; an empty input gives an empty
        // list.
        val mediaContentList = mutableListOf<MediaContent>()
        if (luna3TreatmentList.isNotEmpty()) {
            luna3TreatmentList.forEach { treatmentItem ->
                mediaContentList.add(
                    treatmentItem.toMediaContent()
                )
            }
        }
        return mediaContentList
    }


    fun treatmentDataListToSubtitleMediaContentList(luna3TreatmentList: List<Luna3Treatment>): List<MediaContent?> {
        // Adds one entry per treatment, null where a treatment has no subtitle, so list positions
        // match treatment positions.
        val mediaContentList = mutableListOf<MediaContent?>()
        if (luna3TreatmentList.isNotEmpty()) {
            luna3TreatmentList.forEach { treatmentItem ->
                mediaContentList.add(
                    treatmentItem.subtitle?.toMediaContent(
                        CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                    )
                )
            }
        }
        return mediaContentList
    }


    fun treatmentDataListToCircularAudioContentList(luna3TreatmentList: List<Luna3Treatment>): List<Pair<Int, MediaContent?>> {
        // Pairs each treatment's index with its audio content. The content is null unless audio
        // exists and both fileName and url are non-empty.
        val audioContentList = mutableListOf<Pair<Int, MediaContent?>>()
        if (luna3TreatmentList.isNotEmpty()) {
            luna3TreatmentList.forEachIndexed { index, treatmentItem ->
                audioContentList.add(
                    index to if (treatmentItem.audio != null &&
                        !TextUtils.isEmpty(treatmentItem.audio?.fileName) &&
                        !TextUtils.isEmpty(treatmentItem.audio?.url)
                    ) {
                        treatmentItem.audio?.toMediaContent(
                            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                        )
                    } else {
                        null
                    })
            }
        }
        return audioContentList
    }


    fun treatmentDataListToAudioMediaContentList(
        luna3TreatmentList: List<Luna3Treatment>,
        title: String,
    ): List<MediaContent> {
        val mediaContentList = mutableListOf<MediaContent>()
        if (luna3TreatmentList.isNotEmpty()) {
            // Takes the first treatment whose title equals the given title, ignoring case. If none
            // matches, the empty list is returned.
            val luna3Treatment = luna3TreatmentList.firstOrNull {
                title.equals(other = it.title, ignoreCase = true)
            } ?: return mediaContentList
            if (!luna3Treatment.steps.isNullOrEmpty()){
                // For each step, audio is added before jsonFile, and each only when both fileName
                // and url are non-null. A step therefore adds zero to two entries. Example: steps
                // [audio+json, audio] yield three entries: audio, json, audio.
                luna3Treatment.steps?.forEach { step ->
                    step.audio?.run {
                        if (fileName != null && url != null) {
                            val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                            mediaContentList.add(toMediaContent(languageCode))
                        }
                    }
                    step.jsonFile?.run {
                        if (fileName != null && url != null) {
                            val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                            mediaContentList.add(toMediaContent(languageCode))
                        }
                    }
                }
            }
        }

        return mediaContentList

    }



}
