/*
 * Dagger factory for GetProductListRatingUseCase, whose only dependency is a Bazaarvoice
 * BVConversationsClient. create() keeps the client provider, and get() resolves it and constructs
 * the use case through newInstance.
 */
package com.dorrefen.foreoapp.shop.usecase;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductListRatingUseCase_Factory implements Factory<GetProductListRatingUseCase> {
  private final Provider<BVConversationsClient> bvConversationsClientProvider;

  private GetProductListRatingUseCase_Factory(
      Provider<BVConversationsClient> bvConversationsClientProvider) {
    this.bvConversationsClientProvider = bvConversationsClientProvider;
  }

  @Override
  public GetProductListRatingUseCase get() {
    // The client is requested from the provider every time, so a new use case is built on each
    // call. It may still share one client, depending on the binding.
    return newInstance(bvConversationsClientProvider.get());
  }

  public static GetProductListRatingUseCase_Factory create(
      Provider<BVConversationsClient> bvConversationsClientProvider) {
    return new GetProductListRatingUseCase_Factory(bvConversationsClientProvider);
  }

  public static GetProductListRatingUseCase newInstance(
      BVConversationsClient bvConversationsClient) {
    return new GetProductListRatingUseCase(bvConversationsClient);
  }
}
