/*
 * Fills the injected fields of an existing BaseActivity: injectMembers asks both providers for a
 * value once per call, writes the Android injector through
 * DaggerAppCompatActivity_MembersInjector, then writes the ViewModelFactory through
 * injectViewModelFactory. The constructor is private, so create() is the only way to build this
 * injector.
 */
package com.dorrefen.foreoapp.presentation.base;

import com.dorrefen.foreoapp.blog.base.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The Android injector is set first and the ViewModelFactory second; each provider is queried
    // once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly from this package, so viewModelFactory in BaseActivity must not be
    // private, and renaming it breaks this line at compile time.
    instance.viewModelFactory = viewModelFactory;
  }
}
