/*
 * Requests a subscription coupon code from the repository and turns the outcome into a ClaimResult
 * for the claim dialog. A show-loading event is posted first, and each branch posts one dismiss
 * event, so the dialog closes whatever the result. A thrown exception is treated the same as a
 * repository failure. When a response arrives but does not report success, its first non-blank
 * error message is sent as a toast.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.CommonViewEvent
import com.dorrefen.common.model.subscription.GenerateSubscriptionCouponCodeParametersDto
import com.dorrefen.common.model.subscription.GetUnReviewCarePlusDataDto
import com.dorrefen.common.model.subscription.ReviewCouponDto
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ClaimYourOfferViewModel @Inject constructor(
    private val norverexRepositoryV2: NorverexRepositoryV2
) : ViewModel() {

    /**
     * Events are posted through the private holder and observed as a list through the read-only
     * LiveData below.
     */
    private val _viewEvents: LiveEvents<CommonViewEvent> = LiveEvents()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    /**
     * Must be called from a coroutine; the async block is awaited at once, so the call still runs
     * in sequence.
     */
    suspend fun generateSubscriptionCouponCode(parameters: GenerateSubscriptionCouponCodeParametersDto): ClaimResult {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        return when (val result = coroutineScope {
            async {
                // Any throwable from the repository becomes a Failure wrapping a GenericError, so
                // it takes the failure branch.
                kotlin.runCatching {
                    norverexRepositoryV2.generateSubscriptionCouponCode(
                        parameters
                    )
                }.getOrElse { Result.Failure(Error.GenericError(it)) }
            }.await()
        }) {
            is Result.Success -> {
                result.data.run {
                    _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
                    // A null success flag counts as failure.
                    val isSuccess = success == true
                    if (!isSuccess) {
                        // A missing error list or null message becomes an empty string, and then
                        // no toast is shown.
                        val errorMessage = errors?.firstOrNull()?.message ?: ""
                        if (errorMessage.isNotBlank()) {
                            _viewEvents.setEvent(CommonViewEvent.ShowToast(errorMessage))
                        }
                    }
                    // Built even when success is false; the coupon code, taken from the response,
                    // may be null, while the other review fields come from the request parameters.
                    ClaimResult(
                        isSuccess,
                        data?.attributes,
                        GetUnReviewCarePlusDataDto(
                            ReviewCouponDto(
                                couponCode = data?.attributes?.couponData?.code,
                                productId = parameters.productId,
                                skuSn = parameters.sn,
                                subscriptionId = parameters.subscriptionId,
                                userId = parameters.userId,
                                null
                            ),
                            1,
                        ),
                    )
                }
            }
            is Result.Failure -> {
                _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
                ClaimResult(false)
            }
        }
    }

}
