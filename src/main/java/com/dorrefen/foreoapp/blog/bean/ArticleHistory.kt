/*
 * Holds one record of a read article: its display fields, author details, categories, and the
 * access timestamps and reading time, made serializable so it can be passed as one object.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

/**
 * The generated equals and hashCode use every constructor property, including the mutable access
 * times and reading time, so updating those fields changes equality between copies.
 */
data class ArticleHistory(val articleId: Int,
                          val articleFirstImage:String?,
                          val articleTitle:String?,          val articleExcerpt: String?,          val articleDate: String?,          var firstAccessDate: Long,
                          var lastAccessDate: Long,
                          var totalReadingTime: Long,
                          val openOriginPager: Int,
                          val languageCode: String,
                          val blogAuthorId: Int?,
                          val blogAuthorIcon: String?,
                          val blogAuthorName: String?,          val blogAuthorDescription: String?,
                          val blogCategoryIds: List<Int>? = null,          val blogCategoryShowText:String? = null,
                          val link: String? = null,
                          var rate : Float?=null,
                          var replies_total: String?=null): Serializable
