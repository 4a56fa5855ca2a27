/*
 * Sets the injectable fields of a DeviceOtaFragment from two providers. injectMembers fetches a
 * value from each provider on every call and assigns the Android injector first, through the
 * dialog-fragment helper, then the view model factory through the static setter. Other code can
 * also call that setter directly with a value it already holds.
 */
package com.dorrefen.foreoapp.presentation.devices.ota;

import com.dorrefen.foreoapp.blog.base.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceOtaFragment_MembersInjector implements MembersInjector<DeviceOtaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DeviceOtaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<DeviceOtaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DeviceOtaFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceOtaFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceOtaFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the fragment's viewModelFactory field directly, so that field must stay visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
