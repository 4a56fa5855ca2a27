/*
 * Loads the UI strings for a locale language from the content repository, returned as a TreeMap
 * ordered by key.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.repository.ContentRepository
import java.util.TreeMap
import javax.inject.Inject

class UIStringUseCase @Inject constructor(
    private val repository: ContentRepository
) : SuspendUseCase<String, TreeMap<String, String>?>() {

    /**
     * The override narrows the declared nullable result to a non-null TreeMap.
     */
    override suspend fun doWork(localeLanguage: String): TreeMap<String, String> {
        return repository.getUIString(localeLanguage)
    }
}
