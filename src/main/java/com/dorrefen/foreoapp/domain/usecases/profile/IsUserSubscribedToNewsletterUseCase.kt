/*
 * Asks the user repository whether the user is subscribed to the newsletter; the Boolean comes
 * wrapped in a Result, so a failed lookup stays distinct from false.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class IsUserSubscribedToNewsletterUseCase @Inject constructor(
    private val repository: UserRepository
) : SuspendUseCase<Unit, Result<Boolean>>() {

    override suspend fun doWork(params: Unit): Result<Boolean> {
        return repository.isUserSubscribedToNewsletter()
    }
}
