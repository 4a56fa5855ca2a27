/*
 * Supplies Dagger with FAQ202RemoteControlViewModel instances built from six providers: a Context,
 * a DevicesMonitorUseCase, a Faq202Repository, a ConnectDevicesUseCase, a CommonEventDisposeUtils
 * and a ContentRepository. create() only stores the providers. Each get() resolves all six once,
 * in constructor order, and passes them to newInstance(), which calls the constructor directly.
 * Every dependency goes through the constructor, and nothing is injected into fields afterwards.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FAQ202RemoteControlViewModel_Factory implements Factory<FAQ202RemoteControlViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<Faq202Repository> faqDevicesRepositoryProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Private, so create() is the only way to get a factory; each field holds one provider and none
   * is ever replaced.
   */
  private FAQ202RemoteControlViewModel_Factory(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Faq202Repository> faqDevicesRepositoryProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.faqDevicesRepositoryProvider = faqDevicesRepositoryProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public FAQ202RemoteControlViewModel get() {
    // Resolves every provider on each call, including the ConnectDevicesUseCase, so each new view
    // model gets whatever that provider returns at that moment rather than a copy held by the
    // factory.
    return newInstance(contextProvider.get(), devicesMonitorUseCaseProvider.get(), faqDevicesRepositoryProvider.get(), connectDevicesUseCaseProvider.get(), commonEventDisposeUtilsProvider.get(), contentRepositoryProvider.get());
  }

  public static FAQ202RemoteControlViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<Faq202Repository> faqDevicesRepositoryProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new FAQ202RemoteControlViewModel_Factory(contextProvider, devicesMonitorUseCaseProvider, faqDevicesRepositoryProvider, connectDevicesUseCaseProvider, commonEventDisposeUtilsProvider, contentRepositoryProvider);
  }

  /**
   * Usable without Dagger: the argument order here must match the constructor, because
   * newInstance() only forwards what it is given.
   */
  public static FAQ202RemoteControlViewModel newInstance(Context context,
      DevicesMonitorUseCase devicesMonitorUseCase, Faq202Repository faqDevicesRepository,
      ConnectDevicesUseCase connectDevicesUseCase, CommonEventDisposeUtils commonEventDisposeUtils,
      ContentRepository contentRepository) {
    return new FAQ202RemoteControlViewModel(context, devicesMonitorUseCase, faqDevicesRepository, connectDevicesUseCase, commonEventDisposeUtils, contentRepository);
  }
}
