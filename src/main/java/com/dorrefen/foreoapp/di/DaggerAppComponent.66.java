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
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragmentViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseConnectDeviceFragmentViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultF1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultF1Sv1Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultF1Sv2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultF1Sv2Repository_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv1Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.MonitorDeviceUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.GetDepthNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.StopDepthNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetAccelerometerNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetDeviceButtonPressNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetDeviceButtonPressNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetHallNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetHallNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetTempAndPressureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.GetTempAndPressureUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.SetMotorSpeedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.SetMotorSpeedUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StartOnlineMotorModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StartOnlineMotorModeUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopAccelerometerNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopDeviceButtonPressNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopDeviceButtonPressNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopHallNotificationsUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopHallNotificationsUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopTempAndPressureUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.remote.StopTempAndPressureUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopOnlineModeUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopOnlineModeUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffMainMotorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffMainMotorUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffSmallMotorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings.StopTurnoffSmallMotorUseCase_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderEditViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.ReminderEditViewModel_Factory;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarViewModel;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * This class builds the application's object graph and exposes it through AppComponent.
 */
public final class DaggerAppComponent {

    /**
     * This class holds one provider field per binding. Fields are assigned once during
     * initialization and read afterwards. Scoped bindings hand out a single instance for the
     * component's lifetime, and unscoped ones build a new object per request.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository> bindGlobalContentRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository> bindGlobalDevicesRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> bindGlobalOtaRepositoryProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository> bindLeloDevicesRepositoryProvider;
        Provider<F1Sv1Repository> bindLeloF1SRepositoryProvider;
        Provider<F1Sv2Repository> bindLeloF1Sv2RepositoryProvider;
        Provider<ReminderRepository> bindReminderRepositoryProvider;
        Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;
        Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultDevicesRepository> defaultDevicesRepositoryProvider3;
        Provider<DefaultF1Sv1Repository> defaultF1Sv1RepositoryProvider;
        Provider<DefaultF1Sv2Repository> defaultF1Sv2RepositoryProvider;
        Provider<GetAccelerometerNotificationsUseCase> getAccelerometerNotificationsUseCaseProvider;
        Provider<GetDepthNotificationsUseCase> getDepthNotificationsUseCaseProvider;
        Provider<GetDeviceButtonPressNotificationsUseCase> getDeviceButtonPressNotificationsUseCaseProvider;
        Provider<GetHallNotificationsUseCase> getHallNotificationsUseCaseProvider;
        Provider<GetTempAndPressureUseCase> getTempAndPressureUseCaseProvider;
        Provider<GlobalBaseConnectDeviceFragmentViewModel> globalBaseConnectDeviceFragmentViewModelProvider;
        Provider<MonitorDeviceUseCase> monitorDeviceUseCaseProvider;
        Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;
        Provider<BluetoothProvider> provideCommonBluetoothProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers> provideCommonExecutionDispatchersProvider;
        Provider<Context> provideContextProvider;
        Provider<com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.SharedPreferencesManager> provideLeloSharedPreferencesManagerProvider;
        Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;
        Provider<ReminderCalendarViewModel> reminderCalendarViewModelProvider;
        Provider<ReminderEditViewModel> reminderEditViewModelProvider;
        Provider<SetMotorSpeedUseCase> setMotorSpeedUseCaseProvider;
        Provider<StartOnlineMotorModeUseCase> startOnlineMotorModeUseCaseProvider;
        Provider<StopAccelerometerNotificationsUseCase> stopAccelerometerNotificationsUseCaseProvider;
        Provider<StopDepthNotificationsUseCase> stopDepthNotificationsUseCaseProvider;
        Provider<StopDeviceButtonPressNotificationsUseCase> stopDeviceButtonPressNotificationsUseCaseProvider;
        Provider<StopHallNotificationsUseCase> stopHallNotificationsUseCaseProvider;
        Provider<StopOnlineModeUseCase> stopOnlineModeUseCaseProvider;
        Provider<StopTempAndPressureUseCase> stopTempAndPressureUseCaseProvider;
        Provider<StopTurnoffMainMotorUseCase> stopTurnoffMainMotorUseCaseProvider;
        Provider<StopTurnoffSmallMotorUseCase> stopTurnoffSmallMotorUseCaseProvider;

        /**
         * Every factory here stores the provider object it is handed, not the field. Each field
         * must therefore be assigned before any later line passes it on. Reordering these lines
         * would hand a null provider to a factory, and the failure would only show up when that
         * dependency is first requested. The context, reminder, content, devices, OTA, dispatcher,
         * Bluetooth, shared-preferences, usage-log and dispose-utils providers read here must
         * already be set when this method runs.
         */
        private void initialize30(final DataModule dataModule, final ApplicationModule applicationModule, ShopModule shopModule, ProductMappingModule productMappingModule, BlogDataModule blogDataModule, CommonDataModule commonDataModule, AppResourceDataModule appResourceDataModule, Application application) {
            // View model providers are not wrapped in DoubleCheck. Each get() returns a new view
            // model. The repositories and dispose utils it receives are whatever those providers
            // yield.
            this.reminderCalendarViewModelProvider = ReminderCalendarViewModel_Factory.create(this.provideContextProvider, this.bindReminderRepositoryProvider, this.commonEventDisposeUtilsProvider);
            this.reminderEditViewModelProvider = ReminderEditViewModel_Factory.create(this.provideContextProvider, this.bindReminderRepositoryProvider, this.bindGlobalContentRepositoryProvider, this.commonEventDisposeUtilsProvider);
            // This view model needs eight providers, all of which must be non-null at this point.
            // The constructor argument order must match the factory's create signature.
            this.globalBaseConnectDeviceFragmentViewModelProvider = GlobalBaseConnectDeviceFragmentViewModel_Factory.create(this.provideContextProvider, this.connectDevicesUseCaseProvider, this.bindGlobalContentRepositoryProvider, this.bindGlobalDevicesRepositoryProvider, this.bindGlobalOtaRepositoryProvider, this.postUsageLogUseCaseProvider, this.readUsageLogUseCaseProvider, this.commonEventDisposeUtilsProvider);
            // This is the unscoped concrete factory. Each get() on it builds a new repository.
            // Only the DoubleCheck wrapper on the next line makes the instance shared, so
            // consumers must be given the wrapper, not this field.
            this.defaultDevicesRepositoryProvider3 = com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.DefaultDevicesRepository_Factory.create(this.provideCommonExecutionDispatchersProvider, this.provideCommonBluetoothProvider);
            // Repository bindings are scoped singletons over the concrete implementations
            this.bindLeloDevicesRepositoryProvider = DoubleCheck.provider((Provider) this.defaultDevicesRepositoryProvider3);
            // This must come after the devices repository binding on the line above. The use case
            // then receives the single shared repository instance rather than a fresh one per
            // request.
            this.monitorDeviceUseCaseProvider = MonitorDeviceUseCase_Factory.create(this.bindLeloDevicesRepositoryProvider);
            // The v1 and v2 repositories are built from the same Bluetooth and shared-preferences
            // providers. Changing either provider affects both repositories.
            this.defaultF1Sv1RepositoryProvider = DefaultF1Sv1Repository_Factory.create(this.provideCommonBluetoothProvider, this.provideLeloSharedPreferencesManagerProvider);
            // The raw cast is needed because Java generics are invariant. A
            // Provider<DefaultF1Sv1Repository> cannot be assigned to Provider<F1Sv1Repository>
            // without it. The same applies to the other two repository bindings.
            this.bindLeloF1SRepositoryProvider = DoubleCheck.provider((Provider) this.defaultF1Sv1RepositoryProvider);
            // Use case providers are unscoped. Every request creates a new use case, but all of
            // them wrap the same singleton repository behind the binding.
            this.setMotorSpeedUseCaseProvider = SetMotorSpeedUseCase_Factory.create(this.bindLeloF1SRepositoryProvider);
            this.defaultF1Sv2RepositoryProvider = DefaultF1Sv2Repository_Factory.create(this.provideCommonBluetoothProvider, this.provideLeloSharedPreferencesManagerProvider);
            this.bindLeloF1Sv2RepositoryProvider = DoubleCheck.provider((Provider) this.defaultF1Sv2RepositoryProvider);
            // The hall, temperature/pressure, depth, accelerometer and button-press use cases take
            // both the v1 and v2 repository bindings. Both bindings must be assigned before this
            // point.
            this.getHallNotificationsUseCaseProvider = GetHallNotificationsUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.stopHallNotificationsUseCaseProvider = StopHallNotificationsUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.getTempAndPressureUseCaseProvider = GetTempAndPressureUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.stopTempAndPressureUseCaseProvider = StopTempAndPressureUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.getDepthNotificationsUseCaseProvider = GetDepthNotificationsUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.stopDepthNotificationsUseCaseProvider = StopDepthNotificationsUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.getAccelerometerNotificationsUseCaseProvider = GetAccelerometerNotificationsUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.stopAccelerometerNotificationsUseCaseProvider = StopAccelerometerNotificationsUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.getDeviceButtonPressNotificationsUseCaseProvider = GetDeviceButtonPressNotificationsUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            this.stopDeviceButtonPressNotificationsUseCaseProvider = StopDeviceButtonPressNotificationsUseCase_Factory.create(this.bindLeloF1SRepositoryProvider, this.bindLeloF1Sv2RepositoryProvider);
            // The online-mode and turn-off use cases take only the v2 repository binding. The v1
            // binding can be changed without affecting them.
            this.startOnlineMotorModeUseCaseProvider = StartOnlineMotorModeUseCase_Factory.create(this.bindLeloF1Sv2RepositoryProvider);
            this.stopOnlineModeUseCaseProvider = StopOnlineModeUseCase_Factory.create(this.bindLeloF1Sv2RepositoryProvider);
            this.stopTurnoffMainMotorUseCaseProvider = StopTurnoffMainMotorUseCase_Factory.create(this.bindLeloF1Sv2RepositoryProvider);
            this.stopTurnoffSmallMotorUseCaseProvider = StopTurnoffSmallMotorUseCase_Factory.create(this.bindLeloF1Sv2RepositoryProvider);
        }

    }

}
