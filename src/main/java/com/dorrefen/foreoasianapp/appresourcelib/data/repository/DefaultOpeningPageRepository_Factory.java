/*
 * Supplies DefaultOpeningPageRepository to Dagger using an application, an API manager and the
 * resource database. create stores the three providers, and each get resolves them and hands the
 * values to newInstance. Unlike the other repository factories here, no execution dispatchers are
 * passed to this constructor.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository;

import android.app.Application;

import com.dorrefen.foreoasianapp.appresourcelib.data.db.AppResourceDatabase;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOpeningPageRepository_Factory implements Factory<DefaultOpeningPageRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * The database arrives through a provider, so it is only looked up when a repository is built,
   * not when the factory is created.
   */
  private final Provider<AppResourceDatabase> appResourceDatabaseProvider;

  private DefaultOpeningPageRepository_Factory(Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppResourceDatabase> appResourceDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.appResourceDatabaseProvider = appResourceDatabaseProvider;
  }

  /**
   * Resolves application, API manager and database in that order, then builds a new repository on
   * every call.
   */
  @Override
  public DefaultOpeningPageRepository get() {
    return newInstance(applicationProvider.get(), apiManagerProvider.get(), appResourceDatabaseProvider.get());
  }

  /**
   * Only wraps the providers; resolving them waits until get.
   */
  public static DefaultOpeningPageRepository_Factory create(
      Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AppResourceDatabase> appResourceDatabaseProvider) {
    return new DefaultOpeningPageRepository_Factory(applicationProvider, apiManagerProvider, appResourceDatabaseProvider);
  }

  /**
   * The argument order follows the constructor: application, API manager, then database.
   */
  public static DefaultOpeningPageRepository newInstance(Application application,
      ApiManager apiManager, AppResourceDatabase appResourceDatabase) {
    return new DefaultOpeningPageRepository(application, apiManager, appResourceDatabase);
  }
}
