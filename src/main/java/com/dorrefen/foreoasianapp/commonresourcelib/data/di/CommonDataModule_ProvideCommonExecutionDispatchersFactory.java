/*
 * Supplies ExecutionDispatchers from CommonDataModule. Unlike the sibling factories it needs no
 * Context or other dependency, so it wraps only the module.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideCommonExecutionDispatchersFactory implements Factory<ExecutionDispatchers> {
  private final CommonDataModule module;

  private CommonDataModule_ProvideCommonExecutionDispatchersFactory(CommonDataModule module) {
    this.module = module;
  }

  @Override
  public ExecutionDispatchers get() {
    return provideCommonExecutionDispatchers(module);
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static CommonDataModule_ProvideCommonExecutionDispatchersFactory create(
      CommonDataModule module) {
    return new CommonDataModule_ProvideCommonExecutionDispatchersFactory(module);
  }

  /**
   * Calls the no-argument module method on every request and throws NullPointerException if it
   * returns null.
   */
  public static ExecutionDispatchers provideCommonExecutionDispatchers(CommonDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonExecutionDispatchers());
  }
}
