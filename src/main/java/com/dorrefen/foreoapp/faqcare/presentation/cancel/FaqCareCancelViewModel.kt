/*
 * Backs the subscription-cancel screen by running repository and config calls and pushing their
 * outcomes into observable events. Each repository call runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared. A failed Result, or a response whose success flag is not true, is
 * routed to errorMessageEvent. That message is the first server error if there is one, otherwise a
 * generic localized string. Success values go to an event specific to each call.
 */
package com.dorrefen.foreoapp.faqcare.presentation.cancel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class FaqCareCancelViewModel @Inject constructor(
    val context: Context,
    val norverexRepository: NorverexRepository
) : ViewModel() {

    /**
     * Emits null as a completion signal, so observers react to the event itself rather than to its
     * payload.
     */
    val doCancelSubscriptionEvent = SingleLiveEvent<Any?>()
    /**
     * Shared by all three operations, so an observer cannot tell which call failed from this event
     * alone.
     */
    val errorMessageEvent = SingleLiveEvent<String>()
    val getAccountInfoBillingEvent = SingleLiveEvent<GetNorverexAccountInfoBilling>()
    val getNorverexAccountInfo = SingleLiveEvent<GetNorverexAccountInfoData>()

    fun doCancelSubscription(request: RqDoCancelSubscriptionBean) {
        viewModelScope.launch {
            // The caller's request is copied with userId replaced by the current user's uuid. If
            // the provider is null, the interpolation produces the text "null".
            when (val result = norverexRepository.doCancelSubscription(
                request.copy(
                    userId = "${AppResourceConfig.handle.appResourceUserProvider?.uuid()}"
                )
            )) {
                is Result.Success -> {
                    // A success flag of null counts as failure, the same as false.
                    if (result.data.success == true) {
                        // Assigned directly rather than posted; viewModelScope launches on the
                        // main dispatcher, where setValue is allowed.
                        doCancelSubscriptionEvent.value = null
                    } else {
                        errorMessageEvent.postValue(
                            result.data.errors?.firstOrNull()?.message ?: context.getString(R.string.an_error_occurred)
                        )
                    }
                }

                else -> {
                    errorMessageEvent.postValue(
                        context.getString(R.string.an_error_occurred)
                    )
                }
            }
        }
    }

    fun getNorverexAccountInfo() {
        viewModelScope.launch {
            when (val result = norverexRepository.getNorverexAccountInfo()) {
                is Result.Success -> {
                    // A successful call with no data still emits, posting null, so observers of
                    // getNorverexAccountInfo must handle a null value.
                    if (result.data.success == true) {
                        if (result.data.data != null) {
                            getNorverexAccountInfo.postValue(result.data.data!!)
                        } else {
                            getNorverexAccountInfo.postValue(null)
                        }
                    } else {
                        errorMessageEvent.postValue(
                            result.data.errors?.firstOrNull()?.message ?: context.getString(R.string.an_error_occurred)
                        )
                    }
                }

                else -> {
                    errorMessageEvent.postValue(
                        context.getString(R.string.an_error_occurred)
                    )
                }
            }
        }
    }

    fun getNorverexAccountInfoBillingFromAddressBook(addressId: Int?) {
        // Callback-based rather than a coroutine. postValue is used because the callback's thread
        // is not fixed by this code.
        FaqCareConfig.handle.getNorverexAccountInfoBillingFromAddressBook(addressId, null) { billing, isLogOut ->
            if (isLogOut) {
                // A logged-out result surfaces through the same error event as server failures,
                // with a fixed non-localized message.
                errorMessageEvent.postValue("Login Expire")
            } else {
                // billing is posted as received, with no success or null check.
                getAccountInfoBillingEvent.postValue(billing)
            }
        }
    }
}
