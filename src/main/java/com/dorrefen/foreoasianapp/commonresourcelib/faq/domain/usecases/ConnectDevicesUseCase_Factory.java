/*
 * Builds a ConnectDevicesUseCase from eleven provided values, among them a Context and two of type
 * DevicesRepository. create() only stores the providers. Each get() asks all eleven for values and
 * passes them to newInstance, which calls the constructor in the same positional order. The two
 * DevicesRepository values are told apart by position alone, as the first and ninth arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.OtaRecordLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordFaq202LoopReadNtcUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ConnectDevicesUseCase on each get(), from the providers of its constructor's arguments.
 */
public final class ConnectDevicesUseCase_Factory implements Factory<ConnectDevicesUseCase> {
  /**
   * Supplies the constructor's first argument. The same type also arrives through
   * devicesRepositoryProvider, and whether both yield one instance depends on how
   * DevicesRepository is bound.
   */
  private final Provider<DevicesRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider;

  private final Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider;

  /**
   * Supplies the ninth argument. Swapping it with repositoryProvider in any argument list here
   * would still compile, since both have the same type, but the constructor would receive the two
   * values in the other order.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<RecordFaq202LoopReadNtcUseCase> recordFaq202LoopReadUseCaseProvider;

  /**
   * The parameter order here, in create() and in newInstance must match the constructor, because
   * matching types cannot catch a swap between the two DevicesRepository slots.
   */
  private ConnectDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<FaqRepository> faqRepositoryProvider,
      Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<RecordFaq202LoopReadNtcUseCase> recordFaq202LoopReadUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.getDeviceOtaFileUseCaseProvider = getDeviceOtaFileUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.recordLogMangoUseCaseProvider = recordLogMangoUseCaseProvider;
    this.otaRecordLogUseCaseProvider = otaRecordLogUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.recordFaq202LoopReadUseCaseProvider = recordFaq202LoopReadUseCaseProvider;
  }

  @Override
  public ConnectDevicesUseCase get() {
    // Every provider is asked on each call, in argument order, so unscoped dependencies are fresh
    // for each use case. A provider that throws stops the build before the constructor runs.
    return newInstance(repositoryProvider.get(), contextProvider.get(), otaRepositoryProvider.get(), getDeviceOtaFileUseCaseProvider.get(), downloadFileUseCaseProvider.get(), faqRepositoryProvider.get(), recordLogMangoUseCaseProvider.get(), otaRecordLogUseCaseProvider.get(), devicesRepositoryProvider.get(), commonEventDisposeUtilsProvider.get(), recordFaq202LoopReadUseCaseProvider.get());
  }

  public static ConnectDevicesUseCase_Factory create(Provider<DevicesRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<FaqRepository> faqRepositoryProvider,
      Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider,
      Provider<OtaRecordLogUseCase> otaRecordLogUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<RecordFaq202LoopReadNtcUseCase> recordFaq202LoopReadUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new ConnectDevicesUseCase_Factory(repositoryProvider, contextProvider, otaRepositoryProvider, getDeviceOtaFileUseCaseProvider, downloadFileUseCaseProvider, faqRepositoryProvider, recordLogMangoUseCaseProvider, otaRecordLogUseCaseProvider, devicesRepositoryProvider, commonEventDisposeUtilsProvider, recordFaq202LoopReadUseCaseProvider);
  }

  public static ConnectDevicesUseCase newInstance(DevicesRepository repository, Context context, OtaRepository otaRepository, GetDeviceOtaFileUseCase getDeviceOtaFileUseCase, DownloadFileUseCase downloadFileUseCase, FaqRepository faqRepository, RecordLogMangoUseCase recordLogMangoUseCase, OtaRecordLogUseCase otaRecordLogUseCase, DevicesRepository devicesRepository, CommonEventDisposeUtils commonEventDisposeUtils, RecordFaq202LoopReadNtcUseCase recordFaq202LoopReadUseCase) {
    // newInstance adds no checks of its own and passes the eleven values straight to the
    // constructor in this order.
    return new ConnectDevicesUseCase(repository, context, otaRepository, getDeviceOtaFileUseCase, downloadFileUseCase, faqRepository, recordLogMangoUseCase, otaRecordLogUseCase, devicesRepository, commonEventDisposeUtils, recordFaq202LoopReadUseCase);
  }
}
