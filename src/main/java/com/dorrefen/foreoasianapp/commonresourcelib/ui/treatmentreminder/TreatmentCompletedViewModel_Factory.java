/*
 * Creates TreatmentCompletedViewModel objects for Dagger. create stores seven providers. Each get
 * call resolves six of them (a reminder repository, the UFORepository, UFO2Repository and
 * UFO3Repository, an all-functions-off use case and a find-treatment use case) and passes them in
 * that order to the constructor through newInstance. It then injects a CommonEventDisposeUtils
 * from the seventh provider via the base view model injector. No result is cached, so every get
 * returns a new view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ReminderRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TreatmentCompletedViewModel_Factory implements Factory<TreatmentCompletedViewModel> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  /**
   * Because UFO, UFO2 and UFO3 have distinct types, swapping their argument order is a compile
   * error rather than a silent mix-up.
   */
  private final Provider<UFORepository> ufoDeviceRepositoryProvider;

  private final Provider<UFO2Repository> ufo2DeviceRepositoryProvider;

  private final Provider<UFO3Repository> ufo3DeviceRepositoryProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  /**
   * Kept separate from the constructor inputs because it is applied after construction rather than
   * passed to it.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private TreatmentCompletedViewModel_Factory(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<UFORepository> ufoDeviceRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider,
      Provider<UFO3Repository> ufo3DeviceRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.ufoDeviceRepositoryProvider = ufoDeviceRepositoryProvider;
    this.ufo2DeviceRepositoryProvider = ufo2DeviceRepositoryProvider;
    this.ufo3DeviceRepositoryProvider = ufo3DeviceRepositoryProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public TreatmentCompletedViewModel get() {
    // Providers are resolved left to right in the order the constructor expects: reminder, UFO,
    // UFO2, UFO3, all-functions-off, find-treatment.
    TreatmentCompletedViewModel instance = newInstance(reminderRepositoryProvider.get(), ufoDeviceRepositoryProvider.get(), ufo2DeviceRepositoryProvider.get(), ufo3DeviceRepositoryProvider.get(), allFunctionsOffUseCaseProvider.get(), findTreatmentUseCaseProvider.get());
    // Runs only after construction, because the injector needs the built instance to assign into.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Parameter order here must match the private constructor, which assigns each provider to the
   * field of the same type.
   */
  public static TreatmentCompletedViewModel_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<UFORepository> ufoDeviceRepositoryProvider,
      Provider<UFO2Repository> ufo2DeviceRepositoryProvider,
      Provider<UFO3Repository> ufo3DeviceRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new TreatmentCompletedViewModel_Factory(reminderRepositoryProvider, ufoDeviceRepositoryProvider, ufo2DeviceRepositoryProvider, ufo3DeviceRepositoryProvider, allFunctionsOffUseCaseProvider, findTreatmentUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Plain construction with no member injection; a caller that bypasses get receives a view model
   * whose dispose utility this class has not supplied.
   */
  public static TreatmentCompletedViewModel newInstance(ReminderRepository reminderRepository,
      UFORepository ufoDeviceRepository, UFO2Repository ufo2DeviceRepository,
      UFO3Repository ufo3DeviceRepository, AllFunctionsOffUseCase allFunctionsOffUseCase,
      FindTreatmentUseCase findTreatmentUseCase) {
    return new TreatmentCompletedViewModel(reminderRepository, ufoDeviceRepository, ufo2DeviceRepository, ufo3DeviceRepository, allFunctionsOffUseCase, findTreatmentUseCase);
  }
}
