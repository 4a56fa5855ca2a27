/*
 * Loads a support ticket's comments and turns them into two chat rows for a case-details screen.
 * requestWaiterReplyData fetches the ticket, converts the payload into WaiterReplyResponse and
 * follows any referenced ticket until it reaches one with no reference. It then appends the user's
 * message and, when ticketHandleState is true, the latest public reply to caseDetailsList and
 * publishes that list. Set ticketHandleState and userMessage before the final response arrives.
 * Failures post the numeric codes 101, 102 or 103 to errorLiveData.
 */
package com.dorrefen.foreoapp.presentation.support.view_model

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.ZendeskRepository
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase
import com.dorrefen.foreoapp.presentation.support.bean.CaseDetailsBean
import com.dorrefen.foreoapp.presentation.support.bean.WaiterReplyResponse
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class CaseDetailsViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val zendeskRepository: ZendeskRepository,
) : BaseViewModel() {

    /**
     * When false, the support row is still added but its content stays empty.
     */
    var ticketHandleState: Boolean = false
    /**
     * Read only when the final ticket's response is handled, not when the request starts.
     */
    var userMessage: String = ""

    /**
     * Nothing shown here clears this list, so each completed request appends two rows after any
     * earlier ones.
     */
    private val caseDetailsList: MutableList<CaseDetailsBean> = mutableListOf()

    val adapterLiveData = MySingleLiveEvent<List<CaseDetailsBean>>()
    val errorLiveData = MySingleLiveEvent<Int>()

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun requestWaiterReplyData(tickerId: Long) {
        viewModelScope.launch {
            when (val result = zendeskRepository.requestWaiterReplyData(tickerId)) {
                is Result.Success -> {
                    // Serialises result.data and parses it back to get a typed response; a null
                    // string or failed parse leads to code 102.
                    val json = GsonUtil.toJsonString(result.data)
                    val response = if (json != null) {
                        GsonUtil.jsonToBean(json, WaiterReplyResponse::class.java)
                    } else {
                        null
                    }
                    if (response != null) {
                        // The first comment with a nonzero source ticket_id decides the next hop;
                        // for ids 0, 42, 7 it is 42.
                        var ticketId = 0L
                        for (comment in response.comments) {
                            if (comment.via.source.from.ticket_id != 0L) {
                                ticketId = comment.via.source.from.ticket_id
                                break
                            }
                        }
                        // Zero means no comment points to another ticket, so this ticket supplies
                        // the chat rows.
                        if (ticketId == 0L) {
                            var plainBody = ""
                            if (this@CaseDetailsViewModel.ticketHandleState) {
                                // 获取最新的公开评论信息
                                val publicComments = response.comments.filter { it.public }
                                // Keeps the public comment with the greatest created_at; on a tie
                                // the earlier one in the list wins (maxByOrNull keeps the first
                                // greatest), e.g. times 5, 9, 9 pick the first 9.
                                plainBody = publicComments.maxByOrNull { it.created_at }?.plain_body ?: ""
                            }
                            // 客户自己的聊天记录
                            val user = getUserUseCase(Unit)
                            caseDetailsList.add(
                                CaseDetailsBean(
                                    isRight = true,
                                    avatar = user?.photo ?: "",
                                    content = userMessage
                                )
                            )
                            // 客户服务的聊天记录
                            caseDetailsList.add(
                                CaseDetailsBean(
                                    isRight = false,
                                    avatar = "",
                                    content = plainBody
                                )
                            )
                            // Assigns the same mutable list instance each time rather than a copy.
                            this@CaseDetailsViewModel.adapterLiveData.value = caseDetailsList
                        } else {
                            // Starts a new request for the referenced ticket, so only the last
                            // ticket in the chain adds rows.
                            requestWaiterReplyData(ticketId)
                        }
                    } else {
                        this@CaseDetailsViewModel.errorLiveData.postValue(102)
                    }
                }

                is Result.Failure -> {
                    // Error types not listed below post nothing.
                    when (result.error) {
                        is Error.ConnectionError -> {
                            this@CaseDetailsViewModel.errorLiveData.postValue(101)
                        }

                        is Error.InvalidDataError, is Error.ParseError, is Error.GenericError -> {
                            this@CaseDetailsViewModel.errorLiveData.postValue(102)
                        }

                        is Error.HttpError -> {
                            this@CaseDetailsViewModel.errorLiveData.postValue(103)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
