/*
 * Builds CheckPermissionsGrantedUseCase for Dagger's object graph. create wraps a
 * PermissionsRepository provider, get pulls a repository from that provider, and newInstance hands
 * the repository to the use case constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.PermissionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new CheckPermissionsGrantedUseCase on each get().
 */
public final class CheckPermissionsGrantedUseCase_Factory implements Factory<CheckPermissionsGrantedUseCase> {
  /**
   * The provider is asked again on every get, so each use case receives whatever instance this
   * provider's binding yields at that moment.
   */
  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private CheckPermissionsGrantedUseCase_Factory(Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public CheckPermissionsGrantedUseCase get() {
    return newInstance(permissionsRepositoryProvider.get());
  }

  public static CheckPermissionsGrantedUseCase_Factory create(Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new CheckPermissionsGrantedUseCase_Factory(permissionsRepositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static CheckPermissionsGrantedUseCase newInstance(PermissionsRepository permissionsRepository) {
    return new CheckPermissionsGrantedUseCase(permissionsRepository);
  }
}
