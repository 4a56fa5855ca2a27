/*
 * Builds DefaultShopContentRepository objects from a CommonDatabase Provider and a
 * CommonEventDisposeUtils Provider. create stores the two Providers in a new factory. get resolves
 * both, the database first, and passes them to newInstance, which invokes the repository
 * constructor, so each get returns a new repository object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultShopContentRepository_Factory implements Factory<DefaultShopContentRepository> {
  private final Provider<CommonDatabase> commonDatabaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private DefaultShopContentRepository_Factory(Provider<CommonDatabase> commonDatabaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.commonDatabaseProvider = commonDatabaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public DefaultShopContentRepository get() {
    return newInstance(commonDatabaseProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static DefaultShopContentRepository_Factory create(
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new DefaultShopContentRepository_Factory(commonDatabaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; get also routes
   * through it, so a change to the repository constructor only has to be matched at this one call
   * site.
   */
  public static DefaultShopContentRepository newInstance(CommonDatabase commonDatabase,
      CommonEventDisposeUtils commonEventDisposeUtils) {
    return new DefaultShopContentRepository(commonDatabase, commonEventDisposeUtils);
  }
}
