/*
 * Builds RegistrationDetailsViewModel instances through Dagger's Factory interface. The
 * constructor, or the static create, stores ten Provider handles. Each get() call asks every
 * provider for its dependency once and passes the results to newInstance, which calls the view
 * model constructor. The ten final provider fields are the factory's only state, so one factory
 * can be asked for view models again and again. Callers that already hold the ten use cases can
 * call newInstance directly and skip the providers.
 */
package com.dorrefen.foreoapp.presentation.devices.registrationdetails;

import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.DeactivateDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetPurchaseSourcesUseCase;
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMiniIsFirstTimeUsingDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationDetailsViewModel_Factory implements Factory<RegistrationDetailsViewModel> {
  /**
   * The provider fields are read only inside get(), where each one is dereferenced once per call.
   * Whatever its binding returns, a fresh object or a shared one, goes straight into the new view
   * model.
   */
  private final Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider;

  private final Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider;

  private final Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider;

  private final Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider;

  /**
   * Holds the provider passed as the fifth constructor argument. Its value becomes the fifth
   * argument of the view model constructor.
   */
  private final Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<DeactivateDeviceUseCase> deactivateDeviceUseCaseProvider;

  /**
   * Only assigns the providers. It neither calls them nor checks them for null, so a null provider
   * shows up only as a NullPointerException when get() first dereferences it.
   */
  public RegistrationDetailsViewModel_Factory(
      Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider,
      Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider,
      Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider,
      Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider,
      Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<DeactivateDeviceUseCase> deactivateDeviceUseCaseProvider) {
    this.getPurchaseSourcesUseCaseProvider = getPurchaseSourcesUseCaseProvider;
    this.updateDeviceRegistrationInfoUseCaseProvider = updateDeviceRegistrationInfoUseCaseProvider;
    this.updateNonBluetoothDeviceRegistrationInfoUseCaseProvider = updateNonBluetoothDeviceRegistrationInfoUseCaseProvider;
    this.unregisterAndDeactivateDeviceUseCaseProvider = unregisterAndDeactivateDeviceUseCaseProvider;
    this.unregisterNonBluetoothDeviceUseCaseUseCaseProvider = unregisterNonBluetoothDeviceUseCaseUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.saveBearIsFirstTimeUsingDeviceUseCaseProvider = saveBearIsFirstTimeUsingDeviceUseCaseProvider;
    this.saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider = saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider;
    this.deactivateDeviceUseCaseProvider = deactivateDeviceUseCaseProvider;
  }

  /**
   * Java evaluates the ten arguments left to right, so providers are resolved in field order. If,
   * say, the sixth provider throws, the five dependencies already obtained are dropped and no view
   * model is created.
   */
  @Override
  public RegistrationDetailsViewModel get() {
    // Each argument position has to match the view model constructor. All ten parameter types
    // differ, so swapping two providers here fails to compile instead of wiring the wrong use case
    // into a slot.
    return newInstance(getPurchaseSourcesUseCaseProvider.get(), updateDeviceRegistrationInfoUseCaseProvider.get(), updateNonBluetoothDeviceRegistrationInfoUseCaseProvider.get(), unregisterAndDeactivateDeviceUseCaseProvider.get(), unregisterNonBluetoothDeviceUseCaseUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), saveBearIsFirstTimeUsingDeviceUseCaseProvider.get(), saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider.get(), deactivateDeviceUseCaseProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same ten providers in the same order.
   * It does no caching, so two calls give two independent factories over the same providers.
   */
  public static RegistrationDetailsViewModel_Factory create(
      Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider,
      Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider,
      Provider<UpdateNonBluetoothDeviceRegistrationInfoUseCase> updateNonBluetoothDeviceRegistrationInfoUseCaseProvider,
      Provider<UnregisterAndDeactivateDeviceUseCase> unregisterAndDeactivateDeviceUseCaseProvider,
      Provider<UnregisterNonBluetoothDeviceUseCase> unregisterNonBluetoothDeviceUseCaseUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<DeactivateDeviceUseCase> deactivateDeviceUseCaseProvider) {
    return new RegistrationDetailsViewModel_Factory(getPurchaseSourcesUseCaseProvider, updateDeviceRegistrationInfoUseCaseProvider, updateNonBluetoothDeviceRegistrationInfoUseCaseProvider, unregisterAndDeactivateDeviceUseCaseProvider, unregisterNonBluetoothDeviceUseCaseUseCaseProvider, refreshDevicesUseCaseProvider, connectDevicesUseCaseProvider, saveBearIsFirstTimeUsingDeviceUseCaseProvider, saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider, deactivateDeviceUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, and get() passes through
   * here. A change to the view model constructor's parameter list needs matching edits to this
   * signature, to get(), to create and to the factory constructor.
   */
  public static RegistrationDetailsViewModel newInstance(
      GetPurchaseSourcesUseCase getPurchaseSourcesUseCase,
      UpdateDeviceRegistrationInfoUseCase updateDeviceRegistrationInfoUseCase,
      UpdateNonBluetoothDeviceRegistrationInfoUseCase updateNonBluetoothDeviceRegistrationInfoUseCase,
      UnregisterAndDeactivateDeviceUseCase unregisterAndDeactivateDeviceUseCase,
      UnregisterNonBluetoothDeviceUseCase unregisterNonBluetoothDeviceUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase, ConnectDevicesUseCase connectDevicesUseCase,
      SaveBearIsFirstTimeUsingDeviceUseCase saveBearIsFirstTimeUsingDeviceUseCase,
      SaveBearMiniIsFirstTimeUsingDeviceUseCase saveBearMiniIsFirstTimeUsingDeviceUseCase,
      DeactivateDeviceUseCase deactivateDeviceUseCase) {
    return new RegistrationDetailsViewModel(getPurchaseSourcesUseCase, updateDeviceRegistrationInfoUseCase, updateNonBluetoothDeviceRegistrationInfoUseCase, unregisterAndDeactivateDeviceUseCase, unregisterNonBluetoothDeviceUseCase, refreshDevicesUseCase, connectDevicesUseCase, saveBearIsFirstTimeUsingDeviceUseCase, saveBearMiniIsFirstTimeUsingDeviceUseCase, deactivateDeviceUseCase);
  }
}
