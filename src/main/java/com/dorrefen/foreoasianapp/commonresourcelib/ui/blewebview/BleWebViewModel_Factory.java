/*
 * Builds BleWebViewModel instances for Dagger. create stores four providers without calling them.
 * Each get call pulls a Context, a CommonDeviceRepository and an ObserveBluetoothStateUseCase for
 * the constructor. It then pulls a CommonEventDisposeUtils and sets it on the finished instance
 * through BaseViewModel_MembersInjector. The work is split into two steps because the constructor
 * takes only three of the four dependencies, and the fourth is injected as a member afterwards.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BleWebViewModel_Factory implements Factory<BleWebViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonDeviceRepository> commonDeviceRepositoryProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private BleWebViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.commonDeviceRepositoryProvider = commonDeviceRepositoryProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public BleWebViewModel get() {
    // Construction has to come first because the members injector needs an existing instance.
    // Every provider is asked again on each call, so whether repeated calls share objects depends
    // only on the providers given to create.
    BleWebViewModel instance = newInstance(contextProvider.get(), commonDeviceRepositoryProvider.get(), observeBluetoothStateUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so a factory can only be obtained here. Nothing is built until get
   * is called.
   */
  public static BleWebViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new BleWebViewModel_Factory(contextProvider, commonDeviceRepositoryProvider, observeBluetoothStateUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Runs only the constructor and sets no CommonEventDisposeUtils. A caller using this directly
   * has to run member injection itself if the view model needs that value.
   */
  public static BleWebViewModel newInstance(Context context,
      CommonDeviceRepository commonDeviceRepository,
      ObserveBluetoothStateUseCase observeBluetoothStateUseCase) {
    return new BleWebViewModel(context, commonDeviceRepository, observeBluetoothStateUseCase);
  }
}
