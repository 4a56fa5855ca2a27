/*
 * Lets Dagger construct StartLuna3PlusTreatmentUseCase: the factory holds a Luna3PlusRepository
 * provider from create(), and every get() resolves that provider before handing the result to
 * newInstance().
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartLuna3PlusTreatmentUseCase on each get().
 */
public final class StartLuna3PlusTreatmentUseCase_Factory implements Factory<StartLuna3PlusTreatmentUseCase> {
  /**
   * Held unresolved, so the repository is looked up only when get() runs, not when the factory is
   * built.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private StartLuna3PlusTreatmentUseCase_Factory(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public StartLuna3PlusTreatmentUseCase get() {
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static StartLuna3PlusTreatmentUseCase_Factory create(Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    return new StartLuna3PlusTreatmentUseCase_Factory(luna3PlusRepositoryProvider);
  }

  /**
   * Code that already holds a repository can call this directly and skip the provider.
   */
  public static StartLuna3PlusTreatmentUseCase newInstance(Luna3PlusRepository luna3PlusRepository) {
    return new StartLuna3PlusTreatmentUseCase(luna3PlusRepository);
  }
}
