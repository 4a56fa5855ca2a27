/*
 * Creates a DevicesViewModel for Dagger from nine constructor dependencies plus one injected
 * member. create stores ten providers, and get asks each one for a value and passes nine of them,
 * in constructor order, to newInstance. It then sets CommonEventDisposeUtils on the result through
 * BaseViewModel_MembersInjector. Construction must finish before that member is set, so the
 * constructor cannot depend on it.
 */
package com.dorrefen.foreoapp.presentation.devices;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.ObserveSelectedDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveTestDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DevicesViewModel_Factory implements Factory<DevicesViewModel> {
  /**
   * Holds one provider per dependency; no value is fetched until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider;

  private final Provider<ObserveSelectedDeviceUseCase> observeSelectedDeviceUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ObserveTestDevicesUseCase> observeTestDevicesUseCaseProvider;

  private final Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider;

  /**
   * Not a constructor argument; its value is applied to the built view model after construction.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so instances come only from create; argument order must match the field assignments
   * and the order create forwards them in.
   */
  private DevicesViewModel_Factory(Provider<Context> contextProvider,
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider,
      Provider<ObserveSelectedDeviceUseCase> observeSelectedDeviceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ObserveTestDevicesUseCase> observeTestDevicesUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.observeUsersDevicesUseCaseProvider = observeUsersDevicesUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.setSelectedDeviceUseCaseProvider = setSelectedDeviceUseCaseProvider;
    this.observeSelectedDeviceUseCaseProvider = observeSelectedDeviceUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.observeTestDevicesUseCaseProvider = observeTestDevicesUseCaseProvider;
    this.getNorverexListUseCaseProvider = getNorverexListUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public DevicesViewModel get() {
    // Arguments are fetched from left to right in the constructor's parameter order, from context
    // to getNorverexListUseCase; swapping two providers of the same type would compile and wire
    // them wrongly. Each get call queries every provider again, so reuse of a dependency depends
    // on that provider's binding.
    DevicesViewModel instance = newInstance(contextProvider.get(), observeUsersDevicesUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), setSelectedDeviceUseCaseProvider.get(), observeSelectedDeviceUseCaseProvider.get(), userRepositoryProvider.get(), devicesRepositoryProvider.get(), observeTestDevicesUseCaseProvider.get(), getNorverexListUseCaseProvider.get());
    // The member is set only after the constructor returns, so any code that relies on it must run
    // after get returns rather than inside the constructor.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Keeps all ten providers, including commonEventDisposeUtilsProvider, which newInstance does not
   * take.
   */
  public static DevicesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<SetSelectedDeviceUseCase> setSelectedDeviceUseCaseProvider,
      Provider<ObserveSelectedDeviceUseCase> observeSelectedDeviceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ObserveTestDevicesUseCase> observeTestDevicesUseCaseProvider,
      Provider<GetNorverexListUseCase> getNorverexListUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new DevicesViewModel_Factory(contextProvider, observeUsersDevicesUseCaseProvider, refreshDevicesUseCaseProvider, setSelectedDeviceUseCaseProvider, observeSelectedDeviceUseCaseProvider, userRepositoryProvider, devicesRepositoryProvider, observeTestDevicesUseCaseProvider, getNorverexListUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Runs only the constructor with the nine given values; the caller then has to set
   * CommonEventDisposeUtils, for example through DevicesViewModel_MembersInjector.
   */
  public static DevicesViewModel newInstance(Context context,
      ObserveUsersDevicesUseCase observeUsersDevicesUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase,
      SetSelectedDeviceUseCase setSelectedDeviceUseCase,
      ObserveSelectedDeviceUseCase observeSelectedDeviceUseCase, UserRepository userRepository,
      DevicesRepository devicesRepository, ObserveTestDevicesUseCase observeTestDevicesUseCase,
      GetNorverexListUseCase getNorverexListUseCase) {
    return new DevicesViewModel(context, observeUsersDevicesUseCase, refreshDevicesUseCase, setSelectedDeviceUseCase, observeSelectedDeviceUseCase, userRepository, devicesRepository, observeTestDevicesUseCase, getNorverexListUseCase);
  }
}
