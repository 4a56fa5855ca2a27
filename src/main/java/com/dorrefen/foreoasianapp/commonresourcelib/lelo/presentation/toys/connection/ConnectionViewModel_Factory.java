/*
 * Supplies ConnectionViewModel instances to Dagger from ten providers of scanning, connection,
 * repository and usage-log dependencies. The constructor is private, so the static create() is the
 * only way to get a factory, and it just stores the providers. Each get() resolves all ten
 * providers and passes the results, in a fixed order, to newInstance(), which calls the view model
 * constructor. Whether two view models share a dependency depends on how each provider is bound,
 * not on this class.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.SharedPreferencesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetAccessDataFromSharedPreferencesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ObserveScannedDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.ScanDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.device.ConfirmConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ConnectionViewModel on each get().
 */
public final class ConnectionViewModel_Factory implements Factory<ConnectionViewModel> {
  /**
   * All ten provider fields are final and set once in the constructor, and none is queried until
   * get() runs.
   */
  private final Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider;

  private final Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<GetAccessDataFromSharedPreferencesUseCase> getAccessDataFromSharedPreferencesUseCaseProvider;

  private final Provider<ConfirmConnectionUseCase> confirmConnectionUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  /**
   * This is the last parameter in every signature of this class, so adding a dependency means
   * extending the constructor, create(), get() and newInstance() together at the same position.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Only create() calls this, so every instance comes from that static method, and the arguments
   * are stored without null checks.
   */
  private ConnectionViewModel_Factory(Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider, Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<GetAccessDataFromSharedPreferencesUseCase> getAccessDataFromSharedPreferencesUseCaseProvider, Provider<ConfirmConnectionUseCase> confirmConnectionUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.scanDevicesUseCaseProvider = scanDevicesUseCaseProvider;
    this.observeScannedDevicesUseCaseProvider = observeScannedDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.getAccessDataFromSharedPreferencesUseCaseProvider = getAccessDataFromSharedPreferencesUseCaseProvider;
    this.confirmConnectionUseCaseProvider = confirmConnectionUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public ConnectionViewModel get() {
    // Calls each provider's get() once, left to right in declaration order, so a provider that
    // throws stops construction before later providers are touched. Every argument has a distinct
    // type, so reordering the parameters here fails to compile rather than miswiring the view
    // model.
    return newInstance(scanDevicesUseCaseProvider.get(), observeScannedDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), getAccessDataFromSharedPreferencesUseCaseProvider.get(), confirmConnectionUseCaseProvider.get(), devicesRepositoryProvider.get(), readUsageLogUseCaseProvider.get(), contentRepositoryProvider.get(), postUsageLogUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers; it resolves nothing, so no dependency is
   * built until get() is called.
   */
  public static ConnectionViewModel_Factory create(Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider, Provider<ObserveScannedDevicesUseCase> observeScannedDevicesUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<GetAccessDataFromSharedPreferencesUseCase> getAccessDataFromSharedPreferencesUseCaseProvider, Provider<ConfirmConnectionUseCase> confirmConnectionUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new ConnectionViewModel_Factory(scanDevicesUseCaseProvider, observeScannedDevicesUseCaseProvider, connectDevicesUseCaseProvider, getAccessDataFromSharedPreferencesUseCaseProvider, confirmConnectionUseCaseProvider, devicesRepositoryProvider, readUsageLogUseCaseProvider, contentRepositoryProvider, postUsageLogUseCaseProvider, sharedPreferencesRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready instances, bypassing the providers; get() funnels
   * through here, so both paths call the constructor with the same argument order.
   */
  public static ConnectionViewModel newInstance(ScanDevicesUseCase scanDevicesUseCase, ObserveScannedDevicesUseCase observeScannedDevicesUseCase, ConnectDevicesUseCase connectDevicesUseCase, GetAccessDataFromSharedPreferencesUseCase getAccessDataFromSharedPreferencesUseCase, ConfirmConnectionUseCase confirmConnectionUseCase, DevicesRepository devicesRepository, ReadUsageLogUseCase readUsageLogUseCase, ContentRepository contentRepository, PostUsageLogUseCase postUsageLogUseCase, SharedPreferencesRepository sharedPreferencesRepository) {
    return new ConnectionViewModel(scanDevicesUseCase, observeScannedDevicesUseCase, connectDevicesUseCase, getAccessDataFromSharedPreferencesUseCase, confirmConnectionUseCase, devicesRepository, readUsageLogUseCase, contentRepository, postUsageLogUseCase, sharedPreferencesRepository);
  }
}
