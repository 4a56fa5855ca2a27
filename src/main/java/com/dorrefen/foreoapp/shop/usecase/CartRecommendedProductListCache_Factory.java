/*
 * Dagger factory that builds a CartRecommendedProductListCache, which has no dependencies. Each
 * get() call constructs a new cache object, while create() always returns the same factory.
 */
package com.dorrefen.foreoapp.shop.usecase;

import dagger.internal.Factory;

public final class CartRecommendedProductListCache_Factory implements Factory<CartRecommendedProductListCache> {
  @Override
  public CartRecommendedProductListCache get() {
    return newInstance();
  }

  public static CartRecommendedProductListCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartRecommendedProductListCache newInstance() {
    return new CartRecommendedProductListCache();
  }

  /**
   * The JVM initialises this holder class only when INSTANCE is first read, so the single factory
   * is created lazily and without extra locking.
   */
  private static final class InstanceHolder {
    static final CartRecommendedProductListCache_Factory INSTANCE = new CartRecommendedProductListCache_Factory();
  }
}
