/*
 * Loads the UI strings for the current language in one coroutine on the IO dispatcher and reports
 * its progress through events. When no newest-createTime marker is stored for the language, it
 * first fills the repository from a bundled JSON file. It then asks GetUIStringCase for the
 * strings, writes each one into the repository and saves the largest createTime as the new marker.
 * On a failure it posts an error text and stops before the language is applied. On success it
 * updates the factory language and AppResourceConfig, then posts languageSuccessEvent.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.UiStringItem
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetUIStringCase
import com.dorrefen.foreoasianapp.appresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent

import javax.inject.Inject

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectLanguageViewModel @Inject constructor(
    private val appResourceRepository: AppResourceRepository,
    val getUIStringCase: GetUIStringCase,
    val appResourceEventDisposeUtils: AppResourceEventDisposeUtils) :
    ViewModel() {

    /**
     * Carries a user-facing error text and is posted only when the use case returns a Failure.
     */
    val errorMessageEvent = SingleLiveEvent<String>()
    /**
     * Receives 20, 40, 80 and 100 in that order on a full run; a failure or null result stops
     * after 40.
     */
    val languageProgressEvent = MySingleLiveEvent<Int>()
    /**
     * Receives the language code after the strings are stored and AppResourceConfig is updated.
     */
    val languageSuccessEvent = MySingleLiveEvent<String>()

    fun requestGetUiString(context: Context) {
        viewModelScope.launch (Dispatchers.IO) {

            val cachedLanguageCode = AppResourcePhilologyRepositoryFactory.getLanguage()
            // The key includes the language code, so a language with no stored marker falls back
            // to the default "0" and is filled from the local file.
            val maxTimePreferKey = "MAX_UI_STRING_TIME" + cachedLanguageCode
            val maxTimeString: String? =
                PreferencesUtil.getString(maxTimePreferKey, "0")

            languageProgressEvent.postValue(20)

            // A missing, empty or "0" value means no strings were recorded for this language, so
            // the bundled data is loaded before the use case runs.
            if (maxTimeString.isNullOrEmpty() || maxTimeString == "0") {
                //用户第一次安装运行，读取相应语言本地数据
                val filename =
                    AppResourcePhilologyRepositoryFactory.getLocalUiStringFileName(cachedLanguageCode)
                val uiString: String? = FileUtil.getJson(context, filename)
                // If the file is absent or parses to nothing, no marker is saved, so the next call
                // reads the file again.
                val items = GsonUtil.jsonToList(uiString, UiStringItem::class.java)

                if (!items.isNullOrEmpty()) {

                    for (item in items) {
                        appResourceRepository.insertOrUpdateLanguagesString(item)
                    }

                    // For example, items with createTime 5, 9 and 7 save "9" as the marker.
                    val maxUpdated = items.maxByOrNull { it.createTime }
                    if (maxUpdated != null) {
                        PreferencesUtil.saveValue(
                            maxTimePreferKey,
                            maxUpdated.createTime.toString()
                        )
                    }
                }
            }

            languageProgressEvent.postValue(40)

            // The use case receives only the language code; a null result ends the run without an
            // error message or any further events.
            when (val result = getUIStringCase.invoke(GetUIStringCase.Params(cachedLanguageCode))) {
                is Result.Success -> {

                    if (!result.data.isNullOrEmpty()) {

                        for (uiStringItem in result.data) {
                            Log.d("Result.Success", uiStringItem.toString())
                            appResourceRepository.insertOrUpdateLanguagesString(uiStringItem)
                        }

                        val maxUpdated = result.data.maxByOrNull { it.createTime }
                        if (maxUpdated != null) {
                            Log.d("Result.maxUpdated", maxUpdated.createTime.toString())

                            PreferencesUtil.saveValue(
                                maxTimePreferKey,
                                maxUpdated.createTime.toString()
                            )
                        }
                    }
                }

                is Result.Failure -> {

                    Log.d("Result.Success", result.error.toString())

                    when (result.error) {
                        is Error.HttpError -> {
                            errorMessageEvent
                                .postValue(context.getString(R.string.api_content_error_occurred))
                        }
                        is Error.ParseError, is Error.GenericError -> {
                            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                        }
                        else -> {
                            errorMessageEvent.postValue("Unknown error")
                        }
                    }
                    // Returning here skips setLanguage, the config update and the success event
                    // for this language.
                    return@launch
                }

                null -> return@launch
            }

            //数据更新成功后更新数据仓储程的语言变量
            AppResourcePhilologyRepositoryFactory.setLanguage(cachedLanguageCode)

            languageProgressEvent.postValue(80)
            delay(800.milliseconds)   //延迟一部分时间

            //更新AppResourceConfig语言并设置需要更新UiString标识为false
            AppResourceConfig.updateLanguageCodeRequestUiString = false
            AppResourceConfig.languageCode.postValue(cachedLanguageCode)

            languageProgressEvent.postValue(100)
            languageSuccessEvent.postValue(cachedLanguageCode)
        }
    }

    fun updateHomePageData () {
        // Because of the safe call, nothing happens when appResourceInterface is null.
        appResourceEventDisposeUtils.appResourceInterface?.updateHomePageData()
    }


}
