/*
 * Loads the main blog categories through the use case and keeps only those with a name, a term_id
 * and a non-empty article list, either their own or one in a subcategory. It then drops nameless
 * subcategories and publishes the result, or emits categoryFailureEvent on failure. refreshData
 * clears the published list, resets the menu selection and raises a flag shared by every instance.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.adapter.BlogExploreMenuAdapter
import com.dorrefen.foreoapp.blog.bean.ArticleBySubCategoryIdEntityItem
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notEqualSerialize
import com.dorrefen.foreoapp.blog.usecase.GetAllMainCategoriesArticlesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class BlogExploreViewModel @Inject constructor(
    private val getAllMainCategoriesArticlesUseCase: GetAllMainCategoriesArticlesUseCase,
) : ViewModel() {

    companion object {
        var changeLanguageEvent = false
        @JvmName("getChangeLanguageEventCall")
        fun getChangeLanguageEvent() = changeLanguageEvent
        @JvmName("setChangeLanguageEventCall")
        fun setChangeLanguageEvent(change: Boolean) {
            changeLanguageEvent = change
        }
    }

    val categoryFailureEvent = MySingleLiveEvent<Unit>()
    val mainCateGoryListResultsLiveData = MySingleLiveEvent<List<ArticleBySubCategoryIdEntityItem>>()

    fun refreshData() {
        BlogExploreMenuAdapter.selectedPosition = 0
        changeLanguageEvent = true
        // Posting an empty list clears what observers show and makes the comparison below treat
        // the next result as new.
        mainCateGoryListResultsLiveData.postValue(mutableListOf())
    }

    fun getAllMainCategoriesArticles() {
        viewModelScope.launch {
            val result = getAllMainCategoriesArticlesUseCase(Unit)
            when (result) {
                is Result.Success -> {
                    val mainCateGoryList = result.data
                    val rList = mainCateGoryList.filter {
                        // A null articles list gives null here, and null == false is false, so
                        // null counts as having no articles.
                        val hasArticles = it.articles?.isNullOrEmpty() == false
                        val hasSubCategories = it.subCategory?.isNullOrEmpty() == false
                        
                        if ((hasArticles || hasSubCategories)
                            && !it.name.isNullOrBlank() && !it.term_id.isNullOrBlank()
                        ) {
                            //Get the first valid article list from subCategory if articles is empty
                            val artList = if (hasArticles) {
                                it.articles
                            } else {
                                // Example: articles empty, subCategory [A with no articles, B with
                                // 3] picks B's list, so the category is kept.
                                it.subCategory?.firstOrNull { sub -> !sub.articles.isNullOrEmpty() }?.articles
                            }
                            !artList.isNullOrEmpty()
                        } else {
                            false
                        }
                    }
                    rList.forEach {
                        // Runs on the kept items in place; a subcategory list may end up empty
                        // without removing its category.
                        it.subCategory = it.subCategory?.filter { sub ->
                            !sub.name.isNullOrBlank() && !sub.term_id.isNullOrBlank()
                        }
                    }
                    if (mainCateGoryListResultsLiveData.value.notEqualSerialize(rList)) {
                        mainCateGoryListResultsLiveData.postValue(rList)
                    }
                }
                is Result.Failure -> {
                    categoryFailureEvent.postValue(null)
                }
            }
        }
    }
}
