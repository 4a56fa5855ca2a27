/*
 * Supplies LunaFofoMeasureViewModel objects from nine providers. There are four Luna fofo use
 * cases for starting and stopping battery-level notifications and skin analysis, one for saving
 * cleansing data, the device monitor, two repositories and a LUNA Smart 2 remote-control use case.
 * The constructor and create only store the providers, and nothing is resolved until get runs. get
 * then pulls one object from every provider and forwards them, in constructor order, to
 * newInstance. newInstance calls the view model constructor unchanged, so code that already holds
 * all nine dependencies can call it directly and skip the providers.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure;

import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository;
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.GetLunaFofoBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StartSkinAnalysisLunaFofoUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StopLunaFofoBatteryLevelNotification;
import com.dorrefen.foreoapp.domain.usecases.device.fofo.StopSkinAnalysisLunaFofoUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LunaFofoMeasureViewModel_Factory implements Factory<LunaFofoMeasureViewModel> {
  /**
   * All nine provider fields are final and set once in the constructor, so a factory instance
   * always resolves from the same sources; whether a provider returns a shared or fresh object is
   * decided by its binding, not here.
   */
  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<GetLunaFofoBatteryLevelNotification> getLunaFofoBatteryLevelNotificationProvider;

  private final Provider<StopLunaFofoBatteryLevelNotification> stopLunaFofoBatteryLevelNotificationProvider;

  private final Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider;

  private final Provider<StartSkinAnalysisLunaFofoUseCase> startSkinAnalysisLunaFofoUseCaseProvider;

  private final Provider<StopSkinAnalysisLunaFofoUseCase> stopSkinAnalysisLunaFofoUseCaseProvider;

  private final Provider<LUNAfofoRepository> lunafofoRepositoryProvider;

  private final Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider;

  private final Provider<LunaSmart2RemoteControlUseCase> lunaSmart2RemoteControlUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * shows up later, as a NullPointerException thrown when get calls it.
   */
  public LunaFofoMeasureViewModel_Factory(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLunaFofoBatteryLevelNotification> getLunaFofoBatteryLevelNotificationProvider,
      Provider<StopLunaFofoBatteryLevelNotification> stopLunaFofoBatteryLevelNotificationProvider,
      Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider,
      Provider<StartSkinAnalysisLunaFofoUseCase> startSkinAnalysisLunaFofoUseCaseProvider,
      Provider<StopSkinAnalysisLunaFofoUseCase> stopSkinAnalysisLunaFofoUseCaseProvider,
      Provider<LUNAfofoRepository> lunafofoRepositoryProvider,
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider,
      Provider<LunaSmart2RemoteControlUseCase> lunaSmart2RemoteControlUseCaseProvider) {
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.getLunaFofoBatteryLevelNotificationProvider = getLunaFofoBatteryLevelNotificationProvider;
    this.stopLunaFofoBatteryLevelNotificationProvider = stopLunaFofoBatteryLevelNotificationProvider;
    this.saveLunaFofoCleansingDataUseCaseProvider = saveLunaFofoCleansingDataUseCaseProvider;
    this.startSkinAnalysisLunaFofoUseCaseProvider = startSkinAnalysisLunaFofoUseCaseProvider;
    this.stopSkinAnalysisLunaFofoUseCaseProvider = stopSkinAnalysisLunaFofoUseCaseProvider;
    this.lunafofoRepositoryProvider = lunafofoRepositoryProvider;
    this.lunaSmart2RepositoryProvider = lunaSmart2RepositoryProvider;
    this.lunaSmart2RemoteControlUseCaseProvider = lunaSmart2RemoteControlUseCaseProvider;
  }

  /**
   * Java evaluates the provider calls left to right, so dependencies are resolved in
   * constructor-parameter order. If one provider throws, the later ones are never asked and no
   * view model is built. Every successful call returns a new LunaFofoMeasureViewModel, because
   * newInstance always uses new.
   */
  @Override
  public LunaFofoMeasureViewModel get() {
    return newInstance(devicesMonitorUseCaseProvider.get(), getLunaFofoBatteryLevelNotificationProvider.get(), stopLunaFofoBatteryLevelNotificationProvider.get(), saveLunaFofoCleansingDataUseCaseProvider.get(), startSkinAnalysisLunaFofoUseCaseProvider.get(), stopSkinAnalysisLunaFofoUseCaseProvider.get(), lunafofoRepositoryProvider.get(), lunaSmart2RepositoryProvider.get(), lunaSmart2RemoteControlUseCaseProvider.get());
  }

  /**
   * Static shortcut that does exactly what the constructor does with the same nine providers in
   * the same order, returning a fresh factory on every call.
   */
  public static LunaFofoMeasureViewModel_Factory create(
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<GetLunaFofoBatteryLevelNotification> getLunaFofoBatteryLevelNotificationProvider,
      Provider<StopLunaFofoBatteryLevelNotification> stopLunaFofoBatteryLevelNotificationProvider,
      Provider<SaveLunaFofoCleansingDataUseCase> saveLunaFofoCleansingDataUseCaseProvider,
      Provider<StartSkinAnalysisLunaFofoUseCase> startSkinAnalysisLunaFofoUseCaseProvider,
      Provider<StopSkinAnalysisLunaFofoUseCase> stopSkinAnalysisLunaFofoUseCaseProvider,
      Provider<LUNAfofoRepository> lunafofoRepositoryProvider,
      Provider<LUNASmart2Repository> lunaSmart2RepositoryProvider,
      Provider<LunaSmart2RemoteControlUseCase> lunaSmart2RemoteControlUseCaseProvider) {
    return new LunaFofoMeasureViewModel_Factory(devicesMonitorUseCaseProvider, getLunaFofoBatteryLevelNotificationProvider, stopLunaFofoBatteryLevelNotificationProvider, saveLunaFofoCleansingDataUseCaseProvider, startSkinAnalysisLunaFofoUseCaseProvider, stopSkinAnalysisLunaFofoUseCaseProvider, lunafofoRepositoryProvider, lunaSmart2RepositoryProvider, lunaSmart2RemoteControlUseCaseProvider);
  }

  /**
   * The parameter list mirrors the view model constructor one for one. Adding, removing or
   * reordering a dependency there needs the same change in the fields, the constructor, get,
   * create and this method, or the factory will no longer match the view model.
   */
  public static LunaFofoMeasureViewModel newInstance(DevicesMonitorUseCase devicesMonitorUseCase,
      GetLunaFofoBatteryLevelNotification getLunaFofoBatteryLevelNotification,
      StopLunaFofoBatteryLevelNotification stopLunaFofoBatteryLevelNotification,
      SaveLunaFofoCleansingDataUseCase saveLunaFofoCleansingDataUseCase,
      StartSkinAnalysisLunaFofoUseCase startSkinAnalysisLunaFofoUseCase,
      StopSkinAnalysisLunaFofoUseCase stopSkinAnalysisLunaFofoUseCase,
      LUNAfofoRepository lunafofoRepository, LUNASmart2Repository lunaSmart2Repository,
      LunaSmart2RemoteControlUseCase lunaSmart2RemoteControlUseCase) {
    return new LunaFofoMeasureViewModel(devicesMonitorUseCase, getLunaFofoBatteryLevelNotification, stopLunaFofoBatteryLevelNotification, saveLunaFofoCleansingDataUseCase, startSkinAnalysisLunaFofoUseCase, stopSkinAnalysisLunaFofoUseCase, lunafofoRepository, lunaSmart2Repository, lunaSmart2RemoteControlUseCase);
  }
}
