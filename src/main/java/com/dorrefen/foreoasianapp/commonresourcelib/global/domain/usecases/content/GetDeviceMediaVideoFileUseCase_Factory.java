/*
 * Builds GetDeviceMediaVideoFileUseCase objects. get() asks the held ContentRepository provider
 * for a repository and forwards it to newInstance, which is the one place that calls the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetDeviceMediaVideoFileUseCase on each get().
 */
public final class GetDeviceMediaVideoFileUseCase_Factory implements Factory<GetDeviceMediaVideoFileUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  private GetDeviceMediaVideoFileUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceMediaVideoFileUseCase get() {
    // Whether successive use cases share one repository depends on the provider's own scoping, not
    // on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetDeviceMediaVideoFileUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new GetDeviceMediaVideoFileUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, bypassing any provider.
   */
  public static GetDeviceMediaVideoFileUseCase newInstance(ContentRepository repository) {
    return new GetDeviceMediaVideoFileUseCase(repository);
  }
}
