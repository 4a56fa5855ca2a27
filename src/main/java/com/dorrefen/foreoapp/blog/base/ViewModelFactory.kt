/*
 * Creates view models from the provider map that Dagger builds. ViewModelProvider passes a class
 * to create, and the factory finds the Provider for that class and returns what the Provider
 * builds.
 */
package com.dorrefen.foreoapp.blog.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Lookup tries an exact key first. The fallback loop takes the first key that is a
        // subclass of modelClass. If several subclasses are registered, the map's iteration order
        // decides which one is used.
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Fall back to a creator registered for a subclass of the requested class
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

        // Failures while building the view model are rethrown wrapped in RuntimeException, with
        // the original exception kept as the cause.
        try {
            return creator.get() as(T)

        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    companion object {
        /**
         * Wraps a lambda as a factory that ignores modelClass. It returns whatever the lambda
         * builds, cast unchecked to the requested type.
         */
        fun <T> from(creator: () -> T): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T
                    = creator() as T
        }
    }
}
