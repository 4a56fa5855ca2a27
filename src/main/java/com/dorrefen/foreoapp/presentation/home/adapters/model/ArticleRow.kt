/*
 * A row of articles: one article, or a left one and an optional right one.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.model

import com.dorrefen.common.model.Article

sealed class ArticleRow {
    class Single(val article: Article) : ArticleRow()
    class Double(val articleLeft: Article, val articleRight: Article?) : ArticleRow()
}
