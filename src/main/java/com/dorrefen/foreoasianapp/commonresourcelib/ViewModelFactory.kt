/*
 * Builds view models from an injected map of providers keyed by class, and is shared as a
 * singleton.
 */
package com.dorrefen.foreoasianapp.commonresourcelib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The exact class is looked up first.
        var creator = creators[modelClass]

        if (creator == null) {

            // If there is no exact match, the first key that is a subclass of the requested class
            // is used, so the result depends on the map's iteration order.
            for ((key, value) in creators) {

                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        }

        // The cast is unchecked, and any exception from the provider is rethrown wrapped in a
        // RuntimeException.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    companion object {

        // Relies on the default ViewModelProvider.Factory.create
        fun <T> from(creator: () -> T): ViewModelProvider.Factory = object : ViewModelProvider.Factory {}
    }
}
