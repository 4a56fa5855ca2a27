/*
 * Supplies AllDevicesViewModel objects for Dagger from nineteen Providers: device, scan, Bluetooth
 * and usage-log use cases, the content, devices and user repositories, an Android Context, and the
 * Get and Save use cases for BearIsFirstTimeUsingDevice and BearMiniIsFirstTimeUsingDevice. The
 * constructor and create() only keep the Providers. get() resolves each one and hands the values,
 * in a fixed positional order, to the static newInstance(), which calls the ViewModel constructor.
 * Because the same nineteen-item order appears in several places, adding, removing or reordering a
 * dependency means changing the fields, constructor, create(), get() and newInstance() together so
 * they keep matching the ViewModel constructor.
 */
package com.dorrefen.foreoapp.presentation.devices;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.FqcHotfixUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveBluetoothStateUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveScanStateUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoapp.domain.usecases.ReadUsageLogUseCase;
import com.dorrefen.foreoapp.domain.usecases.RecordLogUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.GetBearMiniIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearIsFirstTimeUsingDeviceUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMiniIsFirstTimeUsingDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the injector can ask it for a ViewModel
 * through get() like any other Provider.
 */
public final class AllDevicesViewModel_Factory implements Factory<AllDevicesViewModel> {
  /**
   * Every field holds a Provider rather than a resolved dependency, so nothing is obtained until
   * get() runs, and each get() call asks each Provider again.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider;

  /**
   * From here to userRepositoryProvider the dependencies are repositories rather than use cases;
   * the factory treats them the same way, resolving them only in get().
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordLogUseCase> recordLogUseCaseProvider;

  private final Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider;

  /**
   * The Context comes through a Provider like the other dependencies, so which Context the
   * ViewModel receives is decided by whatever supplies Provider<Context>, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider;

  /**
   * The next four Providers form Get and Save pairs for the Bear and Bear Mini first-time-use use
   * cases; each is resolved by its own get() call and passed as a separate argument.
   */
  private final Provider<GetBearIsFirstTimeUsingDeviceUseCase> getBearIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<GetBearMiniIsFirstTimeUsingDeviceUseCase> getBearMiniIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider;

  private final Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider;

  /**
   * PostUsageLogUseCase and ReadUsageLogUseCase are the last two arguments in every parameter
   * list, so a dependency appended after them needs matching additions to the constructor,
   * create(), get() and newInstance().
   */
  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  /**
   * Only stores the nineteen Providers; no get() is called, so constructing the factory creates no
   * dependencies and cannot fail because one of them is unavailable.
   */
  public AllDevicesViewModel_Factory(Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordLogUseCase> recordLogUseCaseProvider,
      Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider,
      Provider<Context> contextProvider, Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider,
      Provider<GetBearIsFirstTimeUsingDeviceUseCase> getBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<GetBearMiniIsFirstTimeUsingDeviceUseCase> getBearMiniIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    // Each field is assigned from the parameter of the same name, so the parameter order is what
    // callers of the constructor and create() must follow.
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.observeUsersDevicesUseCaseProvider = observeUsersDevicesUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recordLogUseCaseProvider = recordLogUseCaseProvider;
    this.observeScanStateUseCaseProvider = observeScanStateUseCaseProvider;
    this.contextProvider = contextProvider;
    this.fqcHotfixUseCaseProvider = fqcHotfixUseCaseProvider;
    this.getBearIsFirstTimeUsingDeviceUseCaseProvider = getBearIsFirstTimeUsingDeviceUseCaseProvider;
    this.getBearMiniIsFirstTimeUsingDeviceUseCaseProvider = getBearMiniIsFirstTimeUsingDeviceUseCaseProvider;
    this.saveBearIsFirstTimeUsingDeviceUseCaseProvider = saveBearIsFirstTimeUsingDeviceUseCaseProvider;
    this.saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider = saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider;
    this.updateDeviceRegistrationInfoUseCaseProvider = updateDeviceRegistrationInfoUseCaseProvider;
    this.observeBluetoothStateUseCaseProvider = observeBluetoothStateUseCaseProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
  }

