/*
 * Declares app-wide backend calls: version check, FQC hotfix, product registration and several
 * kinds of remote logging, each returning the shared Result wrapper.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.common.Result
import com.dorrefen.common.model.CheckAppVersionResult
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.model.FqcHotfixResult
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.model.RequestRecordLogModel
import com.dorrefen.common.model.registerdevice.RequestAddProductRegisterBean

interface GlobalApiRepository {

    /**
     * A success may still hold null, so callers check the payload as well as the Result.
     */
    suspend fun checkAppVersion(): Result<CheckAppVersionResult?>

    /**
     * 进行hotfix动作
     */
    suspend fun doGlobalFqcHotfix(mode: FqcBleDeviceInFoModel): Result<FqcHotfixResult?>

    /**
     * 添加设备
     */
    suspend fun addProductRegister(bean: RequestAddProductRegisterBean): Result<Any?>

    /**
     * Each logging call takes its own request model type and returns Result<Any>, with no typed
     * payload.
     */
    suspend fun globalMangoRecordLog(mode: RequestRecordLogMangoModel): Result<Any>

    suspend fun globalRecordErrLog(mode: RequestRecordErrLogModel): Result<Any>

    suspend fun addOtaFirmwareProductUpgradeLog(mode: RequestOtaUpgradeLogModelItem): Result<Any>

    suspend fun globalRecordLog(mode: RequestRecordLogModel): Result<Any>
}
