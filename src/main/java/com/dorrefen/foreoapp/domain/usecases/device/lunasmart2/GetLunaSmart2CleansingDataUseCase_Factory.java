/*
 * Supplies GetLunaSmart2CleansingDataUseCase objects to Dagger by pairing a repository Provider
 * with the use case constructor: create() wraps a provider in a factory, and get() turns that
 * provider into a use case.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLunaSmart2CleansingDataUseCase_Factory implements Factory<GetLunaSmart2CleansingDataUseCase> {
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  public GetLunaSmart2CleansingDataUseCase_Factory(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public GetLunaSmart2CleansingDataUseCase get() {
    // The provider is asked for a repository on every call, so a new use case is built each time.
    // Whether those use cases share one repository is up to the provider.
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static GetLunaSmart2CleansingDataUseCase_Factory create(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new GetLunaSmart2CleansingDataUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  public static GetLunaSmart2CleansingDataUseCase newInstance(
      LUNASmart2Repository lunaSmart2Repository) {
    return new GetLunaSmart2CleansingDataUseCase(lunaSmart2Repository);
  }
}
