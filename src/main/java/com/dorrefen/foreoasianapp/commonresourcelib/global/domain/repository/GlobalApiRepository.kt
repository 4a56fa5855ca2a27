package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.GetNorverexListEntity
import com.dorrefen.common.model.GetRegisterPlanListEntity
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.model.RqGetNorverexListBean
import com.dorrefen.common.model.RqGetRegisterPlanListBean

/**
 * The three logging calls return Result<Any>, giving success or failure but no typed payload. The
 * plan and norverex list calls return typed entities.
 */
interface GlobalApiRepository {
    suspend fun globalRecordLogMango(mode: RequestRecordLogMangoModel): Result<Any>

    suspend fun addOtaFirmwareProductUpgradeLog(mode: RequestOtaUpgradeLogModelItem): Result<Any>

    suspend fun globalRecordErrLog(mode: RequestRecordErrLogModel): Result<Any>

    suspend fun getRegisterPlanList(rqBean: RqGetRegisterPlanListBean): Result<GetRegisterPlanListEntity>

    suspend fun getNorverexList(rqBean: RqGetNorverexListBean): Result<GetNorverexListEntity>

}
