/*
 * Builds a GetCartRecommendedProductListUseCase by resolving a purchase-recommendation use case
 * and a CartRecommendedProductListCache from their providers and handing both to
 * ShopModule.provideCartRecommendedProductListUseCase. The create method stores the module and
 * both providers, and get resolves them each time it is called.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.usecase.CartRecommendedProductListCache;
import com.dorrefen.foreoapp.shop.usecase.GetCartRecommendedProductListUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideCartRecommendedProductListUseCaseFactory implements Factory<GetCartRecommendedProductListUseCase> {
  private final ShopModule module;

  private final Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider;

  private final Provider<CartRecommendedProductListCache> cacheProvider;

  private ShopModule_ProvideCartRecommendedProductListUseCaseFactory(ShopModule module,
      Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider,
      Provider<CartRecommendedProductListCache> cacheProvider) {
    this.module = module;
    this.getPurchaseRecommendedProductListUseCaseProvider = getPurchaseRecommendedProductListUseCaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetCartRecommendedProductListUseCase get() {
    // Nothing is cached in this class. Every call pulls from both providers in argument order and
    // asks the module again, so any reuse of the result depends on the providers and the module.
    return provideCartRecommendedProductListUseCase(module, getPurchaseRecommendedProductListUseCaseProvider.get(), cacheProvider.get());
  }

  public static ShopModule_ProvideCartRecommendedProductListUseCaseFactory create(ShopModule module,
      Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider,
      Provider<CartRecommendedProductListCache> cacheProvider) {
    return new ShopModule_ProvideCartRecommendedProductListUseCaseFactory(module, getPurchaseRecommendedProductListUseCaseProvider, cacheProvider);
  }

  /**
   * This method is static so that code already holding both dependencies can build the use case
   * without a factory instance.
   */
  public static GetCartRecommendedProductListUseCase provideCartRecommendedProductListUseCase(
      ShopModule instance, GetPurchaseRecommendedProductListUseCase getPurchaseRecommendedProductListUseCase,
      CartRecommendedProductListCache cache) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRecommendedProductListUseCase(getPurchaseRecommendedProductListUseCase, cache));
  }
}
