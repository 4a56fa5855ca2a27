/*
 * Supplies GetLuna3CleansingDataUseCase to Dagger from a Luna3Repository provider, which create
 * stores and each get resolves before calling newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetLuna3CleansingDataUseCase on each get().
 */
public final class GetLuna3CleansingDataUseCase_Factory implements Factory<GetLuna3CleansingDataUseCase> {
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private GetLuna3CleansingDataUseCase_Factory(Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public GetLuna3CleansingDataUseCase get() {
    // The factory keeps only the provider; a repository is fetched from it on every call.
    return newInstance(luna3RepositoryProvider.get());
  }

  public static GetLuna3CleansingDataUseCase_Factory create(Provider<Luna3Repository> luna3RepositoryProvider) {
    // Wraps the provider without calling it, so no repository is looked up until get runs.
    return new GetLuna3CleansingDataUseCase_Factory(luna3RepositoryProvider);
  }

  public static GetLuna3CleansingDataUseCase newInstance(Luna3Repository luna3Repository) {
    return new GetLuna3CleansingDataUseCase(luna3Repository);
  }
}
