/*
 * Dagger factory that assembles a DefaultUserRepository from eight sources: an Android Context,
 * execution dispatchers, four separate ApiManager providers, the UserProfile and a
 * SharedPreferencesManager. create() stores the providers, and get() resolves them in declaration
 * order and passes the results to newInstance(), which invokes the repository constructor
 * unchanged. The factory holds no state beyond these final provider references.
 */
package com.dorrefen.foreoapp.data;

import android.content.Context;

import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager;
import com.dorrefen.network.ApiManager;
import com.dorrefen.profile.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultUserRepository_Factory implements Factory<DefaultUserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  // Four fields share the type Provider<ApiManager>: apiManagerProvider, api3d3ManagerProvider,
  // api3d4ManagerProvider and apiAdminManagerProvider. The compiler cannot tell them apart, so the
  // argument order in create(), the constructor, get() and newInstance() is the only thing that
  // routes each ApiManager to its constructor parameter. Reordering one list alone still compiles
  // and silently mixes them up.
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiManager> api3d3ManagerProvider;

  private final Provider<ApiManager> api3d4ManagerProvider;

  private final Provider<ApiManager> apiAdminManagerProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // Private, so create() is the sole entry point; the providers are kept without null checks.
  private DefaultUserRepository_Factory(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ApiManager> api3d3ManagerProvider,
      Provider<ApiManager> api3d4ManagerProvider, Provider<ApiManager> apiAdminManagerProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.api3d3ManagerProvider = api3d3ManagerProvider;
    this.api3d4ManagerProvider = api3d4ManagerProvider;
    this.apiAdminManagerProvider = apiAdminManagerProvider;
    this.userProfileProvider = userProfileProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DefaultUserRepository get() {
    // All eight providers are queried on every call, so the repository built here gets whatever
    // each provider returns at that moment.
    return newInstance(contextProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get(), api3d3ManagerProvider.get(), api3d4ManagerProvider.get(), apiAdminManagerProvider.get(), userProfileProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DefaultUserRepository_Factory create(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider, Provider<ApiManager> api3d3ManagerProvider,
      Provider<ApiManager> api3d4ManagerProvider, Provider<ApiManager> apiAdminManagerProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DefaultUserRepository_Factory(contextProvider, executionDispatchersProvider, apiManagerProvider, api3d3ManagerProvider, api3d4ManagerProvider, apiAdminManagerProvider, userProfileProvider, sharedPreferencesManagerProvider);
  }

  public static DefaultUserRepository newInstance(Context context,
      ExecutionDispatchers executionDispatchers, ApiManager apiManager, ApiManager api3d3Manager,
      ApiManager api3d4Manager, ApiManager apiAdminManager, UserProfile userProfile,
      SharedPreferencesManager sharedPreferencesManager) {
    return new DefaultUserRepository(context, executionDispatchers, apiManager, api3d3Manager, api3d4Manager, apiAdminManager, userProfile, sharedPreferencesManager);
  }
}
