/*
 * Forwards a language code string to AppResourceRepository.getUIString and returns the TreeMap it
 * produces, which is sorted by key, unchanged.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import java.util.TreeMap
import javax.inject.Inject

class LanguageCodeUseCase @Inject constructor(private val repository: AppResourceRepository) :
    SuspendUseCase<String, TreeMap<String, String>>() {
    override suspend fun doWork(params: String): TreeMap<String, String>? {
        return repository.getUIString(params)
    }
}
