package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoapp.blog.base.BlogDataModule;
import com.dorrefen.foreoapp.data.di.DataModule;
import com.dorrefen.foreoapp.shop.ShopModule;
import com.dorrefen.foreoapp.shop.product.ProductMappingModule;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule;
import com.dorrefen.foreoasianapp.commonresourcelib.data.di.CommonDataModule_ProvideConnectionStateManagerFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.data.DefaultFaqRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBear2Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultBearRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultDevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultDevicesRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultKiwiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultKiwiRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna3PlusRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna3Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultLuna4Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultPeachRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultPeachRepository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.DefaultUFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationLocalDefaultCodeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationLocalDefaultCodeUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
    // Each Provider field is written once while the component is set up. A factory keeps the
    // provider reference it was given when it was created. So the order of assignment decides
    // whether a dependency is present, and a field read before it is written would leave the
    // factory holding null.
    private static final class AppComponentImpl implements AppComponent {
        Provider<Context> provideContextProvider;

        Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

        Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

        Provider<InitializationFormatUseCase> initializationFormatUseCaseProvider;

        Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

        Provider<UFO3Repository> bindGlobalDefaultUFO3DevicesRepositoryProvider;

        Provider<Bear2Repository> bindDefaultBear2RepositoryProvider;

        Provider<KiwiRepository> bindKiwiRepositoryProvider;

        Provider<PeachRepository> bindPeachRepositoryProvider;

        Provider<BearRepository> bindGlobalBearRepositoryProvider;

        Provider<Luna3Repository> bindGlobalLuna3RepositoryProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository> bindGlobalDefaultRecordLogRepositoryProvider;

        Provider<DorrefenCommonDatabase> provideGlobalDorrefenCommonDatabaseProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;

        Provider<DefaultUFO3Repository> defaultUFO3RepositoryProvider;

        Provider<DefaultBear2Repository> defaultBear2RepositoryProvider;

        Provider<DefaultKiwiRepository> defaultKiwiRepositoryProvider;

        Provider<DefaultPeachRepository> defaultPeachRepositoryProvider;

        Provider<DefaultBearRepository> defaultBearRepositoryProvider;

        Provider<DefaultLuna3Repository> defaultLuna3RepositoryProvider;

        Provider<DefaultLuna4Repository> defaultLuna4RepositoryProvider;

        Provider<Luna4Repository> bindCommonLuna4RepositoryProvider;

        Provider<ConnectionStateManager> provideConnectionStateManagerProvider;

        Provider<InitializationLocalDefaultCodeUseCase> initializationLocalDefaultCodeUseCaseProvider;

        Provider<DefaultFaqRepository> defaultFaqRepositoryProvider;

        Provider<DefaultLuna3PlusRepository> defaultLuna3PlusRepositoryProvider;

        Provider<Luna3PlusRepository> bindGlobalLuna3PlusRepositoryProvider;

        Provider<Luna3PlusRemoteControlUseCase> luna3PlusRemoteControlUseCaseProvider;

        Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

        Provider<OpenCloseRemoteControlUseCase> openCloseRemoteControlUseCaseProvider;

        Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

        Provider<DefaultDevicesRepository> defaultDevicesRepositoryProvider;

        Provider<SharedPreferencesManager> provideGlobalSharedPreferencesManagerProvider;

        Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;

        Provider<BluetoothProvider> provideCommonBluetoothProvider;

        Provider<Faq202Repository> bindFaq202DefaultFaqRepositoryProvider;

        Provider<FaqRepository> bindFaqDefaultFaqRepositoryProvider;

        /**
         * This step wires the device repositories, the FAQ repository and the remote-control use
         * cases. It relies on the context, dispatcher, Bluetooth, preferences, database and Faq202
         * providers already being set.
         */
        private void initialize13(final DataModule dataModuleParam,
            final ApplicationModule applicationModuleParam, final ShopModule shopModuleParam,
            final ProductMappingModule productMappingModuleParam,
            final BlogDataModule blogDataModuleParam, final CommonDataModule commonDataModuleParam,
            final AppResourceDataModule appResourceDataModuleParam,
            final Application applicationParam) {
          // This method reads defaultUFO3RepositoryProvider but never assigns it, so the field
          // must already hold its factory when this runs. DoubleCheck wraps the value the field
          // holds at this moment, and a later write to the field will not reach the wrapper.
          this.bindGlobalDefaultUFO3DevicesRepositoryProvider = DoubleCheck.provider(defaultUFO3RepositoryProvider);
          // The inner assignment keeps the uncached factory in defaultBear2RepositoryProvider. The
          // outer one stores a DoubleCheck wrapper that creates one instance on the first get()
          // and returns that same instance afterwards. Code that needs the shared repository must
          // read the bind field. Reading the default field gives a separate instance on every
          // get(). The same split applies to each bind/default pair below.
          this.bindDefaultBear2RepositoryProvider = DoubleCheck.provider(defaultBear2RepositoryProvider = DefaultBear2Repository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider));

          this.bindKiwiRepositoryProvider = DoubleCheck.provider(defaultKiwiRepositoryProvider = DefaultKiwiRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider));

          this.bindPeachRepositoryProvider = DoubleCheck.provider(defaultPeachRepositoryProvider = DefaultPeachRepository_Factory.create(provideContextProvider, provideCommonBluetoothProvider));

          this.bindGlobalBearRepositoryProvider = DoubleCheck.provider(defaultBearRepositoryProvider = DefaultBearRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider, provideContextProvider));

          this.bindGlobalLuna3RepositoryProvider = DoubleCheck.provider(defaultLuna3RepositoryProvider = DefaultLuna3Repository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider));

          this.bindCommonLuna4RepositoryProvider = DoubleCheck.provider(defaultLuna4RepositoryProvider = DefaultLuna4Repository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider, provideGlobalSharedPreferencesManagerProvider));

          // The use case receives the Peach, Bear, Luna3 and Luna4 providers as they stand now, so
          // this line must stay below the lines that assign them.
          // bindFaq202DefaultFaqRepositoryProvider is not set in this method and must be set
          // before it. The result is not wrapped in DoubleCheck, so each get() builds a new use
          // case. The repositories inside it are still the cached ones.
          this.initializationLocalDefaultCodeUseCaseProvider = InitializationLocalDefaultCodeUseCase_Factory.create(provideContextProvider, bindPeachRepositoryProvider, bindFaq202DefaultFaqRepositoryProvider, bindGlobalBearRepositoryProvider, bindGlobalLuna3RepositoryProvider, bindCommonLuna4RepositoryProvider);

          this.bindFaqDefaultFaqRepositoryProvider = DoubleCheck.provider(defaultFaqRepositoryProvider = DefaultFaqRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider));

          this.bindGlobalLuna3PlusRepositoryProvider = DoubleCheck.provider(defaultLuna3PlusRepositoryProvider = DefaultLuna3PlusRepository_Factory.create(provideCommonExecutionDispatchersProvider, provideCommonBluetoothProvider));

          // This must follow the Luna3Plus assignment above so that the use case gets the cached
          // repository provider and not an empty field.
          this.luna3PlusRemoteControlUseCaseProvider = Luna3PlusRemoteControlUseCase_Factory.create(bindGlobalLuna3PlusRepositoryProvider);

          // The write-command use case is not cached. The open/close and all-off use cases below
          // share this provider, but each of their instances gets its own
          // WriteBluetoothCommandUseCase. Those two lines must stay below this one.
          this.writeBluetoothCommandUseCaseProvider = WriteBluetoothCommandUseCase_Factory.create(provideCommonBluetoothProvider);

          this.openCloseRemoteControlUseCaseProvider = OpenCloseRemoteControlUseCase_Factory.create(writeBluetoothCommandUseCaseProvider);

          this.allFunctionsOffUseCaseProvider = AllFunctionsOffUseCase_Factory.create(writeBluetoothCommandUseCaseProvider);

          // The module instance passed into this method supplies the ConnectionStateManager.
          // DoubleCheck keeps a single manager for the life of the component, no matter how many
          // consumers ask for it.
          this.provideConnectionStateManagerProvider = DoubleCheck.provider(CommonDataModule_ProvideConnectionStateManagerFactory.create(commonDataModuleParam, provideCommonBluetoothProvider));

          // This comes last because it takes the providers assigned above, including
          // bindFaqDefaultFaqRepositoryProvider, the Luna3Plus control use case and the connection
          // state manager. Moving it higher would pass those fields before they are written. Only
          // providers are passed, so none of the 22 dependencies is built until the first get() on
          // this provider.
          this.bindGlobalDevicesRepositoryProvider = DoubleCheck.provider(defaultDevicesRepositoryProvider = DefaultDevicesRepository_Factory.create(provideContextProvider, provideCommonExecutionDispatchersProvider, bindGlobalDefaultRecordLogRepositoryProvider, provideCommonBluetoothProvider, provideGlobalDorrefenCommonDatabaseProvider, commonEventDisposeUtilsProvider, downloadFileUseCaseProvider, initializationFormatUseCaseProvider, bindGlobalContentRepositoryProvider, checkPermissionsGrantedUseCaseProvider, bindFaq202DefaultFaqRepositoryProvider, bindGlobalDefaultUFO3DevicesRepositoryProvider, bindDefaultBear2RepositoryProvider, bindKiwiRepositoryProvider, initializationLocalDefaultCodeUseCaseProvider, bindFaqDefaultFaqRepositoryProvider, bindCommonLuna4RepositoryProvider, luna3PlusRemoteControlUseCaseProvider, bindGlobalLuna3RepositoryProvider, openCloseRemoteControlUseCaseProvider, allFunctionsOffUseCaseProvider, provideConnectionStateManagerProvider));
        }
    }
}
