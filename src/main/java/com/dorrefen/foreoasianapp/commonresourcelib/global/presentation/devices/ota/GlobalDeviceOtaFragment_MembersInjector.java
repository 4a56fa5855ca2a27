/*
 * Fills the injectable fields of GlobalDeviceOtaFragment. Each injectMembers call reads the
 * android injector provider and passes its value to the dialog-fragment base injector. It then
 * reads the ViewModelFactory provider and assigns that value to the fragment's viewModelFactory
 * field. Both providers are stored once through create and never replaced. injectViewModelFactory
 * is a separate static step that sets only the factory field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota;

import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class GlobalDeviceOtaFragment_MembersInjector implements MembersInjector<GlobalDeviceOtaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private GlobalDeviceOtaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlobalDeviceOtaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GlobalDeviceOtaFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalDeviceOtaFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GlobalDeviceOtaFragment instance,
      ViewModelFactory viewModelFactory) {
    // This direct assignment from the same package requires the fragment's viewModelFactory field
    // to be non-private. If that field were made private, this line would no longer compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
