/*
 * Dagger factory that builds a LuckyPromotionRepository from a shop API and a user repository,
 * resolving both through providers.
 */
package com.dorrefen.foreoapp.shop.checkout;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class LuckyPromotionRepository_Factory implements Factory<LuckyPromotionRepository> {
  private final Provider<ShopAPIV3D5> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private LuckyPromotionRepository_Factory(
      Provider<ShopAPIV3D5> apiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LuckyPromotionRepository get() {
    return newInstance(apiProvider.get(), userRepositoryProvider.get());
  }

  public static LuckyPromotionRepository_Factory create(
      Provider<ShopAPIV3D5> apiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LuckyPromotionRepository_Factory(apiProvider, userRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies; get delegates here.
   */
  public static LuckyPromotionRepository newInstance(ShopAPIV3D5 api, UserRepository userRepository) {
    return new LuckyPromotionRepository(api, userRepository);
  }
}
