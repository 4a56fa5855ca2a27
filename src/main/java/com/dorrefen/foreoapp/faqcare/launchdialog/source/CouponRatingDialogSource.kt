/*
 * Decides whether the launch-dialog flow should show the coupon rating dialog. Every path that
 * finishes emits a single event tagged with this source's key: NoDialog when the dialog is not
 * wanted, or ShowRating carrying the fetched item. The two local checks run before the use case,
 * so no lookup is made for a guest or when the dialog was already shown.
 */
package com.dorrefen.foreoapp.faqcare.launchdialog.source

import com.dorrefen.common.model.subscription.needsReview
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetUnReviewCarePlusUseCase
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogContext
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogEvent
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource
import com.dorrefen.foreoasianapp.appresourcelib.utils.CouponRatingShownRecorder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CouponRatingDialogSource @Inject constructor(
    private val getUnReviewCarePlusUseCase: GetUnReviewCarePlusUseCase,
) : LaunchDialogSource {
    /**
     * The key tags every NoDialog this source emits.
     */
    override val key: String = "rating"
    override val maxPossiblePriority: Int = 60

    override fun observe(context: LaunchDialogContext): Flow<LaunchDialogEvent> = flow {
        // Skip for guest visitor (no logged-in userId).
        val userId = context.userId
        if (userId.isNullOrBlank()) {
            // emit returns Unit, so returning its result stops the flow body right after the
            // single emission.
            return@flow emit(LaunchDialogEvent.NoDialog(key))
        }
        // Skip if the rating dialog has already been shown.
        if (CouponRatingShownRecorder.hasShown()) {
            return@flow emit(LaunchDialogEvent.NoDialog(key))
        }
        val dto = getUnReviewCarePlusUseCase(Unit)
        // A null dto counts as not needing review, which routes it to NoDialog.
        val needs = dto?.needsReview ?: false
        if (!needs || dto == null) {
            emit(LaunchDialogEvent.NoDialog(key))
        } else {
            emit(LaunchDialogEvent.ShowRating(dto))
        }
    }

    companion object { private const val TAG = "launchDialog/Rating" }
}
