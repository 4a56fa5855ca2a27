/*
 * Generated Dagger members injector that fills the fields of DorrefenApp from nine providers.
 * create stores the providers, and injectMembers then calls get() on each one and assigns the
 * result. The Android injector is set first through the DaggerApplication injector, and the eight
 * app fields follow in a fixed order. The static inject methods each write one field directly and
 * can also be called on their own. Whether repeated injections receive the same objects depends on
 * how each provider is scoped, since nothing is cached here.
 */
package com.dorrefen.foreoapp;

import com.dorrefen.foreoapp.presentation.base.AppResourceEventImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonEventImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl;
import com.dorrefen.foreoapp.presentation.commonevent.CommonUserImpl;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig;
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * This injector sets the injected fields of DorrefenApp by direct assignment, so those fields must
 * not be private.
 */
public final class DorrefenApp_MembersInjector implements MembersInjector<DorrefenApp> {
  /**
   * Supplies the injector field of the DaggerApplication base class rather than a field declared
   * by DorrefenApp.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CommonLibConfig> mCommonLibConfigProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<CommonEventImpl> commonEventImplProvider;

  /**
   * Named as interfaces, these two providers supply the concrete CommonUserImpl and CommonShopImpl
   * types, and the fields they set carry the same names.
   */
  private final Provider<CommonUserImpl> commonUserInterfaceProvider;

  private final Provider<CommonShopImpl> commonShopInterfaceProvider;

  private final Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider;

  private final Provider<AppResourceEventImpl> appResourceEventImplProvider;

  private final Provider<AppResourceConfig> appResourceConfigProvider;

  /**
   * Private, so instances are made only through create; the providers are stored as given, without
   * null checks.
   */
  private DorrefenApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommonLibConfig> mCommonLibConfigProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<CommonEventImpl> commonEventImplProvider,
      Provider<CommonUserImpl> commonUserInterfaceProvider,
      Provider<CommonShopImpl> commonShopInterfaceProvider,
      Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider,
      Provider<AppResourceEventImpl> appResourceEventImplProvider,
      Provider<AppResourceConfig> appResourceConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mCommonLibConfigProvider = mCommonLibConfigProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.commonEventImplProvider = commonEventImplProvider;
    this.commonUserInterfaceProvider = commonUserInterfaceProvider;
    this.commonShopInterfaceProvider = commonShopInterfaceProvider;
    this.appResourceEventDisposeUtilsProvider = appResourceEventDisposeUtilsProvider;
    this.appResourceEventImplProvider = appResourceEventImplProvider;
    this.appResourceConfigProvider = appResourceConfigProvider;
  }

  /**
   * Each parameter has a distinct Provider type, so a call with the arguments in the wrong order
   * fails to compile rather than mixing up fields.
   */
  public static MembersInjector<DorrefenApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CommonLibConfig> mCommonLibConfigProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<CommonEventImpl> commonEventImplProvider,
      Provider<CommonUserImpl> commonUserInterfaceProvider,
      Provider<CommonShopImpl> commonShopInterfaceProvider,
      Provider<AppResourceEventDisposeUtils> appResourceEventDisposeUtilsProvider,
      Provider<AppResourceEventImpl> appResourceEventImplProvider,
      Provider<AppResourceConfig> appResourceConfigProvider) {
    return new DorrefenApp_MembersInjector(
        androidInjectorProvider,
        mCommonLibConfigProvider,
        commonEventDisposeUtilsProvider,
        commonEventImplProvider,
        commonUserInterfaceProvider,
        commonShopInterfaceProvider,
        appResourceEventDisposeUtilsProvider,
        appResourceEventImplProvider,
        appResourceConfigProvider);
  }

  @Override
  public void injectMembers(DorrefenApp instance) {
    // The base-class injection runs first, and every provider is queried here on each call rather
    // than when create runs.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMCommonLibConfig(instance, mCommonLibConfigProvider.get());
    injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    injectCommonEventImpl(instance, commonEventImplProvider.get());
    injectCommonUserInterface(instance, commonUserInterfaceProvider.get());
    injectCommonShopInterface(instance, commonShopInterfaceProvider.get());
    injectAppResourceEventDisposeUtils(instance, appResourceEventDisposeUtilsProvider.get());
    injectAppResourceEventImpl(instance, appResourceEventImplProvider.get());
    // Each get() result is passed straight to its setter with no check, so a provider that returns
    // null leaves that field null.
    injectAppResourceConfig(instance, appResourceConfigProvider.get());
  }

  /**
   * A plain field write that replaces whatever value the field held before.
   */
  public static void injectMCommonLibConfig(DorrefenApp instance, CommonLibConfig mCommonLibConfig) {
    instance.mCommonLibConfig = mCommonLibConfig;
  }

  public static void injectCommonEventDisposeUtils(DorrefenApp instance,
      CommonEventDisposeUtils commonEventDisposeUtils) {
    instance.commonEventDisposeUtils = commonEventDisposeUtils;
  }

  public static void injectCommonEventImpl(DorrefenApp instance, CommonEventImpl commonEventImpl) {
    instance.commonEventImpl = commonEventImpl;
  }

  public static void injectCommonUserInterface(DorrefenApp instance,
      CommonUserImpl commonUserInterface) {
    instance.commonUserInterface = commonUserInterface;
  }

  public static void injectCommonShopInterface(DorrefenApp instance,
      CommonShopImpl commonShopInterface) {
    instance.commonShopInterface = commonShopInterface;
  }

  public static void injectAppResourceEventDisposeUtils(DorrefenApp instance,
      AppResourceEventDisposeUtils appResourceEventDisposeUtils) {
    instance.appResourceEventDisposeUtils = appResourceEventDisposeUtils;
  }

  public static void injectAppResourceEventImpl(DorrefenApp instance,
      AppResourceEventImpl appResourceEventImpl) {
    instance.appResourceEventImpl = appResourceEventImpl;
  }

  public static void injectAppResourceConfig(DorrefenApp instance,
      AppResourceConfig appResourceConfig) {
    // The last field written by injectMembers. Adding a field needs a new provider field,
    // constructor and create parameters, a line in injectMembers and a setter like this one.
    instance.appResourceConfig = appResourceConfig;
  }
}
