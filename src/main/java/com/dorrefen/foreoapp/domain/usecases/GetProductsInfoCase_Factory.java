/*
 * Dagger factory that builds GetProductsInfoCase from a ProductRepository provider. get resolves
 * the provider on each call and passes the repository to newInstance, which invokes the
 * constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoapp.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsInfoCase_Factory implements Factory<GetProductsInfoCase> {
  private final Provider<ProductRepository> repositoryProvider;

  public GetProductsInfoCase_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductsInfoCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductsInfoCase_Factory create(Provider<ProductRepository> repositoryProvider) {
    return new GetProductsInfoCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, bypassing any provider.
   */
  public static GetProductsInfoCase newInstance(ProductRepository repository) {
    return new GetProductsInfoCase(repository);
  }
}
