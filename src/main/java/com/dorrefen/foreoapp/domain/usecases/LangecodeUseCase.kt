package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.repository.ContentRepository

import java.util.TreeMap

import javax.inject.Inject

/**
 * Loads the UI strings for the given locale language.
 * */
class LangecodeUseCase @Inject constructor(private val repository: ContentRepository) : SuspendUseCase<String, TreeMap<String, String>>() {

    /**
     * The repository's TreeMap is returned directly, so callers see keys in sorted order.
     */
    override suspend fun doWork(localeLanguage: String): TreeMap<String, String> = repository.getUIString(localeLanguage)
}
