package com.dorrefen.foreoasianapp.appresourcelib.base.ui;

import androidx.viewbinding.ViewBinding;
import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of a BaseViewBindingDaggerBottomSheetDialogFragment that already exists.
 */
public final class BaseViewBindingDaggerBottomSheetDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseViewBindingDaggerBottomSheetDialogFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private BaseViewBindingDaggerBottomSheetDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseViewBindingDaggerBottomSheetDialogFragment<VB>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseViewBindingDaggerBottomSheetDialogFragment_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseViewBindingDaggerBottomSheetDialogFragment<VB> instance) {
    DaggerBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseViewBindingDaggerBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectViewModelFactory(BaseViewBindingDaggerBottomSheetDialogFragment<VB> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
