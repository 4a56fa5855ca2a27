/*
 * Splash-screen view model that, once created, syncs the opening-page list in the background and
 * picks which page to show. The sync fetches the global list and saves it through the repository.
 * It then deletes stored entries the fetch no longer contains and queues downloads of their media.
 * Finally it picks a random downloaded page that is valid now, avoiding the page shown last, and
 * caches its JSON. getOpeningPageDto returns that cached choice, and both the choice and the
 * last-shown id are kept in SharedPreferencesManager under the companion keys.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dorrefen.common.Result
import com.dorrefen.common.model.OpeningPageDto
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.OpeningPageRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import com.dorrefen.foreoasianapp.appresourcelib.utils.getFileNameWithSuffix
import com.dorrefen.network.PreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    val sharedPreferencesManager: SharedPreferencesManager,
    val repository: OpeningPageRepository
) : ViewModel() {

    companion object {
        /**
         * Holds the JSON of the page chosen at the end of a successful sync; getOpeningPageDto
         * reads it first.
         */
        const val RENDER_OPENING_PAGE_DTO_KEY = "RenderOpeningPageDto_KEY"
        const val LAST_RENDER_OPENINGPAGEDTO_ID = "lastRenderOpeningPageDtoId"
    }

    init {
        // With 15 tries, tries 0 to 13 each wait one second while the country code is blank, so
        // loading starts after at most about 14 seconds.
        GlobalScope.launch(Dispatchers.IO) {
            getOpeningPageDataAfterDeliveryEstimate(15)
        }
    }

    /**
     * The cached JSON wins when present; only without it is a fresh random pick made, which also
     * updates the last-shown id.
     */
    suspend fun getOpeningPageDto(): OpeningPageDto? {
        return sharedPreferencesManager.getString(RENDER_OPENING_PAGE_DTO_KEY)
            ?.let { GsonUtil.jsonToBean(it, OpeningPageDto::class.java) } ?: getNextTimeScreenOpeningPageDto()
    }

    suspend fun getNextTimeScreenOpeningPageDto(): OpeningPageDto? {
        // Shuffling makes firstOrNull a random pick among the pages the repository returns for the
        // current time.
        val newList = repository.getAllDownloadOpeningPageDtoByTime(System.currentTimeMillis())
            .shuffled().toMutableList()
        if (newList.isNotEmpty()) {
            val lastRenderDtoId = sharedPreferencesManager.getString(LAST_RENDER_OPENINGPAGEDTO_ID)

            // Filtering only with two or more candidates lets a lone page repeat. With [A, B] and
            // last A, the result is B; with [A] and last A, the result is A.
            if (newList.size > 1) {
                newList.removeIf {
                    it.id == lastRenderDtoId
                }
            }
            return newList.firstOrNull()?.apply {
                sharedPreferencesManager.putString(LAST_RENDER_OPENINGPAGEDTO_ID, this.id)
            } ?: run {
                sharedPreferencesManager.putString(LAST_RENDER_OPENINGPAGEDTO_ID, "")
                null
            }
        } else {
            // With no candidates the stored last id is reset, so the next pick excludes nothing.
            sharedPreferencesManager.putString(LAST_RENDER_OPENINGPAGEDTO_ID, "")
            return null
        }
    }

    // Waits once per second for the delivery estimate country code; loads the data on the last try regardless.
    private suspend fun getOpeningPageDataAfterDeliveryEstimate(times: Int) {
        for (i in 0 until times) {
            if (PreferencesUtil.getString(
                    "delivery_estimate_country_code",
                    ""
                ).isNotBlank() || i == times - 1
            ) {
                getOpeningPageData()
                break

            } else {
                delay(1000)
            }
        }
    }


    private suspend fun getOpeningPageData() {
        when (val result =
            repository.getAllGlobalOpeningPageList(System.currentTimeMillis().toString())) {
            is Result.Success -> {
                // An unsuccessful response returns early, leaving the stored pages and the cached
                // choice unchanged.
                if (result.data.success) {
                    val backgroundDto = result.data.data
                    repository.insertOrUpdateOpeningPageDto(backgroundDto)
                    // Runs after the insert and compares against the fetched list. For example,
                    // stored A, B, C with fetched B, C, D deletes A.
                    deleteDifferenceOpeningPageData(backgroundDto)
                    dowanloadOpeningPageFile(backgroundDto)
                } else {
                    return
                }
            }

            is Result.Failure -> {
                Log.d("getAllOpeningPageData", "Failure")
                return
            }
        }

        // A new pick is cached only after a successful sync. If the conversion gives null, the
        // earlier cached value stays.
        GsonUtil.toJsonString(getNextTimeScreenOpeningPageDto())?.let {
            sharedPreferencesManager.putString(RENDER_OPENING_PAGE_DTO_KEY, it)
        }
    }


    /**
     * A null list matches nothing, so every stored entry is deleted.
     */
    suspend fun deleteDifferenceOpeningPageData(data: List<OpeningPageDto>?) {
        val oldData = repository.getAllOpeningPageDto()
        val deleteList = ArrayList<OpeningPageDto>()
        oldData.forEach {
            val newDto = data?.find { newDto ->
                newDto.id == it.id
            }
            if (newDto == null) {
                deleteList.add(it)
            }
        }
        repository.deleteOpeningPageDtoEntity(deleteList)
    }

    suspend fun dowanloadOpeningPageFile(data: List<OpeningPageDto>?) {
        val mediaContentList = mutableListOf<MediaContent>()
        val language = AppResourcePhilologyRepositoryFactory.getLanguage()
        data?.forEach {
            // Only pic, video and gif entries queue downloads; any other display type adds
            // nothing.
            when (it.displayType) {
                "pic", "video", "gif" -> {
                    addOpeningPageMediaContent(
                        mediaContentList,
                        it.assetsUrl,
                        it.createTime,
                        language
                    )
                    addOpeningPageMediaContent(
                        mediaContentList,
                        it.codeImg,
                        it.createTime,
                        language
                    )
                    addOpeningPageMediaContent(
                        mediaContentList,
                        it.buttonBgImage,
                        it.createTime,
                        language
                    )
                }
            }
        }

        mediaContentList.forEach {
            // When no splash-page handler is set, the safe call skips every download.
            AppResourceConfig.handle.appResourceSplashPageHandler?.getMediaContent(
                mediaContent = it,
                startDownload = true,
                // The splash page reads these files back with ignoreLanguageDir = true.
                ignoreLanguageDir = true
            )
        }
    }

    /**
     * Null or blank URLs are skipped. createTime is in milliseconds and is stored in seconds, so
     * 1234567890123 becomes "1234567890" for both created and updated.
     */
    private fun addOpeningPageMediaContent(
        mediaContentList: MutableList<MediaContent>,
        url: String?,
        createTime: Long,
        language: String?
    ) {
        if (!url.isNullOrBlank()) {
            createTime.let {
                MediaContent(
                    id = null,
                    langcode = language,
                    file_name = url.getFileNameWithSuffix(),
                    URL = url,
                    created = (it / 1000).toString(),
                    updated = (it / 1000).toString(),
                )
            }.let {
                mediaContentList.add(it)
            }
        }
    }

}
