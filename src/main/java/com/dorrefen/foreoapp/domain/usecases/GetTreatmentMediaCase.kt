/*
 * Builds the same kind of query map as the treatment case, adding a mask key, and asks the
 * treatment repository for media content.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.TreatmentRepository
import javax.inject.Inject

class GetTreatmentMediaCase @Inject constructor(private val repository: TreatmentRepository) :
    SuspendUseCase<GetTreatmentMediaCase.Params, Result<List<MediaContent>>>() {

    override suspend fun doWork(params: Params): Result<List<MediaContent>> {

        val treatCaseMap = mutableMapOf<String, String>()
        treatCaseMap["mobile_platform"] = "android"
        treatCaseMap["langcode"] = params.langcode
        // A null mask_key becomes an empty string, so the mask_key entry is always present in the
        // map rather than left out.
        treatCaseMap["mask_key"] = params.mask_key ?: ""
        treatCaseMap["etag"] = params.etag.toString()

        return repository.getTreatmentMedia(treatCaseMap)
    }


    /**
     * etag defaults to 1 and is a var, so a caller can change it on an existing Params before
     * running the case again.
     */
    data class Params(val langcode: String, val mask_key: String?, var etag: Int = 1)

    companion object {
        /**
         * This prefix is declared here but not used within this class.
         */
        val TREATMENTMEDIA_MAX_UPDATED = "treatmentmedia_max_updated_"
    }

}
