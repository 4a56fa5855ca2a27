/*
 * Runs a paged keyword search over blog articles and loads the history of articles that were
 * opened from search. The first-search call clears the accumulated results and resets the page to
 * 1, while next-page requests one page past mPageNo; both go through one coroutine that calls the
 * search use case and appends each accepted page. The history query reads stored records on an IO
 * thread and posts only those opened from search, newest first.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragment
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notEqualSerialize
import com.dorrefen.foreoapp.blog.usecase.GetBlogSearchKeywordArticle

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 搜索页面的ViewModel
class BlogSearchViewModel @Inject constructor(
    private val getBlogSearchKeywordArticle: GetBlogSearchKeywordArticle,
    private val databaseRepository: BlogDatabaseRepository
) : ViewModel() {
    // 存放搜索页面的搜索结果
    val searchResultsLiveData: MyMutableLiveData<MutableList<BlogArticle>> =
        MyMutableLiveData(arrayListOf())

    // 搜索失败
    val searchFailureEvent = MySingleLiveEvent<Unit>()
    // 搜索结果无更多页
    val searchResultsNoMoreDataEvent = MySingleLiveEvent<Unit>()

    val historyListLiveData = MySingleLiveEvent<List<ArticleHistory>>()

    // 每一页的数据量
    companion object {
        // A page shorter than this size is taken as the last page.
        const val PageSize = 10
    }

    // 页码
    var mPageNo = 1

    // 每次都是重新搜索，页码为1
    fun getFirstSearchKeywordArticles(keyword: String) {
        // This clears the list in place, so observers see the empty list only with the next posted
        // value.
        searchResultsLiveData.value?.clear()
        mPageNo = 1
        getSearchKeywordArticles(keyword, mPageNo)
    }

    // 请求下一页的数据
    fun getNextPageSearchKeywordArticles(keyword: String) {
        // mPageNo advances only when a page is accepted, so if a request for page 3 fails, the
        // next call asks for page 3 again.
        getSearchKeywordArticles(keyword, mPageNo + 1)
    }

    // 搜索关键字文章接口，pageNo为页数
    private fun getSearchKeywordArticles(keyword: String, pageNo: Int) {
        // 在此处，viewModelScope是Dispatchers.Main
        viewModelScope.launch {
            val result = getBlogSearchKeywordArticle.invoke(
                GetBlogSearchKeywordArticle.Params(
                    keyword,
                    PageSize,
                    pageNo
                )
            )
            when (result) {
                is Result.Success -> {
                    var articles: List<BlogArticle> = result.data
                    // The page is appended only when notEqualSerialize returns true for the
                    // accumulated list against it; otherwise it counts as no more data.
                    if (searchResultsLiveData.value.notEqualSerialize(articles)) {
                        // 记录当前页码
                        mPageNo = pageNo
                        searchResultsLiveData.value?.addAll(articles)
                        // Posts a new copy of the list instead of the list object the LiveData
                        // already holds.
                        searchResultsLiveData.postValue(searchResultsLiveData.value?.toMutableList())
                        // For example, 7 results against a PageSize of 10 are appended and also
                        // fire the no-more-data event.
                        if (articles.size < PageSize)
                            searchResultsNoMoreDataEvent.value = null
                    } else {
                        // 没有更多数据
                        searchResultsNoMoreDataEvent.value = null
                    }
                }
                is Result.Failure -> {
                    // The list and mPageNo stay unchanged on failure.
                    searchFailureEvent.value = null
                }
            }
        }
    }

    // 历史浏览记录中通过搜索打开的文章
    fun queryHistoryArticleBySearch() {
        // 在此处，viewModelScope是Dispatchers.IO
        viewModelScope.launch(Dispatchers.IO) {
            // If a history list has already been delivered, reloading waits 500 ms first.
            if (!historyListLiveData.value.isNullOrEmpty())
                delay(500)
            // The language code falls back to "en" when no UI string provider is set.
            var list = databaseRepository.queryAllArticleHistory(
                BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en"
            ).filter {
                // 筛选从搜索打开的记录
                return@filter it.openOriginPager == BlogArticleFragment.OPEN_PAGER_FROM_SEARCH
            }.sortedByDescending {
                it.lastAccessDate
            }

            // postValue is used because this runs on an IO thread.
            historyListLiveData.postValue(list)
        }
    }
}
