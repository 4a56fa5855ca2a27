/*
 * Builds DefaultReminderRepository objects from four Providers: Context, ExecutionDispatchers,
 * ApiManager and CommonEventDisposeUtils. create wraps the Providers in a factory. Each get call
 * resolves all four in that order and passes them to newInstance, which calls the repository
 * constructor with the same argument order. The Providers sit in final fields, so one factory
 * always draws from the same four sources.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.repository;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;
import com.dorrefen.network.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultReminderRepository_Factory implements Factory<DefaultReminderRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ExecutionDispatchers> executionDispatchersProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create is the only way code outside this class obtains a factory.
   */
  private DefaultReminderRepository_Factory(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.executionDispatchersProvider = executionDispatchersProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public DefaultReminderRepository get() {
    // Arguments are evaluated left to right, so the Context Provider is asked first, and each call
    // yields a new repository object.
    return newInstance(contextProvider.get(), executionDispatchersProvider.get(), apiManagerProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static DefaultReminderRepository_Factory create(Provider<Context> contextProvider,
      Provider<ExecutionDispatchers> executionDispatchersProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new DefaultReminderRepository_Factory(contextProvider, executionDispatchersProvider, apiManagerProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Lets code that already holds the four resolved dependencies build a repository without going
   * through Providers.
   */
  public static DefaultReminderRepository newInstance(Context context,
      ExecutionDispatchers executionDispatchers, ApiManager apiManager,
      CommonEventDisposeUtils commonEventDisposeUtils) {
    return new DefaultReminderRepository(context, executionDispatchers, apiManager, commonEventDisposeUtils);
  }
}
