/*
 * Dagger Factory that hands out BlogExecutionDispatchers by calling
 * provideBlogExecutionDispatchers on the ApplicationModule it was created with. get() delegates to
 * the static method, which can also be called directly with a module instance.
 */
package com.dorrefen.foreoapp.di;

import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBlogExecutionDispatchersFactory implements Factory<BlogExecutionDispatchers> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideBlogExecutionDispatchersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BlogExecutionDispatchers get() {
    return provideBlogExecutionDispatchers(module);
  }

  public static ApplicationModule_ProvideBlogExecutionDispatchersFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideBlogExecutionDispatchersFactory(module);
  }

  public static BlogExecutionDispatchers provideBlogExecutionDispatchers(
      ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBlogExecutionDispatchers());
  }
}
