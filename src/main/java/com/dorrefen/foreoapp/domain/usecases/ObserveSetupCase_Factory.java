/*
 * Creates ObserveSetupCase for Dagger, passing each new instance the SetupRepository that the
 * stored provider supplies when get() runs.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.SetupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveSetupCase_Factory implements Factory<ObserveSetupCase> {
  private final Provider<SetupRepository> repositoryProvider;

  private ObserveSetupCase_Factory(Provider<SetupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSetupCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveSetupCase_Factory create(Provider<SetupRepository> repositoryProvider) {
    return new ObserveSetupCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the case directly from a repository; get() reaches the constructor only through
   * here.
   */
  public static ObserveSetupCase newInstance(SetupRepository repository) {
    return new ObserveSetupCase(repository);
  }
}
