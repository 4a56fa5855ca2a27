/*
 * Builds the Shop for Dagger's graph from eleven dependencies: the ShopAPI, Adyen, V3D5, V3D4 and
 * V3D1 clients, the two VUE APIs, the admin API, a product mapper, a string-to-Boolean mapper and
 * an ApiErrorMapper. Each dependency arrives as a Provider held in a final field. get resolves all
 * of them and hands them, with the module, to the static provideShop, which delegates to the
 * module and rejects null. create is the only way to construct the factory, because the
 * constructor is private.
 */
package com.dorrefen.foreoapp.shop;

import com.dorrefen.foreoapp.shop.api.ApiErrorMapper;
import com.dorrefen.foreoapp.shop.api.ShopAPI;
import com.dorrefen.foreoapp.shop.api.ShopAPIAdmin;
import com.dorrefen.foreoapp.shop.api.ShopAPIAdyen;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D1;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5;
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI;
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI3D2;
import com.dorrefen.foreoapp.shop.api.model.ProductResource;
import com.dorrefen.foreoapp.shop.product.mapper.Mapper;
import com.dorrefen.foreoapp.shop.product.model.Product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopModule_ProvideShopFactory implements Factory<Shop> {
  private final ShopModule module;

  /**
   * Each Provider field is final and set once by the constructor. None is checked for null here,
   * so a null provider fails only when get calls it.
   */
  private final Provider<ShopAPI> shopAPIProvider;

  private final Provider<ShopAPIAdyen> shopAPIAdyenProvider;

  private final Provider<ShopAPIV3D5> shopAPIV3D5Provider;

  private final Provider<ShopAPIV3D4> shopAPIV3D4Provider;

  private final Provider<ShopAPIV3D1> shopAPIV3D1Provider;

  private final Provider<ShopVUEAPI> vueAPIProvider;

  private final Provider<ShopVUEAPI3D2> vueAPI3D2Provider;

  private final Provider<ShopAPIAdmin> shopAPIAdminProvider;

  /**
   * Converts ProductResource values to Product; this factory only forwards it to the module.
   */
  private final Provider<Mapper<ProductResource, Product>> productMapperProvider;

  /**
   * Mapper from String to Boolean. The field name differs from the provideShop parameter
   * booleanMerverMapper, but both carry the same value through get.
   */
  private final Provider<Mapper<String, Boolean>> merverMapperProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private ShopModule_ProvideShopFactory(
      ShopModule module,
      Provider<ShopAPI> shopAPIProvider,
      Provider<ShopAPIAdyen> shopAPIAdyenProvider,
      Provider<ShopAPIV3D5> shopAPIV3D5Provider,
      Provider<ShopAPIV3D4> shopAPIV3D4Provider,
      Provider<ShopAPIV3D1> shopAPIV3D1Provider,
      Provider<ShopVUEAPI> vueAPIProvider,
      Provider<ShopVUEAPI3D2> vueAPI3D2Provider,
      Provider<ShopAPIAdmin> shopAPIAdminProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider,
      Provider<Mapper<String, Boolean>> merverMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    this.module = module;
    this.shopAPIProvider = shopAPIProvider;
    this.shopAPIAdyenProvider = shopAPIAdyenProvider;
    this.shopAPIV3D5Provider = shopAPIV3D5Provider;
    this.shopAPIV3D4Provider = shopAPIV3D4Provider;
    this.shopAPIV3D1Provider = shopAPIV3D1Provider;
    this.vueAPIProvider = vueAPIProvider;
    this.vueAPI3D2Provider = vueAPI3D2Provider;
    this.shopAPIAdminProvider = shopAPIAdminProvider;
    this.productMapperProvider = productMapperProvider;
    this.merverMapperProvider = merverMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
  }

  @Override
  public Shop get() {
    // Resolves every provider on each call, left to right in argument order, before the module
    // runs. If any provider throws, provideShop is never reached and no Shop is built.
    return provideShop(
        module,
        shopAPIProvider.get(),
        shopAPIAdyenProvider.get(),
        shopAPIV3D5Provider.get(),
        shopAPIV3D4Provider.get(),
        shopAPIV3D1Provider.get(),
        vueAPIProvider.get(),
        vueAPI3D2Provider.get(),
        shopAPIAdminProvider.get(),
        productMapperProvider.get(),
        merverMapperProvider.get(),
        apiErrorMapperProvider.get());
  }

  /**
   * Parameters must be passed in the constructor's order. The eleven provider types all differ, so
   * swapping, for example, the V3D5 and V3D4 providers fails to compile rather than miswiring.
   */
  public static ShopModule_ProvideShopFactory create(
      ShopModule module,
      Provider<ShopAPI> shopAPIProvider,
      Provider<ShopAPIAdyen> shopAPIAdyenProvider,
      Provider<ShopAPIV3D5> shopAPIV3D5Provider,
      Provider<ShopAPIV3D4> shopAPIV3D4Provider,
      Provider<ShopAPIV3D1> shopAPIV3D1Provider,
      Provider<ShopVUEAPI> vueAPIProvider,
      Provider<ShopVUEAPI3D2> vueAPI3D2Provider,
      Provider<ShopAPIAdmin> shopAPIAdminProvider,
      Provider<Mapper<ProductResource, Product>> productMapperProvider,
      Provider<Mapper<String, Boolean>> merverMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider) {
    return new ShopModule_ProvideShopFactory(
        module,
        shopAPIProvider,
        shopAPIAdyenProvider,
        shopAPIV3D5Provider,
        shopAPIV3D4Provider,
        shopAPIV3D1Provider,
        vueAPIProvider,
        vueAPI3D2Provider,
        shopAPIAdminProvider,
        productMapperProvider,
        merverMapperProvider,
        apiErrorMapperProvider);
  }

  /**
   * Static, so a Shop can be built from instances already in hand without any Provider.
   */
  public static Shop provideShop(
      ShopModule instance,
      ShopAPI shopAPI,
      ShopAPIAdyen shopAPIAdyen,
      ShopAPIV3D5 shopAPIv3D5,
      ShopAPIV3D4 shopAPIv3D4,
      ShopAPIV3D1 shopAPIV3D1,
      ShopVUEAPI vueAPI,
      ShopVUEAPI3D2 vueAPI3D2,
      ShopAPIAdmin shopAdminApi,
      Mapper<ProductResource, Product> productMapper,
      Mapper<String, Boolean> booleanMerverMapper,
      ApiErrorMapper apiErrorMapper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShop(shopAPI, shopAPIAdyen, shopAPIv3D5, shopAPIv3D4, shopAPIV3D1, vueAPI, vueAPI3D2, shopAdminApi, productMapper, booleanMerverMapper, apiErrorMapper));
  }
}
