/*
 * Turns JSON resource strings into treatment models, accepting either a single object or an array
 * of objects. Both array-aware parsers tokenize the text first: an array is parsed as a list and
 * one entry is picked (by firmware version or by title key), an object is parsed as one
 * CommonTreatmentActionData2, and any exception falls back to parsing the raw text as a single
 * object. findTreatment builds on parseTargetResourceValue, and the Luna path builds on
 * parseNewTreatmentList, which hands off to getNewTreatmentList.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils

import com.dorrefen.common.model.CommonTreatmentActionData2
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.treatment.NewTreatment
import com.dorrefen.common.model.treatment.getNewTreatmentList
import com.dorrefen.common.utils.GsonUtil
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object CommonTreatmentDataParseUtils {

    /**
     * Picks the array entry whose fwVersion, split on "|", contains softwareVersion exactly, e.g.
     * "1.0.2|1.0.3" matches "1.0.3" but not "1.0"; null or empty softwareVersion matches nothing,
     * so an array input then yields null.
     */
    fun parseCommonTreatment2InValue(resourceValue: String?,
                                     treatmentId: String? = null,
                                     softwareVersion: String? = null): CommonTreatmentActionData2? {
        val data: CommonTreatmentActionData2? = runCatching {
            val jsonValue = JSONTokener(resourceValue).nextValue()
            // Any other top-level token, such as a bare string or number, gives null without
            // reaching the fallback.
            when(jsonValue){
                is JSONArray ->  {
                    val dataSource: List<CommonTreatmentActionData2> = GsonUtil.jsonToList(resourceValue, CommonTreatmentActionData2::class.java)
                    val findTreatment =
                        sequence {
                            dataSource.forEach { yield(it) }
                        }.firstOrNull { item ->
                            if(softwareVersion.isNullOrEmpty()) return@firstOrNull false
                            val fwVerList = item.fwVersion?.split("|") ?: return@firstOrNull false
                            fwVerList.contains(softwareVersion)
                        }
                    if(findTreatment == null) return@runCatching null
                    val findList = sequence {
                        dataSource.forEach { yield(it) }
                    }.firstOrNull { item ->
                        if(treatmentId.isNullOrEmpty()) return@firstOrNull false
                        val treatment = item.treatments?.firstOrNull { it.id == treatmentId }
                        return@firstOrNull treatment != null
                    }
                    findTreatment
                }

                is JSONObject -> {
                    GsonUtil.jsonToBean(resourceValue,CommonTreatmentActionData2::class.java)
                }

                else -> null
            }
        }.getOrElse {
            // Runs only when tokenizing or list parsing threw; what it returns for that text is
            // decided by GsonUtil.
            GsonUtil.jsonToBean(resourceValue,CommonTreatmentActionData2::class.java)
        }
        (data?.treatments as? MutableList<Treatment>)?.removeIf {
            !treatmentId.isNullOrEmpty() && it.id != treatmentId
        }
        return data
    }

    /**
     * Each NewTreatment's metadata value is parsed as a Luna3Treatment and overridden with the
     * source entry; an entry that throws or parses to null is skipped alone, so the result can be
     * shorter than the input, while a null from parseNewTreatmentList gives null.
     */
    fun parseLunaTreatmentsInActionData(actionData: String?) : List<Luna3Treatment>? {
        return parseNewTreatmentList(actionData)?.let {
            val datas = mutableListOf<Luna3Treatment>()
            it.forEach {
                try {
                    val luna3Data = GsonUtil.jsonToBean(
                        it.metadata?.value,
                        Luna3Treatment::class.java
                    )
                    luna3Data?.also { data ->
                        data.override(it)
                        datas.add(data)
                    }
                } catch (e: Exception) {
                }
            }
            datas
        }
    }

    /**
     * For an array, takes the first entry holding a treatment with titleKey, or simply the first
     * entry when titleKey is empty; the chosen entry's treatments are then ordered by sort and
     * filtered to that titleKey.
     */
    fun parseTargetResourceValue(resourceValue: String?,titleKey: String? = null): List<Treatment>? {
        val data: CommonTreatmentActionData2? = runCatching {
            val jsonValue = JSONTokener(resourceValue).nextValue()
            when(jsonValue){
                is JSONArray ->  {
                    val dataSource: List<CommonTreatmentActionData2> = GsonUtil.jsonToList(resourceValue, CommonTreatmentActionData2::class.java)
                    sequence {
                        dataSource.forEach { yield(it) }
                    }.firstOrNull{ data ->
                       titleKey.isNullOrEmpty() || data.treatments?.any { item -> item.titleKey == titleKey } == true
                    }
                }

                is JSONObject -> {
                    GsonUtil.jsonToBean(resourceValue,CommonTreatmentActionData2::class.java)
                }

                else -> null
            }
        }.getOrElse {
            GsonUtil.jsonToBean(resourceValue,CommonTreatmentActionData2::class.java)
        }
        return data?.treatments?.sortedBy { it.sort }?.filter {titleKey.isNullOrEmpty() || it.titleKey == titleKey }
    }
    fun findTreatment(resourceValue: String?, titleKey: String? = null, firstResult: Boolean = false) : Treatment? {
        val treatments = parseTargetResourceValue(resourceValue, titleKey)
        // With an empty titleKey find never matches, so the result is null unless firstResult is
        // set, in which case it is the lowest-sorted treatment of the first entry.
        return treatments?.find {
            !titleKey.isNullOrEmpty() && it.titleKey == titleKey
        }?: if (firstResult) treatments?.firstOrNull() else null
    }


    fun parseNewTreatmentList(actionData: String?): List<NewTreatment>? {
        return getNewTreatmentList(actionData)
    }
}
