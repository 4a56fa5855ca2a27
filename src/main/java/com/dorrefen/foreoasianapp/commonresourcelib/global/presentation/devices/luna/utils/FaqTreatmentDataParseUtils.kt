/*
 * Decides which function pages show treatment progress, and decodes a device's hex status string
 * into a FaqTreatmentStatusBean for resuming a treatment. The device type picks the layout: eight
 * digits holding two times, or fourteen digits holding status, pump level, two times and a mode.
 * For the longer layout, the caller's total time is used if given. Otherwise the first
 * progress-type page in locally stored product functions may supply a time, taken from a JSON
 * treatment whose mode flag matches the decoded mode. Any exception during parsing gives null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils

import android.content.Context
import android.util.Log
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.CommonTreatmentActionData2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal

object FaqTreatmentDataParseUtils {

    // 同意类型的page
    fun isProgressDisplayTypeFunction(targetIndex: String?): Boolean {
        // Compares against two constants and seven literal page names; a null index matches none
        // of them.
        return targetIndex == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V3 ||
                targetIndex == DeviceNavigateUtils.PAGE_LUNA_TREATMENTS_V4 ||
                targetIndex == "page_treatments_faq300" ||
                targetIndex == "page_treatments_faq301" ||
                targetIndex == "page_treatments_faq302" ||
                targetIndex == "page_faq200_treatments" ||
                targetIndex == "page_treatments_luna4hair" ||
                targetIndex == "page_treatments_faqLedPanel" ||
                targetIndex == "page_treatments_UFOLedPanel"
    }


    /**
     * 解析哪些需要分步的治疗
     */
    fun parsingReadcanRecoverableTreatmentData(
        context: Context,
        device: Device,
        hexString: String,
        treatmentTotalTime: Int? = null
    ): FaqTreatmentStatusBean? {
        // A string shorter than the chosen layout makes substring throw, which the catch below
        // turns into null.
        return try {

            // This check runs first, so a device that passes both type checks is read with the
            // eight-digit layout. For example, "000A001E" splits into "000A" and "001E".
            // Characters after the eighth are ignored.
            if (device.canRecoverableTreatmentType1()) {

                // 4+4 格式，解析 4位 十六进制数
                // 前4个16进制
                val zone1Time = hexString.substring(0, 4)
                // 后4个16进制
                val zone2Time = hexString.substring(4, 8)
                val zone1Value = Utils.hex2Decimal(zone1Time)
                val zone2Value = Utils.hex2Decimal(zone2Time)

                val treatmentStatusBean = FaqTreatmentStatusBean(
                    zone1Value,
                    zone2Value,
                    null,
                    null,
                    null,
                    null
                )
                Log.d("TreatmentStatus", GsonUtil.toJsonString(treatmentStatusBean).toString())

                return treatmentStatusBean
            }

            // For example, "01020000003C05" splits into status "01", pump "02", zone1 "0000",
            // zone2 "003C" and mode "05". A device matching neither type gets null.
            if (device.canRecoverableTreatmentType2()) {
                // 2+2+4+4+2 格式，解析 14位 十六进制数
                val statusHex = hexString.substring(0, 2)
                // 水泵档位状态
                val pumpTypeHex = hexString.substring(2, 4)
                // zone1时间
                val zone1Time = hexString.substring(4, 8)
                // zone2时间
                val zone2Time = hexString.substring(8, 12)
                // 治疗模式
                val treatmentType = hexString.substring(12, 14)

                val statusValue = Utils.hex2Decimal(statusHex)
                val pumpType = Utils.hex2Decimal(pumpTypeHex)
                val zone1Value = Utils.hex2Decimal(zone1Time)
                val zone2Value = Utils.hex2Decimal(zone2Time)
                val treatmentTypeValue = Utils.hex2Decimal(treatmentType)

                // Without a caller total, zone2 serves as the target until a matching treatment
                // time replaces it.
                var targetTime = treatmentTotalTime ?: zone2Value
                if (treatmentTotalTime == null) {

                    val functions = context.readProductFunctionsListFromLocal(device.osProductId)
                    val indexPageFunctions =
                        GlobalAllDevicesFragment.filterFunctions(functions)?.firstOrNull {
                            isProgressDisplayTypeFunction(it.targetPageIndexAndroid)
                        }

                    val targetPageTypeNative = indexPageFunctions?.targetPageTypeNative
                    // equals on the nullable string is false for null, so pages without a native
                    // type of "1" skip the lookup.
                    if (indexPageFunctions != null && targetPageTypeNative.equals("1")) {

                        indexPageFunctions.targetPageResources?.forEach {
                            // Entries under both keys are parsed. If both yield a matching time,
                            // the later entry in iteration order wins.
                            if (it.key == "data" || it.key == "treatments") {
                                if (device.canRecoverableTreatmentType2()) {
                                    val json = it.value
                                    val treatmentActionData = GsonUtil.jsonToBean(
                                        json,
                                        CommonTreatmentActionData2::class.java
                                    )
                                    // Takes only the first treatment whose modeFlag equals the
                                    // decoded mode. If there is none, or its time is null,
                                    // targetTime is left unchanged.
                                    treatmentActionData?.treatments?.let { treatments ->

                                        treatments.filter { treatment ->
                                            treatment.modeFlag != null && treatment.modeFlag == treatmentTypeValue
                                        }.getOrNull(0).apply {
                                            this?.let {
                                                it.time?.let { time ->
                                                    targetTime = time
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }

                // The argument order differs from the eight-digit case: zone2 comes first and the
                // target time second, with zone1 fifth.
                val treatmentStatusBean = FaqTreatmentStatusBean(
                    zone2Value,
                    targetTime,
                    statusValue,
                    pumpType,
                    zone1Value,
                    treatmentTypeValue,
                )
                Log.d("TreatmentStatus", GsonUtil.toJsonString(treatmentStatusBean).toString())

                // The bean is returned only when zone2 does not exceed the target. For example,
                // zone2 of 60 against a target of 45 gives null. If no time was found, the target
                // equals zone2, so the bean is returned.
                if (zone2Value <= targetTime) {
                    treatmentStatusBean
                } else null

            } else null

        } catch (e: Exception) {
            null
        }
    }

}
