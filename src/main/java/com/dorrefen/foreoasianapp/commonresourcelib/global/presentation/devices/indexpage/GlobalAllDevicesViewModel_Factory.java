/*
 * Builds GlobalAllDevicesViewModel instances for Dagger from twenty-four dependency providers.
 * create wraps the providers in a new factory. get resolves each provider and passes the results
 * to newInstance, which calls the view model constructor with them in the same positional order.
 * The providers are stored once and after that are only read, so one factory can serve any number
 * of get calls. Code that already holds the resolved dependencies can call newInstance directly
 * and skip the providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.SaveProductUsedInfoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScanStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveUsersDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveIsFirstTimeUsingDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider of the view model is
 * expected. Each field below matches one constructor argument of the view model, in the order that
 * get reads the fields.
 */
public final class GlobalAllDevicesViewModel_Factory implements Factory<GlobalAllDevicesViewModel> {
  /**
   * Every provider field is final and is assigned once in the constructor. None is checked for
   * null there, so a null provider fails with a NullPointerException only when get dereferences
   * it.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider;

  private final Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider;

  /**
   * The view model receives whatever Context this provider returns on each get call. The factory
   * neither wraps nor keeps that context, so its lifetime is decided by the binding that supplies
   * the provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

  private final Provider<GetIsFirstTimeUsingDeviceUseCase> getIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<SaveIsFirstTimeUsingDeviceUseCase> saveIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider;

  private final Provider<SaveProductUsedInfoUseCase> saveProductUsedInfoUseCaseProvider;

  private final Provider<PeachRepository> peachRepositoryProvider;

  private final Provider<Faq202Repository> faq202RepositoryProvider;

  private final Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  private final Provider<ConnectionStateManager> connectionStateManagerProvider;

  /**
   * Private, so factories are made only through create. The parameter order here, in create and in
   * newInstance is the same, and all three lists must be changed together when a dependency is
   * added, removed or moved.
   */
  private GlobalAllDevicesViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider,
      Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider,
      Provider<GetIsFirstTimeUsingDeviceUseCase> getIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveIsFirstTimeUsingDeviceUseCase> saveIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider,
      Provider<SaveProductUsedInfoUseCase> saveProductUsedInfoUseCaseProvider,
      Provider<PeachRepository> peachRepositoryProvider,
      Provider<Faq202Repository> faq202RepositoryProvider,
      Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider) {
    // The provider references are stored exactly as passed, without validation. They are the
    // factory's only state, and nothing reassigns them afterwards.
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.observeUsersDevicesUseCaseProvider = observeUsersDevicesUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.recordLogMangoUseCaseProvider = recordLogMangoUseCaseProvider;
    this.observeScanStateUseCaseProvider = observeScanStateUseCaseProvider;
    this.contextProvider = contextProvider;
    this.fqcHotfixUseCaseProvider = fqcHotfixUseCaseProvider;
    this.getIsFirstTimeUsingDeviceUseCaseProvider = getIsFirstTimeUsingDeviceUseCaseProvider;
    this.saveIsFirstTimeUsingDeviceUseCaseProvider = saveIsFirstTimeUsingDeviceUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.observeDevicesBatteryInfoUseCaseProvider = observeDevicesBatteryInfoUseCaseProvider;
    this.saveProductUsedInfoUseCaseProvider = saveProductUsedInfoUseCaseProvider;
    this.peachRepositoryProvider = peachRepositoryProvider;
    this.faq202RepositoryProvider = faq202RepositoryProvider;
    this.getRegisterPlanListUseCaseProvider = getRegisterPlanListUseCaseProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.connectionStateManagerProvider = connectionStateManagerProvider;
  }

  /**
   * Each call resolves all twenty-four providers again and runs the view model constructor, so two
   * calls to this method never return the same view model object. Whether the dependencies inside
   * those two view models are shared depends on how each provider scopes its own value.
   */
  @Override
  public GlobalAllDevicesViewModel get() {
    // Providers are resolved left to right in argument order, so a provider that throws ends the
    // call before the later providers are touched, and no view model is built. For example, if
    // contextProvider (the tenth) throws, the first nine have already been resolved and the
    // remaining fourteen never are.
    return newInstance(devicesMonitorUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), observeUsersDevicesUseCaseProvider.get(), contentRepositoryProvider.get(), devicesRepositoryProvider.get(), otaRepositoryProvider.get(), recordLogMangoUseCaseProvider.get(), observeScanStateUseCaseProvider.get(), contextProvider.get(), fqcHotfixUseCaseProvider.get(), getIsFirstTimeUsingDeviceUseCaseProvider.get(), saveIsFirstTimeUsingDeviceUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get(), commonEventDisposeUtilsProvider.get(), observeDevicesBatteryInfoUseCaseProvider.get(), saveProductUsedInfoUseCaseProvider.get(), peachRepositoryProvider.get(), faq202RepositoryProvider.get(), getRegisterPlanListUseCaseProvider.get(), allFunctionsOffUseCaseProvider.get(), connectionStateManagerProvider.get());
  }

  /**
   * Static entry point for building the factory. It does nothing beyond calling the private
   * constructor and returns a new factory on every call, even when the provider arguments are
   * identical.
   */
  public static GlobalAllDevicesViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider,
      Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider,
      Provider<Context> contextProvider, Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider,
      Provider<GetIsFirstTimeUsingDeviceUseCase> getIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveIsFirstTimeUsingDeviceUseCase> saveIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<ObserveDevicesBatteryInfoUseCase> observeDevicesBatteryInfoUseCaseProvider,
      Provider<SaveProductUsedInfoUseCase> saveProductUsedInfoUseCaseProvider,
      Provider<PeachRepository> peachRepositoryProvider,
      Provider<Faq202Repository> faq202RepositoryProvider,
      Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<ConnectionStateManager> connectionStateManagerProvider) {
    // Passes the providers through by position. Every parameter here has a distinct generic type,
    // so a reordering that no longer matches the constructor is rejected by the compiler instead
    // of silently mixing up dependencies.
    return new GlobalAllDevicesViewModel_Factory(devicesMonitorUseCaseProvider, connectDevicesUseCaseProvider, refreshDevicesUseCaseProvider, observeUsersDevicesUseCaseProvider, contentRepositoryProvider, devicesRepositoryProvider, otaRepositoryProvider, recordLogMangoUseCaseProvider, observeScanStateUseCaseProvider, contextProvider, fqcHotfixUseCaseProvider, getIsFirstTimeUsingDeviceUseCaseProvider, saveIsFirstTimeUsingDeviceUseCaseProvider, observeBluetoothStateUseCaseProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, commonEventDisposeUtilsProvider, observeDevicesBatteryInfoUseCaseProvider, saveProductUsedInfoUseCaseProvider, peachRepositoryProvider, faq202RepositoryProvider, getRegisterPlanListUseCaseProvider, allFunctionsOffUseCaseProvider, connectionStateManagerProvider);
  }

  /**
   * Builds the view model from objects that are already resolved, bypassing the providers. get
   * also goes through this method, so any construction step added here applies both to direct
   * callers and to the factory path.
   */
  public static GlobalAllDevicesViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      ConnectDevicesUseCase connectDevicesUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase,
      ObserveUsersDevicesUseCase observeUsersDevicesUseCase,
      ContentRepository contentRepository, DevicesRepository devicesRepository,
      OtaRepository otaRepository, RecordLogMangoUseCase recordLogMangoUseCase,
      ObserveScanStateUseCase observeScanStateUseCase, Context context,
      FqcHotfixUseCase fqcHotfixUseCase,
      GetIsFirstTimeUsingDeviceUseCase getIsFirstTimeUsingDeviceUseCase,
      SaveIsFirstTimeUsingDeviceUseCase saveIsFirstTimeUsingDeviceUseCase,
      ObserveBluetoothStateUseCase observeBluetoothStateUseCase,
      PostUsageLogUseCase postUsageLogUseCase, ReadUsageLogUseCase readUsageLogUseCase,
      CommonEventDisposeUtils commonEventDisposeUtils,
      ObserveDevicesBatteryInfoUseCase observeDevicesBatteryInfoUseCase,
      SaveProductUsedInfoUseCase saveProductUsedInfoUseCase, PeachRepository peachRepository,
      Faq202Repository faq202Repository, GetRegisterPlanListUseCase getRegisterPlanListUseCase,
      AllFunctionsOffUseCase allFunctionsOffUseCase, ConnectionStateManager connectionStateManager) {
    // Arguments go to the view model constructor in the order they arrive. This list must
    // therefore follow that constructor's parameter order whenever the constructor's signature
    // changes.
    return new GlobalAllDevicesViewModel(devicesMonitorUseCase, connectDevicesUseCase, refreshDevicesUseCase, observeUsersDevicesUseCase, contentRepository, devicesRepository, otaRepository, recordLogMangoUseCase, observeScanStateUseCase, context, fqcHotfixUseCase, getIsFirstTimeUsingDeviceUseCase, saveIsFirstTimeUsingDeviceUseCase, observeBluetoothStateUseCase, postUsageLogUseCase, readUsageLogUseCase, commonEventDisposeUtils, observeDevicesBatteryInfoUseCase, saveProductUsedInfoUseCase, peachRepository, faq202Repository, getRegisterPlanListUseCase, allFunctionsOffUseCase, connectionStateManager);
  }
}
