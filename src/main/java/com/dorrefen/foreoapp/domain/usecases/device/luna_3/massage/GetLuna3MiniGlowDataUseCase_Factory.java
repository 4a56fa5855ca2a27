/*
 * Supplies GetLuna3MiniGlowDataUseCase objects to Dagger's object graph. The factory keeps a
 * Provider for the Mini repository, and get() resolves it once per call and passes it to
 * newInstance, which builds the use case.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLuna3MiniGlowDataUseCase_Factory implements Factory<GetLuna3MiniGlowDataUseCase> {
  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public GetLuna3MiniGlowDataUseCase_Factory(
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public GetLuna3MiniGlowDataUseCase get() {
    return newInstance(luna3MiniRepositoryProvider.get());
  }

  public static GetLuna3MiniGlowDataUseCase_Factory create(
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    return new GetLuna3MiniGlowDataUseCase_Factory(luna3MiniRepositoryProvider);
  }

  /**
   * Static, so code outside the graph can build the use case directly from a repository it already
   * holds.
   */
  public static GetLuna3MiniGlowDataUseCase newInstance(
      Luna3MiniRepository luna3MiniRepository) {
    return new GetLuna3MiniGlowDataUseCase(luna3MiniRepository);
  }
}
