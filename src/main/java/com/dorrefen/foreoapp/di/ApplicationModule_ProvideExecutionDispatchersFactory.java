/*
 * Supplies ExecutionDispatchers for Dagger. Each get() calls provideExecutionDispatchers on the
 * stored ApplicationModule through the static helper, and no value is cached here.
 */
package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideExecutionDispatchersFactory implements Factory<ExecutionDispatchers> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideExecutionDispatchersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ExecutionDispatchers get() {
    return provideExecutionDispatchers(module);
  }

  public static ApplicationModule_ProvideExecutionDispatchersFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideExecutionDispatchersFactory(module);
  }

  public static ExecutionDispatchers provideExecutionDispatchers(ApplicationModule instance) {
    // A null result from the module method becomes a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideExecutionDispatchers());
  }
}
