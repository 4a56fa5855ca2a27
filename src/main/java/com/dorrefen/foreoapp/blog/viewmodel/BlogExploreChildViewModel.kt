/*
 * Holds state for a blog explore child screen: a page counter that starts at 1, an event holder
 * carrying a list of sub-category article items and one for load failure, with the category-ids
 * use case injected.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.blog.usecase.GetBlogArticlesByCategoryIdsNewApi
import javax.inject.Inject

class BlogExploreChildViewModel @Inject constructor(
    private val getBlogArticlesByCategoryIdsNewApi: GetBlogArticlesByCategoryIdsNewApi
) : ViewModel() {

    //页数
    var mPageNo = 1

    //博客子类文章 RecycleView 的 LiveData
    val subCategoryArticleResultsLiveData = MySingleLiveEvent<List<ArticleBySubCategoryIdEntityItem>>()

    //加载失败
    val categoryFailureEvent = MySingleLiveEvent<Unit>()
}
