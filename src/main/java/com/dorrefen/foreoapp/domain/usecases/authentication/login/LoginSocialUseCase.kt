/*
 * Logs a user in from a social-login profile by handing the profile, unchanged, to the user
 * repository.
 */
package com.dorrefen.foreoapp.domain.usecases.authentication.login

import com.dorrefen.common.Result
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.common.model.User
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class LoginSocialUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : SuspendUseCase<SocialLoginProfile, Result<User>>() {

    /**
     * Returns the repository's Result as is, so success and failure are decided there, not here.
     */
    override suspend fun doWork(params: SocialLoginProfile): Result<User> {
        return userRepository.loginUserSocial(params)
    }
}
