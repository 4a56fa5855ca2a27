/*
 * Dagger factory assembling GetLuna3CleansingSegmentStateFlow from a Luna3Repository and a
 * Luna3MiniRepository, each drawn from a Provider on every request.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLuna3CleansingSegmentStateFlow_Factory implements Factory<GetLuna3CleansingSegmentStateFlow> {
  /**
   * Both provider fields are final and set once in the constructor; the factory holds no other
   * state.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  public GetLuna3CleansingSegmentStateFlow_Factory(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
  }

  @Override
  public GetLuna3CleansingSegmentStateFlow get() {
    // Each call resolves both repositories, Luna3Repository first by left-to-right evaluation,
    // then builds a new flow object.
    return newInstance(luna3RepositoryProvider.get(), luna3MiniRepositoryProvider.get());
  }

  public static GetLuna3CleansingSegmentStateFlow_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider) {
    // Swapping the two arguments would not compile, since the provider types differ.
    return new GetLuna3CleansingSegmentStateFlow_Factory(luna3RepositoryProvider, luna3MiniRepositoryProvider);
  }

  public static GetLuna3CleansingSegmentStateFlow newInstance(Luna3Repository luna3Repository,
      Luna3MiniRepository luna3MiniRepository) {
    return new GetLuna3CleansingSegmentStateFlow(luna3Repository, luna3MiniRepository);
  }
}
