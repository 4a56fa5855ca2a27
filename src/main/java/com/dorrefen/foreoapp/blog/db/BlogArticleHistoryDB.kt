/*
 * Stores one reading-history row per article: cached display data plus access timestamps and
 * counters.
 */
package com.dorrefen.foreoapp.blog.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * articleId alone is the primary key, so an article has at most one row whatever its languageCode;
 * blogCategoryIds is stored through the BlogIntTypeConverter registered on BlogDatabase.
 */
@Entity(tableName = "BlogArticleHistory", primaryKeys = ["articleId"])
data class BlogArticleHistoryDB(
    val articleId: Int, // 文章 ID
    val articleFirstImage: String?, // 文章图片
    val articleTitle: String?, // 文章标题
    val articleExcerpt: String?, // 文章简介
    val articleDate: String?, // 文章发布的时间

    val firstAccessDate: Long, // 首次访问时间
    val lastAccessDate: Long, // 最后一次访问时间
    val totalReadingTime: Long, // 文章阅读总时长
    val totalAccessTimes: Int, // 文章总访问次数
    val openOriginPager: Int, // 是否有访问文章原始链接记录
    val languageCode: String,

    @ColumnInfo(name = "blogAuthorId")
    val blogAuthorId: Int?, // 作者 ID
    @ColumnInfo(name = "blogAuthorIcon")
    val blogAuthorIcon: String?, // 作者头像
    @ColumnInfo(name = "blogAuthorName")
    val blogAuthorName: String?, // 作者名称
    @ColumnInfo(name = "blogAuthorDescription")
    val blogAuthorDescription: String?, // 作者描述
    val blogCategoryIds: List<Int>?,
    val blogCategoryShowText: String?, // 用来展现分类的文字

    val link: String?,
    val rate: Float?,
    val repliesCount: String?,
)
