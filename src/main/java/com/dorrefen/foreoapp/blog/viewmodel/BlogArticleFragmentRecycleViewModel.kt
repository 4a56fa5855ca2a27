/*
 * Pages blog articles for a set of category ids and collects them into a list LiveData. The ids
 * must be stored through setArticleBlogCategoryId before either load call, because both calls do
 * nothing while the ids are null. The first-page call also does nothing once the list holds items,
 * so calling it again keeps what was already loaded. Each response is handled in a viewModelScope
 * coroutine: accepted pages are appended and posted as a copy, while rejected pages and failed
 * results raise the failure event.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notContainsSerialize
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIds
import javax.inject.Inject
import kotlinx.coroutines.launch

class BlogArticleFragmentRecycleViewModel @Inject constructor(private val getBlogArticlesByCategoryIds: GetBlogArticlesByCategoryIds) :
    ViewModel() {
    companion object {
        const val PageSize = 10
    }

    //页数
    var mPageNo = 1

    private var mBlogCategoryId:List<Int>? = null

    fun setArticleBlogCategoryId(blogCategoryId:List<Int>){
        mBlogCategoryId = blogCategoryId
    }

    val readNextArticleResultLiveData = MyMutableLiveData<MutableList<BlogArticle>>(arrayListOf())

    val readNextArticleFailureEvent = MySingleLiveEvent<Unit>()
    val readNextArticleNoMoreDataEvent = MySingleLiveEvent<Unit>()

    fun getFirstPageSubCategoryArticles(articleLanguageCode: String) {
        // A null list makes the comparison null == false, which is false, so loading goes ahead,
        // and only a non-empty list stops it.
        if (readNextArticleResultLiveData.value?.isNullOrEmpty() == false) return
        mPageNo = 1
        mBlogCategoryId ?.let {
            getSubCategoryArticles(articleLanguageCode, it, mPageNo, PageSize)
        }
    }

    fun getNextPageSubCategoryArticles(articleLanguageCode: String) {
        mBlogCategoryId?.let {
            // Requests the stored page plus one, and because mPageNo moves only when a response is
            // accepted, a failed call leaves the same page to be requested again.
            getSubCategoryArticles(articleLanguageCode, it, mPageNo + 1, PageSize)
        }
    }

    private fun getSubCategoryArticles(
        articleLanguageCode: String,
        subCategoryIds: List<Int>,
        pageNo: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {

            val articleSubCategoryResult =
                getBlogArticlesByCategoryIds(
                    GetBlogArticlesByCategoryIds.Params(
                        subCategoryIds,
                        pageSize,
                        pageNo,
                        articleLanguageCode
                    )
                )
            when (articleSubCategoryResult) {
                is Result.Success -> {
                    val articleByCategoryIdsEntityItem =
                        articleSubCategoryResult.data
                    val currentPage = articleByCategoryIdsEntityItem.currentPage
                    val totalPage = articleByCategoryIdsEntityItem.totalPages
                    val articles = articleByCategoryIdsEntityItem.articles
                    if (currentPage >= totalPage) {
                        readNextArticleNoMoreDataEvent.value = null
                    }
                    if (readNextArticleResultLiveData.value.notContainsSerialize(articles)) {
                        // Uses the page the server reports, not the one that was requested.
                        mPageNo = currentPage
                        readNextArticleResultLiveData.value?.addAll(articles)
                        readNextArticleResultLiveData.postValue(readNextArticleResultLiveData.value?.toMutableList())
                        // A short page, for example 7 items when pageSize is 10, is treated as the
                        // last one even if totalPages says more remain.
                        if (articles.size < pageSize) {
                            readNextArticleNoMoreDataEvent.value = null
                        }
                    } else {
                        readNextArticleFailureEvent.value = null
                    }
                }
                is Result.Failure -> {
                    readNextArticleFailureEvent.value = null
                }
            }
        }
    }

}
