/*
 * Sets up a GlobalDeviceTelinkOtaFragment after it is created. On each injectMembers call, the
 * base dialog-fragment injector first receives the current android injector from its provider.
 * Then the fragment's viewModelFactory field receives the current ViewModelFactory from the second
 * provider. create is the only way to build this injector, because the constructor is private and
 * the two provider fields are final. injectViewModelFactory can be called alone to set the factory
 * without touching the android injector.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota;

import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class GlobalDeviceTelinkOtaFragment_MembersInjector implements MembersInjector<GlobalDeviceTelinkOtaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private GlobalDeviceTelinkOtaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlobalDeviceTelinkOtaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GlobalDeviceTelinkOtaFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalDeviceTelinkOtaFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GlobalDeviceTelinkOtaFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write with no null check, so a null from the provider is stored as is. The
    // field must stay visible within the package for this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
