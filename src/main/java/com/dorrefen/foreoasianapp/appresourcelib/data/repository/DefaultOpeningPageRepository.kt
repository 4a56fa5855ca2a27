package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import android.util.Log
import com.android.volley.Request
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.OpeningPageDto
import com.dorrefen.common.model.OpeningPageResponseData
import com.dorrefen.common.model.ufo.getFileNameWithSuffix
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase
import com.dorrefen.foreoasianapp.appresourcelib.data.db.dao.OpeningPageDao
import com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.OpeningPageDtoEntity
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.OpeningPageRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.network.ApiManager
import com.dorrefen.network.UrlString
import com.dorrefen.network.request.GsonRequest
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches the global opening pages for a country and keeps a local copy through OpeningPageDao.
 */
class DefaultOpeningPageRepository @Inject constructor(
    private val application: Application,
    @Named("AppResourceApiAdmin")
    private val apiManager: ApiManager,
    appResourceDatabase: AppResourceDatabase,
) : OpeningPageRepository {

    private val openingPageDao: OpeningPageDao = appResourceDatabase.openingPageDao()

    override suspend fun getAllGlobalOpeningPageList(requestTime: String): Result<OpeningPageResponseData> {
        // This sets the language on ApiManager itself, not on this instance, so it affects every
        // later request. It falls back to "en" when no language is chosen.
        ApiManager.language = AppResourcePhilologyRepositoryFactory.getLanguage() ?: "en"
        val appVer = AppResourceConfig.groupVersion.value ?: ""
        // Request signature: SHA-256 over the app group version, a shared salt and the request time
        val securityKey = appVer + "REQUEST_SALT_PLACEHOLDER" + requestTime
        // requestTime feeds both this hash and the Header-ReqDataTime header, so the two always
        // carry the same value. With no group version, an empty string takes its place in the hash
        // and in Header-App.
        val appReqName = MessageDigetUtils.sha256(securityKey)
        val requestHeaders = mutableMapOf(
            HEADER_APP to appVer,
            HEADER_APP_VERSION to ApiConstans.VERSION_NAME,
            HEADER_PLATFORM to "android",
            HEADER_REQ_DATA_TIME to requestTime,
            HEADER_APP_REQ_NAME to appReqName
        )
        // A stored delivery-estimate country takes precedence, and the phone's country is used
        // only when none is stored.
        val countryCode =
            PreferencesUtil.getString("delivery_estimate_country_code", AppResourcePhilologyRepositoryFactory.getPhoneCountry())
        Log.e("test.request", "globalOpeningPage/getAllGlobalOpeningPageListByCountry=$countryCode")
        val requestMap = mapOf(
            "countryCode" to countryCode
        )

        // suspendCoroutine waits until a Volley listener calls resume. Only one of the success or
        // error listener may resume, because a second resume throws IllegalStateException.
        val result = suspendCoroutine<ApiResult<OpeningPageResponseData>> { continuation ->
            val url = UrlString.Builder().apply {
                setBaseUrl(apiManager.baseUrl)
                setPath(GLOBAL_OPENING_PAGE_PATH)
                setQueries(null)
            }.build().url
            val request = GsonRequest(
                Request.Method.POST,
                url,
                requestMap,
                null, "application/json",
                OpeningPageResponseData::class.java,
                requestHeaders,
                { apiResult: ApiResult<OpeningPageResponseData> -> continuation.resume(apiResult) },
                { error ->
                    continuation.resume(
                        apiManager.processError(
                            Request.Method.POST,
                            error,
                            GLOBAL_OPENING_PAGE_PATH,
                            null,
                            requestHeaders,
                            requestMap,
                            url,
                            "globalOpeningPage/getAllGlobalOpeningPageList"
                        )
                    )
                },
                {
                    apiManager.recordApiErrorLog(
                        Request.Method.POST,
                        null, null,
                        GLOBAL_OPENING_PAGE_PATH,
                        null,
                        requestHeaders,
                        requestMap,
                        it, url,
                        "globalOpeningPage/getAllGlobalOpeningPageList"
                    )
                },
                Gson(),
                apiManager.apiLogger,
                10 * 1000
            )
            apiManager.addToRequestQueue(request)
        }
        return when (result) {
            is ApiResult.Success -> {
                val openingPageResponseData = result.data
                // A success response with no data is reported as InvalidDataError rather than an
                // empty success.
                if (openingPageResponseData != null) {
                    Result.Success(openingPageResponseData)
                } else {
                    Result.Failure(Error.InvalidDataError("api data is null"))
                }
            }
            is ApiResult.Failure -> result.toResultFailure()
        }
    }

    override suspend fun insertOrUpdateOpeningPageDto(openingPageDtoList: List<OpeningPageDto>?) {
        if (openingPageDtoList != null) {
            // Items are written one at a time. If the same id appears twice in one list, the first
            // is inserted and the later one updates that row.
            for (openingPageDto in openingPageDtoList) {
                insertOrUpdateOpeningPageDto(openingPageDto)
            }
        }
    }

    override suspend fun insertOrUpdateOpeningPageDto(openingPageDto: OpeningPageDto) {
        val openingPageDtoEntity = openingPageDao.getAllOpeningPageDtoEntity()
        // Whether to insert or update is decided by loading every stored row and matching on id.
        // The list overload repeats this load once per item.
        if (openingPageDtoEntity?.find { it.id == openingPageDto.id } == null) {
            val newEntity = OpeningPageDtoEntity.convertOpeningPageDtoToMe(openingPageDto)
            openingPageDao.insert(newEntity)
        } else {
            val newEntity = OpeningPageDtoEntity.convertOpeningPageDtoToMe(openingPageDto)
            openingPageDao.updateOpeningPageDtoEntity(newEntity)
        }
    }

    override suspend fun getAllOpeningPageDto(): List<OpeningPageDto> {
        val allScreenPageDTO = openingPageDao.getAllOpeningPageDtoEntity()
        // This never returns null. A null or empty DAO result gives an empty list.
        return arrayListOf<OpeningPageDto>().apply {
            allScreenPageDTO?.forEach {
                this.add(it.convertToOpeningPageDtoEntity())
            }
        }
    }

    override suspend fun getAllOpeningPageDtoByTime(time: Long): List<OpeningPageDto> {
        val allScreenPageDTO = openingPageDao.getAllOpeningPageDtoEntity()
        return arrayListOf<OpeningPageDto>().apply {
            allScreenPageDTO?.forEach {
                // Both bounds are inclusive: a page with startTime 100 and endTime 200 matches at
                // 100 and at 200. If startTime is greater than endTime, the range is empty and the
                // page never matches.
                if ((time in it.startTime..it.endTime)) {
                    this.add(it.convertToOpeningPageDtoEntity())
                }
            }
        }
    }

    override suspend fun getAllDownloadOpeningPageDtoByTime(time: Long): List<OpeningPageDto> {
        val allScreenPageDTO = openingPageDao.getAllOpeningPageDtoEntity()
        return arrayListOf<OpeningPageDto>().apply {
            allScreenPageDTO?.forEach {
                val isDownload =
                    AppResourceConfig.handle.appResourceSplashPageHandler?.getDestinationFile(getFileNameWithSuffix(it.assetsUrl), true)
                        ?.isFileExists()
                // isDownload is null when no splash handler is set or it returns no file, and such
                // pages are skipped. Only pages whose asset file already exists on disk are
                // returned.
                if ((time in it.startTime..it.endTime) && isDownload == true) {
                    this.add(it.convertToOpeningPageDtoEntity())
                }
            }
        }
    }

    override suspend fun deleteAllOpeningPageDtoEntity() {
        openingPageDao.deleteAllOpeningPageDtoEntity()
    }

    override suspend fun deleteOpeningPageDtoEntity(openingPageDtoList: List<OpeningPageDto>?) {
        if (openingPageDtoList != null) {
            for (openingPageDto in openingPageDtoList) {
                deleteOpeningPageDtoEntity(openingPageDto)
            }
        }
    }

    override suspend fun deleteOpeningPageDtoEntity(openingPageDto: OpeningPageDto) {
        val openingPageDtoEntities = openingPageDao.getOpeningPageDtoEntityById(openingPageDto.id)
        // Deleting an id that has no stored row does nothing.
        if (openingPageDtoEntities != null) {
            openingPageDao.deleteOpeningPageDtoEntity(openingPageDtoEntities)
        }
    }

    companion object {
        const val GLOBAL_OPENING_PAGE_PATH = "/globalOpeningPage/getAllGlobalOpeningPageListByCountry"

        private const val HEADER_APP = "Header-App"
        private const val HEADER_APP_VERSION = "Header-AppVersion"
        private const val HEADER_PLATFORM = "Header-Platform"
        private const val HEADER_REQ_DATA_TIME = "Header-ReqDataTime"
        private const val HEADER_APP_REQ_NAME = "Header-AppReqName"
    }
}
