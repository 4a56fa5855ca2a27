/*
 * Sends a reactivation request through the repository and turns the reply into one of two events
 * for the screen to observe. The request runs in viewModelScope, so it is cancelled when this
 * ViewModel is cleared. A successful call whose entity reports success fires
 * doReactivateSubscriptionEvent; every other outcome posts a readable message to
 * errorMessageEvent.
 */
package com.dorrefen.foreoapp.faqcare.presentation.manage

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DoReactivateSubscriptionEntity
import com.dorrefen.common.model.RqDoReactivateSubscriptionBean
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class FaqCareManageViewModel @Inject constructor(
    val context: Context,
    val norverexRepository: NorverexRepository
) : ViewModel() {
    /**
     * Its payload is always null; observers treat any emission as the signal that reactivation
     * succeeded.
     */
    val doReactivateSubscriptionEvent = SingleLiveEvent<Any>()
    val errorMessageEvent = SingleLiveEvent<String>()

    fun doReactivateSubscription(device: Device, rqBean: RqDoReactivateSubscriptionBean) {
        viewModelScope.launch {
            val apiResult = norverexRepository.doReactivateSubscription(rqBean)
            if (apiResult is Result.Success) {
                val entity = apiResult.data as DoReactivateSubscriptionEntity
                // Comparing with true makes a null success field count as failure.
                if (entity.success == true) {
                    // Assigned with value because viewModelScope runs on the main thread, where a
                    // direct set is allowed.
                    doReactivateSubscriptionEvent.value = null
                } else {
                    // If there are no errors or no message, the generic localized message is
                    // shown.
                    val message = entity.errors?.firstOrNull()?.message?.toString()
                        ?: context.getString(R.string.an_error_occurred)
                    errorMessageEvent.postValue(message)
                }
            } else {
                // Any non-Success repository result gets the same generic localized message,
                // without the entity's errors.
                errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
            }
        }
    }
}
