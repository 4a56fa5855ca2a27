/*
 * Loads the plan options for a subscription into view state, and runs the plan-change tip lookup
 * and the cancellation call, reporting progress and failures as one-shot view events. Each
 * operation shows a loading dialog before its use-case or repository call and dismisses it
 * afterwards. On failure it emits a toast with the server's first error message or a generic
 * string. getPlanList with arguments writes state only on success, and the no-argument overload
 * reads the last loaded list back. The two suspend functions hand their results straight to the
 * caller instead of storing them.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.edit

import android.content.Context

import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.common.model.SubscriptionChangePlanTipParametersDto
import com.dorrefen.common.model.subscription.SubscriptionChangePlanTip
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetChangePlanListUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.mutate
import com.dorrefen.foreoasianapp.appresourcelib.utils.MyMutableLiveData

import javax.inject.Inject

class PlanEditViewModel @Inject constructor(
    val context: Context,
    val norverexRepository: NorverexRepository,
    val getNorverexAccountInfoUseCase: GetNorverexAccountInfoUseCase,
    val getChangePlanListUseCase: GetChangePlanListUseCase,
    private val norverexRepositoryV2: NorverexRepositoryV2
) : BaseViewModel() {

    /**
     * One-shot events for the screen, kept private so only this class emits them.
     */
    private val _viewEvents = LiveEvents<CommonViewEvent>()

    val viewEvents = _viewEvents.asLiveData()

    /**
     * Starts with all fields null, so getPlanList() returns null until a load succeeds.
     */
    private val _viewState = MyMutableLiveData(PlanEditViewState())
    val viewState = _viewState.asLiveData()
    /**
     * Returns null before the first successful load, or when the response had no plans.
     */
    fun getPlanList() = _viewState.value?.planList

    fun getPlanList(
        subscriptionId: String?, purchasedDate: Long?
    ) = launch {
        // The error view is hidden first so that a retry after a failure clears the earlier error
        // screen.
        setEvent(
            _viewEvents,
            CommonViewEvent.HideErrorView,
            CommonViewEvent.ShowLoadingDialog
        )

        val result = getChangePlanListUseCase(
            GetChangePlanListUseCase.Params(
                subscriptionId, purchasedDate
            )
        )

        // Dismissed before branching so the dialog closes on both success and failure.
        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)


        if (result is Result.Success) {
            // Only a success updates state; on failure the previously loaded values stay in place.
            mutate(_viewState) {
                copy(
                    planList = result.data?.plans,
                    subscriptionId = result.data?.subscriptionId,
                    isPlanPeriod = result.data?.isPlanPeriod
                )
            }
        } else {
            // Spread into the vararg so the error view and the toast are emitted in one call.
            setEvent(_viewEvents, *arrayOf(
                CommonViewEvent.ShowErrorView,
                CommonViewEvent.ShowToast(
                    context.getString(R.string.an_error_occurred)
                )
            )
        )
        }

    }

    /**
     * Unlike getPlanList, this runs in the caller's coroutine and stores nothing in view state.
     */
    suspend fun getChangeSubscriptionGradeTips(subscriptionId: String?, productPlanId: String?):SubscriptionChangePlanTip? {
        setEvent(
            _viewEvents,
            CommonViewEvent.ShowLoadingDialog
        )
        val result = norverexRepositoryV2.getChangeSubscriptionGradeTips(SubscriptionChangePlanTipParametersDto(
            subscriptionId = subscriptionId,
            productPlanId = productPlanId
        ))

        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)

        // A successful call can still carry a body whose success flag is false or null; that case
        // shows a toast with the first server error, or the generic text if there is none.
        if (result is Result.Success) {
            if (result.data.success != true) {
                setEvent(
                    _viewEvents, CommonViewEvent.ShowToast(result.data.errors?.firstOrNull()?.message ?: context.getString(R.string.an_error_occurred))
                )
            }
        } else {
            setEvent(
                _viewEvents, CommonViewEvent.ShowToast(context.getString(R.string.an_error_occurred))
            )

        }

        // Returns the tip payload even when the body's success flag isn't true; it is null only
        // when the call failed or the body holds no data.
        return (result as? Result.Success)?.data?.data
    }
    suspend fun doCancelSubscription(request: RqDoCancelSubscriptionBean) :Boolean{
        setEvent(
            _viewEvents,
            CommonViewEvent.ShowLoadingDialog
        )


        // The caller's userId is replaced with the current user's uuid converted to a string.
        val result = norverexRepository.doCancelSubscription(request.copy(userId = AppResourceConfig.handle?.appResourceUserProvider?.uuid().toString()))

        setEvent(_viewEvents, CommonViewEvent.DismissLoadingDialog)

        if (result is Result.Success) {
            if (result.data.success != true) {
                setEvent(
                    _viewEvents, CommonViewEvent.ShowToast(result.data.errors?.firstOrNull()?.message ?: context.getString(R.string.an_error_occurred))
                )
            }
        } else {
            setEvent(
                _viewEvents, CommonViewEvent.ShowToast(context.getString(R.string.an_error_occurred))
            )

        }

        // True only when the call succeeded and the body's success flag is exactly true; null
        // counts as failure.
        return (result as? Result.Success)?.data?.success == true

    }
}
