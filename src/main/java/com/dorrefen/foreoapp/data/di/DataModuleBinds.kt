/*
 * Maps each domain repository interface to its data-layer implementation for Dagger, so code that
 * injects an interface receives the class listed here. The class is abstract and the methods have
 * no bodies: Dagger generates the wiring from each parameter and return type. Every implementation
 * must itself be injectable in the graph.
 */
package com.dorrefen.foreoapp.data.di

import com.dorrefen.foreoapp.data.DefaultDevicesRepository
import com.dorrefen.foreoapp.data.DefaultGlobalApiRepository
import com.dorrefen.foreoapp.data.DefaultHostRepository
import com.dorrefen.foreoapp.data.DefaultLUNAfofoRepository
import com.dorrefen.foreoapp.data.DefaultOrdersRepository
import com.dorrefen.foreoapp.data.DefaultPermissionsRepository
import com.dorrefen.foreoapp.data.DefaultSetupRepository
import com.dorrefen.foreoapp.data.DefaultSupportRepository
import com.dorrefen.foreoapp.data.DefaultUserRepository
import com.dorrefen.foreoapp.data.DefaultZendeskRepository
import com.dorrefen.foreoapp.data.GetDeviceSeriesRepository
import com.dorrefen.foreoapp.data.content.DefaultContentRepository
import com.dorrefen.foreoapp.domain.PermissionsRepository
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import com.dorrefen.foreoapp.domain.repository.HostRepository
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.repository.OrdersRepository
import com.dorrefen.foreoapp.domain.repository.SetupRepository
import com.dorrefen.foreoapp.domain.repository.SupportRepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.repository.ZendeskRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DataModuleBinds {

    @Singleton
    @Binds
    abstract fun bindSupportRepository(supportRepository: DefaultSupportRepository): SupportRepository

    @Singleton
    @Binds
    abstract fun bindDefaultZendeskRepository(defaultZendeskRepository: DefaultZendeskRepository): ZendeskRepository

    @Singleton
    @Binds
    abstract fun bindUserRepository(repository: DefaultUserRepository): UserRepository

    @Singleton
    @Binds
    abstract fun bindDevicesRepository(devicesRepository: DefaultDevicesRepository): DevicesRepository

    @Singleton
    @Binds
    abstract fun bindPermissionsRepository(permissionsManager: DefaultPermissionsRepository): PermissionsRepository

    @Singleton
    @Binds
    abstract fun bindOrdersRepository(ordersRepository: DefaultOrdersRepository): OrdersRepository

    @Singleton
    @Binds
    abstract fun bindContentRepository(contentRepository: DefaultContentRepository): ContentRepository

    /**
     * Method and parameter names play no part in the wiring; this one binds SetupRepository even
     * though its name says SetupContent.
     */
    @Singleton
    @Binds
    abstract fun bindSetupContentRepository(defaultsetuprepository: DefaultSetupRepository): SetupRepository

    @Singleton
    @Binds
    abstract fun binddefaultLUNAfofoRepository(defaultlunafoforepository: DefaultLUNAfofoRepository): LUNAfofoRepository

    /**
     * The implementation's class name differs from the interface here: GetDeviceSeriesRepository
     * backs GetDeviceSeriesListRepository.
     */
    @Singleton
    @Binds
    abstract fun bindgetdeviceSeriesRepository(getdeviceSeriesRepository: GetDeviceSeriesRepository): GetDeviceSeriesListRepository

    /**
     * Binds GlobalApiRepository; Dagger matches on types only, so the method and parameter names
     * are not used.
     */
    @Singleton
    @Binds
    abstract fun bindDefaultRecordLogRepository(getdeviceSeriesRepository: DefaultGlobalApiRepository):GlobalApiRepository

    @Singleton
    @Binds
    abstract fun bindDefaultHostRepository(defaultHostRepository: DefaultHostRepository):HostRepository
}
