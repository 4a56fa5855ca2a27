/*
 * Fetches product regulation lists and the global app table list from a remote API, and keeps
 * per-language UI strings in a local database. The three network methods run on the injected IO
 * dispatcher, build the same set of signed request headers, and map ApiResult into Result. UI
 * strings come from a bundled JSON file or from GetUIStringCase, pass through
 * insertOrUpdateLanguagesString into the DAO, and are read back by getUIString. A preference keyed
 * "MAX_UI_STRING_TIME" plus the language code holds the newest createTime stored so far.
 * requestGetUiString seeds from the bundled file only when that preference is empty or "0", then
 * fetches remote strings and sets getUIStringDone in AppResourcePhilologyRepositoryFactory.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import android.content.Context
import android.util.Log
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error.InvalidDataError
import com.dorrefen.common.Result
import com.dorrefen.common.model.GetAllBrandProductRegulationListResult
import com.dorrefen.common.model.GetAllGlobalAppTableListResult
import com.dorrefen.common.model.GetAllProductRegulationListResult
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase
import com.dorrefen.foreoasianapp.appresourcelib.data.db.entities.LanguagesUiStringItem
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.network.ApiManager
import java.util.TreeMap
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements AppResourceRepository; the Named qualifiers pick the dispatcher set and ApiManager
 * bound for this resource module.
 */
