/*
 * Sends a coupon rating review to NorverexRepositoryV2 and reports loading state through view
 * events. submit emits ShowLoadingDialog, then builds the request from the rating, the comment and
 * the coupon fields. It awaits addCarePlusReview and emits DismissLoadingDialog. It returns true
 * only when the call succeeds and the response's isSuccess also holds.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dorrefen.common.Result
import com.dorrefen.common.kt_ext.LiveEvents
import com.dorrefen.common.kt_ext.asLiveData
import com.dorrefen.common.kt_ext.setEvent
import com.dorrefen.common.model.CommonViewEvent
import com.dorrefen.common.model.subscription.AddCarePlusReviewParametersDto
import com.dorrefen.common.model.subscription.ReviewCouponDto
import com.dorrefen.common.model.subscription.isSuccess
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2
import javax.inject.Inject

class CouponRedeemedRatingViewModel @Inject constructor(
    private val norverexRepositoryV2: NorverexRepositoryV2,
) : ViewModel() {

    private val _viewEvents = LiveEvents<CommonViewEvent>()
    val viewEvents: LiveData<List<CommonViewEvent>> = _viewEvents.asLiveData()

    suspend fun submit(rating: Float, comment: String, couponDto: ReviewCouponDto): Boolean {
        _viewEvents.setEvent(CommonViewEvent.ShowLoadingDialog)
        // startRating is the whole-star count as text: toInt truncates, so 3.5 becomes "3".
        val params = AddCarePlusReviewParametersDto(
            content = comment,
            couponCode = couponDto.couponCode,
            productId = couponDto.productId,
            skuSn = couponDto.skuSn,
            startRating = rating.toInt().toString(),
            subscriptionId = couponDto.subscriptionId,
            userId = couponDto.userId,
        )
        val result = norverexRepositoryV2.addCarePlusReview(params)
        // Emitted for both Success and Failure, so the fragment hides its loading view in either
        // case.
        _viewEvents.setEvent(CommonViewEvent.DismissLoadingDialog)
        // A Failure maps to false. A Success still needs isSuccess on its data, so the fragment
        // shows its retry toast in both cases.
        return when (result) {
            is Result.Success -> result.data.isSuccess()
            is Result.Failure -> false
        }
    }
}
