/*
 * Sends log, hotfix, app-version and product-registration requests to a remote API through the
 * injected ApiManager, running each call on the IO dispatcher. Each request signs itself with a
 * SHA-256 of an identity string, a fixed salt and the current millisecond timestamp, and sends
 * both the timestamp and the digest in headers so the two travel together. Two header schemes are
 * used: one keyed on ApiManager.appSource and one on a fixed company id. Every response is mapped
 * the same way: a non-null body becomes Result.Success, a null body an InvalidDataError failure,
 * and an API failure goes through toResultFailure.
 */
package com.dorrefen.foreoapp.data

import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.CheckAppVersionResult
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.model.FqcHotfixResult
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoConnect
import com.dorrefen.common.model.MangoDevice
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.model.RequestRecordLogModel
import com.dorrefen.common.model.registerdevice.RequestAddProductRegisterBean
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository as CommonGlobalApiRepository
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

/**
 * Implements GlobalApiRepository with the "ApiAdmin" ApiManager; OTA upgrade logging is handed
 * straight to the common repository instead of calling the API here.
 */
class DefaultGlobalApiRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiAdmin") private val apiManager: ApiManager,
    private val commonGlobalApiRepository: CommonGlobalApiRepository
) :
    GlobalApiRepository {

    /**
     * Posts a nested log model using the app-based signature; globalRecordLog also routes through
     * here after reshaping its flat model.
     */
    override suspend fun globalMangoRecordLog(mode: RequestRecordLogMangoModel): Result<Any> {
        return withContext(executionDispatchers.io) {
            // A null app source becomes an empty string, which is still sent as a header and still
            // hashed, so the request is signed rather than dropped.
            val app = ApiManager.appSource.orEmpty()
            // The timestamp is taken once and reused for both the header and the hash, so the two
            // always match; reading the clock twice could make them differ by a millisecond.
            val reqDataTime = System.currentTimeMillis().toString()
            // The digest input is app + salt + timestamp in exactly this order, so reordering the
            // pieces changes the hash.
            val token = MessageDigetUtils.sha256(app + "YOUR_APP_SIGN_SALT" + reqDataTime)
            val headsMap = mutableMapOf<String, String>(
                "Header-App" to app,
                "Header-ReqDataTime" to reqDataTime,
                "Header-AppReqName" to token
            )
            val res = apiManager.post<Any>(
                path = "globalRecordLog/globalRecordLogMongo",
                headers = headsMap,
                postBody = mode
            )
            // The when is the last expression of the withContext block, so its branch result is
            // what the function returns.
            when (res) {
                is ApiResult.Success -> res.data?.let { Result.Success(it) }
                    ?: Result.Failure(Error.InvalidDataError("api data is null"))
                is ApiResult.Failure -> res.toResultFailure()
            }
        }
    }

    override suspend fun globalRecordErrLog(
        mode: RequestRecordErrLogModel
    ): Result<Any> {
        return withContext(executionDispatchers.io) {
            val reqDataTime = System.currentTimeMillis().toString()
            // Company-based signature: the company id replaces the app source in the hash input,
            // and the same timestamp is used.
            val token = MessageDigetUtils.sha256("YOUR_COMPANY_ID" + "YOUR_GLOBAL_SIGN_SALT" + reqDataTime)
            // In this scheme the timestamp is sent under Header-UserId and the digest under
            // Header-UserName.
            val headsMap = mutableMapOf<String, String>(
                "Header-CompanyId" to "YOUR_COMPANY_ID",
                "Header-UserId" to reqDataTime,
                "Header-UserName" to token
            )
            val res = apiManager.post<Any>(
                path = GLOBAL_RECORD_ERR_LOG_PATH,
                headers = headsMap,
                postBody = mode
            )
            when (res) {
                is ApiResult.Success -> res.data?.let { Result.Success(it) }
                    ?: Result.Failure(Error.InvalidDataError("api data is null"))
                is ApiResult.Failure -> res.toResultFailure()
            }
        }
    }

    /**
     *  fqc 自动修复
     */
    override suspend fun doGlobalFqcHotfix(mode: FqcBleDeviceInFoModel): Result<FqcHotfixResult> {
        // Same signing and response mapping as globalRecordErrLog; only the path and the typed
        // FqcHotfixResult body differ.
        return withContext(executionDispatchers.io) {
            val reqDataTime = System.currentTimeMillis().toString()
            val token = MessageDigetUtils.sha256("YOUR_COMPANY_ID" + "YOUR_GLOBAL_SIGN_SALT" + reqDataTime)
            val headsMap = mutableMapOf<String, String>(
                "Header-CompanyId" to "YOUR_COMPANY_ID",
                "Header-UserId" to reqDataTime,
                "Header-UserName" to token
            )
            // The type argument sets the type that the data of a successful response is read as.
            val res = apiManager.post<FqcHotfixResult>(
                path = GLOBAL_DOGLOBALFQCHOTFIX_PATH,
                headers = headsMap,
                postBody = mode
            )
            when (res) {
                is ApiResult.Success -> res.data?.let { Result.Success(it) }
                    ?: Result.Failure(Error.InvalidDataError("api data is null"))
                is ApiResult.Failure -> res.toResultFailure()
            }
        }
    }

    /**
     * 检查在线版本号
     */
    override suspend fun checkAppVersion(): Result<CheckAppVersionResult> {
        // Takes no input and signs with the company-based scheme like the error-log call.
        return withContext(executionDispatchers.io) {
            val reqDataTime = System.currentTimeMillis().toString()
            val token = MessageDigetUtils.sha256("YOUR_COMPANY_ID" + "YOUR_GLOBAL_SIGN_SALT" + reqDataTime)
            val headsMap = mutableMapOf<String, String>(
                "Header-CompanyId" to "YOUR_COMPANY_ID",
                "Header-UserId" to reqDataTime,
                "Header-UserName" to token
            )
            val res = apiManager.post<CheckAppVersionResult>(
                path = GLOBAL_CHECK_APP_VERSION_PATH,
                headers = headsMap,
                postBody = {}
            )
            when (res) {
                is ApiResult.Success -> res.data?.let { Result.Success(it) }
                    ?: Result.Failure(Error.InvalidDataError("api data is null"))
                is ApiResult.Failure -> res.toResultFailure()
            }
        }
    }

    /**
     * 设备注册
     */
    override suspend fun addProductRegister(bean: RequestAddProductRegisterBean): Result<Any> {
        // Registration uses the app-based signature scheme, the same one as globalMangoRecordLog.
        return withContext(executionDispatchers.io) {
            AppResourceConfig.handle.appResourceUserProvider?.getUser()?.uuid
            val app = ApiManager.appSource.orEmpty()
            val reqDataTime = System.currentTimeMillis().toString()
            val token = MessageDigetUtils.sha256(app + "YOUR_APP_SIGN_SALT" + reqDataTime)
            val headsMap = mutableMapOf<String, String>(
                "Header-App" to app,
                "Header-ReqDataTime" to reqDataTime,
                "Header-AppReqName" to token
            )
            val res = apiManager.post<Any>(
                path = PRODUCT_REGISTER_ADD_PRODUCT_REGISTER,
                headers = headsMap,
                postBody = bean
            )
            // A success with a null body is reported as a failure, so callers never receive
            // Result.Success(null).
            when (res) {
                is ApiResult.Success -> res.data?.let { Result.Success(it) } ?: Result.Failure(Error.InvalidDataError("api data is null"))
                is ApiResult.Failure -> res.toResultFailure()
            }
        }
    }

    /**
     * No signing or dispatcher switch here; the common repository decides how this call is made.
     */
    override suspend fun addOtaFirmwareProductUpgradeLog(mode: RequestOtaUpgradeLogModelItem): Result<Any> =
        commonGlobalApiRepository.addOtaFirmwareProductUpgradeLog(mode)

    /**
     * Reshapes the flat log model into the nested Mango model: missing user, operate, app and
     * mobile strings become empty strings, and a missing createTime falls back to the current
     * millisecond timestamp. Device, response-error and connect fields are passed through
     * unchanged, including nulls.
     */
    override suspend fun globalRecordLog(mode: RequestRecordLogModel): Result<Any> =
        globalMangoRecordLog(
            RequestRecordLogMangoModel.deviceCreate(
                user = MangoUser(mode.userOperateTime.orEmpty(), mode.userUuid.orEmpty()),
                createTime = mode.createTime ?: System.currentTimeMillis().toString(),
                device = MangoDevice(mode.deviceName, mode.firmwareVersion, mode.mac, mode.sn, mode.isSelf),
                responseError = MangoApiResponseError(mode.errorType, mode.apiName, mode.errorValue),
                connect = MangoConnect(mode.connectPage, mode.connectStatus),
                operate = MangoOperate(mode.functionName, mode.recordType.orEmpty()),
                app = MangoApp(mode.appSource.orEmpty(), mode.appVersion.orEmpty()),
                mobile = MangoMobile(mode.mobileType.orEmpty(), mode.mobileSysVersion.orEmpty(), mode.mobilePort.orEmpty())
            )
        )

    /**
     * Paths relative to the ApiManager base; each one is used by exactly one method above.
     */
    companion object {
        // 设备自动修复接口
        const val GLOBAL_DOGLOBALFQCHOTFIX_PATH = "globalHotfix/doGlobalFqcHotfix"

        // 记录错误日志接口
        const val GLOBAL_RECORD_ERR_LOG_PATH = "globalRecordErrLog/globalRecordErrLog"

        // 检查软件版本号接口
        const val GLOBAL_CHECK_APP_VERSION_PATH = "globalAppVersion/getLatestGlobalAppVersion"
        // 设备注册
        const val PRODUCT_REGISTER_ADD_PRODUCT_REGISTER = "productRegister/addProductRegister"
    }
}
