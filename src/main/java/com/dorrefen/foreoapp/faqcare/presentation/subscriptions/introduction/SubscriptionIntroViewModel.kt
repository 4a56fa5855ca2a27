/*
 * Loads the sample plan details for the subscription introduction screen and exposes them as view
 * state and as one-off events. The screen calls dispatch with GetSamplePlanInfoDetail. The view
 * model then starts a coroutine that shows loading and asks ActivityInfoRepository for the plan.
 * It either stores the returned info in the view state or emits an error view and a toast. Both
 * paths end by dismissing the loading dialog.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.introduction

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.kt_ext.setState
import com.dorrefen.common.model.subscription.SamplePlanInfoDetailParametersDto
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionIntroViewModel @Inject constructor(
    val context: Context,
    val norverexRepository: NorverexRepository,
    private val activityInfoRepository: ActivityInfoRepository
) : ViewModel() {
    //view states
    private val _viewStates = MutableLiveData(SubscriptionIntroViewState())
    /**
     * Read-only view of the state; changes go through setState on _viewStates.
     */
    val viewStates: LiveData<SubscriptionIntroViewState> = _viewStates.asLiveData()

    //view event
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    /**
     * Observers receive events as a List, which matches setEvent calls that pass several events
     * together.
     */
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    fun dispatch(action: SubscriptionIntroViewAction) {

        when (action) {
            is SubscriptionIntroViewAction.GetSamplePlanInfoDetail -> getSamplePlanInfo(
                productPlanId = action.productPlanId,
                useType = action.useType
            )
        }
    }

    private fun getSamplePlanInfo(
        productPlanId: String? = null,
        useType: String? = null
    ) {
        // Each dispatch starts a new coroutine, and earlier requests are not cancelled, so
        // repeated calls can overlap.
        viewModelScope.launch {
            // Hiding the error view first clears the error left by an earlier failed attempt when
            // the request is retried.
            _viewEvents.setEvent(
                CommonViewEvent.HideErrorView,
                CommonViewEvent.ShowLoadingDialog
            )
            val dto = SamplePlanInfoDetailParametersDto(
                useType = useType,
                productPlanId = productPlanId
            )
            val result = activityInfoRepository.getSamplePlanInfo(dto)
            if (result is Result.Success) {
                // Result.Success means only that a response arrived; the body's own success flag
                // decides whether its data is used.
                if (result.data.success) {
                    _viewStates.setState {
                        copy(
                            subscriptionInfo = result.data.data
                        )
                    }
                } else {
                    // Uses the first server error message. If errors is null, empty, or its first
                    // entry has no message, the generic string is used instead.
                    val error =
                        result.data.errors?.firstOrNull()?.message
                            ?: context.getString(R.string.an_error_occurred)
                    _viewEvents.setEvent(
                        CommonViewEvent.ShowErrorView,
                        CommonViewEvent.ShowToast(error)
                    )
                }
            } else {
                // Any Result other than Success gets the generic message, because no server text
                // is available.
                val error = context.getString(R.string.an_error_occurred)
                _viewEvents.setEvent(
                    CommonViewEvent.ShowErrorView,
                    CommonViewEvent.ShowToast(error)
                )
            }
            // Runs after either branch, which closes the dialog opened at the start.
            _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        }
    }
}
