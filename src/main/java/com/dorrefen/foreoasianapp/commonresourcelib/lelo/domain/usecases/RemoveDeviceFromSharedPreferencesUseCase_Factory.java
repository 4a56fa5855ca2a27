/*
 * Lets Dagger obtain RemoveDeviceFromSharedPreferencesUseCase objects; create wraps a
 * SharedPreferencesRepository provider, and each get resolves it and constructs a new use case
 * through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class RemoveDeviceFromSharedPreferencesUseCase_Factory implements Factory<RemoveDeviceFromSharedPreferencesUseCase> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Private, so instances come only from create; the provider is stored without a null check, and
   * a null one fails with a NullPointerException at the first get rather than here.
   */
  private RemoveDeviceFromSharedPreferencesUseCase_Factory(Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public RemoveDeviceFromSharedPreferencesUseCase get() {
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static RemoveDeviceFromSharedPreferencesUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new RemoveDeviceFromSharedPreferencesUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  public static RemoveDeviceFromSharedPreferencesUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new RemoveDeviceFromSharedPreferencesUseCase(sharedPreferencesRepository);
  }
}
