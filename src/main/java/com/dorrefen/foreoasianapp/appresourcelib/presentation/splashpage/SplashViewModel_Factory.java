/*
 * Dagger factory for SplashViewModel. It stores providers for the preferences manager and the
 * opening-page repository, and it reads both on each get() before passing them to newInstance,
 * which calls the constructor. Code that already holds both objects can call newInstance directly.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage;

import com.dorrefen.foreoasianapp.appresourcelib.domain.OpeningPageRepository;
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SplashViewModel on each get().
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers, not values, are held, so each get() fetches the dependencies again.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<OpeningPageRepository> repositoryProvider;

  private SplashViewModel_Factory(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<OpeningPageRepository> repositoryProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The preferences manager is read first and the repository second, matching the constructor's
    // parameter order.
    return newInstance(sharedPreferencesManagerProvider.get(), repositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<OpeningPageRepository> repositoryProvider) {
    return new SplashViewModel_Factory(sharedPreferencesManagerProvider, repositoryProvider);
  }

  public static SplashViewModel newInstance(SharedPreferencesManager sharedPreferencesManager, OpeningPageRepository repository) {
    return new SplashViewModel(sharedPreferencesManager, repository);
  }
}
