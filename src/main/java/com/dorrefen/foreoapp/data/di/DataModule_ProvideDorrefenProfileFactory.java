/*
 * Builds a UserProfile by calling DataModule.provideDorrefenProfile with an ApiManager, a Context
 * and ExecutionDispatchers. All three come from providers given to create and are resolved again
 * on each get(), so the profile receives whatever those providers return at that moment. The
 * static provideDorrefenProfile takes the three values directly and applies the same null check.
 */
package com.dorrefen.foreoapp.data.di;

import android.content.Context;
import com.dorrefen.foreoapp.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;
import com.dorrefen.profile.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideDorrefenProfileFactory implements Factory<UserProfile> {
  private final DataModule module;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private DataModule_ProvideDorrefenProfileFactory(DataModule module, Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider, Provider<ExecutionDispatchers> executionDispatchersProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.contextProvider = contextProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
  }

  @Override
  public UserProfile get() {
    // Providers are asked in argument order, ApiManager, then Context, then ExecutionDispatchers,
    // before the module runs.
    return provideDorrefenProfile(module, apiManagerProvider.get(), contextProvider.get(), executionDispatchersProvider.get());
  }

  public static DataModule_ProvideDorrefenProfileFactory create(DataModule module, Provider<ApiManager> apiManagerProvider, Provider<Context> contextProvider, Provider<ExecutionDispatchers> executionDispatchersProvider) {
    return new DataModule_ProvideDorrefenProfileFactory(module, apiManagerProvider, contextProvider, executionDispatchersProvider);
  }

  public static UserProfile provideDorrefenProfile(DataModule instance, ApiManager apiManager, Context context, ExecutionDispatchers executionDispatchers) {
    // Throws if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDorrefenProfile(apiManager, context, executionDispatchers));
  }
}
