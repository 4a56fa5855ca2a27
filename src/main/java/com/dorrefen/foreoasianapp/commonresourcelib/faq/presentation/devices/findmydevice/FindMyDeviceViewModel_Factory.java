/*
 * Assembles FindMyDeviceViewModel, which takes twelve dependencies: use cases for scanning,
 * Bluetooth state, connecting, starting and stopping the find action, usage logs and turning
 * functions off, plus device, FAQ, content and OTA repositories. create stores one provider per
 * dependency. get then pulls a value from each, in constructor order, and hands them to
 * newInstance, the one place here that calls the constructor. Each get yields a new ViewModel, and
 * whether dependencies are shared between ViewModels is decided by the providers' own scoping, not
 * by this class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StartFindMyDeviceActionUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.findmydevice.StopFindMyDeviceActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state other than the twelve final provider fields, so one factory can serve any number
 * of get calls. It keeps no reference to the ViewModels it builds.
 */
public final class FindMyDeviceViewModel_Factory implements Factory<FindMyDeviceViewModel> {
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  /**
   * This ConnectDevicesUseCase comes from the faq.domain.usecases package, not the
   * global.domain.usecases one that the FAQOtaViewModel factory uses. The two share a simple name
   * but are separate types, so changing the import changes which class gets injected.
   */
  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider;

  private final Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Despite its name, this field holds the FaqRepository provider. Its value becomes the
   * constructor's seventh argument.
   */
  private final Provider<FaqRepository> faqDevicesRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * Private, so instances come only from create. The parameters arrive in the same order as the
   * constructor arguments and are stored without checks.
   */
  private FindMyDeviceViewModel_Factory(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider,
      Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<FaqRepository> faqDevicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.startFindMyDeviceUseCaseProvider = startFindMyDeviceUseCaseProvider;
    this.stopFindMyDeviceUseCaseProvider = stopFindMyDeviceUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.faqDevicesRepositoryProvider = faqDevicesRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
  }

  /**
   * Each call asks all twelve providers again, left to right. If any provider throws, the values
   * already obtained are dropped and no ViewModel is returned.
   */
  @Override
  public FindMyDeviceViewModel get() {
    return newInstance(clearScannedDevicesUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), startFindMyDeviceUseCaseProvider.get(), stopFindMyDeviceUseCaseProvider.get(), devicesRepositoryProvider.get(), faqDevicesRepositoryProvider.get(), contentRepositoryProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get(), otaRepositoryProvider.get(), allFunctionsOffUseCaseProvider.get());
  }

  public static FindMyDeviceViewModel_Factory create(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<StartFindMyDeviceActionUseCase> startFindMyDeviceUseCaseProvider,
      Provider<StopFindMyDeviceActionUseCase> stopFindMyDeviceUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<FaqRepository> faqDevicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    return new FindMyDeviceViewModel_Factory(clearScannedDevicesUseCaseProvider, observeBluetoothStateUseCaseProvider, connectDevicesUseCaseProvider, startFindMyDeviceUseCaseProvider, stopFindMyDeviceUseCaseProvider, devicesRepositoryProvider, faqDevicesRepositoryProvider, contentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, otaRepositoryProvider, allFunctionsOffUseCaseProvider);
  }

  /**
   * Lets callers that already hold the twelve dependencies build the ViewModel directly. Every
   * parameter has a distinct type, so a reordered call fails to compile instead of silently
   * swapping dependencies.
   */
  public static FindMyDeviceViewModel newInstance(
      ClearScannedDevicesUseCase clearScannedDevicesUseCase,
      ObserveBluetoothStateUseCase observeBluetoothStateUseCase,
      ConnectDevicesUseCase connectDevicesUseCase,
      StartFindMyDeviceActionUseCase startFindMyDeviceUseCase,
      StopFindMyDeviceActionUseCase stopFindMyDeviceUseCase,
      DevicesRepository devicesRepository, FaqRepository faqDevicesRepository,
      ContentRepository contentRepository, PostUsageLogUseCase postUsageLogUseCase,
      ReadUsageLogUseCase readUsageLogUseCase, OtaRepository otaRepository,
      AllFunctionsOffUseCase allFunctionsOffUseCase) {
    return new FindMyDeviceViewModel(clearScannedDevicesUseCase, observeBluetoothStateUseCase, connectDevicesUseCase, startFindMyDeviceUseCase, stopFindMyDeviceUseCase, devicesRepository, faqDevicesRepository, contentRepository, postUsageLogUseCase, readUsageLogUseCase, otaRepository, allFunctionsOffUseCase);
  }
}
