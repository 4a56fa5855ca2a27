/*
 * Drives the subscription-cancellation reason screen by loading the selectable cancel options and
 * submitting the chosen reason through the injected repository, then exposing the results as
 * observable values. Both operations raise loadingViewEvent before launching a coroutine in
 * viewModelScope. They lower it once the repository answers, whether or not the call succeeded. A
 * failed result leaves the option list and the submit result untouched, so observers see only the
 * loading flag fall.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorrefen.common.Result
import com.dorrefen.common.model.faqcare.SubscriptionCanceledOption
import com.dorrefen.common.model.faqcare.SubscriptionCanceledOptionResponse
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonRequest
import com.dorrefen.common.model.faqcare.SubscriptionCanceledReasonResponse
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class SubscriptionCancelReasonViewModel @Inject constructor(
    val norverexRepository: NorverexRepository
) : ViewModel() {

    val loadingViewEvent = MyMutableLiveData(false)

    /**
     * On success this publishes the filtered options; if the response carries no option list, the
     * published value is null.
     */
    fun getSubscriptionCanceledOptionList() {
        loadingViewEvent.value = true

        viewModelScope.launch {
            val result = norverexRepository.getSubscriptionCanceledOptionList()

            if (result is Result.Success) {
                loadingViewEvent.value = false
                // Options without an id are dropped
                subscriptionCanceledOptionList.value =
                    result.data.data?.filter { !it.id.isNullOrBlank() }

            } else {
                loadingViewEvent.value = false
            }
        }
    }

    val subscriptionCanceledOptionList: SingleLiveEvent<List<SubscriptionCanceledOption?>?> = SingleLiveEvent()

    fun submitSubscriptionCanceledReason(request: SubscriptionCanceledReasonRequest) {
        loadingViewEvent.value = true

        viewModelScope.launch {
            // The user id is always replaced with the current user provider's uuid, whatever the
            // caller put in the request.
            val requestBody = request.copy(
                userId = AppResourceConfig.handle.appResourceUserProvider?.uuid().toString()
            )
            val result = norverexRepository.submitSubscriptionCanceledReason(requestBody)

            if (result is Result.Success) {
                loadingViewEvent.value = false
                // Only an explicit true in the response counts as success; a null or false payload
                // publishes false.
                submitSubscriptionCanceledReasonResult.value = result.data.data == true

            } else {
                loadingViewEvent.value = false
            }
        }

    }

    val submitSubscriptionCanceledReasonResult = MyMutableLiveData(false)
}
