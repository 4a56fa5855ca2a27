/*
 * Builds a MainViewModel from four providers and then sets the CommonEventDisposeUtils field that
 * its base class declares. get() is the only path that does both steps; newInstance only runs the
 * constructor.
 */
package com.dorrefen.foreoapp.presentation.main;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new MainViewModel on each get(), then injects the event-dispose helper of its base
 * class.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  /**
   * Despite its name, this holds a Provider of BatteryStatusProvider, so get() passes a
   * BatteryStatusProvider instance to the constructor, not a provider.
   */
  private final Provider<BatteryStatusProvider> batteryStatusProvider;

  /**
   * Not a constructor argument; used only after construction, in get().
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private MainViewModel_Factory(Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<BatteryStatusProvider> batteryStatusProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.getAuthStatusUseCaseProvider = getAuthStatusUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.batteryStatusProvider = batteryStatusProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public MainViewModel get() {
    // The dispose helper is injected only after newInstance returns, so code that runs in the
    // constructor or initializers sees the field unset.
    MainViewModel instance = newInstance(getAuthStatusUseCaseProvider.get(), contentRepositoryProvider.get(), refreshDevicesUseCaseProvider.get(), batteryStatusProvider.get());
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is fetched until get().
   */
  public static MainViewModel_Factory create(
      Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<BatteryStatusProvider> batteryStatusProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new MainViewModel_Factory(getAuthStatusUseCaseProvider, contentRepositoryProvider, refreshDevicesUseCaseProvider, batteryStatusProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * A view model made here has no dispose helper until a caller runs
   * BaseViewModel_MembersInjector.injectCommonEventDisposeUtils on it, as get() does.
   */
  public static MainViewModel newInstance(GetAuthStatusUseCase getAuthStatusUseCase,
      ContentRepository contentRepository, RefreshDevicesUseCase refreshDevicesUseCase,
      BatteryStatusProvider batteryStatusProvider) {
    return new MainViewModel(getAuthStatusUseCase, contentRepository, refreshDevicesUseCase, batteryStatusProvider);
  }
}
