/*
 * Holds one provider for each of the activity's injected values, and on injectMembers asks each
 * provider for a value and writes it into the given activity: the Android injector through the
 * DaggerAppCompatActivity helper, then the view model factory.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui;

import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of a AppResourceBaseActivity that already exists.
 */
public final class AppResourceBaseActivity_MembersInjector implements MembersInjector<AppResourceBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private AppResourceBaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppResourceBaseActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppResourceBaseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppResourceBaseActivity instance) {
    // The values come from the providers at each injection, not at construction; the inherited
    // injector is set before this class's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AppResourceBaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible from this package.
   */
  public static void injectViewModelFactory(AppResourceBaseActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
