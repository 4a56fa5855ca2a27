/*
 * Supplies HowToUseVideoViewModel objects from a single ContentRepository provider: create or the
 * constructor stores the provider, get pulls a repository from it on each call, and newInstance
 * passes that repository straight to the view model constructor.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.video;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToUseVideoViewModel_Factory implements Factory<HowToUseVideoViewModel> {
  private final Provider<ContentRepository> defaultContentRepositoryProvider;

  public HowToUseVideoViewModel_Factory(
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    this.defaultContentRepositoryProvider = defaultContentRepositoryProvider;
  }

  /**
   * Each call builds a new view model with new, and asks the provider again, so repeated calls
   * share a repository only if the provider's binding does.
   */
  @Override
  public HowToUseVideoViewModel get() {
    return newInstance(defaultContentRepositoryProvider.get());
  }

  public static HowToUseVideoViewModel_Factory create(
      Provider<ContentRepository> defaultContentRepositoryProvider) {
    return new HowToUseVideoViewModel_Factory(defaultContentRepositoryProvider);
  }

  public static HowToUseVideoViewModel newInstance(ContentRepository defaultContentRepository) {
    return new HowToUseVideoViewModel(defaultContentRepository);
  }
}
