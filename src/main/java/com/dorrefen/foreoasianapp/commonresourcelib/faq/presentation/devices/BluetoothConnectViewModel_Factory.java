/*
 * Wires BluetoothConnectViewModel to seven dependencies. Two come from the faq domain package
 * (FaqRepository and ConnectDevicesUseCase), and the other five come from the global domain
 * package and cover devices, content and usage logs. create stores one provider per dependency.
 * get() resolves all seven and passes them to newInstance, which calls the constructor with the
 * same argument order. Nothing is resolved before get() runs, and each call resolves every
 * provider again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BluetoothConnectViewModel on each get().
 */
public final class BluetoothConnectViewModel_Factory implements Factory<BluetoothConnectViewModel> {
  /**
   * Typed FaqRepository and fills the constructor's first parameter.
   */
  private final Provider<FaqRepository> faqDevicesRepositoryProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * This is the global-domain ContentRepository, a different type from the faq-domain
   * ContentRepository that FaqVideoPlayViewModel_Factory and DownloadFileUseCase_Factory take,
   * even though both share a simple name.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  /**
   * Private. Each field is final and is set once here.
   */
  private BluetoothConnectViewModel_Factory(Provider<FaqRepository> faqDevicesRepositoryProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider, Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    this.faqDevicesRepositoryProvider = faqDevicesRepositoryProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
  }

  @Override
  public BluetoothConnectViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order.
    // If one throws, the ones after it are not asked and no view model is built.
    return newInstance(faqDevicesRepositoryProvider.get(), refreshDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), devicesRepositoryProvider.get(), contentRepositoryProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get());
  }

  public static BluetoothConnectViewModel_Factory create(Provider<FaqRepository> faqDevicesRepositoryProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider, Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    return new BluetoothConnectViewModel_Factory(faqDevicesRepositoryProvider, refreshDevicesUseCaseProvider, connectDevicesUseCaseProvider, devicesRepositoryProvider, contentRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider);
  }

  /**
   * Arguments are passed by position, so their order has to match the view model's constructor
   * exactly.
   */
  public static BluetoothConnectViewModel newInstance(FaqRepository faqDevicesRepository, RefreshDevicesUseCase refreshDevicesUseCase, ConnectDevicesUseCase connectDevicesUseCase, DevicesRepository devicesRepository, ContentRepository contentRepository, PostUsageLogUseCase postUsageLogUseCase, ReadUsageLogUseCase readUsageLogUseCase) {
    return new BluetoothConnectViewModel(faqDevicesRepository, refreshDevicesUseCase, connectDevicesUseCase, devicesRepository, contentRepository, postUsageLogUseCase, readUsageLogUseCase);
  }
}
