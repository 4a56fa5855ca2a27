/*
 * Loads data for a blog home view: paged latest and similar articles through use cases, one random
 * recommended product, and article history from the local database, keeping only entries opened
 * from the normal pager. Results reach observers through LiveData fields, and a failure in either
 * article fetch goes to the same one-shot latestArticlesFailureEvent. Both article fetches use
 * mPageNo. refreshData resets the page, empties the lists and clears the cached recommendation
 * list, so the next calls start over. The recommendation list is held in the companion object, so
 * it is fetched once and shared by every instance until cleared.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductRecommendedListFunctionsResultData
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.SimilarBlogArticle
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragment
import com.dorrefen.foreoapp.blog.repository.BlogDatabaseRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notContainsSerialize
import com.dorrefen.foreoasianapp.appresourcelib.utils.notEqualSerialize
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest
import com.dorrefen.foreoapp.blog.usecase.GetProductRecommendedListUseCase
import com.dorrefen.foreoapp.blog.usecase.GetSimilarArticlesUseCaseNew
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class BlogHomeViewModel @Inject constructor(
    private val getSimilarArticlesUseCase: GetSimilarArticlesUseCaseNew,
    private val databaseRepository: BlogDatabaseRepository,
    private val getBlogArticleLatest: GetBlogArticleLatest,
    private val getProductRecommendedListUseCase: GetProductRecommendedListUseCase
) : ViewModel() {
    /**
     * Page number sent by both article fetches; it is public, and within this class only
     * refreshData changes it, resetting it to 1.
     */
    var mPageNo: Int = 1

    val similarBlogArticleResultsLiveData = MutableLiveData<List<SimilarBlogArticle>>()

    val resetViewEvent = MutableLiveData<Unit>()

    //最新和类似文章失败
    val latestArticlesFailureEvent = MySingleLiveEvent<Unit>()

    val showErrorViewScreen = MySingleLiveEvent<Unit>()

    /**
     * 最新文章
     */
    val latestArticlesResultsLiveData = MyMutableLiveData<MutableList<BlogArticle>>(mutableListOf())

    fun getSimilarArticles() {
        viewModelScope.launch {
            when (val result = getSimilarArticlesUseCase(GetSimilarArticlesUseCaseNew.Params(pageNo = mPageNo))) {
                is Result.Failure -> latestArticlesFailureEvent.setValue(null)
                is Result.Success -> {
                    // The post is skipped when notEqualSerialize returns false for the current and
                    // new lists, so an unchanged result does not notify observers again.
                    if (similarBlogArticleResultsLiveData.value.notEqualSerialize(result.data)) {
                        similarBlogArticleResultsLiveData.postValue(result.data)
                    }
                }
            }
        }
    }

    /**
     * 推荐专区
     */
    val productRecommendedResultData =
        MyMutableLiveData<ProductRecommendedListFunctionsResultData?>()

    fun getProductRecommendedList() {
        // A fetch runs only when the shared cache is null or empty, and refreshData clears it so
        // that a refresh leads to a new request. After a failed fetch the cache stays empty, and
        // randomRecommended then posts null.
        if (recommendedProductList.isNullOrEmpty()) {
            GlobalScope.launch {
                when (val result = getProductRecommendedListUseCase(Unit)) {
                    is Result.Failure -> {
                    }
                    is Result.Success -> {
                        recommendedProductList = result.data.toMutableList()
                    }
                }
                randomRecommended()
            }
        } else {
            randomRecommended()
        }

    }

    private fun randomRecommended() {
        val item = getRandomRecommended()
        productRecommendedResultData.postValue(item)
    }

    companion object {
        /**
         * Companion state is shared by all instances and outlives any single ViewModel, so the
         * list is fetched once and then reused until it is cleared.
         */
        var recommendedProductList:
                MutableList<ProductRecommendedListFunctionsResultData>? = null

        /**
         * Filters by the fixed createTime cutoff, shuffles the survivors and returns the first
         * one. It returns null when the list is null or no item passes the cutoff.
         */
        fun getRandomRecommended(): ProductRecommendedListFunctionsResultData? {
            val list = mutableListOf<ProductRecommendedListFunctionsResultData>()
            recommendedProductList?.forEach {
                //只保留创建时间晚于 2022-03-09 的推荐
                if (it.createTime > 1646812286000.toLong()) {
                    list.add(it)
                }
            }
            list.shuffle()
            return list.firstOrNull()
        }

        /**
         * Set to true by refreshData and not read anywhere in this class.
         */
        var changeLanguageEvent = false
    }

    suspend fun queryHistoryArticleByNormal(
        languageCode: String?
    ): List<ArticleHistory> {
        return databaseRepository.queryAllArticleHistory(languageCode).filter {
            it.openOriginPager == BlogArticleFragment.OPEN_PAGER_FROM_NORMAL
        }
    }

    fun getLatestArticles() {
        viewModelScope.launch {
            when (val result = getBlogArticleLatest(
                GetBlogArticleLatest.Params(
                    numberOfArticles = 10,
                    pageNo = mPageNo,
                    needCache = true
                )
            )) {
                is Result.Failure -> latestArticlesFailureEvent.setValue(null)
                is Result.Success -> {
                    val requestArticles =
                        result.data.articles
                    // New articles are appended to the existing list in place, and then a copy is
                    // posted so that observers receive a new list instance. If
                    // notContainsSerialize returns false, the page is reported as a failure.
                    if (latestArticlesResultsLiveData.value.notContainsSerialize(requestArticles)) {
                        latestArticlesResultsLiveData.value?.addAll(requestArticles)
                        latestArticlesResultsLiveData.postValue(
                            latestArticlesResultsLiveData.value?.toMutableList()
                        )
                    } else {
                        latestArticlesFailureEvent.setValue(null)
                    }
                }
            }
        }
    }

    fun refreshData() {
        resetViewEvent.postValue(Unit)
        mPageNo = 1
        changeLanguageEvent = true
        // Emptying the lists discards the pages gathered so far, because getLatestArticles appends
        // to whatever list is current.
        similarBlogArticleResultsLiveData.postValue(arrayListOf())
        latestArticlesResultsLiveData.postValue(arrayListOf())
        recommendedProductList?.clear()
    }
}
