/*
 * Supplies SaveLunaMini3GlowDataUseCase objects to Dagger's object graph by keeping one Provider
 * for the Mini repository. get() resolves that provider each time and hands the repository to
 * newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLunaMini3GlowDataUseCase_Factory implements Factory<SaveLunaMini3GlowDataUseCase> {
  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public SaveLunaMini3GlowDataUseCase_Factory(
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public SaveLunaMini3GlowDataUseCase get() {
    return newInstance(luna3MiniRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor. It keeps the provider without resolving it, so the
   * repository is requested only when get() runs.
   */
  public static SaveLunaMini3GlowDataUseCase_Factory create(
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    return new SaveLunaMini3GlowDataUseCase_Factory(luna3MiniRepositoryProvider);
  }

  public static SaveLunaMini3GlowDataUseCase newInstance(
      Luna3MiniRepository luna3MiniRepository) {
    return new SaveLunaMini3GlowDataUseCase(luna3MiniRepository);
  }
}
