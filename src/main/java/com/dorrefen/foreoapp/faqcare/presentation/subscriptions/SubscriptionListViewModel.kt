/*
 * Loads and holds the state of a subscription list screen by combining a norverex subscription
 * list with a billing subscription list. The init block fetches account info once, and a refresh
 * GetSubscriptionList action passed to dispatch starts a load. That load shows a loading dialog,
 * runs both requests, filters the billing items by status and writes the merged result into
 * viewStates. Error and toast events go through viewEvents only when neither source leaves
 * anything to show, and the loading dialog is dismissed last.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.kt_ext.setState
import com.dorrefen.common.model.subscription.hasSubscriptionList
import com.dorrefen.common.model.subscription.isActiveStatus
import com.dorrefen.common.model.subscription.isCancelledStatus
import com.dorrefen.common.model.subscription.isExpiredStatus
import com.dorrefen.common.model.subscription.isFutureStatus
import com.dorrefen.common.model.subscription.isPausedStatus
import com.dorrefen.common.model.subscription.SubscriptionInfoListParametersDto
import com.dorrefen.foreoapp.faqcare.base.BaseViewModel
import com.dorrefen.foreoapp.faqcare.domain.model.CommonViewEvent
import com.dorrefen.foreoapp.faqcare.domain.model.FetchState
import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import com.dorrefen.foreoasianapp.appresourcelib.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionListViewModel @Inject constructor(val context: Context,
                                                    private val activityInfoRepository: ActivityInfoRepository,
                                                    val getNorverexAccountInfoUseCase: GetNorverexAccountInfoUseCase,
                                                    val norverexRepositoryV2: NorverexRepositoryV2,
                                                    val foodSubscriptionRepository: FoodSubscriptionRepository)
                                                     : BaseViewModel() {
    /**
     * Starts from a default SubscriptionListViewState, so observers get a value before any load
     * finishes; viewStates exposes it read-only.
     */
    private val _viewStates = MutableLiveData(SubscriptionListViewState())
    val viewStates: LiveData<SubscriptionListViewState> = _viewStates.asLiveData()

    /**
     * Events are delivered as a list, so one setEvent call can queue several events in order, such
     * as hiding the error view and then showing the loading dialog.
     */
    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    init {
        viewModelScope.launch {
            // Loaded once per ViewModel; a null response leaves accountInfo null.
            val response = getNorverexAccountInfoUseCase(GetNorverexAccountInfoUseCase.Params(context))
            _viewStates.setState {
                copy(accountInfo = response?.data)
            }
        }
    }

    /**
     * Only GetSubscriptionList with isRefresh set starts a load. A GetSubscriptionList without it,
     * and any other action, does nothing.
     */
    fun dispatch(action: SubscriptionListViewAction) {
        when (action) {
            is SubscriptionListViewAction.GetSubscriptionList -> {
                if (action.isRefresh) getSubscriptionList()
            }
            else -> Unit
        }
    }

    private fun getSubscriptionList() = launch {
        _viewEvents.setEvent(CommonViewEvent.HideErrorView, CommonViewEvent.ShowLoadingDialog)
        // Both requests are started before either is awaited, so they can run at the same time.
        // The billing result is awaited first only because the norverex branches need the filtered
        // billing list.
        val billingSubscriptionListDeferred = this@SubscriptionListViewModel.async { foodSubscriptionRepository.getBillingSubscriptionListData() }
        val subscriptionListDeferred = this@SubscriptionListViewModel.async {
            norverexRepositoryV2.getSubscriptionList(SubscriptionInfoListParametersDto())
        }
        // Any non-Success billing result becomes null, so a billing failure never raises an error
        // by itself and simply adds no items.
        val billingSubscriptionList = when (val result = billingSubscriptionListDeferred.await()) {
            is Result.Success -> {
                result.data
            }
            else -> {
                null
            }
        }
        // Only subscriptions in one of the displayable statuses are kept
        val initSubscriptionList = billingSubscriptionList?.subscriptions_data?.filter {
            it.isExpiredStatus() || it.isActiveStatus() || it.isPausedStatus() ||
                it.isCancelledStatus() || it.isFutureStatus()
        }

        when (val result = subscriptionListDeferred.await()) {
            is Result.Success -> {
                // The request itself succeeded, but the response body's own success flag still
                // decides between the merged view and the fallback branches.
                if (result.data.success ) {
                    // The first Fetched argument is true if either source has something. For
                    // example, norverex data with hasSubscriptionList false plus two filtered
                    // billing items gives Fetched(true, false). The billing copy carries only the
                    // filtered items, or is null if billing failed.
                    _viewStates.setState {
                        copy(
                            fetchState = FetchState.Fetched(result.data.data.hasSubscriptionList || !initSubscriptionList.isNullOrEmpty(), false),
                            subscriptionList = SubscriptionList(result.data.data, billingSubscriptionList?.copy(subscriptions_data = initSubscriptionList))
                        )
                    }
                }
                else {
                    // When the norverex body reports failure but filtered billing items exist,
                    // those are shown alone and no error view or toast is raised.
                    if (!initSubscriptionList.isNullOrEmpty()) {
                        _viewStates.setState {
                            copy(
                                fetchState = FetchState.Fetched(true, false),
                                subscriptionList = SubscriptionList(null, billingSubscriptionList?.copy(subscriptions_data = initSubscriptionList))
                            )
                        }
                    }
                    else {
                        // The error view and toast appear only when norverex failed and the
                        // filtered billing list is null or empty.
                        _viewStates.setState {
                            copy(
                                fetchState = FetchState.Fetched(false, true),
                                subscriptionList = null
                            )
                        }

                        // Uses the message of the first error in the norverex body, or the generic
                        // string when there are no errors or the first message is null.
                        val errorMsg = result.data.errors?.firstOrNull()?.message ?: context.getString(R.string.an_error_occurred)
                        _viewEvents.setEvent(CommonViewEvent.ShowErrorView, CommonViewEvent.ShowToast(errorMsg))
                    }
                }

            }
            else -> {
                // A failed norverex request is handled like a failed body: billing items are shown
                // if any remain, otherwise the error view and generic message appear.
                if (!initSubscriptionList.isNullOrEmpty()) {
                    // Norverex data is passed as null here, so the screen is built from the
                    // filtered billing items alone.
                    _viewStates.setState {
                        copy(
                            fetchState = FetchState.Fetched(true, false),
                            subscriptionList = SubscriptionList(null, billingSubscriptionList?.copy(subscriptions_data = initSubscriptionList))
                        )
                    }
                }
                else {
                    _viewStates.setState {
                        copy(
                            fetchState = FetchState.Fetched(false, true),
                            subscriptionList = null
                        )
                    }

                    // This branch has no response body to read a message from, so the toast always
                    // uses the generic error string.
                    _viewEvents.setEvent(CommonViewEvent.ShowErrorView, CommonViewEvent.ShowToast(context.getString(R.string.an_error_occurred)))
                }

            }
        }
        // Runs after every result branch, so the loading dialog shown at the start is closed
        // whether the screen ends with data, billing items only, or the error view.
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
    }

}
