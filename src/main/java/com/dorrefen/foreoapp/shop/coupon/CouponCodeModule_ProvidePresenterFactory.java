/*
 * Turns CouponCodeModule.providePresenter into a factory for CouponCodeContract.Presenter. It
 * keeps the module instance and six providers. Each get() resolves the six dependencies and hands
 * them, with the module, to the static providePresenter. That method calls the module method and
 * rejects a null result. The module decides which concrete presenter is returned and how it is set
 * up. The static method also lets callers that already hold resolved values skip the providers.
 */
package com.dorrefen.foreoapp.shop.coupon;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCouponInfoV2UseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CouponCodeModule_ProvidePresenterFactory implements Factory<CouponCodeContract.Presenter> {
  /**
   * The module whose providePresenter method does the construction. It is held as a plain object,
   * not through a provider.
   */
  private final CouponCodeModule module;

  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> cartProvider;

  private final Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider;

  private final Provider<GetCouponInfoV2UseCase> getCouponInfoUseCaseProvider;

  private final Provider<GetSurveyUseCase> getSurveyUseCaseProvider;

  private final Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider;

  /**
   * Stores the module and the providers without calling any of them.
   */
  private CouponCodeModule_ProvidePresenterFactory(CouponCodeModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider,
      Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider,
      Provider<GetCouponInfoV2UseCase> getCouponInfoUseCaseProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider) {
    this.module = module;
    this.shopProvider = shopProvider;
    this.cartProvider = cartProvider;
    this.getProductListRatingUseCaseProvider = getProductListRatingUseCaseProvider;
    this.getCouponInfoUseCaseProvider = getCouponInfoUseCaseProvider;
    this.getSurveyUseCaseProvider = getSurveyUseCaseProvider;
    this.getAllProductCouponListUseCaseProvider = getAllProductCouponListUseCaseProvider;
  }

  /**
   * Resolves each dependency again, in declaration order, and then delegates. Each call gives a
   * new presenter unless the module's method returns a shared one.
   */
  @Override
  public CouponCodeContract.Presenter get() {
    return providePresenter(module, shopProvider.get(), cartProvider.get(), getProductListRatingUseCaseProvider.get(), getCouponInfoUseCaseProvider.get(), getSurveyUseCaseProvider.get(), getAllProductCouponListUseCaseProvider.get());
  }

  public static CouponCodeModule_ProvidePresenterFactory create(CouponCodeModule module,
      Provider<Shop> shopProvider, Provider<ShoppingCart> cartProvider,
      Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider,
      Provider<GetCouponInfoV2UseCase> getCouponInfoUseCaseProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider) {
    return new CouponCodeModule_ProvidePresenterFactory(module, shopProvider, cartProvider, getProductListRatingUseCaseProvider, getCouponInfoUseCaseProvider, getSurveyUseCaseProvider, getAllProductCouponListUseCaseProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null. A null presenter therefore fails here and not later inside the activity that receives
   * it.
   */
  public static CouponCodeContract.Presenter providePresenter(CouponCodeModule instance,
      Shop shop, ShoppingCart cart, GetProductListRatingUseCase getProductListRatingUseCase,
      GetCouponInfoV2UseCase getCouponInfoUseCase, GetSurveyUseCase getSurveyUseCase,
      GetAllProductCouponListUseCase getAllProductCouponListUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(shop, cart, getProductListRatingUseCase, getCouponInfoUseCase, getSurveyUseCase, getAllProductCouponListUseCase));
  }
}
