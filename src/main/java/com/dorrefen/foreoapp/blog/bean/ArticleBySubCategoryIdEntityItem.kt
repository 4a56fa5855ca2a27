/*
 * Groups nullable articles, a replaceable subcategory list, a name and a term id.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class ArticleBySubCategoryIdEntityItem(
    val articles: List<Articles>?,
    var subCategory: List<SubCategory>?,
    val name: String?,
    val term_id: String?
) : Serializable
