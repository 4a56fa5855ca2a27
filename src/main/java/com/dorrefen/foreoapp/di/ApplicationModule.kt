/*
 * Supplies coroutine dispatchers and the application Context as singletons for the app component.
 */
package com.dorrefen.foreoapp.di

import android.app.Application
import android.content.Context

import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers
import com.dorrefen.foreoapp.data.ExecutionDispatchers

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers

@Module
class ApplicationModule {

    /**
     * Main for UI, Default for CPU-bound work, IO for blocking calls, with one shared instance per
     * component.
     */
    @Provides
    @Singleton
    fun provideExecutionDispatchers(): ExecutionDispatchers =
        ExecutionDispatchers(
            ui = Dispatchers.Main,
            computation = Dispatchers.Default,
            io = Dispatchers.IO
        )
    /**
     * Same dispatcher mapping under a distinct type, so blog code gets its own binding.
     */
    @Provides
    @Singleton
    fun provideBlogExecutionDispatchers(): BlogExecutionDispatchers =
        BlogExecutionDispatchers(
            ui = Dispatchers.Main,
            computation = Dispatchers.Default,
            io = Dispatchers.IO
        )

    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        return application
    }

}
