/*
 * Builds FAQRemoteControlViewModel from a Context, the global DevicesMonitorUseCase, the faq
 * FaqRepository and a CommonEventDisposeUtils, the same set FAQSettingsControlViewModel_Factory
 * uses. The four providers come in through create. get() resolves each of them left to right on
 * every call and passes the results to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new FAQRemoteControlViewModel on each get().
 */
public final class FAQRemoteControlViewModel_Factory implements Factory<FAQRemoteControlViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Global-domain monitor use case, resolved second in get().
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FaqRepository> faqDevicesRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private constructor. create is the public entry point and forwards the four providers
   * unchanged.
   */
  private FAQRemoteControlViewModel_Factory(Provider<Context> contextProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FaqRepository> faqDevicesRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.faqDevicesRepositoryProvider = faqDevicesRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public FAQRemoteControlViewModel get() {
    // No result is cached in the factory, so two calls build two separate view models.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), faqDevicesRepositoryProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static FAQRemoteControlViewModel_Factory create(Provider<Context> contextProvider, Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider, Provider<FaqRepository> faqDevicesRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new FAQRemoteControlViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, faqDevicesRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Static path for building the view model from dependencies already resolved, in the same order
   * get() uses.
   */
  public static FAQRemoteControlViewModel newInstance(Context context, DevicesMonitorUseCase devicesMonitorUseCase, FaqRepository faqDevicesRepository, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new FAQRemoteControlViewModel(context, devicesMonitorUseCase, faqDevicesRepository, commonEventDisposeUtils);
  }
}
