/*
 * Supplies CheckPermissionsGrantedUseCase instances to a Dagger graph from a PermissionsRepository
 * provider, which create stores and get resolves before newInstance calls the constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase;

import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.PermissionsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPermissionsGrantedUseCase_Factory implements Factory<CheckPermissionsGrantedUseCase> {
  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private CheckPermissionsGrantedUseCase_Factory(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  /**
   * Returns a new use case each time; the repository is obtained from the provider on every call
   * rather than held by the factory.
   */
  @Override
  public CheckPermissionsGrantedUseCase get() {
    return newInstance(permissionsRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static CheckPermissionsGrantedUseCase_Factory create(
      Provider<PermissionsRepository> permissionsRepositoryProvider) {
    return new CheckPermissionsGrantedUseCase_Factory(permissionsRepositoryProvider);
  }

  public static CheckPermissionsGrantedUseCase newInstance(
      PermissionsRepository permissionsRepository) {
    return new CheckPermissionsGrantedUseCase(permissionsRepository);
  }
}
