/*
 * Fetches the user's skin analysis from the user repository, taking no input, and returns the
 * repository's Result unchanged so callers handle success and failure themselves.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.common.Result
import com.dorrefen.common.model.SkinAnalysis
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetSkinAnalysisUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : SuspendUseCase<Unit, Result<SkinAnalysis>>() {

    override suspend fun doWork(params: Unit): Result<SkinAnalysis> {
        return userRepository.getSkinAnalysis()
    }
}
