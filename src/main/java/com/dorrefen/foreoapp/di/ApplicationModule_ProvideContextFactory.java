/*
 * The factory keeps the module and the Application provider from create, but no Context of its
 * own. The static provideContext runs the same module call and null check for callers that already
 * hold an Application, with no provider involved.
 */
package com.dorrefen.foreoapp.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the Context from ApplicationModule, taking the Application from its provider. Each get()
 * asks the module anew.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is fetched from its provider on each call rather than held by the factory.
    return provideContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(ApplicationModule instance, Application application) {
    // checkNotNullFromProvides throws if the module's provideContext returns null, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
