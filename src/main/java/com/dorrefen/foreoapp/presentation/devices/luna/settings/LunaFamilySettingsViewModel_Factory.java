/*
 * Builds LunaFamilySettingsViewModel instances for Dagger from twenty injected providers: device
 * monitoring, one read and one save use case for each of several device kinds' cleansing or glow
 * data, battery-level notification start and stop, a BLE state reset, a temperature change and
 * five device repositories. The constructor, or the static create, only stores the providers. Each
 * get() resolves all twenty providers and passes the values to newInstance, which calls the view
 * model constructor with them in the same positional order. newInstance can also be used directly
 * when the dependencies are already resolved. The final provider fields are the factory's only
 * state, so each get() produces a separate view model while the factory itself stays unchanged.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings;

import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository;
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository;
import com.dorrefen.foreoapp.domain.repository.Luna3Repository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.SaveLuna3CleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.GetLuna3MiniGlowDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.SaveLunaMini3GlowDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.SaveLunaSmart2CleansingDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injection graph can request the settings view model through
 * get(); the factory is immutable after construction and can be reused for every request.
 */
public final class LunaFamilySettingsViewModel_Factory implements Factory<LunaFamilySettingsViewModel> {
  /**
   * Providers are stored instead of values so that no dependency is resolved when the factory is
   * built; every get() call resolves all twenty afresh.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  /**
   * The read use cases in this block and the save use cases below form per-device pairs, and each
   * is resolved and passed on its own, so the view model receives all of them regardless of which
   * device is connected.
   */
  private final Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider;

  /**
   * Despite the field name, this provider yields a GetLuna3CleansingDataUseCase; it is passed as
   * the third constructor argument, matching the getLuna3CleansingDataUseCase parameter of
   * newInstance.
   */
  private final Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider;

  private final Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider;

  private final Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider;

  private final Provider<GetLuna3MiniGlowDataUseCase> getLuna3MiniGlowDataUseCaseProvider;

  /**
   * The save use cases are resolved on every get() like the others, even if the view model never
   * writes settings during its lifetime.
   */
  private final Provider<SaveLuna3CleansingDataUseCase> saveLuna3CleansingDataUseCaseProvider;

  private final Provider<SaveLuna3PlusCleansingDataUseCase> saveLuna3PlusCleansingDataUseCaseProvider;

  private final Provider<SaveLunaMini3GlowDataUseCase> saveLunaMini3GlowDataUseCaseProvider;

  private final Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider;

  private final Provider<SaveLunaSmart2CleansingDataUseCase> saveLunaSmart2CleansingDataUseCaseProvider;

  /**
   * The battery-notification start and stop use cases come from separate providers, so whether
   * they share underlying objects depends on their bindings, not on this factory.
   */
  private final Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider;

  private final Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider;

  private final Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider;

