/*
 * Response envelope for treatments: a type and an item list.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

class TreatmentResource(val data: Data? = null) {
    data class Data(val type:String?=null, val attributes: List<UfoTreatmentsItem>)
}
