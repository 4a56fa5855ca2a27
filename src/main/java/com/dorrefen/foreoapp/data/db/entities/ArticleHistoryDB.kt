/*
 * Holds one article reading-history record: the article's display data, its blog author and
 * categories, and counters for first and last access, total reading time and access count.
 */
package com.dorrefen.foreoapp.data.db.entities

/**
 * Plain data class with no logic; equality, hashing and copy use all eighteen properties.
 */
data class ArticleHistoryDB(
    val articleId: Int,
    val articleFirstImage: String?,
    val articleTitle: String?,
    val articleExcerpt: String?,
    val articleDate: String?,
    val firstAccessDate: Long,
    val lastAccessDate: Long,
    val totalReadingTime: Long,
    val totalAccessTimes: Int,
    val openOriginPager: Int,
    val languageCode: String,
    val blogAuthorId: Int?,
    val blogAuthorIcon: String?,
    val blogAuthorName: String?,
    val blogAuthorDescription: String?,
    val blogCategoryIds: List<Int>?,
    val blogCategoryShowText : String?,
    val link : String?
)
