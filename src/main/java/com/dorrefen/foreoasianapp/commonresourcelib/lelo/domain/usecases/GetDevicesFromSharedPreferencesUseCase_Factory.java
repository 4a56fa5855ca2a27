/*
 * Produces GetDevicesFromSharedPreferencesUseCase instances for Dagger: create stores a
 * SharedPreferencesRepository provider, and get resolves it and forwards the result to
 * newInstance, which calls the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class GetDevicesFromSharedPreferencesUseCase_Factory implements Factory<GetDevicesFromSharedPreferencesUseCase> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private GetDevicesFromSharedPreferencesUseCase_Factory(Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetDevicesFromSharedPreferencesUseCase get() {
    // Lookup happens per call, and a null returned by the provider is passed straight to the
    // constructor with no check here.
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static GetDevicesFromSharedPreferencesUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetDevicesFromSharedPreferencesUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  /**
   * Usable on its own when the repository is already resolved.
   */
  public static GetDevicesFromSharedPreferencesUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetDevicesFromSharedPreferencesUseCase(sharedPreferencesRepository);
  }
}
