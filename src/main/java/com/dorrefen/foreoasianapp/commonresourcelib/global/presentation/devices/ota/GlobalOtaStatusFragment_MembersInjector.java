/*
 * Supplies a GlobalOtaStatusFragment with its dependencies. injectMembers pulls a
 * DispatchingAndroidInjector from the first provider and hands it to the dialog-fragment base
 * injector. It then pulls a ViewModelFactory from the second provider and writes it into the
 * fragment. The providers are kept in final fields set through create and are read again on every
 * injection. The static injectViewModelFactory performs only the second step.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota;

import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class GlobalOtaStatusFragment_MembersInjector implements MembersInjector<GlobalOtaStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private GlobalOtaStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlobalOtaStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GlobalOtaStatusFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalOtaStatusFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GlobalOtaStatusFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigning the field directly means the fragment's viewModelFactory cannot be private. A null
    // argument is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
