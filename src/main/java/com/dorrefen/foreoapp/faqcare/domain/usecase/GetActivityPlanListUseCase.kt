/*
 * Fetches the activity plan list by forwarding an RqGetActivityPlanListBean to
 * NorverexRepository.getActivityPlanList and returning its Result<GetActivityPlanListBean>
 * unchanged.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.GetActivityPlanListBean
import com.dorrefen.common.model.RqGetActivityPlanListBean
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase

import javax.inject.Inject

class GetActivityPlanListUseCase @Inject constructor(
    private val repository: NorverexRepository,
) : SuspendUseCase<GetActivityPlanListUseCase.Params, Result<GetActivityPlanListBean>>() {

    data class Params(val params: RqGetActivityPlanListBean)

    /**
     * Success and failure both come straight from the repository, so any error mapping happens
     * there rather than here.
     */
    override suspend fun doWork(params: Params): Result<GetActivityPlanListBean> =
        repository.getActivityPlanList(params.params)
}
