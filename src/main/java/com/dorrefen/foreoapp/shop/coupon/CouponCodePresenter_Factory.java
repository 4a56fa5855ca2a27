/*
 * Builds CouponCodePresenter objects directly through its constructor, using eight providers.
 * Besides the shop, the cart and four use cases, it needs a String type and a List of product ids,
 * and these must be bound elsewhere before this factory can supply them. Each get() reads every
 * provider once, in field order, and passes the values by position to newInstance, which calls the
 * constructor. Nothing is cached between calls.
 */
package com.dorrefen.foreoapp.shop.coupon;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.usecase.GetProductListRatingUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetCouponInfoV2UseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class CouponCodePresenter_Factory implements Factory<CouponCodePresenter> {
  private final Provider<Shop> shopProvider;

  /**
   * Supplies the type string passed as the second constructor argument. The value is forwarded
   * unchanged, with no null or empty check.
   */
  private final Provider<String> typeProvider;

  /**
   * Supplies the product id list. The list reference is handed to the presenter as it is, so an
   * empty list reaches it unchanged.
   */
  private final Provider<List<String>> productIdsProvider;

  private final Provider<ShoppingCart> cartProvider;

  private final Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider;

  private final Provider<GetCouponInfoV2UseCase> getCouponInfoUseCaseProvider;

  private final Provider<GetSurveyUseCase> getSurveyUseCaseProvider;

  private final Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  private CouponCodePresenter_Factory(Provider<Shop> shopProvider,
      Provider<String> typeProvider, Provider<List<String>> productIdsProvider,
      Provider<ShoppingCart> cartProvider,
      Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider,
      Provider<GetCouponInfoV2UseCase> getCouponInfoUseCaseProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider) {
    this.shopProvider = shopProvider;
    this.typeProvider = typeProvider;
    this.productIdsProvider = productIdsProvider;
    this.cartProvider = cartProvider;
    this.getProductListRatingUseCaseProvider = getProductListRatingUseCaseProvider;
    this.getCouponInfoUseCaseProvider = getCouponInfoUseCaseProvider;
    this.getSurveyUseCaseProvider = getSurveyUseCaseProvider;
    this.getAllProductCouponListUseCaseProvider = getAllProductCouponListUseCaseProvider;
  }

  /**
   * Calls all eight providers before constructing anything, so an exception from any provider
   * leaves no partly built presenter.
   */
  @Override
  public CouponCodePresenter get() {
    return newInstance(shopProvider.get(), typeProvider.get(), productIdsProvider.get(), cartProvider.get(), getProductListRatingUseCaseProvider.get(), getCouponInfoUseCaseProvider.get(), getSurveyUseCaseProvider.get(), getAllProductCouponListUseCaseProvider.get());
  }

  /**
   * Public way to obtain a factory, since the constructor is private. The provider order here must
   * match the constructor and newInstance.
   */
  public static CouponCodePresenter_Factory create(Provider<Shop> shopProvider,
      Provider<String> typeProvider, Provider<List<String>> productIdsProvider,
      Provider<ShoppingCart> cartProvider,
      Provider<GetProductListRatingUseCase> getProductListRatingUseCaseProvider,
      Provider<GetCouponInfoV2UseCase> getCouponInfoUseCaseProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider) {
    return new CouponCodePresenter_Factory(shopProvider, typeProvider, productIdsProvider, cartProvider, getProductListRatingUseCaseProvider, getCouponInfoUseCaseProvider, getSurveyUseCaseProvider, getAllProductCouponListUseCaseProvider);
  }

  /**
   * Constructs the presenter from resolved values. The argument order follows the
   * CouponCodePresenter constructor, with type and productIds second and third.
   */
  public static CouponCodePresenter newInstance(Shop shop, String type, List<String> productIds,
      ShoppingCart cart, GetProductListRatingUseCase getProductListRatingUseCase,
      GetCouponInfoV2UseCase getCouponInfoUseCase, GetSurveyUseCase getSurveyUseCase,
      GetAllProductCouponListUseCase getAllProductCouponListUseCase) {
    return new CouponCodePresenter(shop, type, productIds, cart, getProductListRatingUseCase, getCouponInfoUseCase, getSurveyUseCase, getAllProductCouponListUseCase);
  }
}
