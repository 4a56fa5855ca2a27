/*
 * Supplies LunaSmart2RemoteControlUseCase objects through the Dagger Factory interface. The
 * factory keeps the repository Provider given to create() or the constructor, and get() pulls a
 * repository from it and hands it to newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LunaSmart2RemoteControlUseCase_Factory implements Factory<LunaSmart2RemoteControlUseCase> {
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  public LunaSmart2RemoteControlUseCase_Factory(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public LunaSmart2RemoteControlUseCase get() {
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static LunaSmart2RemoteControlUseCase_Factory create(
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    return new LunaSmart2RemoteControlUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  /**
   * Builds the use case directly, with no provider involved. get() uses this path, and it can also
   * be called when a repository is already at hand.
   */
  public static LunaSmart2RemoteControlUseCase newInstance(
      LUNASmart2Repository lunaSmart2Repository) {
    return new LunaSmart2RemoteControlUseCase(lunaSmart2Repository);
  }
}
