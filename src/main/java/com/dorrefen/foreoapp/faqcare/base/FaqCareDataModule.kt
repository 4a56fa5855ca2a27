package com.dorrefen.foreoapp.faqcare.base

import android.content.Context

import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel

import dagger.Module
import dagger.Provides

/**
 * Brings in the repository bindings and the launch-dialog set entry, and an admin-API manager of
 * its own.
 */
@Module(includes = [FaqCareDataModuleBinds::class, FaqCareLaunchDialogModule::class])
class FaqCareDataModule {

    @Provides
    fun provideAppResourceApiAdminManager(context: Context): ApiManager =
        ApiManager(DomainConfig.apiAdminDomain, LoggingLevel.ALL, context)
}
