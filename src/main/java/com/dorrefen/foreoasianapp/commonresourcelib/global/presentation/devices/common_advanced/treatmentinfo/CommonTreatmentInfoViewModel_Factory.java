/*
 * Builds CommonTreatmentInfoViewModel objects in two stages. First, constructor injection supplies
 * the device repository and the treatment lookup. Then member injection sets
 * CommonEventDisposeUtils through the shared BaseViewModel injector. get performs both stages,
 * while newInstance performs only the first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonTreatmentInfoViewModel_Factory implements Factory<CommonTreatmentInfoViewModel> {
  private final Provider<CommonDeviceRepository> commonDeviceRepositoryProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  /**
   * Held apart from the other two because this dependency is not a constructor parameter; it is
   * read only in get, after construction.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private CommonTreatmentInfoViewModel_Factory(
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonDeviceRepositoryProvider = commonDeviceRepositoryProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public CommonTreatmentInfoViewModel get() {
    // The instance exists before the dispose utilities are set, so the view model's constructor
    // runs without them.
    CommonTreatmentInfoViewModel instance = newInstance(commonDeviceRepositoryProvider.get(), findTreatmentUseCaseProvider.get());
    // Without this step the member stays unset on the returned instance. The value comes from a
    // new provider call each time get runs.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static CommonTreatmentInfoViewModel_Factory create(
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new CommonTreatmentInfoViewModel_Factory(commonDeviceRepositoryProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Returns a view model with only its constructor dependencies. A caller using this directly must
   * inject CommonEventDisposeUtils itself, for example with
   * CommonTreatmentInfoViewModel_MembersInjector.
   */
  public static CommonTreatmentInfoViewModel newInstance(
      CommonDeviceRepository commonDeviceRepository, FindTreatmentUseCase findTreatmentUseCase) {
    return new CommonTreatmentInfoViewModel(commonDeviceRepository, findTreatmentUseCase);
  }
}
