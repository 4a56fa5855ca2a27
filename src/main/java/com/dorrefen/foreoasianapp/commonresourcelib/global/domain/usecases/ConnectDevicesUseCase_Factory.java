/*
 * Wires ConnectDevicesUseCase from thirteen providers: repositories, other use cases, an Android
 * Context, an event-dispose helper, a BluetoothProvider and a UTC-timestamp writer. create stores
 * the providers untouched. get resolves every one of them, left to right, and passes the thirteen
 * values by position through newInstance into the use case constructor. Nothing is cached, so each
 * get call resolves all providers again and constructs a new use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import android.content.Context;
import com.dorrefen.bluetooth.BluetoothProvider;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ConnectDevicesUseCase on each get().
 */
public final class ConnectDevicesUseCase_Factory implements Factory<ConnectDevicesUseCase> {
  /**
   * First of two DevicesRepository providers; it feeds the constructor's first parameter,
   * repository, while devicesRepositoryProvider feeds the fourth. Because both share a type, the
   * compiler cannot catch it if the two are swapped.
   */
  private final Provider<DevicesRepository> repositoryProvider;

  private final Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Same type as repositoryProvider but a separate field. Whether both parameters end up with one
   * repository object depends on how each provider is bound, not on this class.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  private final Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider;

  private final Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

  /**
   * Both OtaRepository types share a simple name, so at most one could be imported; here neither
   * is, and each is written fully qualified.
   */
  private final Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> otaRepositoryProvider;

  /**
   * The faq-package OtaRepository, distinct from the global one above despite the shared simple
   * name; it lands in the tenth constructor slot, faqOtaRepository.
   */
  private final Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository> faqOtaRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<BluetoothProvider> bluetoothProviderProvider;

  private final Provider<WriteUtcTimestampUseCase> writeUtcTimestampUseCaseProvider;

  /**
   * Keeps the providers exactly as given. The parameter order must stay in step with create and
   * newInstance, or the two DevicesRepository providers could land in each other's fields without
   * a compile error.
   */
  private ConnectDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider, Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider, Provider<Context> contextProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider, Provider<DownloadFileUseCase> downloadFileUseCaseProvider, Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider, Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider, Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> otaRepositoryProvider, Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository> faqOtaRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<WriteUtcTimestampUseCase> writeUtcTimestampUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.recordLogMangoUseCaseProvider = recordLogMangoUseCaseProvider;
    this.contextProvider = contextProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.getDeviceOtaFileUseCaseProvider = getDeviceOtaFileUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.getFirmwareVersionUseCaseProvider = getFirmwareVersionUseCaseProvider;
    this.otaRecordLogUseCaseProvider = otaRecordLogUseCaseProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.faqOtaRepositoryProvider = faqOtaRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.bluetoothProviderProvider = bluetoothProviderProvider;
    this.writeUtcTimestampUseCaseProvider = writeUtcTimestampUseCaseProvider;
  }

  @Override
  public ConnectDevicesUseCase get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order.
    // A provider that throws stops construction before any later provider is asked and before the
    // constructor runs.
    return newInstance(repositoryProvider.get(), recordLogMangoUseCaseProvider.get(), contextProvider.get(), devicesRepositoryProvider.get(), getDeviceOtaFileUseCaseProvider.get(), downloadFileUseCaseProvider.get(), getFirmwareVersionUseCaseProvider.get(), otaRecordLogUseCaseProvider.get(), otaRepositoryProvider.get(), faqOtaRepositoryProvider.get(), commonEventDisposeUtilsProvider.get(), bluetoothProviderProvider.get(), writeUtcTimestampUseCaseProvider.get());
  }

  /**
   * Only entry point for building the factory, since the constructor is private. Callers must pass
   * the thirteen providers in exactly this order.
   */
  public static ConnectDevicesUseCase_Factory create(Provider<DevicesRepository> repositoryProvider, Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider, Provider<Context> contextProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider, Provider<DownloadFileUseCase> downloadFileUseCaseProvider, Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider, Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider, Provider<com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository> otaRepositoryProvider, Provider<com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository> faqOtaRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<BluetoothProvider> bluetoothProviderProvider, Provider<WriteUtcTimestampUseCase> writeUtcTimestampUseCaseProvider) {
    return new ConnectDevicesUseCase_Factory(repositoryProvider, recordLogMangoUseCaseProvider, contextProvider, devicesRepositoryProvider, getDeviceOtaFileUseCaseProvider, downloadFileUseCaseProvider, getFirmwareVersionUseCaseProvider, otaRecordLogUseCaseProvider, otaRepositoryProvider, faqOtaRepositoryProvider, commonEventDisposeUtilsProvider, bluetoothProviderProvider, writeUtcTimestampUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all thirteen dependencies build the use case directly. The
   * argument list mirrors the ConnectDevicesUseCase constructor one to one.
   */
  public static ConnectDevicesUseCase newInstance(DevicesRepository repository, RecordLogMangoUseCase recordLogMangoUseCase, Context context, DevicesRepository devicesRepository, GetDeviceOtaFileUseCase getDeviceOtaFileUseCase, DownloadFileUseCase downloadFileUseCase, GetFirmwareVersionUseCase getFirmwareVersionUseCase, OtaRecordLogUseCase otaRecordLogUseCase, com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository otaRepository, com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository faqOtaRepository, CommonEventDisposeUtils commonEventDisposeUtils, BluetoothProvider bluetoothProvider, WriteUtcTimestampUseCase writeUtcTimestampUseCase) {
    return new ConnectDevicesUseCase(repository, recordLogMangoUseCase, context, devicesRepository, getDeviceOtaFileUseCase, downloadFileUseCase, getFirmwareVersionUseCase, otaRecordLogUseCase, otaRepository, faqOtaRepository, commonEventDisposeUtils, bluetoothProvider, writeUtcTimestampUseCase);
  }
}
