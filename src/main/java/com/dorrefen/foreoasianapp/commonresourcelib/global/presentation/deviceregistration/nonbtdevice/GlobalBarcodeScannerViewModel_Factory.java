/*
 * Builds GlobalBarcodeScannerViewModel as a dagger Factory from seven providers, one per
 * constructor parameter. create wraps the providers in a factory. Each get() asks all seven
 * providers for a value and hands the values, in constructor order, to newInstance, which calls
 * the view model's constructor. The factory keeps only the final providers, so every get() call
 * produces a separate view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.ViewBluetoothDevicesListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalBarcodeScannerViewModel on each get().
 */
public final class GlobalBarcodeScannerViewModel_Factory implements Factory<GlobalBarcodeScannerViewModel> {
  /**
   * The Context is injected like the other dependencies; which Context it is depends on the
   * binding that supplies this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ViewBluetoothDevicesListUseCase> viewBluetoothDevicesListUseCaseProvider;

  private final Provider<GlobalApiRepository> globalApiRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are only stored here,
   * and none of them is called yet.
   */
  private GlobalBarcodeScannerViewModel_Factory(Provider<Context> contextProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ViewBluetoothDevicesListUseCase> viewBluetoothDevicesListUseCaseProvider, Provider<GlobalApiRepository> globalApiRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.fqcHotfixUseCaseProvider = fqcHotfixUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.viewBluetoothDevicesListUseCaseProvider = viewBluetoothDevicesListUseCaseProvider;
    this.globalApiRepositoryProvider = globalApiRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalBarcodeScannerViewModel get() {
    // Each call asks every provider again, so whether the view model gets fresh or shared objects
    // depends on how each provider is bound. If any provider throws, the exception propagates and
    // no view model is made.
    return newInstance(contextProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), fqcHotfixUseCaseProvider.get(), devicesRepositoryProvider.get(), viewBluetoothDevicesListUseCaseProvider.get(), globalApiRepositoryProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  /**
   * Takes the providers in constructor order. Every argument is passed by position, so this order
   * must match the constructor, get() and newInstance.
   */
  public static GlobalBarcodeScannerViewModel_Factory create(Provider<Context> contextProvider, Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider, Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ViewBluetoothDevicesListUseCase> viewBluetoothDevicesListUseCaseProvider, Provider<GlobalApiRepository> globalApiRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalBarcodeScannerViewModel_Factory(contextProvider, checkPermissionsGrantedUseCaseProvider, fqcHotfixUseCaseProvider, devicesRepositoryProvider, viewBluetoothDevicesListUseCaseProvider, globalApiRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Static, so callers that already hold the seven dependencies can build the view model without
   * providers. get() delegates here, so construction happens in one place.
   */
  public static GlobalBarcodeScannerViewModel newInstance(Context context, CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase, FqcHotfixUseCase fqcHotfixUseCase, DevicesRepository devicesRepository, ViewBluetoothDevicesListUseCase viewBluetoothDevicesListUseCase, GlobalApiRepository globalApiRepository, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GlobalBarcodeScannerViewModel(context, checkPermissionsGrantedUseCase, fqcHotfixUseCase, devicesRepository, viewBluetoothDevicesListUseCase, globalApiRepository, commonEventDisposeUtils);
  }
}
