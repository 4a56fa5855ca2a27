/*
 * Supplies the blog feature's Room database and its first API client to the Dagger graph as
 * singletons. It also pulls in the repository bindings from BlogDataModuleBinds, so including this
 * module brings in both.
 */
package com.dorrefen.foreoapp.blog.base

import android.content.Context
import androidx.room.Room
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoapp.blog.db.BlogDatabase
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [BlogDataModuleBinds::class])
class BlogDataModule {
    /**
     * The database file is "blog-db". Room throws when it must move between schema versions with
     * no migration path and no destructive fallback, so the V1-to-V2 migration lets an existing
     * version 1 store open after the upgrade.
     */
    @Provides
    @Singleton
    fun provideBlogDatabase(context: Context): BlogDatabase =
        Room.databaseBuilder(
            context,
            BlogDatabase::class.java, "blog-db"
        ).addMigrations(
            BlogDatabase.MIGRATION_V1_TO_V2
        ).build()


    /**
     * Consumers must request this ApiManager with the "BlogApiV1" qualifier. Logging is set to
     * ALL.
     */
    @Named("BlogApiV1")
    @Provides
    @Singleton
    fun provideApiV1Manager(context: Context): ApiManager {
        // Only DORREFEN_BLOG uses the configured domain; every other blog type gets the fixed base
        // URL.
        return ApiManager(
            if (BlogConfig.BLOG_TYPE != BlogType.DORREFEN_BLOG) "https://www.renbetra.com/" else DomainConfig.dorrefenDomain,
            LoggingLevel.ALL,
            context
        )
    }

}
