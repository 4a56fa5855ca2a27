/*
 * Builds FAQWarningViewModel instances, each from a DevicesMonitorUseCase taken from the provider
 * when get runs. create wraps a provider, while newInstance constructs directly from a use case
 * already in hand.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQWarningViewModel_Factory implements Factory<FAQWarningViewModel> {
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  public FAQWarningViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
  }

  @Override
  public FAQWarningViewModel get() {
    // The provider is queried on every get, so whether view models share one use case depends only
    // on that provider's scoping.
    return newInstance(devicesMonitorUseCaseProvider.get());
  }

  public static FAQWarningViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider) {
    return new FAQWarningViewModel_Factory(devicesMonitorUseCaseProvider);
  }

  public static FAQWarningViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase) {
    return new FAQWarningViewModel(devicesMonitorUseCase);
  }
}
