/*
 * Sends a change-plan request for a subscription through the repository and reports progress to
 * the screen as view events. The caller awaits doChangeSubscriptionGrade from a coroutine. A
 * loading-dialog event is posted before the request and a dismiss event after it, followed by a
 * toast event on any failure. Observers read viewEvents, which exposes the posted events as a
 * list.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.changeplan

import android.content.Context

import androidx.lifecycle.LiveData

import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.SubscriptionChangePlanParametersDto
import com.dorrefen.common.model.subscription.SubscriptionChangePlan
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.appresourcelib.R

import javax.inject.Inject

class SubscriptionChangePlanViewModel @Inject constructor(
    val context: Context,
    private val norverexRepositoryV2: NorverexRepositoryV2,
) : BaseViewModel() {


    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()


    /**
     * Returns the plan data only for a Success whose success flag is true. Otherwise it returns
     * null after posting a toast. The three arguments go into the DTO unchanged, nulls included.
     */
    suspend fun doChangeSubscriptionGrade(
        subscriptionId: String?,
        productPlanId: String?,
        purchasedDate: Long?
    ): SubscriptionChangePlan? {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        val parameters = SubscriptionChangePlanParametersDto(
            subscriptionId = subscriptionId,
            productPlanId = productPlanId,
            purchasedDate = purchasedDate
        )

        val result = norverexRepositoryV2.doChangeSubscriptionGrade(parameters)
        // Dismiss is posted before the result is checked, so the dialog closes on success and on
        // failure alike.
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        if (result is Result.Success) {
            // A success flag that is false or null counts as a failure. The first error message is
            // toasted, or the generic error text when there is none.
            if (result.data.success != true) {
                _viewEvents.setEvent(
                    CommonViewEvent.ShowToast(
                        result.data.errors?.firstOrNull()?.message?.toString() ?: context.getString(R.string.an_error_occurred)
                    )
                )
                return null
            }
        } else {
            // A result that is not Success gets only the generic message, and the cast below then
            // yields null.
            _viewEvents.setEvent(
                CommonViewEvent.ShowToast(
                    context.getString(R.string.an_error_occurred)
                )
            )
        }
        // Data is returned only when the success flag is true.
        return (result as? Result.Success)?.data?.data
    }


}
