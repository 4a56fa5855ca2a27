/*
 * Loads an article's comments a page at a time through GetCommentsApiByArticleIds and keeps the
 * page just applied, with the comment total, in articleCommentsLiveData. One-shot events report
 * the last page, load failures, server messages and rating data to observers. getFirstPageComments
 * resets paging and getNextPageComments asks for the page after mPageNo, which moves only when a
 * page is accepted. Child comments, comment submission and votes bypass this paging state and
 * return their outcome through a callback run on the main dispatcher.
 */
package com.dorrefen.foreoapp.blog.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.blog.bean.RepliesObject
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.appresourcelib.utils.notContainsSerialize
import com.dorrefen.foreoapp.blog.usecase.GetCommentsApiByArticleIds
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsUseCase
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsVotesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlogRepliesFragmentViewModel @Inject constructor(private val getCommentsApiByArticleIds: GetCommentsApiByArticleIds,
                                                       private val submitCommentsVotesUseCase: SubmitCommentsVotesUseCase,
                                                       private val submitCommentsUseCase: SubmitCommentsUseCase) : ViewModel(){
    /**
     * Starts as an empty list with a total of 0; the list inside the pair is cleared and refilled
     * in place by the paging methods.
     */
    val articleCommentsLiveData = MyMutableLiveData<Pair<MutableList<RepliesObject>?, Int>>(ArrayList<RepliesObject>() to 0)
    val articleCommentsNoMoreLiveData = MySingleLiveEvent<Unit>()
    val articleCommentsFailureEvent = MySingleLiveEvent<Unit>()
    val messageEvent = MySingleLiveEvent<String>()
    val rateLiveData = MySingleLiveEvent<Pair<Float, String>>()
    val loadingViewEvent = MyMutableLiveData(false)
    /**
     * Page number of the last accepted response; it stays put after a failed or rejected load, so
     * the next-page request retries the same page.
     */
    var mPageNo = 1


    fun getFirstPageComments(articleId : Int) {
        mPageNo = 1
        // Clears the held list before the request, so observers of the current value see it empty
        // even if this first-page load fails.
        articleCommentsLiveData.value?.first?.clear()
        getComments(articleId, pageNo = mPageNo)
    }

    fun getNextPageComments(articleId : Int) {
        getComments(articleId, pageNo = mPageNo + 1)
    }

    /**
     * The result goes only to the block, with null on failure; articleCommentsLiveData and mPageNo
     * are left unchanged.
     */
    fun getChildCommnets(articleId : Int, parentId : Int = 0, pageNo: Int, pageSize : Int, block:(data : List<RepliesObject>?) -> Unit){
        // The loading flag is raised before the coroutine starts and lowered on both outcomes.
        loadingViewEvent.value = true
        viewModelScope.launch {
            getCommentsApiByArticleIds(GetCommentsApiByArticleIds.Params(articleId, parentId, pageNo, pageSize)).also {
                when(it){
                    is Result.Success -> {
                        loadingViewEvent.value = false
                        viewModelScope.launch(Dispatchers.Main) {
                            block(it.data.replies)
                        }
                    }

                    is Result.Failure -> {
                        loadingViewEvent.value = false
                        viewModelScope.launch(Dispatchers.Main) {
                            block(null)
                        }
                    }
                }
            }
        }
    }

    fun getComments(articleId: Int, parentId : Int = 0, pageNo : Int, pageSize : Int = 20) {
        viewModelScope.launch {
            getCommentsApiByArticleIds(GetCommentsApiByArticleIds.Params(articleId, parentId, pageNo, pageSize)).also {
                when(it){
                    is Result.Success -> {
                        with(it.data) {
                            val current_page = currentPage
                            val total_pages = totalPages
                            val total = this.total
                            val replies = this.replies
                            // A page at or beyond the server's last page, for example 3 of 3,
                            // marks the end of the list; the short-page check further down can
                            // fire the same event for the same response.
                            if (current_page >= total_pages) {
                                articleCommentsNoMoreLiveData.value = null
                            }
                            if (replies != null) {
                                // The held list and the posted value change only when
                                // notContainsSerialize returns true for the held list and the new
                                // replies; otherwise the failure event fires.
                                if(notContainsSerialize(articleCommentsLiveData.value?.first, replies)){
                                    mPageNo = current_page
                                    // Clear followed by addAll leaves the held list with this
                                    // page's replies only, not the earlier pages as well.
                                    articleCommentsLiveData.value?.first?.clear()
                                    articleCommentsLiveData.value?.first?.addAll(replies)
                                    // A new list is posted, so observers get a different instance
                                    // from the one mutated above.
                                    val value = articleCommentsLiveData.value?.first?.toMutableList()
                                    articleCommentsLiveData.postValue(value to total)
                                    // A page shorter than PageSize also ends paging; for example,
                                    // 13 replies against a page size of 20 fires the no-more
                                    // event.
                                    if (replies.size < PageSize) {
                                        articleCommentsNoMoreLiveData.value = null
                                    }
                                } else {
                                    articleCommentsFailureEvent.value = null
                                }
                            } else {
                                articleCommentsNoMoreLiveData.value = null
                            }
                            // Missing rate or replies_total values fall back to 0f and "0", so
                            // observers always get a non-null pair.
                            rateLiveData.value = ((rate ?: 0f) to (replies_total ?: "0"))
                            Log.d("getComments", "${GsonUtil.toJsonString(it.data)}")
                        }
                    }

                    is Result.Failure -> {
                        articleCommentsFailureEvent.value = null
                    }
                }
            }
        }
    }

    fun submitComments(content: String? = null, articleId: Int, parentId: Int, name : String, email : String, userImage : String, block:(isSuccess : Boolean) -> Unit){
        loadingViewEvent.value = true
        viewModelScope.launch {
            submitCommentsUseCase(SubmitCommentsUseCase.Params(content, articleId, parentId, name, email, userImage)).also {
                when(it){
                    is Result.Success -> {
                        loadingViewEvent.value = false
                        // Only HTTP-style status 200 counts as success; any other status, such as
                        // 400, sends the server message, when present, to messageEvent.
                        val success = it.data.status == 200
                        if(!success){
                            it.data.message?.let {
                                messageEvent.postValue(it)
                            }
                        }
                        viewModelScope.launch(Dispatchers.Main) {
                            block(it.data.status == 200)
                        }
                    }

                    is Result.Failure -> {
                        loadingViewEvent.value = false
                        viewModelScope.launch(Dispatchers.Main) {
                            block(false)
                        }
                    }
                }
            }
        }
    }

    fun submitCommentsVotes(articleIds: Int, comment_id: String, like: String, dislike: String, uuid : String, block:(isSuccess : Boolean) -> Unit){
        // Unlike submitComments, this call does not toggle loadingViewEvent.
        viewModelScope.launch {
            submitCommentsVotesUseCase(SubmitCommentsVotesUseCase.Params(articleIds, comment_id, like, dislike, uuid)).also {
                when(it){
                    is Result.Success -> {
                        val success = it.data.status == 200
                        if(!success){
                            it.data.message?.let {
                                messageEvent.postValue(it)
                            }
                        }
                        viewModelScope.launch(Dispatchers.Main) {
                            block(it.data.status == 200)
                        }
                    }

                    is Result.Failure -> {
                        // On failure the error's toString text is shown as the message.
                        messageEvent.postValue(it.error.toString())
                        viewModelScope.launch(Dispatchers.Main) {
                            block(false)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Matches getComments' default page size; a page with fewer items than this is treated as
         * the last.
         */
        const val PageSize = 20
    }
}
