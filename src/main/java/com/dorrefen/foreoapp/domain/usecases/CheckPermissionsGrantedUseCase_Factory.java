/*
 * Dagger Factory for CheckPermissionsGrantedUseCase. create wraps a PermissionsRepository
 * provider, and each get() pulls a repository from it and passes it to newInstance, building a new
 * use case on every call.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.PermissionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPermissionsGrantedUseCase_Factory implements Factory<CheckPermissionsGrantedUseCase> {
  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private CheckPermissionsGrantedUseCase_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public CheckPermissionsGrantedUseCase get() {
    // The provider is queried at each call, so whether instances share one repository depends on
    // that provider's scoping.
    return newInstance(permissionsRepositoryProvider.get());
  }

  public static CheckPermissionsGrantedUseCase_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new CheckPermissionsGrantedUseCase_Factory(permissionsRepositoryProvider);
  }

  public static CheckPermissionsGrantedUseCase newInstance(
      PermissionsRepository permissionsRepository) {
    return new CheckPermissionsGrantedUseCase(permissionsRepository);
  }
}
