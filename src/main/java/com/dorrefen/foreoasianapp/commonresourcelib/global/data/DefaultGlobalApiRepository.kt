/*
 * Each request runs on the IO dispatcher through withContext and posts one body through the
 * injected ApiManager. The private toResult extension then folds the ApiResult into the app's
 * Result. Header maps are built fresh per call from ApiManager.appSource, the clock,
 * CommonLibConfig.groupVersion and the current user's token as they are at that moment. No state
 * is held between calls, and no order of calls is needed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.content.Context
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.GetNorverexListEntity
import com.dorrefen.common.model.GetRegisterPlanListEntity
import com.dorrefen.common.model.RequestOtaUpgradeLogModelItem
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.model.RqGetNorverexListBean
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

/**
 * The log calls sign their headers the way the app's own global API repository does; the plan,
 * subscription and OTA log calls send the admin API headers. A Success with null data becomes an
 * InvalidDataError.
 */
class DefaultGlobalApiRepository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    @Named("CommonApiAdmin") private val apiManager: ApiManager,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val context: Context
) : GlobalApiRepository {

    override suspend fun globalRecordLogMango(mode: RequestRecordLogMangoModel): Result<Any> =
        withContext(dispatchers.io) {
            // A null appSource becomes an empty string, so the header is still sent and the signed
            // text starts with the salt.
            val app = ApiManager.appSource ?: ""
            // One reading of the clock feeds both the time header and the signed text; two
            // readings could fall a millisecond apart and then disagree.
            val reqDataTime = System.currentTimeMillis().toString()
            val headers = mapOf(
                "Header-App" to app,
                "Header-ReqDataTime" to reqDataTime,
                "Header-AppReqName" to MessageDigetUtils.sha256(app + "YOUR_APP_SIGN_SALT" + reqDataTime)
            )
            // With Any as the type, any non-null response body counts as success; a null one
            // becomes a failure in toResult.
            apiManager.post<Any>(path = ApiConstans.GLOBAL_RECORD_LOG_MONGO, headers = headers, postBody = mode).toResult()
        }

    override suspend fun addOtaFirmwareProductUpgradeLog(mode: RequestOtaUpgradeLogModelItem): Result<Any> =
        withContext(dispatchers.io) {
            // Uses adminHeaders(), so unlike the two record-log calls its signature is not tied to
            // the current time.
            apiManager.post<Any>(
                path = ApiConstans.ADD_OTA_FIRMWAREP_RODUCT_UP_GRADE_LOG,
                headers = adminHeaders(),
                postBody = mode
            ).toResult()
        }

    override suspend fun globalRecordErrLog(mode: RequestRecordErrLogModel): Result<Any> =
        withContext(dispatchers.io) {
            // The millisecond string is read once because it appears both as a header value and at
            // the end of the signed text.
            val reqDataTime = System.currentTimeMillis().toString()
            val headers = mapOf(
                "Header-CompanyId" to "YOUR_COMPANY_ID",
                "Header-UserId" to reqDataTime,
                "Header-UserName" to MessageDigetUtils.sha256("YOUR_COMPANY_ID" + "YOUR_GLOBAL_SIGN_SALT" + reqDataTime)
            )
            apiManager.post<Any>(path = GLOBAL_RECORD_ERR_LOG_PATH, headers = headers, postBody = mode).toResult()
        }

    override suspend fun getRegisterPlanList(rqBean: RqGetRegisterPlanListBean): Result<GetRegisterPlanListEntity> =
        withContext(dispatchers.io) {
            // Positional arguments: path, headers, body, then the entity class requested as the
            // result type.
            apiManager.post(GET_REGISTER_PLAN_LIST, adminHeaders(), rqBean, GetRegisterPlanListEntity::class.java).toResult()
        }

    /**
     * The signed-in user's token and the app source go into the body, as the server reads them
     * from there.
     */
    override suspend fun getNorverexList(rqBean: RqGetNorverexListBean): Result<GetNorverexListEntity> =
        withContext(dispatchers.io) {
            // copy leaves the caller's bean untouched and keeps its other fields. With no
            // signed-in user or no token, the authorization value is just "Bearer " with nothing
            // after it.
            val body = rqBean.copy(
                authorization = "Bearer ${commonEventDisposeUtils.commonUserInterface?.accessToken ?: ""}",
                dorrefenSource = ApiManager.appSource
            )
            apiManager.post(GET_NORVEREX_LIST, adminHeaders(), body, GetNorverexListEntity::class.java).toResult()
        }

    private fun adminHeaders(): Map<String, String> {
        // Read on every call, so a change to groupVersion reaches the next request; null becomes
        // an empty string.
        val groupVersion = CommonLibConfig.groupVersion.value ?: ""
        // The time header is fixed at "0" and the signature covers only groupVersion and the salt,
        // so these headers stay the same across calls until groupVersion or the app version
        // changes.
        return mapOf(
            "Header-App" to groupVersion,
            "Header-AppVersion" to AppUtils.getVersionName(context),
            "Header-Platform" to "android",
            "Header-ReqDataTime" to "0",
            "Header-AppReqName" to MessageDigetUtils.sha256(groupVersion + "REPLACE_WITH_REQUEST_SALT")
        )
    }

    /**
     * Success with non-null data is unwrapped, and Failure is handed to toResultFailure; the when
     * covers both subtypes, so it needs no else branch.
     */
    private fun <T> ApiResult<T>.toResult(): Result<T> = when (this) {
        is ApiResult.Success -> data?.let { Result.Success(it) } ?: Result.Failure(Error.InvalidDataError("api data is null"))
        is ApiResult.Failure -> toResultFailure()
    }

    companion object {
        const val GLOBAL_RECORD_ERR_LOG_PATH = "globalRecordErrLog/globalRecordErrLog"
        const val GET_REGISTER_PLAN_LIST = "V2/productRegisterRecurlyV2/v2GetRegisterPlanList"
        const val GET_NORVEREX_LIST = "V2/productRegisterRecurlyV2/v2GetRecurlyList"
    }
}
