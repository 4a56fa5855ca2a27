/*
 * Fetches the target firmware for a device's current firmware version from a remote API, and keeps
 * a local per-device firmware upgrade log. The network call runs on the IO dispatcher and builds
 * signed headers. It then turns Volley's callback-based request queue into a suspend call with
 * suspendCoroutine and maps the response into a Result. Every log method goes through the single
 * DAO taken from the injected database at construction. Entries are looked up by MAC, so the
 * update and delete methods write nothing when that MAC has no entry.
 */
package com.dorrefen.foreoapp.data

import com.android.volley.Request
import com.dorrefen.network.response.DupalApiError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.FirmwareVersionBean
import com.dorrefen.common.model.GetFirmwareVersionResource
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.data.content.FileProvider
import com.dorrefen.foreoapp.data.db.DorrefenDatabase
import com.dorrefen.foreoapp.data.db.dao.FirmwareUpgradeLogDao
import com.dorrefen.foreoapp.data.db.entities.FirmwareUpgradeLogEntry
import com.dorrefen.foreoapp.domain.repository.OtaRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.dorrefen.network.request.RequestConstants
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

/**
 * The database is a plain constructor parameter, not a property; it is only used once, to obtain
 * the DAO below.
 */
class DefaultOtaRepository @Inject constructor(
    private val dispatchers: ExecutionDispatchers,
    @Named("ApiAdmin") private val apiManager: ApiManager,
    private val fileProvider: FileProvider,
    dorrefenDatabase: DorrefenDatabase
) : OtaRepository {

    companion object {
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private val CONTENT_TYPE_HEADER_PAIR =
            Pair(CONTENT_TYPE_HEADER, CONTENT_TYPE_VALUE)

        private fun getFirmwareVersionPath() =
            "otaFirmware/getTargetVersionByCurrent"
    }

    private val firmwareUpgradeLogDao: FirmwareUpgradeLogDao =
        dorrefenDatabase.firmwareUpgradeLogDao()

    override suspend fun getTargetVersionByCurrent(currentFirmwareVersion: String): Result<FirmwareVersionBean> {
        // All the work runs on the IO dispatcher, including header building and the suspended wait
        // for the response.
        return withContext(dispatchers.io) {
            // The same millisecond timestamp string is both hashed into the signature and sent as
            // Header-UserId, so both must come from this one value.
            val time = System.currentTimeMillis().toString()
            // Request signature: SHA-256 of company id, shared secret and timestamp
            val sha256 = MessageDigetUtils.sha256("YOUR_COMPANY_ID" + "YOUR_API_SECRET" + time)
            val headers = mutableMapOf<String, String>()
            headers["Header-CompanyId"] = "YOUR_COMPANY_ID"
            headers["Header-UserId"] = time
            headers["Header-UserName"] = sha256
            val resource =
                GetFirmwareVersionResource.create("YOUR_COMPANY_ID", currentFirmwareVersion)
            // run makes apiManager the receiver, so unqualified names such as baseUrl,
            // addToRequestQueue, processError and apiLogger are resolved against it.
            return@withContext apiManager.run {
                val path = getFirmwareVersionPath()
                // Because queries is null, queries?.toMutableMap() also passes null to the
                // request.
                val queries: Map<String, String>? = null
                // The coroutine stays suspended until one listener resumes it: the success
                // listener with the parsed result, or the error listener with the failure built by
                // processError. The third listener only records the API error and does not resume.
                // A continuation from suspendCoroutine may be resumed once only; a second resume
                // throws IllegalStateException.
                val apiResult = suspendCoroutine<ApiResult<FirmwareVersionBean>> { continuation ->
                    val builder = UrlString.Builder()
                    builder.setBaseUrl(baseUrl)
                    builder.setPath(path)
                    builder.setQueries(queries)
                    val url = builder.build().url
                    addToRequestQueue(
                        GsonRequest(
                            Request.Method.POST,
                            url,
                            resource,
                            queries?.toMutableMap(),
                            "application/json",
                            FirmwareVersionBean::class.java,
                            headers,
                            Response.Listener<ApiResult<FirmwareVersionBean>> { result ->
                                continuation.resume(result)
                            },
                            Response.ErrorListener { error: VolleyError ->
                                continuation.resume(processError(error, url, queries))
                            },
                            Response.Listener<DupalApiError> { apiError ->
                                recordApiErrorLog(Request.Method.POST, null, null, null, queries, headers, null, apiError, url, null)
                            },
                            apiLogger = apiLogger,
                            timeoutMs = RequestConstants.DEFAULT_TIME_OUT_MS
                        )
                    )
                }
                // A Success whose data is null is still turned into an InvalidDataError failure,
                // so callers never receive a Success without a bean.
                when (apiResult) {
                    is ApiResult.Success ->
                        apiResult.data?.let { data ->
                            Result.Success(data)
                        } ?: Result.Failure(com.dorrefen.common.Error.InvalidDataError("Invalid data."))
                    is ApiResult.Failure -> apiResult.toResultFailure()
                }
            }
        }
    }

    /**
     * This is not a suspend function, so it runs on the caller's thread without switching
     * dispatchers.
     */
    override fun getDeviceOtaFile(otaFileName: String): File =
        fileProvider.getDeviceOtaFile(otaFileName)

    override suspend fun saveFirmwareUpgradeLog2(
        mac: String,
        firmwareVersionBean: FirmwareVersionBean
    ) {
        withContext(dispatchers.io) {
            // A log is written only when the target version is present.
            // Otherwise the call does nothing and reports no error.
            firmwareVersionBean.data?.let { data ->
                if (data.targetFirmwareVersion != null) {
                    // Null softwareVersion, binLink, downloadVerify and multiLanguageKey values
                    // are stored as empty strings. The false and "" arguments are fixed values for
                    // every log created here.
                    val firmwareUpgradeLog = FirmwareUpgradeLog(
                        mac,
                        data.sourceSoftwareVersion,
                        data.targetFirmwareVersion!!.softwareVersion ?: "",
                        data.targetFirmwareVersion!!.binLink ?: "",
                        data.targetFirmwareVersion!!.downloadVerify ?: "",
                        data.canUpgrade,
                        data.multiLanguageKey ?: "",
                        false,
                        "",
                        data.targetFirmwareVersion!!.releaseNotes
                    )
                    // The domain model is converted to a database entry before it is inserted.
                    firmwareUpgradeLogDao.insert(
                        FirmwareUpgradeLogEntry.convertFirmwareUpgradeLogToMe(firmwareUpgradeLog)
                    )
                }
            }
        }
    }

    /**
     * The caller-built log is stored as given, with no check of its fields.
     */
    override suspend fun saveFirmWareUpgradeLog(firmwareUpgradeLog: FirmwareUpgradeLog) {
        withContext(dispatchers.io) {
            firmwareUpgradeLogDao.insert(
                FirmwareUpgradeLogEntry.convertFirmwareUpgradeLogToMe(firmwareUpgradeLog)
            )
        }
    }

    override suspend fun queryFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog? =
        withContext(dispatchers.io) {
            // Returns null when no entry exists for the MAC.
            firmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(mac)?.convertToFirmwareUpgradeLog()
        }

    override suspend fun otaCompletedUpdateCurrentFirmwareVersionByMac(mac: String) {
        // This is a read-modify-write that uses two separate DAO calls, one lookup and one update.
        withContext(dispatchers.io) {
            val entry = firmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(mac) ?: return@withContext
            // Example: an entry with currentFirmwareVersion 1.0 and targetOtaVersion 1.2 is saved
            // back with currentFirmwareVersion 1.2.
            entry.apply {
                currentFirmwareVersion = targetOtaVersion
            }
            firmwareUpgradeLogDao.updateFirmwareUpgradeLogEntry(entry)
        }
    }

    override suspend fun deleteFirmwareUpgradeLogByMac(mac: String) {
        withContext(dispatchers.io) {
            // The entry is read first because the DAO delete takes an entity; when no entry
            // exists, the call ends without deleting anything.
            val entry = firmwareUpgradeLogDao.getFirmwareUpgradeLogEntryByMac(mac) ?: return@withContext
            firmwareUpgradeLogDao.deleteFirmwareUpgradeLogEntry(entry)
        }
    }
}
