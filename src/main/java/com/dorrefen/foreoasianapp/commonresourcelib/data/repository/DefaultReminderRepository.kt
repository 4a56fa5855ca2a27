/*
 * Wraps the server's treatment-reminder endpoints (list, add, edit, delete and a calendar query)
 * as suspend calls that each run on the injected IO dispatcher. Every method follows the same
 * path: it builds a fresh header map from the current group version and app version name, sends
 * one request through the injected ApiManager, and folds the ApiResult into a Result. The header
 * values depend on shared global state (CommonLibConfig.groupVersion and, for add and edit, the
 * language interface), so their output changes whenever that state changes. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository

import android.content.Context
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderCalendarResult
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderListResult
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UpdateReminderResult
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultReminderRepository @Inject constructor(
    private val context: Context,
    @Named("Common") private val executionDispatchers: ExecutionDispatchers,
    @Named("CommonApiAdmin") private val apiManager: ApiManager,
    private val commonEventDisposeUtils: CommonEventDisposeUtils
) : ReminderRepository {
    /**
     * Posts the request entity unchanged as the body and returns the server's list, or a Failure
     * when the call fails or the body is empty.
     */
    override suspend fun getReminderListByTreatmentId(reminderListRequestEntity: ReminderListRequestEntity): Result<ReminderListResult> {
        return withContext(executionDispatchers.io) {
            val tokenUpdate = AppResourceConfig.handle.appResourceUserProvider?.getUser()?.uuid ?: ""
            // When groupVersion has no value, this falls back to an empty string, so Header-App is
            // empty and the hash below is taken over the suffix alone.
            val appVersionCode = CommonLibConfig.groupVersion.value ?: ""
            // Header-AppReqName is the SHA-256 of the group version followed by a fixed suffix, so
            // it is the same for every request until groupVersion changes. Header-ReqDataTime is
            // always "0" here.
            val headers = mutableMapOf(
                "needDefaultHeaders" to "false",
                "Header-App" to appVersionCode,
                "Header-AppVersion" to AppUtils.getVersionName(context),
                "Header-Platform" to "android",
                "Header-ReqDataTime" to "0",
                "Header-AppReqName" to MessageDigetUtils.sha256(appVersionCode + "APP_REQ_SALT_PLACEHOLDER"),
            )
            // The type argument tells ApiManager which result type to parse the response body
            // into.
            val response: ApiResult<ReminderListResult> = apiManager.post<ReminderListResult>(
                path = GET_REMINDER_LIST_PATH,
                queries = null,
                headers = headers,
                postBody = reminderListRequestEntity
            )
            // This when is the last expression of the withContext block, so its value is what the
            // method returns. It covers both ApiResult subtypes, so no else branch is needed.
            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    // A successful response with a null body becomes a Failure, so callers never
                    // receive a Success that holds null.
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(Error.InvalidDataError("ProductGroup data is null"))
                    }
                }

                is ApiResult.Failure -> {
                    // Server and transport failures are converted by the shared toResultFailure
                    // extension, so error mapping is the same across all five methods.
                    response.toResultFailure()
                }
            }
        }
    }

    /**
     * Sends no body and no user or language data. The reminder is identified only by its id in the
     * URL.
     */
    override suspend fun deleteReminderByReminderId(reminderId: String): Result<UpdateReminderResult> {
        return withContext(executionDispatchers.io) {
            val appVersionCode = CommonLibConfig.groupVersion.value ?: ""
            val headers = mutableMapOf(
                "needDefaultHeaders" to "false",
                "Header-App" to appVersionCode,
                "Header-AppVersion" to AppUtils.getVersionName(context),
                "Header-Platform" to "android",
                "Header-ReqDataTime" to "0",
                "Header-AppReqName" to MessageDigetUtils.sha256(appVersionCode + "APP_REQ_SALT_PLACEHOLDER")
            )
            // The concrete path carries the real id, while logOriginPath keeps the {id} template.
            // For example, reminderId "42" sends "treatmentReminder/deleteReminder/42" but passes
            // the literal template alongside it.
            val response: ApiResult<UpdateReminderResult> = apiManager.delete<UpdateReminderResult>(
                path = getDeleteReminderPath(reminderId),
                queries = null,
                headers = headers,
                logOriginPath = "treatmentReminder/deleteReminder/{id}"
            )
            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(Error.InvalidDataError("ProductGroup data is null"))
                    }
                }

                is ApiResult.Failure -> {
                    response.toResultFailure()
                }
            }
        }
    }

    /**
     * Unlike list and delete, add and edit also send the group version under a separate
     * "groupVersion" header.
     */
    override suspend fun addReminder(reminderDetailBean: ReminderDetailBean): Result<UpdateReminderResult> {
        return withContext(executionDispatchers.io) {
            val tokenUpdate = AppResourceConfig.handle.appResourceUserProvider?.getUser()?.uuid ?: ""
            val appVersionCode = CommonLibConfig.groupVersion.value ?: ""
            val headers = mutableMapOf(
                "needDefaultHeaders" to "false",
                "Header-App" to appVersionCode,
                "Header-AppVersion" to AppUtils.getVersionName(context),
                "Header-Platform" to "android",
                "Header-ReqDataTime" to "0",
                "groupVersion" to appVersionCode,
                "Header-AppReqName" to MessageDigetUtils.sha256(
                    appVersionCode + "APP_REQ_SALT_PLACEHOLDER"
                )
            )
            // Read through the class's companion rather than the injected instance. If no language
            // interface is set, "en" is sent.
            val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
            // This writes into the caller's bean before posting, so the caller's object keeps the
            // language code after the call returns.
            reminderDetailBean.languageShortCode = languageCode
            val response: ApiResult<UpdateReminderResult> = apiManager.post<UpdateReminderResult>(
                path = ADD_REMINDER_PATH,
                queries = null,
                headers = headers,
                postBody = reminderDetailBean
            )
            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(Error.InvalidDataError("ProductGroup data is null"))
                    }
                }

                is ApiResult.Failure -> {
                    response.toResultFailure()
                }
            }
        }
    }

    /**
     * Same headers and language handling as addReminder, but sent as a PUT, whose body parameter
     * is named body rather than postBody.
     */
    override suspend fun editReminder(reminderDetailBean: ReminderDetailBean): Result<UpdateReminderResult> {
        return withContext(executionDispatchers.io) {
            val tokenUpdate = AppResourceConfig.handle.appResourceUserProvider?.getUser()?.uuid ?: ""
            val appVersionCode = CommonLibConfig.groupVersion.value ?: ""
            val headers = mutableMapOf(
                "needDefaultHeaders" to "false",
                "Header-App" to appVersionCode,
                "Header-AppVersion" to AppUtils.getVersionName(context),
                "Header-Platform" to "android",
                "Header-ReqDataTime" to "0",
                "groupVersion" to appVersionCode,
                "Header-AppReqName" to MessageDigetUtils.sha256(
                    appVersionCode + "APP_REQ_SALT_PLACEHOLDER"
                )
            )
            val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
            reminderDetailBean.languageShortCode = languageCode
            val response: ApiResult<UpdateReminderResult> = apiManager.put<UpdateReminderResult>(
                path = EDIT_REMINDER_PATH,
                queries = null,
                headers = headers,
                body = reminderDetailBean
            )
            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(Error.InvalidDataError("ProductGroup data is null"))
                    }
                }

                is ApiResult.Failure -> {
                    response.toResultFailure()
                }
            }
        }
    }

    /**
     * Builds the request body from the individual arguments plus the user id and device time zone
     * instead of taking a request entity.
     */
    override suspend fun treatmentReminderCalendar(
        startDate: String,
        endDate: String,
        productTypeId: String?,
        treatmentId: String?,
        deviceType: String
    ): Result<ReminderCalendarResult> {
        return withContext(executionDispatchers.io) {
            val tokenUpdate = AppResourceConfig.handle.appResourceUserProvider?.getUser()?.uuid ?: ""
            val appVersionCode = CommonLibConfig.groupVersion.value ?: ""
            val headers = mutableMapOf(
                "needDefaultHeaders" to "false",
                "Header-App" to appVersionCode,
                "Header-AppVersion" to AppUtils.getVersionName(context),
                "Header-Platform" to "android",
                "Header-ReqDataTime" to "0",
                "Header-AppReqName" to MessageDigetUtils.sha256(
                    appVersionCode + "APP_REQ_SALT_PLACEHOLDER"
                )
            )
            // Taken from the injected instance's user interface. It is null when that interface is
            // unset, and the null is still placed in the map below.
            val userId = commonEventDisposeUtils.commonUserInterface?.userid
            // The map values are nullable, so a null userId, productTypeId or treatmentId remains
            // as an entry with a null value rather than being dropped.
            val params = mapOf(
                "startDate" to startDate,
                "endDate" to endDate,
                "userId" to userId,
                "zoneId" to TimeZone.getDefault().id,
                "deviceType" to deviceType,
                "productTypeId" to productTypeId,
                "treatmentId" to treatmentId,
            )
            val response: ApiResult<ReminderCalendarResult> = apiManager.post<ReminderCalendarResult>(
                path = CALENDAR_REMINDER_PATH,
                queries = null,
                headers = headers,
                postBody = params
            )
            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        // Uses its own message, unlike the other four methods, which share one
                        // text.
                        Result.Failure(Error.InvalidDataError("getReminderCalendar data is null"))
                    }
                }

                is ApiResult.Failure -> {
                    response.toResultFailure()
                }
            }
        }
    }

    /**
     * All paths are relative and are resolved by the ApiManager that receives them.
     */
    companion object {
        const val GET_REMINDER_LIST_PATH = "treatmentReminder/getTreatmentReminderList" // 获取Reminder
        const val ADD_REMINDER_PATH = "treatmentReminder/addReminder" // 新增Reminder
        const val EDIT_REMINDER_PATH = "treatmentReminder/editReminder" // 编辑Reminder
        /**
         * Appends the given string as-is as the final path segment. deleteReminderByReminderId
         * passes its reminderId here, despite this parameter's name.
         */
        fun getDeleteReminderPath(treatmentId: String) = "treatmentReminder/deleteReminder/$treatmentId" // 删除Reminder
        const val CALENDAR_REMINDER_PATH = "treatmentReminder/treatmentReminderCalendar"  // 获取日历上的提醒
    }
}
