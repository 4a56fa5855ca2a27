/*
 * Fetches a page of latest articles, optionally reading and filling an in-memory cache that every
 * instance shares through the companion object. doWork decides between cache and network, and
 * getArticleLatest calls the repository and stores successful pages.
 */
package com.dorrefen.foreoapp.blog.usecase

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.repository.BlogRepository
import com.dorrefen.foreoapp.blog.tools.BlogSuspendUseCase
import javax.inject.Inject

class GetBlogArticleLatest @Inject constructor(val repository: BlogRepository) :
    BlogSuspendUseCase<GetBlogArticleLatest.Params, Result<ArticleByIdNewApiEntityItem>>() {

    data class Params(
        val numberOfArticles: Int,
        val pageNo: Int,
        val needCache:Boolean = false
    )

    companion object {
        // Cached pages, keyed by language code and then by page number
        val dataMap = mutableMapOf<String?, MutableMap<Int?, ArticleByIdNewApiEntityItem>>()
    }

    override suspend fun doWork(params: Params): Result<ArticleByIdNewApiEntityItem> {

        // The repository's language code picks the cache bucket, so each language keeps its own
        // pages.
        val cacheKey = repository.langcodeQuery
        if (params.needCache) {
            // Lookup uses the requested pageNo, while storage uses the reply's currentPage. A hit
            // for page 1 needs a reply reporting currentPage 1. numberOfArticles is not part of
            // the key, so a cached page is returned whatever count is asked for.
            val getCacheData = dataMap[cacheKey]?.get(params.pageNo)
            if (getCacheData != null) {
                return Result.Success(getCacheData)
                }
            return getArticleLatest(params, cacheKey)
        } else {
            return getArticleLatest(params, cacheKey)
        }


    }

    private suspend fun getArticleLatest(
        params: Params,
        cacheKey: String?
    ): Result<ArticleByIdNewApiEntityItem> {
        when (val response = repository.getArticleLatest(params.numberOfArticles, params.pageNo)) {
            is Result.Success -> {
                val getData = response.data
                if (params.needCache) {
                    // Reuses the language's existing bucket or starts one, then writes it back so
                    // a new bucket is kept.
                    val cacheData = dataMap[cacheKey] ?: mutableMapOf()
                    cacheData[getData.currentPage] = getData
                    dataMap[cacheKey] = cacheData
                }
                return Result.Success(getData)
            }
            else -> return Result.Failure(Error.InvalidDataError("There has been an error fetching massages content."))
        }
    }

}
