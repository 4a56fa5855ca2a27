/*
 * Asks a remote OTA endpoint which firmware version a device should move to, and keeps one
 * firmware upgrade log per MAC address in a local database. getTargetVersionByCurrent builds the
 * request headers and path, then wraps a single callback-based Volley request in a coroutine with
 * suspendCoroutine. It then maps the resulting ApiResult into the app's Result type. The log
 * methods all run on the IO dispatcher through one DAO and find entries by MAC. The update and
 * delete methods do nothing unless a log for that MAC was saved earlier by one of the two save
 * methods.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data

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
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.DorrefenDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.CommonFirmwareUpgradeLogDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.CommonFirmwareUpgradeLogEntry
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import com.dorrefen.network.LogConstants
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import com.dorrefen.network.response.DupalApiError
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

/**
 * Repository whose network calls and database work are all moved onto dispatchers.io, so callers
 * may invoke its suspend functions from the main thread.
 */
internal class DefaultOtaRepository @Inject constructor(
    private val context: Context,
    @Named("Common") private val dispatchers: ExecutionDispatchers,
    @Named("CommonApiAdmin") private val apiManager: ApiManager,
    @Named("Global") private val fileProvider: FileProvider,
    @Named("Faq") private val dorrefenDatabase: DorrefenDatabase,
) : OtaRepository {

    /**
     * The DAO is fetched once at construction and shared by every log method below.
     */
    private val commonFirmwareUpgradeLogDao: CommonFirmwareUpgradeLogDao = dorrefenDatabase.commonFirmwareUpgradeLogDao()

    /**
     * Only delegates to fileProvider, with no check here that the file exists.
     */
    override fun getDeviceOtaFile(otaFileName: String): File {
        return fileProvider.getDeviceOtaFile(otaFileName)
    }

    /**
     * Returns Success only when the response parses and has a non-null body; a null body becomes
     * InvalidDataError, and transport or server failures pass through toResultFailure.
     */
    override suspend fun getTargetVersionByCurrent(currentFirmwareVersion: String, mac: String?, bluetoothName: String,): Result<FirmwareVersionBean> {
        return withContext(dispatchers.io) {
            // A null group version falls back to an empty string, and that same value feeds both
            // Header-App and the hashed Header-AppReqName, so the two headers always agree.
            val groupVersion = CommonLibConfig.groupVersion.value ?: ""
            val header = mutableMapOf(
                "Header-App" to groupVersion,
                "Header-AppVersion" to AppUtils.getVersionName(context), "Header-Platform" to "android",
                "Header-ReqDataTime" to "0", "Header-AppReqName" to MessageDigetUtils.sha256(groupVersion + "YOUR_REQUEST_SALT")
            )
            // The query string is already encoded into this path, which is why the URL builder
            // below sets queries to null.
            val path = getFirmwareVersionPath(currentFirmwareVersion, mac, bluetoothName)
            val logOriginPath = LogConstants.LogDeviceOriginPath.getFirmwareVersionOriginPath(mac)

            // Single GET request; resumes with the parsed result or the processed error
            val apiResult = suspendCoroutine<ApiResult<FirmwareVersionBean>> { continuation ->
                val url = UrlString.Builder().apply {
                    baseUrl = apiManager.baseUrl
                    this.path = path
                    queries = null
                }.build().url
                val needRecordSuccessLog = false
                // Resumes the coroutine with the parsed ApiResult on success.
                val listener = Response.Listener<ApiResult<FirmwareVersionBean>> { result ->
                    if (needRecordSuccessLog) {
                        apiManager.setDelayTask {
                            val error = DupalApiError(null, null, GsonUtil.toJsonString(result))
                            apiManager.recordApiErrorLog(0, null, null, path, null, header, null, error, url, logOriginPath)
                        }
                    }
                    continuation.resume(result)
                }
                // Turns the Volley error into an ApiResult.Failure through processError, so the
                // coroutine resumes with a value instead of an exception.
                val errorListener = Response.ErrorListener { error ->
                    continuation.resume(
                        apiManager.processError(0, error!!, path, null, header, null, url, logOriginPath)
                    )
                }
                // Only records the error log and never resumes the continuation, so finishing the
                // call is left to listener or errorListener.
                val errorLogListener = Response.Listener<DupalApiError> { error ->
                    apiManager.recordApiErrorLog(0, null, null, path, null, header, null, error, url, logOriginPath)
                }
                // suspendCoroutine is not cancellable, so after this request is queued, the
                // coroutine waits until one of the listeners resumes it.
                apiManager.addToRequestQueue(
                    GsonRequest(
                        Request.Method.GET, url, null, null, null, FirmwareVersionBean::class.java, header,
                        listener, errorListener, errorLogListener,
                        apiLogger = apiManager.apiLogger, timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                    )
                )
            }

            // Example: a Success whose data is null becomes Failure(InvalidDataError("Invalid
            // data.")) rather than a Success holding null.
            return@withContext apiResult.run {
                when (this) {
                    is ApiResult.Success -> {
                        val bean = data
                        if (bean != null) Result.Success(bean) else Result.Failure(Error.InvalidDataError("Invalid data."))
                    }

                    is ApiResult.Failure -> toResultFailure()
                }
            }
        }
    }

    /**
     * Writes nothing when targetFirmwareVersion is null. Otherwise, missing strings become empty
     * strings and a missing canUpgrade becomes 0, while releaseNotes and platform are passed on as
     * they are, even if null.
     */
    override suspend fun saveFirmwareUpgradeLog2(mac: String, firmwareVersionBean: Upgrade) {
        withContext(dispatchers.io) {
            if (firmwareVersionBean.targetFirmwareVersion != null) {
                val sourceSoftwareVersion = firmwareVersionBean.sourceSoftwareVersion ?: ""
                val firmwareVersion = firmwareVersionBean.targetFirmwareVersion?.softwareVersion
                    ?: ""
                val binLink = firmwareVersionBean.targetFirmwareVersion?.binLink ?: ""
                val downloadVerify = firmwareVersionBean.targetFirmwareVersion?.downloadVerify ?: ""
                val canUpgrade = firmwareVersionBean.canUpgrade ?: 0
                val multiLanguageKey = firmwareVersionBean.multiLanguageKey ?: ""
                val releaseNotes = firmwareVersionBean.targetFirmwareVersion?.releaseNotes
                val platform = firmwareVersionBean.platform

                // Arguments are positional, so their order must match the FirmwareUpgradeLog
                // constructor. The eighth and ninth are fixed to false and an empty string for
                // every log created here.
                val firmwareLog = FirmwareUpgradeLog(
                    mac,
                    sourceSoftwareVersion, firmwareVersion,
                    binLink, downloadVerify, canUpgrade,
                    multiLanguageKey, false, "", releaseNotes, platform
                )
                // Whether a second insert for the same MAC replaces or adds a row depends on the
                // DAO's insert strategy.
                commonFirmwareUpgradeLogDao.insert(
                    CommonFirmwareUpgradeLogEntry.convertFirmwareUpgradeLogToMe(firmwareLog)
                )
            }
        }
    }

    /**
     * Stores the caller's log unchanged apart from converting it to the database entry type.
     */
    override suspend fun saveFirmWareUpgradeLog(firmwareUpgradeLog: FirmwareUpgradeLog) {
        withContext(dispatchers.io) {
            commonFirmwareUpgradeLogDao.insert(
                CommonFirmwareUpgradeLogEntry.convertFirmwareUpgradeLogToMe(firmwareUpgradeLog)
            )
        }
    }

    /**
     * Returns null when no entry exists for the MAC.
     */
    override suspend fun queryFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog? {
        return withContext(dispatchers.io) {
            commonFirmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(mac)
                ?.convertToFirmwareUpgradeLog()
        }
    }

    /**
     * Marks an OTA as done by copying targetOtaVersion into currentFirmwareVersion. For example,
     * an entry with current 1.0 and target 1.2 is saved back with current 1.2. If there is no
     * entry for the MAC, it returns without writing.
     */
    override suspend fun otaCompletedUpdateCurrentFirmwareVersionByMac(mac: String) {
        withContext(dispatchers.io) {
            val firmwareUpgradeLog =
                commonFirmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(
                    mac
                ) ?: return@withContext
            firmwareUpgradeLog.currentFirmwareVersion = firmwareUpgradeLog.targetOtaVersion
            commonFirmwareUpgradeLogDao.updateFirmwareUpgradeLogEntry(firmwareUpgradeLog)
        }
    }

    /**
     * Looks the entry up first because the DAO deletes by entity. A missing MAC is a silent no-op.
     */
    override suspend fun deleteFirmwareUpgradeLogByMac(mac: String) {
        withContext(dispatchers.io) {
            val firmwareUpgradeLog =
                commonFirmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(
                    mac
                ) ?: return@withContext
            commonFirmwareUpgradeLogDao.deleteFirmwareUpgradeLogEntry(firmwareUpgradeLog)
        }
    }

    companion object {
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private val CONTENT_TYPE_HEADER_PAIR = CONTENT_TYPE_HEADER to CONTENT_TYPE_VALUE

        /**
         * Example: version "1.0.3", MAC "AA:BB" and name "X 2" give
         * otaFirmwareVersionUpgrade/getTargetVersionByCurrentAndApp?currentFirmwareVersion=1.0.3&mac=AA%3ABB&typeName=X%202,
         * because Uri.encode escapes the colon and the space.
         */
        private fun getFirmwareVersionPath(
            currentFirmwareVersion: String,
            mac: String?,
            bluetoothName: String,
        ): String {
            // An empty MAC drops the mac parameter entirely instead of sending "mac=". All values
            // are URL-encoded before being appended to the query string.
            return if (!mac.isNullOrEmpty()) {
                "otaFirmwareVersionUpgrade/getTargetVersionByCurrentAndApp" +
                        "?currentFirmwareVersion=${Uri.encode(currentFirmwareVersion)}" +
                        "&mac=${Uri.encode(mac)}" +
                        "&typeName=${Uri.encode(bluetoothName)}"
            } else {
                "otaFirmwareVersionUpgrade/getTargetVersionByCurrentAndApp" +
                        "?currentFirmwareVersion=${Uri.encode(currentFirmwareVersion)}" +
                        "&typeName=${Uri.encode(bluetoothName)}"
            }
        }
    }
}
