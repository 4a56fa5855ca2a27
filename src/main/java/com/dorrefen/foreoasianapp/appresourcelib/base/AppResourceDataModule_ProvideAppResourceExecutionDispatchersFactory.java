package com.dorrefen.foreoasianapp.appresourcelib.base;

import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ExecutionDispatchers by calling
 * AppResourceDataModule.provideAppResourceExecutionDispatchers. No other dependency is needed, so
 * only the module is stored.
 */
public final class AppResourceDataModule_ProvideAppResourceExecutionDispatchersFactory implements Factory<ExecutionDispatchers> {
  private final AppResourceDataModule module;

  private AppResourceDataModule_ProvideAppResourceExecutionDispatchersFactory(
      AppResourceDataModule module) {
    this.module = module;
  }

  /**
   * Calls the module method again on every call. Whether the same dispatchers come back each time
   * depends only on that method.
   */
  @Override
  public ExecutionDispatchers get() {
    return provideAppResourceExecutionDispatchers(module);
  }

  public static AppResourceDataModule_ProvideAppResourceExecutionDispatchersFactory create(
      AppResourceDataModule module) {
    return new AppResourceDataModule_ProvideAppResourceExecutionDispatchersFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a null
   * never escapes this path.
   */
  public static ExecutionDispatchers provideAppResourceExecutionDispatchers(
      AppResourceDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppResourceExecutionDispatchers());
  }
}
