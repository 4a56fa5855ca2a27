/*
 * Builds ToysViewModel instances for Dagger from two providers, one for the use case that reads
 * devices from shared preferences and one for the refresh use case. create() wraps the providers,
 * get() asks each provider for a value at call time and hands both to newInstance(), which calls
 * the view model constructor directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys;

import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetDevicesFromSharedPreferencesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RefreshDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ToysViewModel on each get().
 */
public final class ToysViewModel_Factory implements Factory<ToysViewModel> {
  /**
   * Held unresolved, because get() is the only place this provider is queried, so building the
   * factory builds no use case.
   */
  private final Provider<GetDevicesFromSharedPreferencesUseCase> getDevicesFromSharedPreferencesUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private ToysViewModel_Factory(Provider<GetDevicesFromSharedPreferencesUseCase> getDevicesFromSharedPreferencesUseCaseProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider) {
    this.getDevicesFromSharedPreferencesUseCaseProvider = getDevicesFromSharedPreferencesUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
  }

  @Override
  public ToysViewModel get() {
    // Providers are read in constructor-argument order, first the preferences reader and then the
    // refresh use case.
    return newInstance(getDevicesFromSharedPreferencesUseCaseProvider.get(), refreshDevicesUseCaseProvider.get());
  }

  public static ToysViewModel_Factory create(Provider<GetDevicesFromSharedPreferencesUseCase> getDevicesFromSharedPreferencesUseCaseProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider) {
    return new ToysViewModel_Factory(getDevicesFromSharedPreferencesUseCaseProvider, refreshDevicesUseCaseProvider);
  }

  public static ToysViewModel newInstance(GetDevicesFromSharedPreferencesUseCase getDevicesFromSharedPreferencesUseCase, RefreshDevicesUseCase refreshDevicesUseCase) {
    return new ToysViewModel(getDevicesFromSharedPreferencesUseCase, refreshDevicesUseCase);
  }
}
