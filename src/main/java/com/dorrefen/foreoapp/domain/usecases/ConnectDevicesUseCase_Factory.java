/*
 * Assembles a ConnectDevicesUseCase from ten dependencies, each held as its own provider. They are
 * device and user repositories, an OTA repository, a Context, and the record-log, OTA-file,
 * download, firmware-version and OTA-record-log use cases. create captures the providers, and get
 * resolves every one and hands the results to newInstance, which calls the constructor in the same
 * positional order. The DevicesRepository type is requested twice, through repositoryProvider and
 * through devicesRepositoryProvider.
 */
package com.dorrefen.foreoapp.domain.usecases;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.OtaRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectDevicesUseCase_Factory implements Factory<ConnectDevicesUseCase> {
  /**
   * This is the first of two DevicesRepository providers. It feeds the constructor's first
   * argument, while devicesRepositoryProvider feeds the fifth.
   */
  private final Provider<DevicesRepository> repositoryProvider;

  private final Provider<RecordLogUseCase> recordLogUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * This provider is resolved separately from repositoryProvider in get(), so the first and fifth
   * constructor arguments are one object only when both providers return the same instance.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  /**
   * Going by their own newInstance methods, building GetDeviceOtaFileUseCase and
   * GetFirmwareVersionUseCase needs an OtaRepository, and building DownloadFileUseCase needs a
   * ContentRepository.
   */
  private final Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  private final Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider;

  private final Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

  public ConnectDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider,
      Provider<RecordLogUseCase> recordLogUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.recordLogUseCaseProvider = recordLogUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.getDeviceOtaFileUseCaseProvider = getDeviceOtaFileUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.getFirmwareVersionUseCaseProvider = getFirmwareVersionUseCaseProvider;
    this.otaRecordLogUseCaseProvider = otaRecordLogUseCaseProvider;
  }

  @Override
  public ConnectDevicesUseCase get() {
    // All ten providers are resolved on every call, left to right in argument order. If one
    // throws, construction stops before the use case exists, and the providers after it are not
    // asked.
    return newInstance(repositoryProvider.get(), recordLogUseCaseProvider.get(), userRepositoryProvider.get(), contextProvider.get(), devicesRepositoryProvider.get(), otaRepositoryProvider.get(), getDeviceOtaFileUseCaseProvider.get(), downloadFileUseCaseProvider.get(), getFirmwareVersionUseCaseProvider.get(), otaRecordLogUseCaseProvider.get());
  }

  public static ConnectDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider,
      Provider<RecordLogUseCase> recordLogUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<GetFirmwareVersionUseCase> getFirmwareVersionUseCaseProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider) {
    // The providers pass through in declaration order. Two parameters share the DevicesRepository
    // type, so swapping them would still compile, and their positions must be checked by hand when
    // editing this list.
    return new ConnectDevicesUseCase_Factory(repositoryProvider, recordLogUseCaseProvider, userRepositoryProvider, contextProvider, devicesRepositoryProvider, otaRepositoryProvider, getDeviceOtaFileUseCaseProvider, downloadFileUseCaseProvider, getFirmwareVersionUseCaseProvider, otaRecordLogUseCaseProvider);
  }

  public static ConnectDevicesUseCase newInstance(DevicesRepository repository,
      RecordLogUseCase recordLogUseCase, UserRepository userRepository, Context context,
      DevicesRepository devicesRepository, OtaRepository otaRepository,
      GetDeviceOtaFileUseCase getDeviceOtaFileUseCase,
      DownloadFileUseCase downloadFileUseCase,
      GetFirmwareVersionUseCase getFirmwareVersionUseCase,
      OtaRecordLogUseCase otaRecordLogUseCase) {
    // The constructor is positional. For example, the fourth argument must be the Context and the
    // fifth the second DevicesRepository, the same order get() uses.
    return new ConnectDevicesUseCase(repository, recordLogUseCase, userRepository, context, devicesRepository, otaRepository, getDeviceOtaFileUseCase, downloadFileUseCase, getFirmwareVersionUseCase, otaRecordLogUseCase);
  }
}