  /**
   * Calls get() on each Provider exactly once per invocation, and each invocation yields a new
   * AllDevicesViewModel because newInstance() uses new.
   */
  @Override
  public AllDevicesViewModel get() {
    // Java evaluates these arguments left to right in field order, so an exception from one
    // Provider leaves the later ones unresolved and no ViewModel is built.
    return newInstance(devicesMonitorUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), observeUsersDevicesUseCaseProvider.get(), contentRepositoryProvider.get(), devicesRepositoryProvider.get(), userRepositoryProvider.get(), recordLogUseCaseProvider.get(), observeScanStateUseCaseProvider.get(), contextProvider.get(), fqcHotfixUseCaseProvider.get(), getBearIsFirstTimeUsingDeviceUseCaseProvider.get(), getBearMiniIsFirstTimeUsingDeviceUseCaseProvider.get(), saveBearIsFirstTimeUsingDeviceUseCaseProvider.get(), saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider.get(), updateDeviceRegistrationInfoUseCaseProvider.get(), observeBluetoothStateUseCaseProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get());
  }

  /**
   * Static entry point with the constructor's parameter order; it only wraps the Providers in a
   * new factory and resolves none of them.
   */
  public static AllDevicesViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<ObserveUsersDevicesUseCase> observeUsersDevicesUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordLogUseCase> recordLogUseCaseProvider,
      Provider<ObserveScanStateUseCase> observeScanStateUseCaseProvider,
      Provider<Context> contextProvider, Provider<FqcHotfixUseCase> fqcHotfixUseCaseProvider,
      Provider<GetBearIsFirstTimeUsingDeviceUseCase> getBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<GetBearMiniIsFirstTimeUsingDeviceUseCase> getBearMiniIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearIsFirstTimeUsingDeviceUseCase> saveBearIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<SaveBearMiniIsFirstTimeUsingDeviceUseCase> saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider,
      Provider<UpdateDeviceRegistrationInfoUseCase> updateDeviceRegistrationInfoUseCaseProvider,
      Provider<ObserveBluetoothStateUseCase> observeBluetoothStateUseCaseProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider) {
    return new AllDevicesViewModel_Factory(devicesMonitorUseCaseProvider, connectDevicesUseCaseProvider, refreshDevicesUseCaseProvider, observeUsersDevicesUseCaseProvider, contentRepositoryProvider, devicesRepositoryProvider, userRepositoryProvider, recordLogUseCaseProvider, observeScanStateUseCaseProvider, contextProvider, fqcHotfixUseCaseProvider, getBearIsFirstTimeUsingDeviceUseCaseProvider, getBearMiniIsFirstTimeUsingDeviceUseCaseProvider, saveBearIsFirstTimeUsingDeviceUseCaseProvider, saveBearMiniIsFirstTimeUsingDeviceUseCaseProvider, updateDeviceRegistrationInfoUseCaseProvider, observeBluetoothStateUseCaseProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly from already-resolved dependencies, bypassing the Providers, so
   * it can also be called with use cases and repositories created by hand.
   */
  public static AllDevicesViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      ConnectDevicesUseCase connectDevicesUseCase,
      RefreshDevicesUseCase refreshDevicesUseCase,
      ObserveUsersDevicesUseCase observeUsersDevicesUseCase,
      ContentRepository contentRepository, DevicesRepository devicesRepository,
      UserRepository userRepository, RecordLogUseCase recordLogUseCase,
      ObserveScanStateUseCase observeScanStateUseCase, Context context,
      FqcHotfixUseCase fqcHotfixUseCase,
      GetBearIsFirstTimeUsingDeviceUseCase getBearIsFirstTimeUsingDeviceUseCase,
      GetBearMiniIsFirstTimeUsingDeviceUseCase getBearMiniIsFirstTimeUsingDeviceUseCase,
      SaveBearIsFirstTimeUsingDeviceUseCase saveBearIsFirstTimeUsingDeviceUseCase,
      SaveBearMiniIsFirstTimeUsingDeviceUseCase saveBearMiniIsFirstTimeUsingDeviceUseCase,
      UpdateDeviceRegistrationInfoUseCase updateDeviceRegistrationInfoUseCase,
      ObserveBluetoothStateUseCase observeBluetoothStateUseCase,
      PostUsageLogUseCase postUsageLogUseCase, ReadUsageLogUseCase readUsageLogUseCase) {
    // The argument order here must match the AllDevicesViewModel constructor; values are passed
    // through unchanged and unchecked, so a null from any Provider reaches the ViewModel as is.
    return new AllDevicesViewModel(devicesMonitorUseCase, connectDevicesUseCase, refreshDevicesUseCase, observeUsersDevicesUseCase, contentRepository, devicesRepository, userRepository, recordLogUseCase, observeScanStateUseCase, context, fqcHotfixUseCase, getBearIsFirstTimeUsingDeviceUseCase, getBearMiniIsFirstTimeUsingDeviceUseCase, saveBearIsFirstTimeUsingDeviceUseCase, saveBearMiniIsFirstTimeUsingDeviceUseCase, updateDeviceRegistrationInfoUseCase, observeBluetoothStateUseCase, postUsageLogUseCase, readUsageLogUseCase);
  }
}
