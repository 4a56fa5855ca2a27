/*
 * Supplies GetOrdersUseCase to Dagger. create stores an OrdersRepository provider, and get() reads
 * it and builds the use case via newInstance.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  private GetOrdersUseCase_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    // A new use case results from every call. The provider is read each time, not once at
    // creation.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrdersUseCase_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    return new GetOrdersUseCase_Factory(repositoryProvider);
  }

  public static GetOrdersUseCase newInstance(OrdersRepository repository) {
    return new GetOrdersUseCase(repository);
  }
}
