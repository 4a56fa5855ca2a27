/*
 * Wraps a list of blog articles with an integer status.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class ArticleBySubCategoryIdNewApiEntityItemArticles(
    val data: List<BlogArticle>,
    val status: Int
) : Serializable
