/*
 * Dagger member injector for RegisterListActivity, filling three fields an existing activity holds
 * across its class chain. injectMembers gets a value from each provider on every call and sets
 * them from the top class down: the Android injector through DaggerAppCompatActivity's injector,
 * viewModelFactory through BaseActivity's injector, then this class's own commonEventDisposeUtils.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.deviceregistration;

import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of a RegisterListActivity that already exists.
 */
public final class RegisterListActivity_MembersInjector implements MembersInjector<RegisterListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private RegisterListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  /**
   * create only wraps the providers; none is queried until injectMembers runs.
   */
  public static MembersInjector<RegisterListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new RegisterListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, commonEventDisposeUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses BaseActivity's static setter, so the inherited field is filled exactly as it is for
    // BaseActivity itself.
    com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RegisterListActivity_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so commonEventDisposeUtils must stay visible to this package.
   */
  public static void injectCommonEventDisposeUtils(RegisterListActivity instance, CommonEventDisposeUtils commonEventDisposeUtils) {
    instance.commonEventDisposeUtils = commonEventDisposeUtils;
  }
}
