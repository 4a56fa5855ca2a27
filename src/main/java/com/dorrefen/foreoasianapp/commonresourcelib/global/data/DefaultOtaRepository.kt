/*
 * Fetches the firmware upgrade target for a device from a remote OTA endpoint and keeps a local
 * firmware upgrade log for each MAC address. The network call builds app headers, including a
 * SHA-256 digest header, and a GET URL from the API manager's base URL. It then suspends on a
 * Volley request until the success or error listener resumes the coroutine, and maps the ApiResult
 * into the shared Result type. The log methods run on the injected IO dispatcher and share one
 * DAO, converting between FirmwareUpgradeLog and its database entry. Update and delete first look
 * the entry up by MAC and do nothing when none exists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.content.Context
import android.net.Uri
import com.android.volley.Request
import com.android.volley.Response
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.FirmwareVersionBean
import com.dorrefen.common.model.Upgrade
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.CommonFirmwareUpgradeLogDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.CommonFirmwareUpgradeLogEntry
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class DefaultOtaRepository @Inject constructor(
    private val context: Context,
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    @Named("CommonApiAdmin") private val apiManager: ApiManager,
    @Named("Global") private val fileProvider: FileProvider,
    @Named("Global") private val dorrefenDatabaseDorrefen: DorrefenCommonDatabase
) : OtaRepository{

    /**
     * The Content-Type constants and their pair are declared here, but the shown request code does
     * not use them.
     */
    companion object{
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private val CONTENT_TYPE_HEADER_PAIR = CONTENT_TYPE_HEADER to CONTENT_TYPE_VALUE
        /**
         * Builds the query path, adding the mac parameter only when mac is neither null nor empty.
         * Every value is passed through Uri.encode, so versionName "1.2 b", mac null and
         * bluetoothName "X" give "...currentFirmwareVersion=1.2%20b&typeName=X".
         */
        private fun getFirmwareVersionPath(versionName: String, mac: String?, bluetoothName: String): String {
            return if (mac.isNullOrEmpty()) {
                "/otaFirmwareVersionUpgrade/getTargetVersionByCurrentAndApp?" +
                        "currentFirmwareVersion=${Uri.encode(versionName)}&typeName=${Uri.encode(bluetoothName)}"
            } else {
                "/otaFirmwareVersionUpgrade/getTargetVersionByCurrentAndApp?" +
                        "currentFirmwareVersion=${Uri.encode(versionName)}&mac=${Uri.encode(mac)}&typeName=${Uri.encode(bluetoothName)}"
            }
        }
    }

    /**
     * The DAO is taken once at construction, and every log method below goes through this same
     * instance.
     */
    private val commonFirmwareUpgradeLogDao : CommonFirmwareUpgradeLogDao = dorrefenDatabaseDorrefen.commonFirmwareUpgradeLogDao()

    override suspend fun getTargetVersionByCurrent(
        currentFirmwareVersion: String,
        mac: String?,
        bluetoothName: String
    ): Result<FirmwareVersionBean> {
        // The headers, URL building and the waiting on the Volley callback all run on the IO
        // dispatcher, off the caller's thread.
        return withContext(dispatchers.io) {
            // A missing group version becomes an empty string, so the Header-App value and the
            // digest input always use the same text.
            val groupVersion = CommonLibConfig.groupVersion.value ?: ""
            // This one map is sent with the request and also handed to the error processing and
            // error logging calls. Header-AppReqName is the SHA-256 of the group version followed
            // by a fixed suffix.
            val headers = mutableMapOf<String, String>(
                "Header-App" to groupVersion,
                "Header-AppVersion" to AppUtils.getVersionName(context),
                "Header-Platform" to "android",
                "Header-ReqDataTime" to "0",
                "Header-AppReqName" to MessageDigetUtils.sha256(groupVersion + "REPLACE_WITH_REQUEST_SALT")
            )
            val apiPath = getFirmwareVersionPath(
                currentFirmwareVersion,
                mac,
                bluetoothName,
            )
            // The origin path depends on whether a mac is given, and it is used only by the error
            // handling and error logging calls.
            val originPath = LogConstants.LogDeviceOriginPath.getFirmwareVersionOriginPath(mac)
            // setQueries(null) is used because the query string is already part of apiPath from
            // getFirmwareVersionPath.
            val url = UrlString.Builder().apply {
                setBaseUrl(apiManager.baseUrl)
                setPath(apiPath)
                setQueries(null)
            }.build().url
            // Bridges the Volley callbacks into the coroutine
            val apiResponse: ApiResult<FirmwareVersionBean> = suspendCoroutine { continuation ->
                apiManager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.GET,
                        url,
                        null,
                        null,
                        null,
                        FirmwareVersionBean::class.java,
                        headers,
                        Response.Listener<ApiResult<FirmwareVersionBean>> { result ->
                            continuation.resume(result)
                        },
                        Response.ErrorListener { error ->
                            continuation.resume(
                                apiManager.processError(0, error!!, apiPath, null, headers, null, url, originPath)
                            )
                        },
                        Response.Listener<DupalApiError> { apiError ->
                            apiManager.recordApiErrorLog(0, null, null, apiPath, null, headers, null, apiError, url, originPath)
                        },
                        apiLogger = apiManager.apiLogger,
                        timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }
            // The when covers both ApiResult cases, so every response ends up as a Result.
            when (apiResponse) {
                is ApiResult.Success -> {
                    val data = apiResponse.data
                    // A success without a body becomes an InvalidDataError failure, so callers
                    // never receive a null FirmwareVersionBean.
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(Error.InvalidDataError("Invalid data."))
                    }
                }
                is ApiResult.Failure -> {
                    // Server and transport failures are converted by the shared toResultFailure
                    // extension.
                    apiResponse.toResultFailure()
                }
            }
        }
    }

    /**
     * Delegates straight to the file provider without switching dispatcher.
     */
    override fun getDeviceOtaFile(otaFileName: String) = fileProvider.getDeviceOtaFile(otaFileName)

    /**
     * Builds a log entry from an Upgrade response for the given MAC and inserts it. Nothing is
     * saved when targetFirmwareVersion is null.
     */
    override suspend fun saveFirmwareUpgradeLog2(mac: String, firmwareVersionBean: Upgrade){
        withContext(dispatchers.io) {
            if (firmwareVersionBean.targetFirmwareVersion != null) {
                // Missing string fields are stored as empty strings, and a missing canUpgrade is
                // stored as 0 in hasBeenUpdated.
                val currentFirmwareVersion = firmwareVersionBean.sourceSoftwareVersion ?: ""
                val targetOtaVersion = firmwareVersionBean.targetFirmwareVersion?.softwareVersion ?: ""
                val otaDownloadUrl = firmwareVersionBean.targetFirmwareVersion?.binLink ?: ""
                val checksum = firmwareVersionBean.targetFirmwareVersion!!.downloadVerify ?: ""
                val hasBeenUpdated = firmwareVersionBean.canUpgrade ?: 0
                val multiLanguageKey = firmwareVersionBean.multiLanguageKey ?: ""
                val releaseNotes = firmwareVersionBean.targetFirmwareVersion!!.releaseNotes
                // No local OTA file path is known when the log is first saved, so it is stored
                // empty alongside the false flag passed below.
                val otaFileLocalPathName = ""
                // releaseNotes and platform are passed through unchanged, without defaults.
                val platform = firmwareVersionBean.platform
                val firmwareUpgradeLog = FirmwareUpgradeLog(
                    mac,
                    currentFirmwareVersion,
                    targetOtaVersion,
                    otaDownloadUrl,
                    checksum,
                    hasBeenUpdated,
                    multiLanguageKey,
                    false,
                    otaFileLocalPathName,
                    releaseNotes,
                    platform
                )
                commonFirmwareUpgradeLogDao.insert(CommonFirmwareUpgradeLogEntry.convertFirmwareUpgradeLogToMe(firmwareUpgradeLog))
            }
        }
    }

    /**
     * Stores the caller's log as it is, through the same entry conversion used by
     * saveFirmwareUpgradeLog2.
     */
    override suspend fun saveFirmWareUpgradeLog(firmwareUpgradeLog: FirmwareUpgradeLog) {
        withContext(dispatchers.io) {
            commonFirmwareUpgradeLogDao.insert(CommonFirmwareUpgradeLogEntry.convertFirmwareUpgradeLogToMe(firmwareUpgradeLog))
        }
    }

    /**
     * Returns null when the DAO finds no entry for the MAC.
     */
    override suspend fun queryFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog? {
        return withContext(dispatchers.io) {
            return@withContext commonFirmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(mac)?.convertToFirmwareUpgradeLog()
        }
    }

    /**
     * Records a finished OTA by copying the target version into the current version. For example,
     * current "1.0" and target "1.1" both become "1.1".
     */
    override suspend fun otaCompletedUpdateCurrentFirmwareVersionByMac(mac: String) {
        withContext(dispatchers.io) {
            val firmwareLog = commonFirmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(mac)
            // Without a stored log there is nothing to update, so the call returns quietly.
            if (firmwareLog == null) {
                return@withContext
            }
            firmwareLog.currentFirmwareVersion = firmwareLog.targetOtaVersion
            // The entry fetched above is changed in place and written back through the DAO update.
            commonFirmwareUpgradeLogDao.updateFirmwareUpgradeLogEntry(firmwareLog)
        }
    }

    override suspend fun deleteFirmwareUpgradeLogByMac(mac: String) {
        withContext(dispatchers.io) {
            // The entry is read first because the DAO delete takes an entry rather than a MAC; a
            // missing entry leaves the database unchanged.
            val firmwareLog = commonFirmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(mac)
            if (firmwareLog == null) {
                return@withContext
            }
            commonFirmwareUpgradeLogDao.deleteFirmwareUpgradeLogEntry(firmwareLog)
        }
    }

}
