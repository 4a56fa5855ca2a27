/*
 * Stores a new Firebase token in the user repository, then saves the profile in a background
 * coroutine.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdateFireBaseTokenUseCase @Inject constructor(private val repository: UserRepository) :
    UseCase<UpdateFireBaseTokenUseCase.Params, Unit>() {
    override fun doWork(params: Params) {
        repository.setFirebaseToken(params.firebaseToken)
        // The save runs on the IO dispatcher in GlobalScope, so doWork returns without waiting,
        // and the save's outcome is not passed back to the caller.
        GlobalScope.launch(Dispatchers.IO) {
            repository.saveProfile()
        }
    }

    data class Params(val firebaseToken: String)
}
