/*
 * Synchronous use case that hands a profile photo string, documented as Base64, to the user
 * repository.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

/**
 * Saves the user's profile photo in Base64 into the [UserRepository]
 */
class UpdateProfilePhotoUseCase @Inject constructor(private val repository: UserRepository) :
    UseCase<UpdateProfilePhotoUseCase.Params, Unit>() {
    override fun doWork(params: Params) {
        repository.setProfilePhoto(params.profilePhotoBase64)
    }

    /**
     * The value is nullable, and null is forwarded as is. This class does no encoding, decoding or
     * size check.
     */
    data class Params(val profilePhotoBase64: String?)
}
