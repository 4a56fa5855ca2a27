/*
 * Provides FindTreatmentUseCase, which depends on a Context, a ModifyOrSaveTreatmentCommandUseCase
 * and a DevicesRepository. create stores the three providers. get resolves them in that order and
 * routes the values through newInstance to the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new FindTreatmentUseCase on each get().
 */
public final class FindTreatmentUseCase_Factory implements Factory<FindTreatmentUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Another use case as a dependency. Resolving it may itself build further objects, depending on
   * how this provider is bound.
   */
  private final Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private FindTreatmentUseCase_Factory(Provider<Context> contextProvider, Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.modifyOrSaveTreatmentCommandUseCaseProvider = modifyOrSaveTreatmentCommandUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public FindTreatmentUseCase get() {
    // Argument order matches the constructor: context, then the modify-or-save use case, then the
    // repository. Each has a distinct type, so a misordering would not compile.
    return newInstance(contextProvider.get(), modifyOrSaveTreatmentCommandUseCaseProvider.get(), devicesRepositoryProvider.get());
  }

  public static FindTreatmentUseCase_Factory create(Provider<Context> contextProvider, Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider) {
    return new FindTreatmentUseCase_Factory(contextProvider, modifyOrSaveTreatmentCommandUseCaseProvider, devicesRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies, bypassing the
   * providers.
   */
  public static FindTreatmentUseCase newInstance(Context context, ModifyOrSaveTreatmentCommandUseCase modifyOrSaveTreatmentCommandUseCase, DevicesRepository devicesRepository) {
    return new FindTreatmentUseCase(context, modifyOrSaveTreatmentCommandUseCase, devicesRepository);
  }
}
