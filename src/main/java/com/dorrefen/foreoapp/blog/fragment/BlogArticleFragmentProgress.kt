/*
 * Shows the bottom layout for an article history via showBottomLayout.
 */
package com.dorrefen.foreoapp.blog.fragment

import com.dorrefen.foreoapp.blog.bean.ArticleHistory

fun BlogArticleFragment.showProgressLayout(articleHistory: ArticleHistory)
{
    showBottomLayout(articleHistory)
}
