/*
 * Loads blog article lists a page at a time for a "view all" screen and publishes them through
 * live data and one-shot events. Latest and sub-category articles share one result list, one page
 * counter and one pair of no-more-data and failure events, so only one of these two sources should
 * feed the screen at a time. Similar articles keep their list and page counter in the companion
 * object, so every instance of this view model shares them. Each fetch appends a new batch only
 * when the helper check accepts it, and only then advances the page counter, so a rejected batch
 * is requested again on the next call.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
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
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIdsNewApi
import com.dorrefen.foreoapp.blog.usecase.GetSimilarArticlesUseCaseNew
import javax.inject.Inject
import kotlinx.coroutines.launch

class BlogViewAllViewModel @Inject constructor(
    private val getBlogArticleLatest: GetBlogArticleLatest,
    private val getBlogArticlesByCategoryIdsNewApi: GetBlogArticlesByCategoryIdsNewApi,
    private val getSimilarArticlesUseCase: GetSimilarArticlesUseCaseNew,
    private val databaseRepository : BlogDatabaseRepository
) : ViewModel(){

    /**
     * Last page accepted from the server for latest or sub-category articles; the next-page calls
     * request this value plus one.
     */
    var mPageNo = 1
    val latestArticlesFailureEvent = MySingleLiveEvent<Unit>()

    val latestArticlesResultsLiveData by lazy { MyMutableLiveData<List<BlogArticle>>(ArrayList())}
    val latestArticlesNoMoreDataEvent by lazy {  MySingleLiveEvent<Unit>() }
    val similarBlogArticleFailureEvent by lazy { MySingleLiveEvent<Unit>() }
    val similarBlogArticleNoMoreDataEvent by lazy { MySingleLiveEvent<Unit>() }


    companion object{
        const val PageSize = 10
        const val SimilarPageSize = 5

        /**
         * Set to true by the instance refreshData and not read in this class.
         */
        var changeLanguageEvent = false

        /**
         * Holds the last accepted similar-article page number, not a size;
         * getNextPageSimilarArticles requests this value plus one.
         */
        var SimilarBlog_PageSize = 1
        val similarBlogArticleResultsLiveData by lazy { MyMutableLiveData<List<SimilarBlogArticle?>>(ArrayList()) }

        /**
         * Resets the shared similar-article state for every instance, since the counter and list
         * live in the companion object.
         */
        fun refreshData(){
            SimilarBlog_PageSize = 1
            similarBlogArticleResultsLiveData.value = ArrayList()
        }

        @JvmName("getSimilarBlogArticleResultsLiveDataCall")

        fun getSimilarBlogArticleResultsLiveData(): MyMutableLiveData<List<SimilarBlogArticle?>> {
            return similarBlogArticleResultsLiveData
        }
    }

    /**
     * Uses postValue, so the empty list lands asynchronously on the main thread rather than right
     * away.
     */
    fun refreshData(){
        mPageNo = 1
        latestArticlesResultsLiveData.postValue(ArrayList())
        changeLanguageEvent = true
    }

    /*
    * latest articles
    * */

    fun getFirstPageLatestArticles(){
        // A list that is already filled skips the fetch, so returning to the screen keeps the
        // loaded pages instead of reloading page 1.
        val isNotEmpty = latestArticlesResultsLiveData.value?.isNotEmpty() ?: false
        if (isNotEmpty) return

        mPageNo = 1
        getLatestArticles(mPageNo,PageSize)
    }

    fun getNextPageLatestArticles(){
        getLatestArticles(mPageNo + 1,PageSize)
    }

    private fun getLatestArticles(page : Int, pageSize : Int) = viewModelScope.launch{
        when (val response = getBlogArticleLatest.invoke(GetBlogArticleLatest.Params(pageSize,page))) {
            is Result.Success -> {
                val data = response.data
                val currentPage = data.currentPage
                val totalPages = data.totalPages
                val articles = data.articles
                // The no-more-data signal can fire here and again below for the same response,
                // once for the last page and once for a short batch.
                if (currentPage >= totalPages){
                    latestArticlesNoMoreDataEvent.value = null
                }
                // When the helper check rejects the batch, the failure event fires instead and
                // mPageNo keeps its old value.
                val notContainsSerialize = notContainsSerialize(latestArticlesResultsLiveData.value, articles)
                if (notContainsSerialize){
                    // The server's reported page is stored, not the requested one. After page 1 is
                    // accepted, the next call asks for page 2, and a reply with currentPage 2 sets
                    // mPageNo to 2.
                    mPageNo = currentPage
                    latestArticlesResultsLiveData.value?.apply {
                        // The cast relies on every stored value being a mutable list, from
                        // ArrayList() or toMutableList().
                        this as MutableList<BlogArticle?>
                        this.addAll(articles)
                    }
                    // The batch is appended in place, then a copy is posted so observers receive a
                    // different list instance.
                    latestArticlesResultsLiveData.postValue(latestArticlesResultsLiveData.value?.toMutableList())
                    // A batch of fewer than PageSize (10) items, for example 7, also signals that
                    // no more pages remain.
                    if (articles.size < pageSize){
                        latestArticlesNoMoreDataEvent.value = null
                    }
                }else{
                    latestArticlesFailureEvent.value = null
                }
            }
            is Result.Failure -> {
                latestArticlesFailureEvent.value = null
            }
        }
    }



    /*
    * sub category articles
    * */

    fun getFirstPageSubCategoryArticles(subCategoryIds : List<String>){
        // Unlike the latest-articles path, the first sub-category page always clears the shared
        // list, so switching categories drops the earlier results.
        latestArticlesResultsLiveData.value = ArrayList()
        mPageNo = 1
        getSubCategoryArticles(subCategoryIds,mPageNo,PageSize)
    }

    fun getNextPageSubCategoryArticles(subCategoryIds : List<String>){
        getSubCategoryArticles(subCategoryIds,mPageNo + 1,PageSize)
    }

    private fun getSubCategoryArticles(subCategoryIds : List<String>,page : Int, pageSize : Int) = viewModelScope.launch{
        val param = GetBlogArticlesByCategoryIdsNewApi.Params(subCategoryIds,pageSize,page)
        when (val response = getBlogArticlesByCategoryIdsNewApi.invoke(param)) {
            is Result.Success -> {
                val data = response.data
                val articles = data.articles
                val currentPage = data.currentPage
                if (currentPage >= data.totalPages){
                    latestArticlesNoMoreDataEvent.value = null
                }
                var notContainsSerialize = notContainsSerialize(latestArticlesResultsLiveData.value, articles)
                if (notContainsSerialize){
                    mPageNo = currentPage
                    latestArticlesResultsLiveData.value?.apply {
                        this as MutableList<BlogArticle?>
                        this.addAll(articles)
                    }
                    latestArticlesResultsLiveData.postValue(latestArticlesResultsLiveData.value?.toMutableList())
                    if (articles.size < pageSize){
                        latestArticlesNoMoreDataEvent.value = null
                    }
                }else{
                    latestArticlesFailureEvent.value = null
                }
            }
            is Result.Failure -> {
                latestArticlesFailureEvent.value = null
            }
        }
    }

    /*
    * similar blog articles
    * */


    fun getNextPageSimilarArticles(){
        getSimilarArticles(SimilarBlog_PageSize + 1)
    }

    fun getSimilarArticles(pageNo : Int) {
        viewModelScope.launch{
            when (val response = getSimilarArticlesUseCase.invoke(GetSimilarArticlesUseCaseNew.Params(pageNo))) {
                is Result.Success -> {
                    val data = response.data
                    // Page size is not sent to the use case. SimilarPageSize (5) is only the
                    // threshold for a short batch, so 3 results signal no more data.
                    var notEqualSerialize = notEqualSerialize(similarBlogArticleResultsLiveData.value, data)
                    if (notEqualSerialize){
                        // The shared counter advances only when the batch is accepted. A rejected
                        // batch fires the failure event, and the same page is asked for next time.
                        SimilarBlog_PageSize = pageNo
                        similarBlogArticleResultsLiveData.value?.apply {
                            this as MutableList<SimilarBlogArticle?>
                            this.addAll(data)
                        }
                        similarBlogArticleResultsLiveData.postValue(similarBlogArticleResultsLiveData.value?.toMutableList())
                        if (data.size < SimilarPageSize){
                            similarBlogArticleNoMoreDataEvent.value = null
                        }
                    }else{
                        similarBlogArticleFailureEvent.value = null
                    }
                }
                is Result.Failure -> {
                    similarBlogArticleFailureEvent.value = null
                }
            }
        }
    }


    /**
     * This is a suspend function and must be called from a coroutine. It loads all history for the
     * language and keeps only entries whose openOriginPager equals
     * BlogArticleFragment.OPEN_PAGER_FROM_NORMAL.
     */
    suspend fun queryHistoryArticleByNormal(languageCode: String?): List<ArticleHistory> {
        val queryAllArticleHistory = databaseRepository.queryAllArticleHistory(languageCode)
        return queryAllArticleHistory.filter {
            it.openOriginPager == BlogArticleFragment.OPEN_PAGER_FROM_NORMAL
        }
    }
}
