package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.FunctionListResult
import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository
import javax.inject.Inject

class GetGlobalFuntionListCase @Inject constructor(private val repository: GetDeviceSeriesListRepository) :
    SuspendUseCase<GetGlobalFuntionListCase.Params, Result<FunctionListResult>>() {


    override suspend fun doWork(params: Params): Result<FunctionListResult> {

        // A null reqDataTime is replaced by a fixed default, so the repository always receives a
        // non-null string.
        return repository.getGlobalFunctionList(params.reqDataTime?:"1576417136000")
    }

    data class Params(var reqDataTime: String?)
}
