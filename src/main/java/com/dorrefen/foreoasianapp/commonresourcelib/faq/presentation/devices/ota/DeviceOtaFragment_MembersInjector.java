/*
 * Fills the injected fields of an existing DeviceOtaFragment. injectMembers first sets the
 * inherited Android injector through DaggerDialogFragment_MembersInjector, then assigns the
 * ViewModelFactory. Each injectMembers call takes new values from both providers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota;

import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class DeviceOtaFragment_MembersInjector implements MembersInjector<DeviceOtaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private DeviceOtaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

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

  /**
   * Writes the field directly, so viewModelFactory in DeviceOtaFragment must stay visible to this
   * package. Being static, it lets other injectors set only this one field.
   */
  public static void injectViewModelFactory(DeviceOtaFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
