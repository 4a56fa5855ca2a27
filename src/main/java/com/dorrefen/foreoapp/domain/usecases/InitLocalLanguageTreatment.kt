/*
 * Hands the language code to the treatment repository's local initialisation and returns the
 * treatment items it yields, wrapped in a Result. It adds no checks or changes of its own.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoapp.domain.repository.TreatmentRepository

import javax.inject.Inject

/**
 * Initializes the local treatments for the given language code.
 * */
class InitLocalLanguageTreatment @Inject constructor(private val treatmentRepository: TreatmentRepository) : SuspendUseCase<InitLocalLanguageTreatment.Params, Result<List<UfoTreatmentsItem>>>() {
    data class Params(val languageCode:String)

    override suspend fun doWork(params: Params): Result<List<UfoTreatmentsItem>> {
        return treatmentRepository.initLocalTreatment(params.languageCode)
    }
}
