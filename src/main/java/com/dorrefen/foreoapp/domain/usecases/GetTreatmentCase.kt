/*
 * Builds a string-to-string query map for treatment items and hands it to the treatment
 * repository, returning its Result unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoapp.domain.repository.TreatmentRepository
import javax.inject.Inject

/**
 *  get treatment items for a language code, the etag is sent along with the request
 */
class GetTreatmentCase @Inject constructor(private val repository: TreatmentRepository) :
    SuspendUseCase<GetTreatmentCase.Params, Result<List<UfoTreatmentsItem>>>() {

    override suspend fun doWork(params: Params): Result<List<UfoTreatmentsItem>> {

        // Every map value must be a String, so the etag is converted with toString; a Params built
        // with the default sends etag "1".
        val treatCaseMap = mutableMapOf<String, String>()
        // The platform entry is fixed, so every request from this case carries the same
        // mobile_platform value.
        treatCaseMap["mobile_platform"] = "android"
        treatCaseMap["langcode"] = params.langcode
        treatCaseMap["etag"] = params.etag.toString()

        return repository.getTreatment(treatCaseMap)
    }


    data class Params(val langcode: String, var etag: Int = 1)

    companion object {
        /**
         * This key prefix is not referenced anywhere within this class.
         */
        val TREATMENTCASE_MAX_UPDATED = "treatmentcase_max_updated_"
    }

}
