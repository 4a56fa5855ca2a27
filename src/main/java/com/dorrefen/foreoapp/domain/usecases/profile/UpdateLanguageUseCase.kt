/*
 * Synchronous use case that writes a non-null language string to the user repository.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

/**
 * Saves the language into the repository.
 */
class UpdateLanguageUseCase @Inject constructor(private val repository: UserRepository) :
    UseCase<UpdateLanguageUseCase.Params, Unit>() {
    override fun doWork(params: Params) {
        repository.setLanguage(params.language)
    }

    /**
     * Any string is forwarded as is; this class makes no locale or format check.
     */
    data class Params(val language: String)
}
