/*
 * Fetches the plan list for registration through NorverexRepositoryV2 and returns the repository's
 * Result to the SuspendUseCase caller.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.GetRegisterPlanListEntity
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import javax.inject.Inject

/**
 * 获取注册时的plannde
 */
class GetRegisterPlanListUseCase @Inject constructor(
    private val apiRepository: GlobalApiRepository,
    private val norverexRepositoryV2: NorverexRepositoryV2
) : SuspendUseCase<GetRegisterPlanListUseCase.Params, Result<GetRegisterPlanListEntity>>() {
    /**
     * Passes the request bean to NorverexRepositoryV2 unchanged and returns its Result, success or
     * failure, as is.
     */
    override suspend fun doWork(params: Params): Result<GetRegisterPlanListEntity> {
        return norverexRepositoryV2.getRegisterPlanList(params.params)
    }

    /**
     * Wraps the whole request bean, so callers build RqGetRegisterPlanListBean themselves and this
     * use case adds no fields of its own.
     */
    data class Params(
        val params: RqGetRegisterPlanListBean
    )
}
