/*
 * Response envelope for treatment media: a type and a media list.
 */
package com.dorrefen.common.resources

import com.dorrefen.common.model.luna3.MediaContent

class TreatmentMediaResource(val data: Data? = null) {
    data class Data(val type:String?=null, val attributes: List<MediaContent>)
}
