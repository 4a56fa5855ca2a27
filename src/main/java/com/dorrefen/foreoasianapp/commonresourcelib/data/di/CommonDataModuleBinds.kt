/*
 * Maps domain repository interfaces and one manager to their implementations through abstract
 * @Binds methods, which Dagger reads at compile time and never calls. Every method is @Singleton,
 * so each interface key resolves to one cached instance per component, and none carries @Named, so
 * consumers inject these interfaces without a qualifier. Several interfaces share a simple name
 * across the global, faq and lelo packages. Fully qualified names keep them apart, and Dagger keys
 * bindings by full type, not by simple name. Each implementation must be something Dagger can
 * build, either through an injectable constructor or through a provider such as the
 * ConnectionStateManager one in CommonDataModule.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di

import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultCommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultReminderRepository
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.GetDeviceSeriesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultOtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.content.DefaultContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultDevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultGlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultKiwiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNASmart4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultPeachRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultPermissionsRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultSheetMaskRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.PermissionsRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatusProvider
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearMiniRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.SheetMaskRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultF1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultF1Sv2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultSharedPreferencesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultTianiCommonRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CommonDataModuleBinds {
    /******************** Common **************************/
    @Singleton
    @Binds
    abstract fun bindCommonLuna4Repository(defaultLuna4Repository: DefaultLuna4Repository): Luna4Repository

    /**
     * The scope applies to the CommonDeviceRepository key. A request for
     * DefaultCommonDeviceRepository by its own type is a separate binding unless that class
     * carries its own scope.
     */
    @Singleton
    @Binds
    abstract fun bindCommonDeviceRepository(commonDefaultDeviceRepository: DefaultCommonDeviceRepository): CommonDeviceRepository

    /**
     * ConnectionStateManager comes from the singleton provider in CommonDataModule, so
     * BatteryStatusProvider and ConnectionStateManager requests return the same object.
     */
    @Singleton
    @Binds
    abstract fun bindBatteryStatusProvider(connectionStateManager: ConnectionStateManager): BatteryStatusProvider

    /**
     * Exposes GetDeviceSeriesRepository under the list interface, while CommonHttpUtils receives
     * the same class through its concrete type.
     */
    @Singleton
    @Binds
    abstract fun bindCommonGetDeviceSeriesRepository(getDeviceSeriesRepository: GetDeviceSeriesRepository): GetDeviceSeriesListRepository


    /*******************Global*****************************/
    @Singleton
    @Binds
    abstract fun bindGlobalContentRepository(contentRepository: com.dorrefen.foreoasianapp.commonresourcelib.global.data.content.DefaultContentRepository): com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository

    /**
     * A binding method only declares a type mapping. Renaming it changes nothing for consumers,
     * but changing either type changes what gets injected.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalDefaultSheetRepository(defaultSheetMaskRepository: DefaultSheetMaskRepository): SheetMaskRepository

    /**
     * LUNASmart2 and LUNASmart4 are separate interface keys with separate implementations, and
     * each is cached on its own.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalDefaultLUNASmart2Repository(defaultLUNASmart2Repository: DefaultLUNASmart2Repository): LUNASmart2Repository

    /**
     * Dagger matches this binding by its parameter and return types only; the parameter name plays
     * no part.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalDefaultLUNASmart4Repository(defaultLUNASmart2Repository: DefaultLUNASmart4Repository): LUNASmart4Repository

    /**
     * This is the global DevicesRepository. The lelo package has its own DevicesRepository, bound
     * further down under a fully qualified name.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalDevicesRepository(devicesRepository: DefaultDevicesRepository): DevicesRepository

    /**
     * UFO3 and UFO2 each get their own singleton, and nothing here links the two.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalDefaultUFO3DevicesRepository(repository: DefaultUFO3Repository): UFO3Repository

    @Singleton
    @Binds
    abstract fun bindGlobalDefaultUFO2DevicesRepository(repository: DefaultUFO2Repository): UFO2Repository

    /**
     * Changing the implementation class here changes what every PermissionsRepository consumer
     * receives.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalPermissionsRepository(permissionsManager: DefaultPermissionsRepository): PermissionsRepository


    /**
     * The global OtaRepository is written out in full because the imported OtaRepository, bound in
     * the faq section, has the same simple name.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalOtaRepository(repository: com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultOtaRepository): com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository


    /**************** Faq *******************/
    @Singleton
    @Binds
    internal abstract fun bindFaqDefaultFaqRepository(repository: DefaultFaqRepository): FaqRepository

    /**
     * Faq202Repository is an interface distinct from FaqRepository, which is bound just above with
     * internal visibility.
     */
    @Singleton
    @Binds
    abstract fun bindFaq202DefaultFaqRepository(repository: DefaultFaq202Repository): Faq202Repository

    /**
     * internal limits this method to the Kotlin module, while Dagger still uses the binding for
     * the imported faq OtaRepository.
     */
    @Singleton
    @Binds
    internal abstract fun bindFaqOtaRepository(repository: DefaultOtaRepository): OtaRepository

    /**
     * The imported ContentRepository resolves to the faq package, unlike the global and lelo
     * content bindings, which are fully qualified.
     */
    @Singleton
    @Binds
    abstract fun bindFaqContentRepository(contentRepository: DefaultContentRepository): ContentRepository

    /**
     * Bear, Bear2 and BearMini each map to their own implementation and singleton.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalBearRepository(bearRepository: DefaultBearRepository): BearRepository

    /**
     * Binds DefaultGlobalApiRepository to GlobalApiRepository; the method and parameter names do
     * not affect the key.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalDefaultRecordLogRepository(getDeviceSeriesRepository: DefaultGlobalApiRepository): GlobalApiRepository

    @Singleton
    @Binds
    abstract fun bindDefaultBear2Repository(bearRepository: DefaultBear2Repository): Bear2Repository

    /**
     * The reminder implementation comes from the common data.repository package, not from the
     * global data package used by its neighbours.
     */
    @Singleton
    @Binds
    abstract fun bindReminderRepository(defaultReminderRepository: DefaultReminderRepository): ReminderRepository

    @Singleton
    @Binds
    abstract fun bindGlobalBearMiniRepository(bearMiniRepository: DefaultBearMiniRepository): BearMiniRepository

    /**
     * ShopContentRepository is a separate key from the three ContentRepository interfaces bound in
     * this class.
     */
    @Singleton
    @Binds
    abstract fun bindShopContentRepository(shopContentRepository: DefaultShopContentRepository): ShopContentRepository


    /**
     * This lelo SharedPreferencesRepository interface is a different type from the
     * SharedPreferencesManager classes that CommonDataModule provides under the Global and Lelo
     * names.
     */
    @Singleton
    @Binds
    abstract fun bindLeloRepository(repository: DefaultSharedPreferencesRepository): SharedPreferencesRepository

    /**
     * The lelo DevicesRepository is fully qualified to stay apart from the global
     * DevicesRepository key.
     */
    @Singleton
    @Binds
    abstract fun bindLeloDevicesRepository(devicesRepository: com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultDevicesRepository): com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository

    /**
     * This is the third ContentRepository key, for the lelo package, and it is cached separately
     * from the global and faq ones.
     */
    @Singleton
    @Binds
    abstract fun bindLeloContentRepository(contentRepository: com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.content.DefaultContentRepository): com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.ContentRepository

    /**
     * F1Sv1 and F1Sv2 repositories are bound as two independent singletons.
     */
    @Singleton
    @Binds
    abstract fun bindLeloF1SRepository(f1SRepository: DefaultF1Sv1Repository): F1Sv1Repository

    @Singleton
    @Binds
    abstract fun bindLeloF1Sv2Repository(f1Sv2Repository: DefaultF1Sv2Repository): F1Sv2Repository

    @Singleton
    @Binds
    abstract fun bindLeloTianiCommonRepository(f1Sv2Repository: DefaultTianiCommonRepository): TianiCommonRepository

    /**
     * Peach and Kiwi map to implementations in the global data package.
     */
    @Singleton
    @Binds
    abstract fun bindPeachRepository(defaultPeachRepository: DefaultPeachRepository): PeachRepository

    @Singleton
    @Binds
    abstract fun bindKiwiRepository(defaultReminderRepository: DefaultKiwiRepository): KiwiRepository


    /**
     * Luna3 and Luna3Plus are separate keys, so requesting one never yields the other's instance.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalLuna3Repository(luna3Repository: DefaultLuna3Repository): Luna3Repository

    @Singleton
    @Binds
    abstract fun bindGlobalLuna3PlusRepository(luna3PlusRepository: DefaultLuna3PlusRepository): Luna3PlusRepository

    /**
     * A new device repository needs a method like these. Otherwise Dagger reports a missing
     * binding for its interface at compile time wherever that interface is injected.
     */
    @Singleton
    @Binds
    abstract fun bindGlobalDefaultLUNAFOFORepository(defaultLunaFOFORepository: DefaultLUNAfofoRepository): LUNAfofoRepository
}
