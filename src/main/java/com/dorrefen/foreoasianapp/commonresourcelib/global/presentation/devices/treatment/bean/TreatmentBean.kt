/*
 * Immutable display data for one treatment, with most fields nullable and defaulted, plus an
 * isMembership check that scans the membership list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean

import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Treatment

data class TreatmentBean(
    val id: String? = null,
    val portraitImageUrl: String? = "",
    val title: String? = "",

    val titleKey:String?="",
    val time: String = "",


    val describeResId: String? = "",
    val description: String? = "",
    val bgImage: String? = null,
    val image: String? = null,
    val preflightEMSLevels: CommonTreatmentEmsData? = null,

    val membership:List<String?>? = null,

    val colors:List<String?>? = null,


    val origin: Treatment? = null,
    val imageType:Int? = null,

    val modeFlag:Int? = null,
    val phasesNum: Int? = null,
    val hasAdvanceData:Boolean? = null
) {
    // membership 中包含 "1" 时返回 false，否则（包括为空）返回 true
    fun isMembership() : Boolean {
        // A null membership list skips this block entirely and falls through to the final true.
        membership?.apply {
            forEach {
                // Because apply and forEach are inline, this return leaves isMembership itself
                // rather than just the lambda.
                if (it=="1"){
                    return false
                }
            }
            // For example, ["0", null] reaches here and yields true, since null elements never
            // equal "1".
            return true
        }
        return true
    }
}
