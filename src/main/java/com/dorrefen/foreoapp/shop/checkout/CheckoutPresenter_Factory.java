/*
 * Builds CheckoutPresenter objects from ten collaborators: shop and cart, payment handling
 * (PaymentHandler, ConfirmPaymentParamsCreator, CardHolder), view mapping and validation
 * (CheckoutViewModelMapper, CheckoutValidator), saved addresses, the cart's recommended-product
 * cache and a LuckyPromotionRepository. create stores one Provider for each collaborator. get
 * fetches all ten and calls newInstance, which passes them to the constructor in the same order.
 * Each get returns a new presenter, and each Provider's scoping decides which collaborators
 * presenters share.
 */
package com.dorrefen.foreoapp.shop.checkout;

import com.dorrefen.foreoapp.shop.Shop;
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart;
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository;
import com.dorrefen.foreoapp.shop.checkout.payment.CardHolder;
import com.dorrefen.foreoapp.shop.checkout.payment.ConfirmPaymentParamsCreator;
import com.dorrefen.foreoapp.shop.checkout.payment.PaymentHandler;
import com.dorrefen.foreoapp.shop.usecase.CartRecommendedProductListCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  /**
   * The shop and cart Providers come first, matching the first two parameters of the
   * CheckoutPresenter constructor.
   */
  private final Provider<Shop> shopProvider;

  private final Provider<ShoppingCart> shoppingCartProvider;

  private final Provider<PaymentHandler> paymentHandlerProvider;

  private final Provider<ConfirmPaymentParamsCreator> confirmPaymentParamsCreatorProvider;

  private final Provider<CheckoutViewModelMapper> checkoutViewModelMapperProvider;

  private final Provider<CheckoutValidator> checkoutValidatorProvider;

  private final Provider<CardHolder> cardHolderProvider;

  private final Provider<AddressesRepository> addressesRepositoryProvider;

  private final Provider<CartRecommendedProductListCache> cartRecommendedProductListCacheProvider;

  private final Provider<LuckyPromotionRepository> luckyPromotionRepositoryProvider;

  /**
   * Only stores the Providers; nothing is fetched until get, so building this factory creates no
   * collaborator.
   */
  private CheckoutPresenter_Factory(Provider<Shop> shopProvider,
      Provider<ShoppingCart> shoppingCartProvider, Provider<PaymentHandler> paymentHandlerProvider,
      Provider<ConfirmPaymentParamsCreator> confirmPaymentParamsCreatorProvider,
      Provider<CheckoutViewModelMapper> checkoutViewModelMapperProvider,
      Provider<CheckoutValidator> checkoutValidatorProvider,
      Provider<CardHolder> cardHolderProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<CartRecommendedProductListCache> cartRecommendedProductListCacheProvider,
      Provider<LuckyPromotionRepository> luckyPromotionRepositoryProvider) {
    this.shopProvider = shopProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.confirmPaymentParamsCreatorProvider = confirmPaymentParamsCreatorProvider;
    this.checkoutViewModelMapperProvider = checkoutViewModelMapperProvider;
    this.checkoutValidatorProvider = checkoutValidatorProvider;
    this.cardHolderProvider = cardHolderProvider;
    this.addressesRepositoryProvider = addressesRepositoryProvider;
    this.cartRecommendedProductListCacheProvider = cartRecommendedProductListCacheProvider;
    this.luckyPromotionRepositoryProvider = luckyPromotionRepositoryProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Providers are asked left to right in this order. Side effects or failures in earlier ones
    // happen before later ones run. If one throws, no presenter is built and the objects already
    // fetched are dropped.
    return newInstance(shopProvider.get(), shoppingCartProvider.get(), paymentHandlerProvider.get(), confirmPaymentParamsCreatorProvider.get(), checkoutViewModelMapperProvider.get(), checkoutValidatorProvider.get(), cardHolderProvider.get(), addressesRepositoryProvider.get(), cartRecommendedProductListCacheProvider.get(), luckyPromotionRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory; it stores the same
   * ten Providers unchanged.
   */
  public static CheckoutPresenter_Factory create(Provider<Shop> shopProvider,
      Provider<ShoppingCart> shoppingCartProvider, Provider<PaymentHandler> paymentHandlerProvider,
      Provider<ConfirmPaymentParamsCreator> confirmPaymentParamsCreatorProvider,
      Provider<CheckoutViewModelMapper> checkoutViewModelMapperProvider,
      Provider<CheckoutValidator> checkoutValidatorProvider,
      Provider<CardHolder> cardHolderProvider,
      Provider<AddressesRepository> addressesRepositoryProvider,
      Provider<CartRecommendedProductListCache> cartRecommendedProductListCacheProvider,
      Provider<LuckyPromotionRepository> luckyPromotionRepositoryProvider) {
    return new CheckoutPresenter_Factory(shopProvider, shoppingCartProvider, paymentHandlerProvider, confirmPaymentParamsCreatorProvider, checkoutViewModelMapperProvider, checkoutValidatorProvider, cardHolderProvider, addressesRepositoryProvider, cartRecommendedProductListCacheProvider, luckyPromotionRepositoryProvider);
  }

  /**
   * For callers that already hold the ten values; no checks are added, so a null argument goes
   * straight to the CheckoutPresenter constructor.
   */
  public static CheckoutPresenter newInstance(Shop shop, ShoppingCart shoppingCart,
      PaymentHandler paymentHandler, ConfirmPaymentParamsCreator confirmPaymentParamsCreator,
      CheckoutViewModelMapper checkoutViewModelMapper, CheckoutValidator checkoutValidator,
      CardHolder cardHolder, AddressesRepository addressesRepository,
      CartRecommendedProductListCache cartRecommendedProductListCache,
      LuckyPromotionRepository luckyPromotionRepository) {
    return new CheckoutPresenter(shop, shoppingCart, paymentHandler, confirmPaymentParamsCreator, checkoutViewModelMapper, checkoutValidator, cardHolder, addressesRepository, cartRecommendedProductListCache, luckyPromotionRepository);
  }
}
