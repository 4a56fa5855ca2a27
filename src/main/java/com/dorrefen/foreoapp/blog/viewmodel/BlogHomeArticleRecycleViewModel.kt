/*
 * Pages through the latest blog articles, ten per page, appending each new page to the list in
 * latestArticlesResultsLiveData. mPageNo holds the last accepted page: the first-page call runs
 * only while the list is empty, and each next-page call asks for mPageNo + 1. The end of data is
 * signalled when the current page reaches the total or a page comes back short. A failed or
 * already-held page emits latestArticlesFailureEvent.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notContainsSerialize
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest
import javax.inject.Inject
import kotlinx.coroutines.launch

class BlogHomeArticleRecycleViewModel @Inject constructor(
    private val getBlogArticleLatest: GetBlogArticleLatest,
) : ViewModel() {

    companion object {
        var changeLanguageEvent = false
        @JvmName("getChangeLanguageEventCall")
        fun getChangeLanguageEvent() = changeLanguageEvent
        @JvmName("setChangeLanguageEventCall")
        fun setChangeLanguageEvent(change: Boolean) {
            changeLanguageEvent = change
        }

        const val PageSize = 10
    }

    var mPageNo: Int = 1

    val latestArticlesResultsLiveData = MySingleLiveEvent<MutableList<BlogArticle>>()
    val latestArticlesFailureEvent = MySingleLiveEvent<Unit>()
    val latestArticlesNoMoreDataEvent = MySingleLiveEvent<Unit>()

    /**
     * Resetting the page and posting an empty list lets getFirstPageLatestArticles load page 1
     * again once the post lands.
     */
    fun refreshData() {
        mPageNo = 1
        latestArticlesResultsLiveData.postValue(mutableListOf())
        changeLanguageEvent = true
    }

    fun getFirstPageLatestArticles() {
        if (latestArticlesResultsLiveData.value.isNullOrEmpty()) {
            mPageNo = 1
            getLatestArticles(mPageNo, PageSize)
        }
    }

    fun getNextPageLatestArticles() {
        getLatestArticles(mPageNo + 1, PageSize)
    }

    private fun getLatestArticles(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            val input = GetBlogArticleLatest.Params(pageSize, pageNo)
            val result = getBlogArticleLatest(input)
            when (result) {
                is Result.Success -> {
                    val bean = result.data
                    // Example: currentPage 3 of totalPages 3 fires the no-more event, yet the page
                    // is still appended below.
                    if (bean.currentPage >= bean.totalPages) {
                        latestArticlesNoMoreDataEvent.value = null
                    }

                    //集合对比
                    val pageArticles = bean.articles
                    // A page already contained in the held list counts as a failure and mPageNo
                    // stays put, so the same page is requested again next time.
                    if (latestArticlesResultsLiveData.value.notContainsSerialize(pageArticles)) {
                        mPageNo = bean.currentPage
                        // addAll mutates the held list, then toMutableList posts a fresh copy;
                        // when nothing is held, the page itself becomes the list.
                        val list = latestArticlesResultsLiveData.value?.apply {
                            addAll(pageArticles)
                        }?.toMutableList()
                            ?: pageArticles.toMutableList()  // 如果没有数据就应该走到这里
                        latestArticlesResultsLiveData.postValue(list)

                        // Example: 7 articles against a page size of 10 means no further page
                        // exists.
                        if (pageArticles.size < pageSize) {
                            latestArticlesNoMoreDataEvent.value = null
                        }
                    } else {
                        latestArticlesFailureEvent.value = null
                    }
                }
                is Result.Failure -> {
                    //failure
                    latestArticlesFailureEvent.value = null
                }
            }
        }
    }

}
