/*
 * Builds FAQPanelCommonTreatmentViewModel objects in two steps from ten providers. First, nine
 * dependencies, from the Context through the media-video use case, go to the view model
 * constructor via newInstance. Then CommonEventDisposeUtils is set on the finished object through
 * BaseViewModel_MembersInjector, the same step FAQPanelCommonTreatmentViewModel_MembersInjector
 * performs. Because that happens after the constructor returns, constructor code cannot rely on
 * the value. The factory holds only its final provider fields and keeps no other state between
 * calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment;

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
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The dependency graph asks this factory for a view model through get(). Each call returns a newly
 * constructed and fully injected instance.
 */
public final class FAQPanelCommonTreatmentViewModel_Factory implements Factory<FAQPanelCommonTreatmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  /**
   * This provider supplies the CommonDeviceRepository. It is separate from
   * devicesRepositoryProvider, which supplies a DevicesRepository, and the two are passed to
   * different constructor parameters.
   */
  private final Provider<CommonDeviceRepository> repositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider;

  private final Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider;

  private final Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider;

  /**
   * This provider is never passed to the constructor. It is read only in get(), after the view
   * model exists, to fill the base-class member.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create is the only way to build this factory. Storing the providers resolves none
   * of them yet.
   */
  private FAQPanelCommonTreatmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonDeviceRepository> repositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.writeBluetoothCommandUseCaseProvider = writeBluetoothCommandUseCaseProvider;
    this.writeReadBluetoothCommandUseCaseProvider = writeReadBluetoothCommandUseCaseProvider;
    this.getDeviceMediaVideoFileUseCaseProvider = getDeviceMediaVideoFileUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FAQPanelCommonTreatmentViewModel get() {
    // Only nine providers feed the constructor. They are called left to right, and if one throws,
    // the later ones and the member injection below never run.
    FAQPanelCommonTreatmentViewModel instance = newInstance(contextProvider.get(), devicesRepositoryProvider.get(), devicesMonitorUseCaseProvider.get(), findTreatmentUseCaseProvider.get(), repositoryProvider.get(), contentRepositoryProvider.get(), writeBluetoothCommandUseCaseProvider.get(), writeReadBluetoothCommandUseCaseProvider.get(), getDeviceMediaVideoFileUseCaseProvider.get());
    // This must come after newInstance, because it needs an existing instance to write into.
    // Skipping it would hand out a view model whose CommonEventDisposeUtils member was never set
    // by this factory.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    // By this point, both the constructor dependencies and the base-class member have been
    // supplied.
    return instance;
  }

  /**
   * Takes all ten providers, including the one used only for member injection. Their distinct
   * types stop mismatched arguments from compiling.
   */
  public static FAQPanelCommonTreatmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonDeviceRepository> repositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<WriteBluetoothCommandUseCase> writeBluetoothCommandUseCaseProvider,
      Provider<WriteReadBluetoothCommandUseCase> writeReadBluetoothCommandUseCaseProvider,
      Provider<GetDeviceMediaVideoFileUseCase> getDeviceMediaVideoFileUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FAQPanelCommonTreatmentViewModel_Factory(contextProvider, devicesRepositoryProvider, devicesMonitorUseCaseProvider, findTreatmentUseCaseProvider, repositoryProvider, contentRepositoryProvider, writeBluetoothCommandUseCaseProvider, writeReadBluetoothCommandUseCaseProvider, getDeviceMediaVideoFileUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Runs the constructor only and does not set CommonEventDisposeUtils. A caller using this method
   * directly must inject that member separately, for example through
   * FAQPanelCommonTreatmentViewModel_MembersInjector.injectMembers.
   */
  public static FAQPanelCommonTreatmentViewModel newInstance(Context context,
      DevicesRepository devicesRepository, DevicesMonitorUseCase devicesMonitorUseCase,
      FindTreatmentUseCase findTreatmentUseCase, CommonDeviceRepository repository,
      ContentRepository contentRepository, WriteBluetoothCommandUseCase writeBluetoothCommandUseCase,
      WriteReadBluetoothCommandUseCase writeReadBluetoothCommandUseCase,
      GetDeviceMediaVideoFileUseCase getDeviceMediaVideoFileUseCase) {
    return new FAQPanelCommonTreatmentViewModel(context, devicesRepository, devicesMonitorUseCase, findTreatmentUseCase, repository, contentRepository, writeBluetoothCommandUseCase, writeReadBluetoothCommandUseCase, getDeviceMediaVideoFileUseCase);
  }
}
