/*
 * Builds LunaSmart2RemoteControlUseCase for Dagger by resolving, on each get(), the
 * LUNASmart2Repository provider stored by create(), and passing the repository to newInstance(),
 * which calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNASmart2Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new LunaSmart2RemoteControlUseCase on each get().
 */
public final class LunaSmart2RemoteControlUseCase_Factory implements Factory<LunaSmart2RemoteControlUseCase> {
  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  private LunaSmart2RemoteControlUseCase_Factory(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public LunaSmart2RemoteControlUseCase get() {
    // Resolution per call means the binding's scope, not this factory, decides whether instances
    // share one repository.
    return newInstance(lunaSmart2RepositoryProvider.get());
  }

  public static LunaSmart2RemoteControlUseCase_Factory create(Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    // The private constructor makes this the only way to obtain a factory.
    return new LunaSmart2RemoteControlUseCase_Factory(lunaSmart2RepositoryProvider);
  }

  public static LunaSmart2RemoteControlUseCase newInstance(LUNASmart2Repository lunaSmart2Repository) {
    return new LunaSmart2RemoteControlUseCase(lunaSmart2Repository);
  }
}
