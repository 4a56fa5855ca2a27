/*
 * Builds an FqcHotfixApiUseCase around a GlobalApiRepository alone. Unlike FqcHotfixUseCase, it
 * takes no DevicesRepository.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FqcHotfixApiUseCase_Factory implements Factory<FqcHotfixApiUseCase> {
  private final Provider<GlobalApiRepository> repositoryProvider;

  public FqcHotfixApiUseCase_Factory(Provider<GlobalApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FqcHotfixApiUseCase get() {
    // The provider is asked once per call, and the result goes straight to newInstance without
    // being stored.
    return newInstance(repositoryProvider.get());
  }

  public static FqcHotfixApiUseCase_Factory create(
      Provider<GlobalApiRepository> repositoryProvider) {
    return new FqcHotfixApiUseCase_Factory(repositoryProvider);
  }

  public static FqcHotfixApiUseCase newInstance(GlobalApiRepository repository) {
    return new FqcHotfixApiUseCase(repository);
  }
}
