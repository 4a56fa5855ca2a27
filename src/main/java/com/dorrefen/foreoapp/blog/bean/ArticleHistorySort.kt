/*
 * Groups history records under a single formatted last-access date label.
 */
package com.dorrefen.foreoapp.blog.bean

import java.io.Serializable

data class ArticleHistorySort (var lastAccessDateFormat: String?,          var articleList: List<ArticleHistory>?): Serializable
