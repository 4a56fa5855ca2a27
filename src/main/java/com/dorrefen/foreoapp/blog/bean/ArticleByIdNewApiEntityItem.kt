/*
 * Holds one page of blog articles with its page number, size and total counts.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class ArticleByIdNewApiEntityItem(
    val articles: List<BlogArticle>,
    val currentPage: Int,
    val size: Int,
    val total: Int,
    val totalPages: Int
) : Serializable
