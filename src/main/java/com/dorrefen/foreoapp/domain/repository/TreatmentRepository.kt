/*
 * Declares suspend fetches of treatments, UI media and treatment media from query maps, each
 * wrapped in Result.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.UfoTreatmentsItem

interface TreatmentRepository {

    suspend fun getTreatment(
        queries: Map<String, String>
    ): Result<List<UfoTreatmentsItem>>

    suspend fun getUIMedia(queries: Map<String, String>): Result<List<MediaContent>>

    suspend fun getTreatmentMedia(queries: Map<String, String>): Result<List<MediaContent>>

    /**
     * Takes a language code instead of a query map, yet yields the same list type as getTreatment.
     */
    suspend fun initLocalTreatment(languageCode: String): Result<List<UfoTreatmentsItem>>//初始化本地UFO

}
