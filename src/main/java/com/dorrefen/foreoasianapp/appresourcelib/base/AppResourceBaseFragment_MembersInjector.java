/*
 * Dagger members injector for AppResourceBaseFragment. It holds providers for the Android injector
 * and the ViewModelFactory. injectMembers asks each provider for a value at injection time and
 * writes it into the fragment. The DaggerFragment injector sets the Android injector first, then
 * injectViewModelFactory assigns the viewModelFactory field directly, so that field must be
 * visible from this package.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base;

import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of a AppResourceBaseFragment that already exists.
 */
public final class AppResourceBaseFragment_MembersInjector implements MembersInjector<AppResourceBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AppResourceBaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppResourceBaseFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppResourceBaseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppResourceBaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is asked again for each fragment that is injected.
    AppResourceBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AppResourceBaseFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
