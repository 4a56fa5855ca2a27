/*
 * Adapts the CartModule presenter method to Dagger's Factory interface, so a
 * CartContract.Presenter can be produced either through Providers or directly from ready values.
 * create() stores the module and eleven providers. get() pulls one value from each provider in
 * declaration order and forwards them to the static presenter(), which calls the module and
 * rejects a null result. DaggerCartComponent calls presenter() directly and skips the provider
 * path. No result is cached, so every get() queries each provider again and calls the module once
 * more.
 */
package com.dorrefen.foreoapp.shop.cart.dagger;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.CartContract;
import com.dorrefen.foreoapp.shop.cart.mappers.MapCartStateToViewModel;
import com.dorrefen.foreoapp.shop.cart.mappers.ShopMenuMapper;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.checkout.CheckoutListItemMapper;
import com.dorrefen.foreoapp.shop.checkout.LuckyPromotionRepository;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetCartRecommendedProductListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartModule_PresenterFactory implements Factory<CartContract.Presenter> {
  /**
   * Module whose presenter method does the actual construction; the same module is the receiver on
   * every call, so any state it holds is shared by all presenters this factory produces.
   */
  private final CartModule module;

  /**
   * Each provider below is queried exactly once per get() call; whether it returns a shared or a
   * fresh object depends on the provider, not on this class.
   */
  private final Provider<ShoppingCart> shoppingCartProvider;

  private final Provider<Shop> shopProvider;

  private final Provider<MapCartStateToViewModel> mapCartStateToViewModelProvider;

  private final Provider<CheckoutListItemMapper> checkoutListItemMapperProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<ShopMenuMapper> mapperShopMenuProvider;

  private final Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider;

  private final Provider<GetSurveyUseCase> getSurveyUseCaseProvider;

  private final Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider;

  private final Provider<GetCartRecommendedProductListUseCase> getCartRecommendedProductListUseCaseProvider;

  private final Provider<LuckyPromotionRepository> luckyPromotionRepositoryProvider;

  /**
   * Private, so instances come only from create(); it only stores references and calls no
   * provider, so nothing is resolved until get().
   */
  private CartModule_PresenterFactory(CartModule module,
      Provider<ShoppingCart> shoppingCartProvider, Provider<Shop> shopProvider,
      Provider<MapCartStateToViewModel> mapCartStateToViewModelProvider,
      Provider<CheckoutListItemMapper> checkoutListItemMapperProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<ShopMenuMapper> mapperShopMenuProvider,
      Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider,
      Provider<GetCartRecommendedProductListUseCase> getCartRecommendedProductListUseCaseProvider,
      Provider<LuckyPromotionRepository> luckyPromotionRepositoryProvider) {
    this.module = module;
    this.shoppingCartProvider = shoppingCartProvider;
    this.shopProvider = shopProvider;
    this.mapCartStateToViewModelProvider = mapCartStateToViewModelProvider;
    this.checkoutListItemMapperProvider = checkoutListItemMapperProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.mapperShopMenuProvider = mapperShopMenuProvider;
    this.getAddressBookUseCaseProvider = getAddressBookUseCaseProvider;
    this.getSurveyUseCaseProvider = getSurveyUseCaseProvider;
    this.getAllProductCouponListUseCaseProvider = getAllProductCouponListUseCaseProvider;
    this.getCartRecommendedProductListUseCaseProvider = getCartRecommendedProductListUseCaseProvider;
    this.luckyPromotionRepositoryProvider = luckyPromotionRepositoryProvider;
  }

  @Override
  public CartContract.Presenter get() {
    // Providers are invoked left to right, so a provider that throws stops the later ones from
    // being called and no presenter is built.
    return presenter(module, shoppingCartProvider.get(), shopProvider.get(), mapCartStateToViewModelProvider.get(), checkoutListItemMapperProvider.get(), addressesRepositoryProvider.get(), mapperShopMenuProvider.get(), getAddressBookUseCaseProvider.get(), getSurveyUseCaseProvider.get(), getAllProductCouponListUseCaseProvider.get(), getCartRecommendedProductListUseCaseProvider.get(), luckyPromotionRepositoryProvider.get());
  }

  /**
   * Entry point for the provider-based path; it does no null checks on the module or the
   * providers, so a null surfaces only as a NullPointerException when get() dereferences it.
   */
  public static CartModule_PresenterFactory create(CartModule module,
      Provider<ShoppingCart> shoppingCartProvider, Provider<Shop> shopProvider,
      Provider<MapCartStateToViewModel> mapCartStateToViewModelProvider,
      Provider<CheckoutListItemMapper> checkoutListItemMapperProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<ShopMenuMapper> mapperShopMenuProvider,
      Provider<GetAddressBookUseCase> getAddressBookUseCaseProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<GetAllProductCouponListUseCase> getAllProductCouponListUseCaseProvider,
      Provider<GetCartRecommendedProductListUseCase> getCartRecommendedProductListUseCaseProvider,
      Provider<LuckyPromotionRepository> luckyPromotionRepositoryProvider) {
    return new CartModule_PresenterFactory(module, shoppingCartProvider, shopProvider, mapCartStateToViewModelProvider, checkoutListItemMapperProvider, addressesRepositoryProvider, mapperShopMenuProvider, getAddressBookUseCaseProvider, getSurveyUseCaseProvider, getAllProductCouponListUseCaseProvider, getCartRecommendedProductListUseCaseProvider, luckyPromotionRepositoryProvider);
  }

  /**
   * Also usable without providers: each argument goes straight to the module, so the caller
   * decides where every dependency comes from and must supply them in this order.
   */
  public static CartContract.Presenter presenter(CartModule instance, ShoppingCart cart, Shop shop,
      MapCartStateToViewModel mapCartStateToViewModel,
      CheckoutListItemMapper checkoutListItemMapper, AddressesRepository addressesRepository,
      ShopMenuMapper mapperShopMenu, GetAddressBookUseCase getAddressBookUseCase,
      GetSurveyUseCase getSurveyUseCase,
      GetAllProductCouponListUseCase getAllProductCouponListUseCase,
      GetCartRecommendedProductListUseCase getCartRecommendedProductListUseCase,
      LuckyPromotionRepository luckyPromotionRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(cart, shop, mapCartStateToViewModel, checkoutListItemMapper, addressesRepository, mapperShopMenu, getAddressBookUseCase, getSurveyUseCase, getAllProductCouponListUseCase, getCartRecommendedProductListUseCase, luckyPromotionRepository));
  }
}
