/*
 * Suspending use case that asks the user repository to save the profile and returns nothing.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class SaveProfileUseCase @Inject constructor(
    val repository: UserRepository
) :
    SuspendUseCase<SaveProfileUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        repository.saveProfile(params.hasChangesImage)
    }

    /**
     * The flag is nullable and is forwarded as is, so null reaches the repository as null.
     */
    data class Params(val hasChangesImage: Boolean?)
}
