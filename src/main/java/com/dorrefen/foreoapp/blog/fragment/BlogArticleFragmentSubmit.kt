/*
 * Posts a comment on the current article, with author details from BlogConfig.blogUserProvider.
 */
package com.dorrefen.foreoapp.blog.fragment

import com.dorrefen.foreoapp.blog.bean.BlogConfig

suspend fun BlogArticleFragment.submitCommentNow(comment: String)
{
    // Does nothing without articleId or viewModelBlog; null user fields are replaced by empty
    // strings.
    articleId?.let {
        viewModelBlog?.submitComments(
            comment,
            it,
            BlogConfig.blogUserProvider.name() ?: "",
            BlogConfig.blogUserProvider.mail() ?: "",
            BlogConfig.blogUserProvider.photo() ?: ""
        )
    }
}
