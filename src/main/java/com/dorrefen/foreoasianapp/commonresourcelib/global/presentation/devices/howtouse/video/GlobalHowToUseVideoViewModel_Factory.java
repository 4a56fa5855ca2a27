/*
 * Supplies GlobalHowToUseVideoViewModel objects to Dagger from a single ContentRepository
 * provider. create() wraps the provider. Each get() reads it once and passes the result to
 * newInstance, which runs the constructor, so each get() gives a new view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.video;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalHowToUseVideoViewModel_Factory implements Factory<GlobalHowToUseVideoViewModel> {
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  private GlobalHowToUseVideoViewModel_Factory(
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  /**
   * The provider is queried on every call, so whether view models share one repository depends on
   * that provider's scope.
   */
  @Override
  public GlobalHowToUseVideoViewModel get() {
    return newInstance(defaultContentRepositoryProvider.get());
  }

  public static GlobalHowToUseVideoViewModel_Factory create(
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    return new GlobalHowToUseVideoViewModel_Factory(defaultContentRepositoryProvider);
  }

  public static GlobalHowToUseVideoViewModel newInstance(
      ContentRepository defaultContentRepository) {
    return new GlobalHowToUseVideoViewModel(defaultContentRepository);
  }
}
