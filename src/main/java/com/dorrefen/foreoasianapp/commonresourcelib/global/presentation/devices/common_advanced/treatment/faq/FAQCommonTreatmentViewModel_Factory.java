/*
 * Builds FAQCommonTreatmentViewModel objects for the Dagger graph in two stages. get() first pulls
 * eight dependencies from their providers and passes them to the constructor through newInstance.
 * It then pulls a CommonEventDisposeUtils and sets it on the new object through
 * BaseViewModel_MembersInjector. The nine providers are fixed once by create() and kept in final
 * fields, so every get() call reuses the same providers but asks each of them for a value again.
 * Because the dispose helper is set only after the constructor returns, the ViewModel's
 * constructor cannot rely on it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteReadBluetoothCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the graph can use it wherever a provider of this ViewModel is
 * needed; it holds no state beyond the providers below.
 */
public final class FAQCommonTreatmentViewModel_Factory implements Factory<FAQCommonTreatmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  private final Provider<CommonDeviceRepository> repositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  /**
   * Kept apart from the constructor arguments: its value goes to the base-class member setter and
   * never to newInstance.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create() is the only way to get a factory; it only stores the providers and asks
   * none of them for a value, so no dependency is built until get() runs.
   */
  private FAQCommonTreatmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonDeviceRepository> repositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FAQCommonTreatmentViewModel get() {
    // Java evaluates arguments left to right, so the eight providers are asked in parameter order
    // before the constructor runs; if any provider throws, construction stops and no instance is
    // returned.
    FAQCommonTreatmentViewModel instance = newInstance(contextProvider.get(), devicesRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), findTreatmentUseCaseProvider.get(), repositoryProvider.get(), contentRepositoryProvider.get(), writeBluetoothCommandUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get());
    // Runs after construction and writes the dispose helper into the object through the base-class
    // setter, so the helper is unset while the ViewModel constructor executes.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the nine providers without calling any of them; all parameters
   * are positional, so callers must pass them in this exact order.
   */
  public static FAQCommonTreatmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonDeviceRepository> repositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FAQCommonTreatmentViewModel_Factory(contextProvider, devicesRepositoryProvider, devicesMonitorUseCaseProvider, findTreatmentUseCaseProvider, repositoryProvider, contentRepositoryProvider, writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Calls the constructor with values the caller already holds and does nothing else. An object
   * made here lacks the CommonEventDisposeUtils member until injectCommonEventDisposeUtils is
   * applied, as get() does and as this type's MembersInjector can do.
   */
  public static FAQCommonTreatmentViewModel newInstance(Context context,
      DevicesRepository devicesRepository, DevicesMonitorUseCase devicesMonitorUseCase,
      FindTreatmentUseCase findTreatmentUseCase, CommonDeviceRepository repository,
      ContentRepository contentRepository,
      WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase) {
    return new FAQCommonTreatmentViewModel(context, devicesRepository, devicesMonitorUseCase, findTreatmentUseCase, repository, contentRepository, writeBluetoothCommandUseCase, writeReadBluetoothCommandUseCase);
  }
}
