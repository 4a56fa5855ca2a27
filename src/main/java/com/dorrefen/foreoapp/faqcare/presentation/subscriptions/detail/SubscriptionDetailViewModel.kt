/*
 * Drives a subscription detail screen: the UI sends SubscriptionDetailViewAction values to
 * dispatch, which either writes one field straight into the SubscriptionDetailViewState or starts
 * a coroutine that calls the account, subscription, cancel or reactivate back ends. Each coroutine
 * shows a loading dialog first and dismisses it as its last step, whichever branch ran. Failures
 * become toast or error-view events on the event stream, and successful results are copied into
 * the state. Cancel and reactivate only raise a success flag in the state, and the matching
 * Update...State actions let the UI write those flags directly.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.kt_ext.setState
import com.dorrefen.common.model.RqDoCancelSubscriptionBean
import com.dorrefen.common.model.RqDoReactivateSubscriptionBean
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetSubscriptionInfoUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.hasBillingInfo
import com.dorrefen.foreoapp.faqcare.domain.usecase.hasPaymentMethod
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The context is used to resolve error strings and is also passed into the account info use case.
 */
class SubscriptionDetailViewModel @Inject constructor(
    val context: Context,
    val norverexRepository: NorverexRepository,
    val getNorverexAccountInfoUseCase: GetNorverexAccountInfoUseCase,
    val getSubscriptionInfoDetailUseCase: GetSubscriptionInfoUseCase
) : BaseViewModel() {

    /**
     * The state starts from a default SubscriptionDetailViewState, and every change below goes
     * through setState with copy, so fields that an update does not name keep their earlier
     * values.
     */
    private val _viewStates: MutableLiveData<SubscriptionDetailViewState> =
        MutableLiveData(SubscriptionDetailViewState())
    val viewStates: LiveData<SubscriptionDetailViewState> =
        _viewStates.asLiveData()

    private val _viewEvents: LiveEvents<CommonViewEvent> = LiveEvents()
    /**
     * Events are exposed as a list, so one setEvent call with several events, such as hiding the
     * error view and showing the loading dialog, can reach the observer together.
     */
    val viewEvents: LiveData<List<CommonViewEvent>> =
        _viewEvents.asLiveData()

    /**
     * Update actions change the state synchronously, while Do and Get actions start coroutines
     * whose results land in the state or the event stream later.
     */
    fun dispatch(action: SubscriptionDetailViewAction) {
        when (action) {
            is SubscriptionDetailViewAction.GetNorverexAccountInfo -> {
                getNorverexAccountInfo()
            }
            is SubscriptionDetailViewAction.UpdateAccountInfo -> {
                _viewStates.setState { copy(accountInfo = action.accountInfo) }
            }
            is SubscriptionDetailViewAction.DoCancelSubscription -> {
                doCancelSubscription(action.request)
            }
            is SubscriptionDetailViewAction.UpdateCancelSubscriptionState -> {
                _viewStates.setState { copy(isCancelSubscriptionSuccess = action.isCancelSubscriptionSuccess) }
            }
            is SubscriptionDetailViewAction.DoReactivateSubscription -> {
                doReactivateSubscription(action.subscriptionId)
            }
            is SubscriptionDetailViewAction.UpdateReactivateSubscriptionState -> {
                _viewStates.setState { copy(isReactivateSubscriptionSuccess = action.isReactivateSubscriptionSuccess) }
            }
            is SubscriptionDetailViewAction.GetSubscriptionInfoDetail -> {
                getSubscriptionInfoDetail(
                    action.productPlanId,
                    action.subscriptionId,
                    action.refreshDevices
                )
            }
        }
    }

    /**
     * Either id may be null; both are passed unchanged to GetSubscriptionInfoUseCase.Params.
     */
    private fun getSubscriptionInfoDetail(
        productPlanId: String? = null,
        subscriptionId: String? = null,
        refreshDevices: Boolean = false
    ) {
        launch {
            // The error view is hidden before loading starts, so a retry after an earlier failure
            // clears the old error screen.
            _viewEvents.setEvent(
                CommonViewEvent.HideErrorView,
                CommonViewEvent.ShowLoadingDialog
            )
            // Subscription detail and account info are loaded in parallel
            val getSubscriptionInfoDetail =
                async {
                    getSubscriptionInfoDetailUseCase.invoke(
                        GetSubscriptionInfoUseCase.Params(
                            productPlanId = productPlanId,
                            subscriptionId = subscriptionId
                        )
                    )
                }
            // Both async blocks start before either await, so the two requests overlap instead of
            // running one after the other.
            val getAccountInfo =
                async {
                    getNorverexAccountInfoUseCase.invoke(
                        GetNorverexAccountInfoUseCase.Params(context = context, getCacheWhenNotNull = false)
                    )
                }
            // Account info is awaited first, but the subscription request keeps running meanwhile,
            // so the total wait is roughly the slower of the two.
            val accountInfo = getAccountInfo.await()
            val subscriptionDetail = getSubscriptionInfoDetail.await()

            // Without billing info the earlier accountInfo in the state is kept, and a toast shows
            // the result's error message, or an empty string when there is none.
            if (accountInfo.hasBillingInfo) {
                _viewStates.setState { copy(accountInfo = accountInfo?.data) }
            } else {
                _viewEvents.setEvent(
                    CommonViewEvent.ShowToast(
                        accountInfo?.errorMessage ?: ""
                    )
                )
            }

            // This stays null when the detail request fails or returns null, which later turns the
            // cancel renewal menu off.
            var subscriptionState: SubscriptionStatus? = null
            when (subscriptionDetail) {
                is Result.Success -> {
                    val subscriptionInfo = subscriptionDetail.data
                    subscriptionState = subscriptionInfo.toSubscriptionStatus
                    _viewStates.setState { copy(subscriptionInfo = subscriptionInfo) }
                    // The device subscription refresh runs only after a successful detail load and
                    // only when the caller asked for it.
                    if (refreshDevices) {
                        FaqCareConfig.handle.refreshDevicesSubscriptionUseCase()
                    }
                }

                is Result.Failure, null -> {
                    // A failed or null result shows both the error view and a generic toast, and
                    // subscriptionInfo in the state keeps its previous value.
                    _viewEvents.setEvent(
                        CommonViewEvent.ShowErrorView,
                        CommonViewEvent.ShowToast(context.getString(R.string.an_error_occurred))
                    )
                }
            }

            // With a payment method and status Pending, isRenewing is true; with status Renewing
            // but no payment method, or with a failed detail load (null status), it is false.
            _viewStates.setState {
                val isRenewing =
                    if (accountInfo.hasPaymentMethod) {
                        subscriptionState == SubscriptionStatus.Renewing || subscriptionState == SubscriptionStatus.Pending
                    } else {
                        false
                    }
                copy(isShowCancelRenewalMenu = isRenewing)
            }

            // Dismissal runs after every branch above, so the dialog shown at the start is always
            // closed once this coroutine gets this far.
            _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        }
    }

    /**
     * Reloads only the account info, with the same getCacheWhenNotNull = false parameter used by
     * the combined detail load.
     */
    private fun getNorverexAccountInfo() {
        viewModelScope.launch {
            _viewEvents.setEvent(
                CommonViewEvent.ShowLoadingDialog,
            )

            val accountInfo = getNorverexAccountInfoUseCase.invoke(
                GetNorverexAccountInfoUseCase.Params(context = context, getCacheWhenNotNull = false)
            )

            if (accountInfo.hasBillingInfo) {
                _viewStates.setState { copy(accountInfo = accountInfo?.data) }
            } else {
                _viewEvents.setEvent(
                    CommonViewEvent.ShowToast(
                        accountInfo?.errorMessage ?: ""
                    )
                )
            }
            _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        }
    }

    private fun doCancelSubscription(request: RqDoCancelSubscriptionBean) {
        viewModelScope.launch {
            _viewEvents.setEvent(
                CommonViewEvent.ShowLoadingDialog
            )
            // The caller's request is copied with userId replaced by the current user's uuid, so
            // any userId the caller set is overwritten.
            val uuid = AppResourceConfig.handle.appResourceUserProvider?.uuid().toString()
            val doCancelSubscriptionResponse =
                norverexRepository.doCancelSubscription(request.copy(userId = uuid))

            when (doCancelSubscriptionResponse) {
                is Result.Success -> {
                    // success is compared with true, so a null success counts as failure and falls
                    // through to the error message branch.
                    if (doCancelSubscriptionResponse.data.success == true) {
                        _viewStates.setState { copy(isCancelSubscriptionSuccess = true) }
                    } else {
                        // Uses the first error message from the response, or the generic string
                        // when the error list is null, empty or its first message is null.
                        val errorMessage =
                            doCancelSubscriptionResponse.data.errors?.firstOrNull()?.message ?: context.getString(R.string.an_error_occurred)
                        _viewEvents.setEvent(
                            CommonViewEvent.ShowToast(message = errorMessage)
                        )
                    }
                }
                else -> {
                    _viewEvents.setEvent(
                        CommonViewEvent.ShowToast(context.getString(R.string.an_error_occurred))
                    )
                }
            }
            _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        }
    }

    /**
     * Unlike cancellation, the request is built here from the subscription id alone rather than
     * taken from the caller.
     */
    private fun doReactivateSubscription(subscriptionId: String? = null) {
        viewModelScope.launch {
            _viewEvents.setEvent(
                CommonViewEvent.ShowLoadingDialog
            )
            // A null subscriptionId is sent as an empty string.
            val request = RqDoReactivateSubscriptionBean(
                subscriptionId = subscriptionId.orEmpty(),
                userId = AppResourceConfig.handle.appResourceUserProvider?.uuid().toString()
            )
            val doReactivateSubscriptionResponse =
                norverexRepository.doReactivateSubscription(request)

            when (doReactivateSubscriptionResponse) {
                is Result.Success -> {
                    // Same rule as cancellation: only an explicit true sets the success flag, and
                    // otherwise the first server error or the generic string is shown.
                    if (doReactivateSubscriptionResponse.data.success == true) {
                        _viewStates.setState { copy(isReactivateSubscriptionSuccess = true) }
                    } else {
                        val errorMessage =
                            doReactivateSubscriptionResponse.data.errors?.firstOrNull()?.message ?: context.getString(R.string.an_error_occurred)
                        _viewEvents.setEvent(
                            CommonViewEvent.ShowToast(message = errorMessage)
                        )
                    }
                }
                else -> {
                    _viewEvents.setEvent(
                        CommonViewEvent.ShowToast(context.getString(R.string.an_error_occurred)),
                    )
                }
            }
            // Closes the loading dialog opened at the start of this coroutine, after either the
            // success or the error path.
            _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        }
    }

}
