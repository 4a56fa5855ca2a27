/*
 * Hilt module in the singleton component that provides four named ApiManager clients, a dispatcher
 * set and the Room database. Each client gets a DomainConfig base address, full logging and the
 * application context. Its includes pull in AppResourceDataModuleBinds and LaunchDialogModule, so
 * installing this module also installs those bindings.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.content.Context
import androidx.room.Room
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogModule
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 *包含apiHost，repositories，dispatchers
 *
 */
@InstallIn(SingletonComponent::class)
@Module(
    includes = [
        AppResourceDataModuleBinds::class,
        LaunchDialogModule::class
    ]
)
class AppResourceDataModule {

    @Singleton
    @Provides
    @Named("AppResourceApiHost")
    fun provideAppResourceApiHostManager(
        @ApplicationContext context: Context
    ): ApiManager {
        return ApiManager(
            DomainConfig.dorrefenDomain,
            LoggingLevel.ALL, context
        )
    }

    @Singleton
    @Provides
    @Named("AppResourceVue3D7ApiHost")
    fun provideAppResourceVue3D7ApiHostManager(
        @ApplicationContext context: Context
    ): ApiManager {
        return ApiManager(
            DomainConfig.baseDorrefenV3D7UrlPath(),
            LoggingLevel.ALL, context
        )
    }

    @Singleton
    @Provides
    @Named("AppResourceVue4D0ApiHost")
    fun provideAppResourceVue4D0ApiHostManager(
        @ApplicationContext context: Context
    ): ApiManager {
        return ApiManager(
            DomainConfig.baseDorrefenVUEV4D0UrlPath(),
            LoggingLevel.ALL, context
        )
    }

    /**
     * This client points at DomainConfig.apiAdminDomain instead of one of the dorrefen base paths
     * used above.
     */
    @Singleton
    @Provides
    @Named("AppResourceApiAdmin")
    fun provideAppResourceApiAdminManager(
        @ApplicationContext context: Context
    ): ApiManager {
        return ApiManager(
            DomainConfig.apiAdminDomain,
            LoggingLevel.ALL, context
        )
    }

    /**
     * Dispatchers.Main is used for UI, Default for CPU work and IO for blocking calls, and
     * consumers select this set with the "AppResource" qualifier.
     */
    @Provides
    @Singleton
    @Named("AppResource")
    fun provideAppResourceExecutionDispatchers(): ExecutionDispatchers {
        return ExecutionDispatchers(
            ui = Dispatchers.Main,
            computation = Dispatchers.Default,
            io = Dispatchers.IO
        )
    }

    @Singleton
    @Provides
    fun provideAppResourceDatabase(
        @ApplicationContext context: Context,
    ): AppResourceDatabase {
        // The v1→v2 and v2→v3 migrations let an existing "app-resource-db" file be upgraded in
        // steps, because Room needs a registered path from the stored version to the current one.
        return Room.databaseBuilder(
            context,
            AppResourceDatabase::class.java,
            "app-resource-db"
        ).addMigrations(
            AppResourceDatabase.MIGRATION_V1_TO_V2,
            AppResourceDatabase.MIGRATION_V2_TO_V3
        ).build()
    }

}
