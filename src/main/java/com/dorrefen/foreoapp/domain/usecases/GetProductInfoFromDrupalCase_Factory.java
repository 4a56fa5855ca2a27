/*
 * Dagger factory that constructs GetProductInfoFromDrupalCase around a GetProductsInfoCase. get
 * resolves the provider and passes the result to newInstance, which calls the use case
 * constructor.
 */
package com.dorrefen.foreoapp.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductInfoFromDrupalCase_Factory implements Factory<GetProductInfoFromDrupalCase> {
  private final Provider<GetProductsInfoCase> getProductsInfoCaseProvider;

  public GetProductInfoFromDrupalCase_Factory(
      Provider<GetProductsInfoCase> getProductsInfoCaseProvider) {
    this.getProductsInfoCaseProvider = getProductsInfoCaseProvider;
  }

  @Override
  public GetProductInfoFromDrupalCase get() {
    // The provider is asked on every call. Each use case may get a fresh or a shared
    // GetProductsInfoCase, depending on that provider.
    return newInstance(getProductsInfoCaseProvider.get());
  }

  public static GetProductInfoFromDrupalCase_Factory create(
      Provider<GetProductsInfoCase> getProductsInfoCaseProvider) {
    return new GetProductInfoFromDrupalCase_Factory(getProductsInfoCaseProvider);
  }

  public static GetProductInfoFromDrupalCase newInstance(GetProductsInfoCase getProductsInfoCase) {
    return new GetProductInfoFromDrupalCase(getProductsInfoCase);
  }
}
