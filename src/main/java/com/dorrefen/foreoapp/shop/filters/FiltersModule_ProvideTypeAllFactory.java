/*
 * Supplies the filters Type by handing an Application to FiltersModule.provideTypeAll. It can be
 * used as a Factory backed by an Application provider, or through the static provideTypeAll, which
 * the filters component calls with the Application taken from the shop component.
 */
package com.dorrefen.foreoapp.shop.filters;

import android.app.Application;

import com.dorrefen.foreoapp.shop.filters.model.Type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersModule_ProvideTypeAllFactory implements Factory<Type> {
  private final FiltersModule module;

  private final Provider<Application> appProvider;

  private FiltersModule_ProvideTypeAllFactory(FiltersModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Type get() {
    // The Application is requested from its provider on every get(), and a fresh Type is produced
    // each time.
    return provideTypeAll(module, appProvider.get());
  }

  public static FiltersModule_ProvideTypeAllFactory create(FiltersModule module,
      Provider<Application> appProvider) {
    return new FiltersModule_ProvideTypeAllFactory(module, appProvider);
  }

  public static Type provideTypeAll(FiltersModule instance, Application app) {
    // A null from the module's provideTypeAll causes an exception instead of a null Type.
    return Preconditions.checkNotNullFromProvides(instance.provideTypeAll(app));
  }
}
