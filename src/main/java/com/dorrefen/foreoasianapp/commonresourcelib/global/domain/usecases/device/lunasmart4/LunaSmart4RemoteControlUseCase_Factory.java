/*
 * Builds LunaSmart4RemoteControlUseCase objects for Dagger: create wraps a repository provider in
 * a factory, and each get call pulls a repository from that provider and passes it to newInstance,
 * which calls the use case constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart4;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart4Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LunaSmart4RemoteControlUseCase_Factory implements Factory<LunaSmart4RemoteControlUseCase> {
  /**
   * Queried once per get call; the factory keeps the provider, not a repository, so nothing is
   * fetched until an instance is requested.
   */
  private final Provider<LUNASmart4Repository> lunaSmart4RepositoryProvider;

  private LunaSmart4RemoteControlUseCase_Factory(
      Provider<LUNASmart4Repository> lunaSmart4RepositoryProvider) {
    this.lunaSmart4RepositoryProvider = lunaSmart4RepositoryProvider;
  }

  @Override
  public LunaSmart4RemoteControlUseCase get() {
    return newInstance(lunaSmart4RepositoryProvider.get());
  }

  public static LunaSmart4RemoteControlUseCase_Factory create(
      Provider<LUNASmart4Repository> lunaSmart4RepositoryProvider) {
    return new LunaSmart4RemoteControlUseCase_Factory(lunaSmart4RepositoryProvider);
  }

  public static LunaSmart4RemoteControlUseCase newInstance(
      LUNASmart4Repository lunaSmart4Repository) {
    return new LunaSmart4RemoteControlUseCase(lunaSmart4Repository);
  }
}
