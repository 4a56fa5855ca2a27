/*
 * Suspending use case that passes six nullable skin-analysis answers straight to the user
 * repository and returns its SkinAnalysis Result unchanged.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.common.Result
import com.dorrefen.common.model.SkinAnalysis
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * Updates the skin analysis for the user
 */
class SetSkinAnalysisUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SuspendUseCase<SetSkinAnalysisUseCase.Params, Result<SkinAnalysis>>() {

    override suspend fun doWork(params: Params): Result<SkinAnalysis> {
        // Arguments go by position in the order skin type, tan, water, age, exercise, country.
        // Reordering the Params fields or the repository parameters must keep them aligned.
        return userRepository.setSkinAnalysis(
            params.skin_type,
            params.tan,
            params.water,
            params.age,
            params.exercise,
            params.country
        )
    }

    data class Params(
        val skin_type: Int?,
        val tan: Int?,
        val water: Int?,
        val age: Int?,
        val exercise: Int?,
        val country: String?
    )

}
