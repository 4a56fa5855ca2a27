/*
 * Suspend use case with no input that returns UserRepository.getHomePage() directly. Its declared
 * type makes the list nullable, although the repository declares a non-null list.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.resources.HomePageEntity
import com.dorrefen.foreoapp.domain.repository.UserRepository
import javax.inject.Inject

class HomeUseCase @Inject constructor(
        private val userRepository: UserRepository,
) : SuspendUseCase<Unit, Result<List<HomePageEntity>?>>() {

    override suspend fun doWork(params: Unit): Result<List<HomePageEntity>?> = userRepository.getHomePage()
}
