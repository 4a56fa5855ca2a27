/*
 * Registers with Dagger the app's data-layer singletons: one ApiManager per @Named qualifier, each
 * pointed at a base URL derived from DomainConfig (or, for the help-desk client, from
 * BaseUrlManager), plus the preferences manager, user profile, Room database and two file and
 * content helpers. Every provider needs only the Context and other graph bindings, so the
 * component must supply a Context. Including DataModuleBinds brings the repository bindings into
 * any component that installs this module.
 */
package com.dorrefen.foreoapp.data.di

import android.content.Context

import androidx.room.Room

import com.dorrefen.foreoapp.data.ExecutionDispatchers
import com.dorrefen.foreoapp.data.content.DownloadContentProvider
import com.dorrefen.foreoapp.data.db.DorrefenDatabase
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import com.dorrefen.network.ApiManager
import com.drasano.multiurlmanager.library.BaseUrlManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.profile.LocalStorage
import com.dorrefen.profile.UserProfile

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [DataModuleBinds::class])
class DataModule {

    /**
     * Consumers must ask for the exact qualifier string. Each name is its own singleton, so ApiV3
     * and the ApiV3.x names never share an ApiManager instance even where the base URL matches.
     * Every manager in this module logs at LoggingLevel.ALL.
     */
    @Singleton
    @Provides
    @Named("ApiV3")
    fun provideApiV3D1Manager(context: Context): ApiManager {
        // The V3.2, V3.3, V3.4 and V3.7 providers below build their path with this same helper and
        // domain, so changing the URL for one name means editing only that provider.
        val apiHostV3Path = DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain)
        return ApiManager(apiHostV3Path, LoggingLevel.ALL, context)
    }
    @Singleton
    @Provides
    @Named("ApiV3.2")
    fun provideApiV3D2Manager(context: Context): ApiManager {
        val apiHostV3Path = DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain)
        return ApiManager(apiHostV3Path, LoggingLevel.ALL, context)
    }
    @Singleton
    @Provides
    @Named("ApiV3.3")
    fun provideApiV3D3Manager(context: Context): ApiManager {
        val apiHostV3Path = DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain)
        return ApiManager(apiHostV3Path, LoggingLevel.ALL, context)
    }
    @Singleton
    @Provides
    @Named("ApiV3.4")
    fun provideApiV3D4Manager(context: Context): ApiManager {
        val apiHostV3Path = DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain)
        return ApiManager(apiHostV3Path, LoggingLevel.ALL, context)
    }

    @Singleton
    @Provides
    @Named("ApiV3.7")
    fun provideApiV3D7Manager(context: Context): ApiManager {
        val apiHostV3Path = DomainConfig.baseDorrefenV3D7UrlPath(DomainConfig.dorrefenDomain)
        return ApiManager(apiHostV3Path, LoggingLevel.ALL, context)
    }
    @Singleton
    @Provides
    @Named("ApiHost")
    fun provideApiHostManager(context: Context): ApiManager {
        // Unlike the V1 and V3 managers, this one gets the bare domain with no version path
        // appended.
        return ApiManager(DomainConfig.dorrefenDomain, LoggingLevel.ALL, context)
    }
    @Singleton
    @Provides
    @Named("ApiV1")
    fun provideApiV1Manager(context: Context): ApiManager {
        val apiHostV1Path = DomainConfig.baseDorrefenV1UrlPath(DomainConfig.dorrefenDomain)
        return ApiManager(apiHostV1Path, LoggingLevel.ALL, context)
    }

    @Singleton
    @Provides
    @Named("ApiAdmin")
    fun provideApiAdminManager(context: Context): ApiManager {
        // ApiAdmin and ApiAdminNew both point at apiAdminDomain but remain separate instances.
        return ApiManager(DomainConfig.apiAdminDomain, LoggingLevel.ALL, context)
    }
    @Singleton
    @Provides
    @Named("ApiAdminNew")
    fun provideApiAdminNewManager(context: Context): ApiManager {
        return ApiManager(DomainConfig.apiAdminDomain, LoggingLevel.ALL, context)
    }
    @Singleton
    @Provides
    @Named("ApiZendesk")
    fun provideApiZendeskManager(context: Context): ApiManager {
        // A help-desk URL registered in BaseUrlManager wins over the built-in one.
        val zendeskUrl = BaseUrlManager.getInstance()?.getBaseUrl("apiZendesk")?.url
        // Because of the safe calls, a missing BaseUrlManager instance, no "apiZendesk" entry or a
        // null url all fall back to the default. The lookup runs once, when the singleton is first
        // created, so a later registration has no effect on it.
        return ApiManager(zendeskUrl ?: "https://helpdesk.example/api/v2/", LoggingLevel.ALL, context)
    }

    @Singleton
    @Provides
    fun provideSharedPreferencesManager(context: Context): SharedPreferencesManager {
        return SharedPreferencesManager(context)
    }

    @Singleton
    @Provides
    fun provideDorrefenProfile(
        @Named("ApiV3") apiManager: ApiManager,
        context: Context,
        executionDispatchers: ExecutionDispatchers
    ): UserProfile {
        // Takes the ApiV3-qualified manager, so that binding must stay in the graph, and receives
        // the io dispatcher from ExecutionDispatchers.
        return UserProfile(
            executionDispatchers.io,
            apiManager,
            false,
            LocalStorage(context)
        )
    }

    /**
     * The "dorrefen-db" file name must stay fixed; a new name opens an empty database and leaves the
     * old data unused.
     */
    @Singleton
    @Provides
    fun provideDorrefenDatabase(context: Context): DorrefenDatabase {
        // Room chains the listed migrations from the on-disk version to the current one. For
        // example, a version 5 file runs the seven steps V5_TO_V6 through V11_TO_V12. A new schema
        // version needs its migration added here, because without a path Room fails when it opens
        // the database.
        return Room.databaseBuilder(
            context,
            DorrefenDatabase::class.java,
            "dorrefen-db"
        ).addMigrations(
            DorrefenDatabase.MIGRATION_V1_TO_V3,
            DorrefenDatabase.MIGRATION_V3_TO_V4,
            DorrefenDatabase.MIGRATION_V4_TO_V5,
            DorrefenDatabase.MIGRATION_V5_TO_V6,
            DorrefenDatabase.MIGRATION_V6_TO_V7,
            DorrefenDatabase.MIGRATION_V7_TO_V8,
            DorrefenDatabase.MIGRATION_V8_TO_V9,
            DorrefenDatabase.MIGRATION_V9_TO_V10,
            DorrefenDatabase.MIGRATION_V10_TO_V11,
            DorrefenDatabase.MIGRATION_V11_TO_V12,
        ).build()
    }

    @Singleton
    @Provides
    fun provideDownloadContentProvider(context: Context): DownloadContentProvider {
        return DownloadContentProvider(context)
    }

    @Singleton
    @Provides
    fun provideFileProvider(context: Context): FileProvider {
        return FileProvider(context)
    }
}
