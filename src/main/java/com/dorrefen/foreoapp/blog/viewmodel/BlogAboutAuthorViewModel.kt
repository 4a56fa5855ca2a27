/*
 * Loads one author's blog articles page by page through the injected use case and appends each
 * accepted page to a list LiveData. The two public calls differ only in the page they ask for: the
 * first resets the counter to 1, and the next asks for the stored page plus one. A viewModelScope
 * coroutine runs the query, and its result either extends the list, raises the no-more-data event
 * or raises the failure event. mPageNo is shared state that moves only when a page is accepted, so
 * the first-page call has to come before any next-page call.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notEqualSerialize
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByAuthorId
import javax.inject.Inject
import kotlinx.coroutines.launch

class BlogAboutAuthorViewModel @Inject constructor(
    private val getBlogArticlesByAuthorId: GetBlogArticlesByAuthorId
) : ViewModel() {
    companion object {
        const val PageSize = 10
    }
    //现阶段页数
    var mPageNo = 1

    //查询 所有文章 结果
    val articlesAuthorResultsLiveData = MyMutableLiveData<MutableList<BlogArticle>>(arrayListOf())

    val articlesAuthorNoMoreDataEvent = MySingleLiveEvent<Unit>()
    val articlesAuthorFailureEvent = MySingleLiveEvent<Unit>()

    fun getFirstPageBlogArticlesByAuthorId(authorId: Int, articleLanguageCode: String?) {
        mPageNo = 1
        getBlogArticlesByAuthorId(authorId, articleLanguageCode, mPageNo)
    }

    fun getNextPageBlogArticlesByAuthorId(authorId: Int, articleLanguageCode: String?) {
        getBlogArticlesByAuthorId(authorId, articleLanguageCode, mPageNo + 1)
    }

    private fun getBlogArticlesByAuthorId(authorId: Int, articleLanguageCode: String?, pageNo: Int) {
        viewModelScope.launch {
            val result = getBlogArticlesByAuthorId(
                GetBlogArticlesByAuthorId.Params(
                    authorId,
                    articleLanguageCode,
                    PageSize,
                    pageNo
                )
            )
            when (result) {
                is Result.Success -> {
                    val articleByIdEntity = result.data
                    val currentPage = articleByIdEntity.currentPage
                    val totalPage = articleByIdEntity.totalPages
                    val articles = articleByIdEntity.articles
                    // Reaching or passing totalPages, for example currentPage 3 of 3, signals that
                    // no further page exists.
                    if (currentPage >= totalPage) {
                        articlesAuthorNoMoreDataEvent.value = null
                    }
                    if (articlesAuthorResultsLiveData.value.notEqualSerialize(articles)) {
                        // The counter takes the page number reported by the response, so after
                        // page 1 comes back with currentPage 1, the next call requests page 2.
                        mPageNo = currentPage
                        articlesAuthorResultsLiveData.value?.addAll(articles)
                        // The page is added to the list already held, and then a new copy from
                        // toMutableList is posted, so observers receive a new list instance rather
                        // than the same mutated one.
                        articlesAuthorResultsLiveData.postValue(articlesAuthorResultsLiveData.value?.toMutableList())
                        if (articles.size < PageSize) {
                            articlesAuthorNoMoreDataEvent.value = null
                        }
                    } else {
                        articlesAuthorFailureEvent.value = null
                    }
                }
                is Result.Failure -> {
                    articlesAuthorFailureEvent.value = null
                }
            }
        }
    }
}
