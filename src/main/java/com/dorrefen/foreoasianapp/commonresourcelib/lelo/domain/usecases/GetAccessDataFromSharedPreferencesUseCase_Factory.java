/*
 * Lets Dagger build GetAccessDataFromSharedPreferencesUseCase objects, resolving one
 * SharedPreferencesRepository from the stored provider on each get and passing it to the use case
 * constructor through newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class GetAccessDataFromSharedPreferencesUseCase_Factory implements Factory<GetAccessDataFromSharedPreferencesUseCase> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private GetAccessDataFromSharedPreferencesUseCase_Factory(Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public GetAccessDataFromSharedPreferencesUseCase get() {
    // No instance is remembered between calls, so two gets return two distinct use cases even when
    // the provider hands back the same repository both times.
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static GetAccessDataFromSharedPreferencesUseCase_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new GetAccessDataFromSharedPreferencesUseCase_Factory(sharedPreferencesRepositoryProvider);
  }

  /**
   * Static, so it needs no factory instance and can be used without any provider.
   */
  public static GetAccessDataFromSharedPreferencesUseCase newInstance(
      SharedPreferencesRepository sharedPreferencesRepository) {
    return new GetAccessDataFromSharedPreferencesUseCase(sharedPreferencesRepository);
  }
}
