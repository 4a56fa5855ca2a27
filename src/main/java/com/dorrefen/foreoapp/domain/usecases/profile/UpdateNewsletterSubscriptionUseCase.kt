/*
 * Suspending use case that sends the requested newsletter subscription state to the user
 * repository.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * Updates the user's newsletter subscription
 */
class UpdateNewsletterSubscriptionUseCase @Inject constructor(private val userRepository: UserRepository) :
    SuspendUseCase<UpdateNewsletterSubscriptionUseCase.Params, Result<Boolean>>() {

    override suspend fun doWork(params: Params): Result<Boolean> {
        // This class changes no state of its own. Success or failure comes only from the
        // repository's Result, which is returned unchanged.
        return userRepository.updateNewsletterSubscription(params.subscribed)
    }

    data class Params(val subscribed: Boolean)
}