  /**
   * The five repository providers close the argument list; their order here matches the last five
   * parameters of create and newInstance.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<Luna3PlusRepository> luna3PlusRepositoryProvider;

  private final Provider<Luna3MiniRepository> luna3MiniRepositoryProvider;

  private final Provider<LUNAfofoRepository> lunafofoRepositoryProvider;

  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  /**
   * Assigns each provider to its field without validation; a null provider is accepted here and
   * fails only when get() calls it.
   */
  public LunaFamilySettingsViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider,
      Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider,
      Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider,
      Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider,
      Provider<GetLuna3MiniGlowDataUseCase> getLuna3MiniGlowDataUseCaseProvider,
      Provider<SaveLuna3CleansingDataUseCase> saveLuna3CleansingDataUseCaseProvider,
      Provider<SaveLuna3PlusCleansingDataUseCase> saveLuna3PlusCleansingDataUseCaseProvider,
      Provider<SaveLunaMini3GlowDataUseCase> saveLunaMini3GlowDataUseCaseProvider,
      Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider,
      Provider<SaveLunaSmart2CleansingDataUseCase> saveLunaSmart2CleansingDataUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider,
      Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider,
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider,
      Provider<LUNAfofoRepository> lunafofoRepositoryProvider,
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    // Assignment order has no effect on behaviour, since each field is independent; what matters
    // is that each parameter lands in the field of the same type.
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getLuna3PlusCleansingDataUseCaseProvider = getLuna3PlusCleansingDataUseCaseProvider;
    this.getLuna3FamilyCleansingDataUseCaseProvider = getLuna3FamilyCleansingDataUseCaseProvider;
    this.getLunaFofoCleansingDataUseCaseProvider = getLunaFofoCleansingDataUseCaseProvider;
    this.getLunaSmart2CleansingDataUseCaseProvider = getLunaSmart2CleansingDataUseCaseProvider;
    this.getLuna3MiniGlowDataUseCaseProvider = getLuna3MiniGlowDataUseCaseProvider;
    this.saveLuna3CleansingDataUseCaseProvider = saveLuna3CleansingDataUseCaseProvider;
    this.saveLuna3PlusCleansingDataUseCaseProvider = saveLuna3PlusCleansingDataUseCaseProvider;
    this.saveLunaMini3GlowDataUseCaseProvider = saveLunaMini3GlowDataUseCaseProvider;
    this.saveLunaFofoCleansingDataUseCaseProvider = saveLunaFofoCleansingDataUseCaseProvider;
    this.saveLunaSmart2CleansingDataUseCaseProvider = saveLunaSmart2CleansingDataUseCaseProvider;
    this.getLuna3FamilyBatteryLevelNotificationProvider = getLuna3FamilyBatteryLevelNotificationProvider;
    this.stopLuna3FamilyBatteryLevelNotificationProvider = stopLuna3FamilyBatteryLevelNotificationProvider;
    this.resetDefaultBleStateLuna3PlusUseCaseProvider = resetDefaultBleStateLuna3PlusUseCaseProvider;
    this.changeLuna3PlusTemperatureUseCaseProvider = changeLuna3PlusTemperatureUseCaseProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna3PlusRepositoryProvider = luna3PlusRepositoryProvider;
    this.luna3MiniRepositoryProvider = luna3MiniRepositoryProvider;
    this.lunafofoRepositoryProvider = lunafofoRepositoryProvider;
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
  }

  @Override
  public LunaFamilySettingsViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order from the device
    // monitor to the last repository; if any provider throws, the later ones are never called and
    // no view model is created. With twenty providers, every call pays the full resolution cost,
    // so scoped bindings decide whether that means twenty new objects or reused ones.
    return newInstance(devicesMonitorUseCaseProvider.get(), getLuna3PlusCleansingDataUseCaseProvider.get(), getLuna3FamilyCleansingDataUseCaseProvider.get(), getLunaFofoCleansingDataUseCaseProvider.get(), getLunaSmart2CleansingDataUseCaseProvider.get(), getLuna3MiniGlowDataUseCaseProvider.get(), saveLuna3CleansingDataUseCaseProvider.get(), saveLuna3PlusCleansingDataUseCaseProvider.get(), saveLunaMini3GlowDataUseCaseProvider.get(), saveLunaFofoCleansingDataUseCaseProvider.get(), saveLunaSmart2CleansingDataUseCaseProvider.get(), getLuna3FamilyBatteryLevelNotificationProvider.get(), stopLuna3FamilyBatteryLevelNotificationProvider.get(), resetDefaultBleStateLuna3PlusUseCaseProvider.get(), changeLuna3PlusTemperatureUseCaseProvider.get(), luna3RepositoryProvider.get(), luna3PlusRepositoryProvider.get(), luna3MiniRepositoryProvider.get(), lunafofoRepositoryProvider.get(), lunaSmart2RepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical twenty-parameter order; it adds no
   * caching or checks, so two calls give two independent factories.
   */
  public static LunaFamilySettingsViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLuna3PlusCleansingDataUseCase> getLuna3PlusCleansingDataUseCaseProvider,
      Provider<GetLuna3CleansingDataUseCase> getLuna3FamilyCleansingDataUseCaseProvider,
      Provider<GetLunaFofoCleansingDataUseCase> getLunaFofoCleansingDataUseCaseProvider,
      Provider<GetLunaSmart2CleansingDataUseCase> getLunaSmart2CleansingDataUseCaseProvider,
      Provider<GetLuna3MiniGlowDataUseCase> getLuna3MiniGlowDataUseCaseProvider,
      Provider<SaveLuna3CleansingDataUseCase> saveLuna3CleansingDataUseCaseProvider,
      Provider<SaveLuna3PlusCleansingDataUseCase> saveLuna3PlusCleansingDataUseCaseProvider,
      Provider<SaveLunaMini3GlowDataUseCase> saveLunaMini3GlowDataUseCaseProvider,
      Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider,
      Provider<SaveLunaSmart2CleansingDataUseCase> saveLunaSmart2CleansingDataUseCaseProvider,
      Provider<GetLuna3FamilyBatteryLevelNotification> getLuna3FamilyBatteryLevelNotificationProvider,
      Provider<StopLuna3FamilyBatteryLevelNotification> stopLuna3FamilyBatteryLevelNotificationProvider,
      Provider<ResetDefaultBleStateLuna3PlusUseCase> resetDefaultBleStateLuna3PlusUseCaseProvider,
      Provider<ChangeLuna3PlusTemperatureUseCase> changeLuna3PlusTemperatureUseCaseProvider,
      Provider<Luna3Repository> luna3RepositoryProvider,
      Provider<Luna3PlusRepository> luna3PlusRepositoryProvider,
      Provider<Luna3MiniRepository> luna3MiniRepositoryProvider,
      Provider<LUNAfofoRepository> lunafofoRepositoryProvider,
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider) {
    // Forwards the providers unchanged and in the same order; swapping two providers of different
    // types would fail to compile, but the order must still line up with the constructor's
    // parameters.
    return new LunaFamilySettingsViewModel_Factory(devicesMonitorUseCaseProvider, getLuna3PlusCleansingDataUseCaseProvider, getLuna3FamilyCleansingDataUseCaseProvider, getLunaFofoCleansingDataUseCaseProvider, getLunaSmart2CleansingDataUseCaseProvider, getLuna3MiniGlowDataUseCaseProvider, saveLuna3CleansingDataUseCaseProvider, saveLuna3PlusCleansingDataUseCaseProvider, saveLunaMini3GlowDataUseCaseProvider, saveLunaFofoCleansingDataUseCaseProvider, saveLunaSmart2CleansingDataUseCaseProvider, getLuna3FamilyBatteryLevelNotificationProvider, stopLuna3FamilyBatteryLevelNotificationProvider, resetDefaultBleStateLuna3PlusUseCaseProvider, changeLuna3PlusTemperatureUseCaseProvider, luna3RepositoryProvider, luna3PlusRepositoryProvider, luna3MiniRepositoryProvider, lunafofoRepositoryProvider, lunaSmart2RepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies with no providers involved, so it is
   * the single construction path shared by get() and by direct callers.
   */
  public static LunaFamilySettingsViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      GetLuna3PlusCleansingDataUseCase getLuna3PlusCleansingDataUseCase,
      GetLuna3CleansingDataUseCase getLuna3CleansingDataUseCase,
      GetLunaFofoCleansingDataUseCase getLunaFofoCleansingDataUseCase,
      GetLunaSmart2CleansingDataUseCase getLunaSmart2CleansingDataUseCase,
      GetLuna3MiniGlowDataUseCase getLuna3MiniGlowDataUseCase,
      SaveLuna3CleansingDataUseCase saveLuna3CleansingDataUseCase,
      SaveLuna3PlusCleansingDataUseCase saveLuna3PlusCleansingDataUseCase,
      SaveLunaMini3GlowDataUseCase saveLunaMini3GlowDataUseCase,
      SaveLunaFofoCleansingDataUseCase saveLunaFofoCleansingDataUseCase,
      SaveLunaSmart2CleansingDataUseCase saveLunaSmart2CleansingDataUseCase,
      GetLuna3FamilyBatteryLevelNotification getLuna3FamilyBatteryLevelNotification,
      StopLuna3FamilyBatteryLevelNotification stopLuna3FamilyBatteryLevelNotification,
      ResetDefaultBleStateLuna3PlusUseCase resetDefaultBleStateLuna3PlusUseCase,
      ChangeLuna3PlusTemperatureUseCase changeLuna3PlusTemperatureUseCase,
      Luna3Repository luna3Repository, Luna3PlusRepository luna3PlusRepository,
      Luna3MiniRepository luna3MiniRepository, LUNAfofoRepository lunafofoRepository,
      LUNASmart2Repository lunaSmart2Repository) {
    // Passes all twenty values by position in the order received; adding or removing a dependency
    // means updating the fields, constructor, get, create and this call together, keeping the same
    // order everywhere.
    return new LunaFamilySettingsViewModel(devicesMonitorUseCase, getLuna3PlusCleansingDataUseCase, getLuna3CleansingDataUseCase, getLunaFofoCleansingDataUseCase, getLunaSmart2CleansingDataUseCase, getLuna3MiniGlowDataUseCase, saveLuna3CleansingDataUseCase, saveLuna3PlusCleansingDataUseCase, saveLunaMini3GlowDataUseCase, saveLunaFofoCleansingDataUseCase, saveLunaSmart2CleansingDataUseCase, getLuna3FamilyBatteryLevelNotification, stopLuna3FamilyBatteryLevelNotification, resetDefaultBleStateLuna3PlusUseCase, changeLuna3PlusTemperatureUseCase, luna3Repository, luna3PlusRepository, luna3MiniRepository, lunafofoRepository, lunaSmart2Repository);
  }
}
