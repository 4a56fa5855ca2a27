/*
 * Puts the parameters into a query map, adds a fixed platform value, and asks the treatment
 * repository for media content, which comes back wrapped in a Result.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.TreatmentRepository

import javax.inject.Inject

class GetUIMediaCase @Inject constructor(
        private val repository: TreatmentRepository
) : SuspendUseCase<GetUIMediaCase.Params, Result<List<MediaContent>>>() {

    data class Params(val langcode: String, val clientId:String?,val compatible_devices:String?)

    override suspend fun doWork(params: Params): Result<List<MediaContent>> {
        val map = mutableMapOf<String, String>()
        map["mobile_platform"] = "android"
        map["langcode"] = params.langcode
        /**
         * A null client id or device list is sent as an empty string, so all four keys are always
         * present.
         */
        map["clientId"] = params.clientId?:""
        map["compatible_devices"] = params.compatible_devices?:""
        return repository.getUIMedia(map)
    }
}
