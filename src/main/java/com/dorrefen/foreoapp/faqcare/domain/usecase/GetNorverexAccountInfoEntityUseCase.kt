/*
 * Fetches the current account info from NorverexRepository, taking no input, and returns the
 * repository's Result<GetNorverexAccountInfoEntity> unchanged.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.GetNorverexAccountInfoEntity
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase

import javax.inject.Inject

class GetNorverexAccountInfoEntityUseCase@Inject constructor(
        val norverexRepository:NorverexRepository
) : SuspendUseCase<Unit, Result<GetNorverexAccountInfoEntity>>(){

    /**
     * Params is Unit, so callers pass Unit, and the repository call takes no arguments.
     */
    override suspend fun doWork(params: Unit): Result<GetNorverexAccountInfoEntity> {
        return norverexRepository.getNorverexAccountInfo()
    }

}
