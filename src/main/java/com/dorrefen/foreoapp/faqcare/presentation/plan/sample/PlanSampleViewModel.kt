/*
 * Loads a sample plan from the repository and exposes it to the UI. getSamplePlan first emits
 * hide-error and show-loading events, then queries the repository. It either publishes the
 * returned PlanItem as view state or emits an error view plus a toast, and it ends by emitting
 * dismiss-loading. The loaded plan and the one-off events (loading, errors, toasts) travel on
 * separate LiveData streams.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.sample

import android.content.Context
import androidx.lifecycle.LiveData
import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.subscription.SamplePlanParametersDto
import com.dorrefen.common.model.subscription.SamplePlanResponseDto
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData
import javax.inject.Inject

class PlanSampleViewModel @Inject constructor(
    val context: Context,
    private val norverexRepositoryV2: NorverexRepositoryV2
) : BaseViewModel() {

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    /**
     * Observers receive lists of events because setEvent can post several events in one call.
     */
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    private val _viewState = MyMutableLiveData<PlanItem>()
    val viewState: LiveData<PlanItem> = _viewState.asLiveData()

    /**
     * Both arguments default to null and go into the query unchanged.
     */
    fun getSamplePlan(productPlanId: String? = null, useType: String? = null) = launch {
        _viewEvents.setEvent(CommonViewEvent.HideErrorView, CommonViewEvent.ShowLoadingDialog)

        val query = SamplePlanParametersDto(
            useType = useType,
            productPlanId = productPlanId
        )

        when (val dsResponse = norverexRepositoryV2.getSamplePlan(query)) {
            is Result.Success -> {
                val response: SamplePlanResponseDto = dsResponse.data
                val data = response.data

                // A success flag alone is not enough: the data must be present and have a
                // non-blank productPlanId, so a productPlanId of "  " takes the error branch.
                if (response.success && data != null && !data.productPlanId.isNullOrBlank()) {
                    _viewState.value = data
                } else {
                    // The toast shows the first server error message, and falls back to the
                    // generic string when errors is null or empty.
                    _viewEvents.setEvent(
                        CommonViewEvent.ShowErrorView,
                        CommonViewEvent.ShowToast(
                            response.errors?.firstOrNull()?.message?.toString()
                                ?: context.getString(R.string.an_error_occurred)
                        )
                    )
                }
            }
            else -> {
                // Any result other than Success gets the generic message, with no detail from the
                // failure.
                _viewEvents.setEvent(
                    CommonViewEvent.ShowErrorView,
                    CommonViewEvent.ShowToast(context.getString(R.string.an_error_occurred))
                )
            }
        }

        // This runs after both branches, so the loading dialog opened at the start is closed
        // either way.
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }
}
