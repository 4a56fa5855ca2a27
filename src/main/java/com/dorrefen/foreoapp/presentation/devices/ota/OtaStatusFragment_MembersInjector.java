/*
 * Sets the injectable fields of an OtaStatusFragment from two providers. Each injectMembers call
 * pulls a fresh Android injector and view model factory and assigns them in that order: the
 * injector through the dialog-fragment helper, the factory through the static setter. Other code
 * can use that setter alone with a value it already holds.
 */
package com.dorrefen.foreoapp.presentation.devices.ota;

import com.dorrefen.foreoapp.blog.base.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class OtaStatusFragment_MembersInjector implements MembersInjector<OtaStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OtaStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Stores the providers only; neither is resolved until injectMembers.
   */
  public static MembersInjector<OtaStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OtaStatusFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OtaStatusFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OtaStatusFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the fragment's viewModelFactory field directly, so the field must remain visible
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
