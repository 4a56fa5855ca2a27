/*
 * Requests the latest blog articles for the home screen and returns the use case's Result
 * unchanged.
 */
package com.dorrefen.foreoapp.presentation.home

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.ArticleByIdNewApiEntityItem
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticleLatest

internal suspend fun HomeViewModel.jobBlogArticleNow(): Result<ArticleByIdNewApiEntityItem> {
    // Asks for page pageNo + 1, the page after the current one; pageNo itself is not changed here.
    return getBlogArticleLatest.invoke(
        GetBlogArticleLatest.Params(
            HomeViewModel.numberOfArticles,
            pageNo + 1
        )
    )
}