class DefaultAppResourceRepository @Inject constructor(
    private val application: Application,
    @Named("AppResource")
    private val dispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin")
    private val apiManager: ApiManager,
    appResourceDatabase: AppResourceDatabase,
    val getUIStringCase: GetUIStringCase

) : AppResourceRepository {

    /**
     * Endpoint paths passed to apiManager; getAllGlobalAppTableListPath is also used as the log
     * origin path.
     */
    companion object {
        const val getAllProductRegulationListPath =
            "productRegulation/getAllProductRegulationList"
        const val getAllBrandProductRegulationListPath =
            "productRegulation/getAllBrandProductRegulationList"
        const val getAllGlobalAppTableListPath = "globalAppTable/getAllGlobalAppTableList"
    }

    /**
     * The DAO is taken once at construction, so every UI string read and write in this class goes
     * through the same instance.
     */
    private val languagesUIStringDao = appResourceDatabase.languagesUIStringDao()

    override suspend fun getAllProductRegulationList(companyId: String): Result<GetAllProductRegulationListResult> =
        withContext(dispatchers.io) {
            // Current time in milliseconds as a string; the same value goes into the signature and
            // the ReqDataTime header, so the two always agree for one request.
            val requestDataTime = System.currentTimeMillis().toString()
            // Request signature: sha256 of company id, salt and request time
            val appReqName =
                MessageDigetUtils.sha256(companyId + "REQUEST_SIGN_SALT_PLACEHOLDER" + requestDataTime)
            // Falls back to an empty version string when the application context is null.
            val versionName = application.applicationContext?.let { AppUtils.getVersionName(it) } ?: ""
            val headers = mutableMapOf(
                "needDefaultHeaders" to false.toString(),
                "Header-App" to companyId,
                "Header-AppVersion" to versionName,
                "Header-Platform" to "android",
                "Header-ReqDataTime" to requestDataTime,
                "Header-AppReqName" to appReqName
            )
            // GET request with only the headers built above and no query parameters.
            val result = apiManager.getSingle<GetAllProductRegulationListResult>(
                path = getAllProductRegulationListPath,
                headers = headers
            )
            // A Success whose data is null is turned into a Failure with InvalidDataError; an
            // ApiResult.Failure is converted by toResultFailure.
            when (result) {
                is ApiResult.Success -> {
                    return@withContext result.data?.let { data ->
                        Result.Success(data)
                    } ?: Result.Failure(InvalidDataError("langcode data is null"))
                }

                is ApiResult.Failure -> {
                    return@withContext result.toResultFailure()
                }
            }
        }

    /**
     * Same flow as getAllProductRegulationList, differing only in the path and the result type.
     */
    override suspend fun getAllBrandProductRegulationList(companyId: String): Result<GetAllBrandProductRegulationListResult> =
        withContext(dispatchers.io) {
            val requestDataTime = System.currentTimeMillis().toString()
            // Request signature: sha256 of company id, salt and request time
            val appReqName =
                MessageDigetUtils.sha256(companyId + "REQUEST_SIGN_SALT_PLACEHOLDER" + requestDataTime)
            val versionName = application.applicationContext?.let { AppUtils.getVersionName(it) } ?: ""
            val headers = mutableMapOf(
                "needDefaultHeaders" to false.toString(),
                "Header-App" to companyId,
                "Header-AppVersion" to versionName,
                "Header-Platform" to "android",
                "Header-ReqDataTime" to requestDataTime,
                "Header-AppReqName" to appReqName
            )
            val result = apiManager.getSingle<GetAllBrandProductRegulationListResult>(
                path = getAllBrandProductRegulationListPath,
                headers = headers
            )
            when (result) {
                is ApiResult.Success -> {
                    return@withContext result.data?.let { data ->
                        Result.Success(data)
                    } ?: Result.Failure(InvalidDataError("langcode data is null"))
                }

                is ApiResult.Failure -> {
                    return@withContext result.toResultFailure()
                }
            }
        }

    /**
     * Builds a map sorted by appKey from the stored rows for one language; a null list gives an
     * empty map, and if two rows share an appKey the later one wins.
     */
    override suspend fun getUIString(localeLanguage: String): TreeMap<String, String> {
        val languagesUiStringItemList = languagesUIStringDao.getLanguageUIString(localeLanguage)
        return TreeMap<String, String>().apply {
            languagesUiStringItemList?.forEach { item ->
                put(item.appKey, item.appValue)
            }
        }
    }

    /**
     * Launches on GlobalScope, so the call returns at once and the work runs on the IO dispatcher
     * regardless of the caller's lifecycle.
     */
    override fun requestGetUiString(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            val language = AppResourcePhilologyRepositoryFactory.language
            // Stored time per language, defaulting to "0", which together with an empty value
            // counts as "never seeded".
            val maxUpdateTime = PreferencesUtil.getString("MAX_UI_STRING_TIME$language", "0")
            // Seed from the bundled file only when nothing was stored yet
            if (maxUpdateTime.isNullOrEmpty() || maxUpdateTime == "0") {
                // Reads the bundled JSON file whose name depends on the current language.
                val jsonString = FileUtil.getJson(
                    context,
                    AppResourcePhilologyRepositoryFactory.getLocalUiStringFileName(language)
                )
                val uiStrings: List<UiStringItem>? =
                    GsonUtil.jsonToList(jsonString, UiStringItem::class.java)
                // An empty or unparsable file writes nothing and leaves the stored time at "0", so
                // seeding is tried again on the next call.
                if (!uiStrings.isNullOrEmpty()) {
                    for (uiStringItem in uiStrings) {
                        insertOrUpdateLanguagesString(uiStringItem)
                    }
                    // Keeps the largest createTime; for items with createTime 5, 9 and 7 the
                    // preference becomes "9".
                    val maxUpdated = uiStrings.maxByOrNull { it.createTime }
                    maxUpdated?.let {
                        PreferencesUtil.saveValue(
                            "MAX_UI_STRING_TIME$language",
                            it.createTime.toString()
                        )
                    }
                }
            }
            // The remote fetch runs every time, whether or not seeding just happened.
            val getUiStringResult = getUIStringCase(GetUIStringCase.Params(language))
            when (getUiStringResult) {
                is Result.Success -> {
                    val uiStrings = getUiStringResult.data
                    // An empty remote list leaves both the database and the stored time unchanged.
                    if (!uiStrings.isNullOrEmpty()) {
                        for (uiStringItem in uiStrings) {
                            Log.d("Result.Success", uiStringItem.toString())
                            insertOrUpdateLanguagesString(uiStringItem)
                        }
                        // Remote items overwrite the stored time with their own maximum, as in the
                        // seeding step above.
                        val maxUpdated = uiStrings.maxByOrNull { it.createTime }
                        maxUpdated?.let {
                            Log.d("Result.maxUpdated", it.createTime.toString())
                            PreferencesUtil.saveValue(
                                "MAX_UI_STRING_TIME$language",
                                it.createTime.toString()
                            )
                        }
                    }
                    // Reassigns the language read at the start only if it was not changed while
                    // the fetch was running.
                    if (AppResourcePhilologyRepositoryFactory.language == language) {
                        AppResourcePhilologyRepositoryFactory.language = language
                    }
                    // Waits 800 ms after a successful fetch before marking the load as done.
                    delay(800)
                    AppResourcePhilologyRepositoryFactory.getUIStringDone = true
                }
                else -> {
                    // Any non-success result sets the done flag at once, so it is set after both
                    // outcomes.
                    AppResourcePhilologyRepositoryFactory.getUIStringDone = true
                }
            }
        }
    }

    /**
     * Upserts one UI string; the item's id is the appKey and a null language code is stored under
     * "zh".
     */
    override suspend fun insertOrUpdateLanguagesString(uiString: UiStringItem) {
        val appKey = uiString.id
        val languageCode = uiString.languageShortCode ?: "zh"
        // The lookup only chooses between insert and update; both branches write a new entity
        // built from uiString, so no field of the existing row is kept.
        var languagesUiStringItem = languagesUIStringDao.getLanguageUIStringById(appKey, languageCode)
        if (languagesUiStringItem == null) {
            languagesUiStringItem = LanguagesUiStringItem.fromDomainContent(uiString)
            languagesUIStringDao.insertAll(languagesUiStringItem)
        } else {
            languagesUiStringItem = LanguagesUiStringItem.fromDomainContent(uiString)
            languagesUIStringDao.updateLanguagesUiStringItem(languagesUiStringItem)
        }
    }

    /**
     * Bulk insert passed straight to the DAO; conflict handling is whatever the DAO defines.
     */
    override suspend fun insertAllLanguages(languagesUiStringList: List<LanguagesUiStringItem>) {
        languagesUIStringDao.insertAll(languagesUiStringList)
    }

    /**
     * Same seeding as in requestGetUiString, but for the given language and without checking the
     * stored time, so it always rewrites the rows and the time from the bundled file.
     */
    override suspend fun saveDefaultUiStringResources(context: Context, language: String) {
        val jsonString = FileUtil.getJson(
            context,
            AppResourcePhilologyRepositoryFactory.getLocalUiStringFileName(language)
        )
        val uiStrings: List<UiStringItem>? =
            GsonUtil.jsonToList(jsonString, UiStringItem::class.java)
        if (!uiStrings.isNullOrEmpty()) {
            for (uiStringItem in uiStrings) {
                insertOrUpdateLanguagesString(uiStringItem)
            }
            val maxUpdated = uiStrings.maxByOrNull { it.createTime }
            maxUpdated?.let {
                PreferencesUtil.saveValue(
                    "MAX_UI_STRING_TIME$language",
                    it.createTime.toString()
                )
            }
        }
    }

    /**
     * Same header and result handling as the regulation lists, but sent as a POST with a country
     * code body.
     */
    override suspend fun getAllGlobalAppTableList(companyId: String): Result<GetAllGlobalAppTableListResult> =
        withContext(dispatchers.io) {
            val requestDataTime = System.currentTimeMillis().toString()
            // Request signature: sha256 of company id, salt and request time
            val appReqName =
                MessageDigetUtils.sha256(companyId + "REQUEST_SIGN_SALT_PLACEHOLDER" + requestDataTime)
            val versionName = application.applicationContext?.let { AppUtils.getVersionName(it) } ?: ""
            val headers = mutableMapOf(
                "needDefaultHeaders" to false.toString(),
                "Header-App" to companyId,
                "Header-AppVersion" to versionName,
                "Header-Platform" to "android",
                "Header-ReqDataTime" to requestDataTime,
                "Header-AppReqName" to appReqName
            )
            // Uses the saved delivery country code, or the phone country when none is saved.
            val countryCode = PreferencesUtil.getString("delivery_estimate_country_code",AppResourcePhilologyRepositoryFactory.getPhoneCountry())
            Log.e("test.request","$getAllGlobalAppTableListPath=$countryCode")
            val params = mapOf("countryCode" to countryCode)
            // The body is a single-entry map, so the request carries only countryCode.
            val result = apiManager.post<GetAllGlobalAppTableListResult>(
                path = getAllGlobalAppTableListPath,
                headers = headers,
                postBody = params,
                logOriginPath = getAllGlobalAppTableListPath
            )
            when (result) {
                is ApiResult.Success -> {
                    return@withContext result.data?.let { data ->
                        Result.Success(data)
                    } ?: Result.Failure(InvalidDataError("langcode data is null"))
                }

                is ApiResult.Failure -> {
                    return@withContext result.toResultFailure()
                }
            }
        }

}
