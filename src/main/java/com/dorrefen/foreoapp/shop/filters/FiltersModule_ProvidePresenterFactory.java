/*
 * Supplies the filters presenter by passing a Type to FiltersModule.providePresenter. Callers use
 * it either as a Factory, through get() with a Type provider, or through the static
 * providePresenter, which the filters component calls directly with a Type it already built.
 */
package com.dorrefen.foreoapp.shop.filters;

import com.dorrefen.foreoapp.shop.filters.model.Type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersModule_ProvidePresenterFactory implements Factory<FiltersContract.Presenter> {
  private final FiltersModule module;

  private final Provider<Type> typeAllProvider;

  private FiltersModule_ProvidePresenterFactory(FiltersModule module,
      Provider<Type> typeAllProvider) {
    this.module = module;
    this.typeAllProvider = typeAllProvider;
  }

  @Override
  public FiltersContract.Presenter get() {
    // The Type is fetched anew on each get(), so each presenter is built from the Type the
    // provider returns at that call.
    return providePresenter(module, typeAllProvider.get());
  }

  public static FiltersModule_ProvidePresenterFactory create(FiltersModule module,
      Provider<Type> typeAllProvider) {
    return new FiltersModule_ProvidePresenterFactory(module, typeAllProvider);
  }

  public static FiltersContract.Presenter providePresenter(FiltersModule instance, Type typeAll) {
    // A null returned by the module method is rejected here with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(typeAll));
  }
}
