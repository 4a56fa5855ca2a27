/*
 * Assembles the cart's MapResultToState by resolving eight mapper providers and passing their
 * values, in a fixed positional order, to ShopModule.provideCartStateMapper. The mappers cover
 * products, summary, coupons, perks, gifts, addresses and payment gateways, plus a general
 * ProductResource-to-Product Mapper. The create method records the module with all eight
 * providers, and get resolves every one of them on each call. The static provideCartStateMapper
 * lets callers skip the providers when they already have the mappers.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.cart.mappers.AddressResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.CartProductResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.CartSummaryResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.CouponResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.GwpsResourceMapper;
import com.dorrefen.foreoapp.shop.cart.mappers.MapResultToState;
import com.dorrefen.foreoapp.shop.cart.mappers.PaymentGatewayResourceMapper;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.mapper.PerkMapper;
import com.dorrefen.foreoapp.shop.product.model.Product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The class holds no state beyond the module and the providers set at construction, so one
 * instance can serve any number of get calls.
 */
public final class ShopModule_ProvideCartStateMapperFactory implements Factory<MapResultToState> {
  private final ShopModule module;

  private final Provider<CartProductResourceMapper> mapProductsProvider;

  private final Provider<CartSummaryResourceMapper> mapSummaryProvider;

  private final Provider<CouponResourceMapper> mapCouponsProvider;

  private final Provider<PerkMapper> mapPerksProvider;

  private final Provider<GwpsResourceMapper> mapGiftsProvider;

  /**
   * The field name is spelled as it is in the create and constructor parameters. Renaming it means
   * changing all three places together.
   */
  private final Provider<AddressResourceMapper> mapAdressesProvider;

  private final Provider<PaymentGatewayResourceMapper> mapPaymentGatewayProvider;

  /**
   * This is the only provider typed by the generic Mapper interface instead of a concrete mapper
   * class. The provider must yield a Mapper whose input is exactly ProductResource and whose
   * output is exactly Product.
   */
  private final Provider<Mapper<ProductResource, Product>> productMapperProvider;

  /**
   * The constructor is private, so create is the only way to obtain an instance. It stores the
   * providers without calling them, so no mapper is built until get runs.
   */
  private ShopModule_ProvideCartStateMapperFactory(ShopModule module,
      Provider<CartProductResourceMapper> mapProductsProvider,
      Provider<CartSummaryResourceMapper> mapSummaryProvider,
      Provider<CouponResourceMapper> mapCouponsProvider, Provider<PerkMapper> mapPerksProvider,
      Provider<GwpsResourceMapper> mapGiftsProvider,
      Provider<AddressResourceMapper> mapAdressesProvider,
      Provider<PaymentGatewayResourceMapper> mapPaymentGatewayProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider) {
    this.module = module;
    this.mapProductsProvider = mapProductsProvider;
    this.mapSummaryProvider = mapSummaryProvider;
    this.mapCouponsProvider = mapCouponsProvider;
    this.mapPerksProvider = mapPerksProvider;
    this.mapGiftsProvider = mapGiftsProvider;
    this.mapAdressesProvider = mapAdressesProvider;
    this.mapPaymentGatewayProvider = mapPaymentGatewayProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public MapResultToState get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written:
    // products first, productMapper last. If any provider throws, the later ones are not called
    // and the module method is not reached.
    return provideCartStateMapper(module, mapProductsProvider.get(), mapSummaryProvider.get(), mapCouponsProvider.get(), mapPerksProvider.get(), mapGiftsProvider.get(), mapAdressesProvider.get(), mapPaymentGatewayProvider.get(), productMapperProvider.get());
  }

  public static ShopModule_ProvideCartStateMapperFactory create(ShopModule module,
      Provider<CartProductResourceMapper> mapProductsProvider,
      Provider<CartSummaryResourceMapper> mapSummaryProvider,
      Provider<CouponResourceMapper> mapCouponsProvider, Provider<PerkMapper> mapPerksProvider,
      Provider<GwpsResourceMapper> mapGiftsProvider,
      Provider<AddressResourceMapper> mapAdressesProvider,
      Provider<PaymentGatewayResourceMapper> mapPaymentGatewayProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider) {
    return new ShopModule_ProvideCartStateMapperFactory(module, mapProductsProvider, mapSummaryProvider, mapCouponsProvider, mapPerksProvider, mapGiftsProvider, mapAdressesProvider, mapPaymentGatewayProvider, productMapperProvider);
  }

  /**
   * The parameter order here must match ShopModule.provideCartStateMapper exactly. Several
   * parameters are distinct mapper types, but swapping two of the same type would compile and
   * silently miswire the cart state.
   */
  public static MapResultToState provideCartStateMapper(ShopModule instance,
      CartProductResourceMapper mapProducts, CartSummaryResourceMapper mapSummary,
      CouponResourceMapper mapCoupons, PerkMapper mapPerks, GwpsResourceMapper mapGifts,
      AddressResourceMapper mapAdresses, PaymentGatewayResourceMapper mapPaymentGateway,
      Mapper<ProductResource, Product> productMapper) {
    // A null return from the module is turned into a NullPointerException here instead of being
    // passed on to the code that requested the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCartStateMapper(mapProducts, mapSummary, mapCoupons, mapPerks, mapGifts, mapAdresses, mapPaymentGateway, productMapper));
  }
}
