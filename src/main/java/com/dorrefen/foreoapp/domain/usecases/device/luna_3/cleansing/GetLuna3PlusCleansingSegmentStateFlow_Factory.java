/*
 * Dagger factory for GetLuna3PlusCleansingSegmentStateFlow; the flow object is created around a
 * Luna3PlusRepository fetched from a Provider.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLuna3PlusCleansingSegmentStateFlow_Factory implements Factory<GetLuna3PlusCleansingSegmentStateFlow> {
  /**
   * Sole state of the factory; final, so the bound provider cannot change after construction.
   */
  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  public GetLuna3PlusCleansingSegmentStateFlow_Factory(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
  }

  @Override
  public GetLuna3PlusCleansingSegmentStateFlow get() {
    // Each get() returns a distinct instance; any sharing of the repository is decided by the
    // provider, not here.
    return newInstance(luna3PlusRepositoryProvider.get());
  }

  public static GetLuna3PlusCleansingSegmentStateFlow_Factory create(
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider) {
    // Same as calling the constructor.
    return new GetLuna3PlusCleansingSegmentStateFlow_Factory(luna3PlusRepositoryProvider);
  }

  public static GetLuna3PlusCleansingSegmentStateFlow newInstance(
      Luna3PlusRepository luna3PlusRepository) {
    return new GetLuna3PlusCleansingSegmentStateFlow(luna3PlusRepository);
  }
}
