/*
 * Reads the viewing history for the current language on the IO dispatcher, newest access first,
 * and publishes it through historyListLiveData. A query runs only when nothing is held yet or the
 * shared needRefreshData flag is set. A new list is posted only when it differs from the held one.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notEqualSerialize
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlogHistoryViewModel @Inject constructor(
    private val databaseRepository: BlogDatabaseRepository,
) : ViewModel() {

    /**
     * Both flags are shared by every instance; needRefreshData forces the next query even when a
     * list is held, and it is cleared as soon as that query starts.
     */
    companion object {
        var changeLanguageEvent = false
        var needRefreshData = false
        @JvmName("getNeedRefreshDataCall")
        fun getNeedRefreshData() = needRefreshData
        @JvmName("setNeedRefreshDataCall")
        fun setNeedRefreshData(refresh: Boolean) {
            needRefreshData = refresh
        }
        @JvmName("getChangeLanguageEventCall")
        fun getChangeLanguageEvent() = changeLanguageEvent
        @JvmName("setChangeLanguageEventCall")
        fun setChangeLanguageEvent(change: Boolean) {
            changeLanguageEvent = change
        }
    }

    val historyListLiveData = MySingleLiveEvent<List<ArticleHistory>>()

    fun refreshData() {
        changeLanguageEvent = true
        historyListLiveData.value = emptyList()
    }

    fun queryHistoryArticleByNormal() {
        if (historyListLiveData.value.isNullOrEmpty() || needRefreshData) {
            viewModelScope.launch(Dispatchers.IO) {
                needRefreshData = false
                if (!historyListLiveData.value.isNullOrEmpty()) {
                    // Waits only when a list is already shown, that is, on a forced refresh rather
                    // than a first load.
                    delay(500)
                }
                // Falls back to "en" when no string provider is configured.
                val list = databaseRepository.queryAllArticleHistory(BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en")
                    .sortedByDescending { it.lastAccessDate }
                if (historyListLiveData.value.notEqualSerialize(list)) {
                    historyListLiveData.postValue(list)
                }
            }
        }
    }
}
