/*
 * Supplies Dagger with FAQ202SettingsControlViewModel instances built from four providers: a
 * Context, a DevicesMonitorUseCase, a Faq202Repository and a CommonEventDisposeUtils. create()
 * only stores the providers and resolves nothing, so building the factory has no side effects.
 * Each get() reads every provider once and hands the four results to newInstance(), which calls
 * the view model constructor directly. newInstance() can also be called on its own with objects
 * the caller already has.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.devicesettings;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FAQ202SettingsControlViewModel_Factory implements Factory<FAQ202SettingsControlViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<Faq202Repository> faqDevicesRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create() is the only way to obtain a factory, and the four providers are fixed
   * from then on.
   */
  private FAQ202SettingsControlViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Faq202Repository> faqDevicesRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.faqDevicesRepositoryProvider = faqDevicesRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FAQ202SettingsControlViewModel get() {
    // The providers are read in constructor-parameter order on every call, so two view models
    // share a dependency only if its provider hands back the same object twice.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), faqDevicesRepositoryProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static FAQ202SettingsControlViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Faq202Repository> faqDevicesRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FAQ202SettingsControlViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, faqDevicesRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Takes no providers and injects nothing after construction, so the returned view model holds
   * exactly the four arguments given.
   */
  public static FAQ202SettingsControlViewModel newInstance(Context context,
      DevicesMonitorUseCase devicesMonitorUseCase, Faq202Repository faqDevicesRepository,
      CommonEventDisposeUtils commonEventDisposeUtils) {
    return new FAQ202SettingsControlViewModel(context, devicesMonitorUseCase, faqDevicesRepository, commonEventDisposeUtils);
  }
}
