/*
 * Supplies shared data-layer objects to the Dagger graph: preference managers, three Room
 * databases, content and file helpers, an admin ApiManager, coroutine dispatchers and the
 * Bluetooth connection stack. Every provider is @Singleton, so the component keeps one instance
 * per key and hands it to each requester. Objects of the same type are kept apart by @Named
 * qualifiers, and a consumer must ask with the matching name or Dagger finds no binding. Most
 * providers take a Context, which must be bound elsewhere in the same component.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di

import android.content.Context
import androidx.room.Room
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.DefaultBluetoothProvider
import com.dorrefen.foreoasianapp.appresourcelib.domain.FileProvider
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.CommonDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.GetDeviceSeriesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db.DorrefenDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DownloadContentProvider
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.SharedPreferencesManager as LeloSharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonHttpUtils
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * Including CommonDataModuleBinds means any component that installs this module also gets all of
 * its interface bindings.
 */
@Module(includes = [CommonDataModuleBinds::class])
class CommonDataModule {
    /**************** Global *******************/
    @Provides
    @Named("Global")
    @Singleton
    fun provideGlobalSharedPreferencesManager(context: Context): SharedPreferencesManager {
        // The Global name keeps this manager apart from the Lelo SharedPreferencesManager further
        // down, which is a different class imported under an alias.
        return SharedPreferencesManager(context)
    }

    @Provides
    @Named("Global")
    @Singleton
    fun provideGlobalDorrefenCommonDatabase(context: Context): DorrefenCommonDatabase {
        // Room runs the registered steps in order, from the stored schema version up to the
        // current one. No destructive fallback is set, so an install whose version has no path
        // here fails when the database opens. The file name is the on-disk identity, so changing
        // it opens a fresh, empty database.
        return Room.databaseBuilder(
            context,
            DorrefenCommonDatabase::class.java,
            "foreoasian-global-db"
        ).addMigrations(DorrefenCommonDatabase.MIGRATION_V1_TO_V2)
            .addMigrations(DorrefenCommonDatabase.MIGRATION_V2_TO_V3)
            .addMigrations(DorrefenCommonDatabase.MIGRATION_V3_TO_V4)
            .addMigrations(DorrefenCommonDatabase.MIGRATION_V4_TO_V5)
            .build()
    }

    @Provides
    @Named("Global")
    @Singleton
    fun provideGlobalDownloadContentProvider(context: Context): DownloadContentProvider {
        return DownloadContentProvider(context)
    }

    @Provides
    @Named("Global")
    @Singleton
    fun provideGlobalFileProvider(context: Context): FileProvider {
        return FileProvider(context)
    }

    /***************** FAQ *********************/
    @Provides
    @Named("Faq")
    @Singleton
    fun provideFaqDorrefenDatabase(context: Context): DorrefenDatabase {
        // This database uses a separate file from the global one, with its own chain of steps up
        // to version 4. A new schema version needs its step added here.
        return Room.databaseBuilder(context, DorrefenDatabase::class.java, "foreoasian-faq-db")
            .addMigrations(DorrefenDatabase.MIGRATION_V1_TO_V2)
            .addMigrations(DorrefenDatabase.MIGRATION_V2_TO_V3)
            .addMigrations(DorrefenDatabase.MIGRATION_V3_TO_V4)
            .build()
    }

    /**************** Lelo *******************/
    @Provides
    @Named("Lelo")
    @Singleton
    fun provideLeloSharedPreferencesManager(context: Context): LeloSharedPreferencesManager {
        return LeloSharedPreferencesManager(context)
    }

    /**************** Common *******************/
    @Provides
    @Named("CommonApiAdmin")
    @Singleton
    fun provideCommonApiAdminManager(context: Context): ApiManager {
        // Uses the admin domain from DomainConfig with LoggingLevel.ALL. The CommonApiAdmin name
        // sets it apart from any other ApiManager in the graph.
        return ApiManager(
            DomainConfig.apiAdminDomain, LoggingLevel.ALL, context
        )
    }

    @Provides
    @Named("Common")
    @Singleton
    fun provideCommonExecutionDispatchers(): ExecutionDispatchers {
        // Maps the three roles to the standard coroutine dispatchers: Main for UI work, Default
        // for CPU-bound work and IO for blocking calls.
        return ExecutionDispatchers(
            ui = Dispatchers.Main,
            computation = Dispatchers.Default,
            io = Dispatchers.IO,
        )
    }

    @Provides
    @Singleton
    fun provideCommonHttpUtils(getDeviceSeriesRepository: GetDeviceSeriesRepository): CommonHttpUtils {
        // GetDeviceSeriesRepository is requested here by its concrete type, which is a separate
        // key from the GetDeviceSeriesListRepository binding in the binds module.
        return CommonHttpUtils(getDeviceSeriesRepository)
    }

    @Provides
    @Singleton
    fun provideCommonBluetoothProvider(context: Context): BluetoothProvider {
        // Callers see only the BluetoothProvider interface. As a singleton, this one
        // DefaultBluetoothProvider is shared by ConnectionStateManager and every other requester.
        return DefaultBluetoothProvider(context)
    }

    @Provides
    @Singleton
    fun provideConnectionStateManager(bluetoothProvider: BluetoothProvider): ConnectionStateManager {
        // The binds module also serves BatteryStatusProvider requests from this singleton, so both
        // types reach the same object.
        return ConnectionStateManager(bluetoothProvider)
    }

    @Provides
    @Singleton
    fun provideCommonDorrefenCommonDatabase(context: Context): CommonDatabase {
        // This database is stored in its own file, apart from the global and FAQ databases, and
        // Room upgrades it with the registered 5-to-6 step.
        return Room.databaseBuilder(
            context,
            CommonDatabase::class.java,
            "common-db"
        ).addMigrations(CommonDatabase.MIGRATION_V5_TO_V6)
            .build()
    }
}
