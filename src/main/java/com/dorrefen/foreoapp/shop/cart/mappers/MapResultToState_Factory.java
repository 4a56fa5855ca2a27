/*
 * Builds MapResultToState from eight mapper providers covering cart products, summary, coupons,
 * perks, Gwps resources, addresses, payment gateways and products. create() only stores the
 * providers. Each get() pulls one value from every provider and passes them to newInstance(),
 * which calls the constructor. No result is cached, so each get() yields a separate
 * MapResultToState.
 */
package com.dorrefen.foreoapp.shop.cart.mappers;

import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.mapper.PerkMapper;
import com.dorrefen.foreoapp.shop.product.model.Product;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapResultToState_Factory implements Factory<MapResultToState> {
  private final Provider<CartProductResourceMapper> mapProductsProvider;

  private final Provider<CartSummaryResourceMapper> mapSummaryProvider;

  private final Provider<CouponResourceMapper> mapCouponsProvider;

  private final Provider<PerkMapper> mapPerksProvider;

  private final Provider<GwpsResourceMapper> gwpsResourceMapperProvider;

  private final Provider<AddressResourceMapper> mapAddressesProvider;

  private final Provider<PaymentGatewayResourceMapper> mapPaymentGatewayProvider;

  /**
   * Generic Mapper from ProductResource to Product; the provider given here must produce exactly
   * Mapper<ProductResource, Product>.
   */
  private final Provider<Mapper<ProductResource, Product>> productMapperProvider;

  private MapResultToState_Factory(Provider<CartProductResourceMapper> mapProductsProvider,
      Provider<CartSummaryResourceMapper> mapSummaryProvider,
      Provider<CouponResourceMapper> mapCouponsProvider, Provider<PerkMapper> mapPerksProvider,
      Provider<GwpsResourceMapper> gwpsResourceMapperProvider,
      Provider<AddressResourceMapper> mapAddressesProvider,
      Provider<PaymentGatewayResourceMapper> mapPaymentGatewayProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider) {
    this.mapProductsProvider = mapProductsProvider;
    this.mapSummaryProvider = mapSummaryProvider;
    this.mapCouponsProvider = mapCouponsProvider;
    this.mapPerksProvider = mapPerksProvider;
    this.gwpsResourceMapperProvider = gwpsResourceMapperProvider;
    this.mapAddressesProvider = mapAddressesProvider;
    this.mapPaymentGatewayProvider = mapPaymentGatewayProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public MapResultToState get() {
    // Each provider is called once per get(), left to right. Several of them can be fed by
    // factories in this package, for example
    // GwpsResourceMapper_Factory.create(GiftResourceMapper_Factory.create(DisplayableNumberResourceMapper_Factory.create()))
    // as the Gwps provider.
    return newInstance(mapProductsProvider.get(), mapSummaryProvider.get(), mapCouponsProvider.get(), mapPerksProvider.get(), gwpsResourceMapperProvider.get(), mapAddressesProvider.get(), mapPaymentGatewayProvider.get(), productMapperProvider.get());
  }

  /**
   * No argument is checked here; a null provider fails with NullPointerException only when get()
   * calls it.
   */
  public static MapResultToState_Factory create(Provider<CartProductResourceMapper> mapProductsProvider,
      Provider<CartSummaryResourceMapper> mapSummaryProvider,
      Provider<CouponResourceMapper> mapCouponsProvider, Provider<PerkMapper> mapPerksProvider,
      Provider<GwpsResourceMapper> gwpsResourceMapperProvider,
      Provider<AddressResourceMapper> mapAddressesProvider,
      Provider<PaymentGatewayResourceMapper> mapPaymentGatewayProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider) {
    return new MapResultToState_Factory(mapProductsProvider, mapSummaryProvider, mapCouponsProvider, mapPerksProvider, gwpsResourceMapperProvider, mapAddressesProvider, mapPaymentGatewayProvider, productMapperProvider);
  }

  public static MapResultToState newInstance(CartProductResourceMapper mapProducts,
      CartSummaryResourceMapper mapSummary, CouponResourceMapper mapCoupons, PerkMapper mapPerks,
      GwpsResourceMapper gwpsResourceMapper, AddressResourceMapper mapAddresses,
      PaymentGatewayResourceMapper mapPaymentGateway,
      Mapper<ProductResource, Product> productMapper) {
    // Arguments are positional and must match the order of MapResultToState's constructor; all
    // eight have distinct types, so a mismatch fails compilation rather than wiring the wrong
    // mapper.
    return new MapResultToState(mapProducts, mapSummary, mapCoupons, mapPerks, gwpsResourceMapper, mapAddresses, mapPaymentGateway, productMapper);
  }
}
