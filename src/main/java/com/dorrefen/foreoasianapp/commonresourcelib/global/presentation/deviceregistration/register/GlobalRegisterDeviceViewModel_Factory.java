/*
 * Builds GlobalRegisterDeviceViewModel instances for Dagger. The factory holds one Provider per
 * dependency, and each get() call pulls a value from every provider. It passes nine of those
 * values to the view model's constructor through newInstance, then sets the tenth,
 * CommonEventDisposeUtils, on the finished object through BaseViewModel_MembersInjector. The
 * constructor is private, so create is the only way to obtain a factory, while newInstance is
 * public for callers that already hold plain values. The steps run in a fixed order, construction
 * first and member injection second, so the CommonEventDisposeUtils member is not set while the
 * constructor runs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetPurchaseSourcesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.WriteUtcTimestampUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalRegisterDeviceViewModel_Factory implements Factory<GlobalRegisterDeviceViewModel> {
  private final Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<FaqRepository> faqDevicesRepositoryProvider;

  private final Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider;

  private final Provider<WriteUtcTimestampUseCase> writeUtcTimestampUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Unlike the other nine providers, this one is not a constructor argument; get() uses it only
   * after construction to fill the base view model member.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved and no dependency is created
   * until get() runs.
   */
  private GlobalRegisterDeviceViewModel_Factory(
      Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FaqRepository> faqDevicesRepositoryProvider,
      Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider,
      Provider<WriteUtcTimestampUseCase> writeUtcTimestampUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.getPurchaseSourcesUseCaseProvider = getPurchaseSourcesUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.faqDevicesRepositoryProvider = faqDevicesRepositoryProvider;
    this.getRegisterPlanListUseCaseProvider = getRegisterPlanListUseCaseProvider;
    this.writeUtcTimestampUseCaseProvider = writeUtcTimestampUseCaseProvider;
    this.contextProvider = contextProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalRegisterDeviceViewModel get() {
    // Calls get() on each provider once per call, in the constructor's parameter order, so every
    // call yields a new view model built from whatever each provider returns at that moment.
    GlobalRegisterDeviceViewModel instance = newInstance(getPurchaseSourcesUseCaseProvider.get(), devicesRepositoryProvider.get(), refreshDevicesUseCaseProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), faqDevicesRepositoryProvider.get(), getRegisterPlanListUseCaseProvider.get(), writeUtcTimestampUseCaseProvider.get(), contextProvider.get());
    // Must run after newInstance because it needs the constructed object; leaving it out would
    // return a view model whose CommonEventDisposeUtils member is never set.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Takes the same ten providers in the same order as the constructor, the last of which feeds
   * member injection rather than the view model's constructor.
   */
  public static GlobalRegisterDeviceViewModel_Factory create(
      Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<FaqRepository> faqDevicesRepositoryProvider,
      Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider,
      Provider<WriteUtcTimestampUseCase> writeUtcTimestampUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalRegisterDeviceViewModel_Factory(getPurchaseSourcesUseCaseProvider, devicesRepositoryProvider, refreshDevicesUseCaseProvider, checkPermissionsGrantedUseCaseProvider, devicesMonitorUseCaseProvider, faqDevicesRepositoryProvider, getRegisterPlanListUseCaseProvider, writeUtcTimestampUseCaseProvider, contextProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Only calls the constructor and does not inject CommonEventDisposeUtils, so code calling
   * newInstance directly must do that itself, for example through
   * GlobalRegisterDeviceViewModel_MembersInjector.injectMembers.
   */
  public static GlobalRegisterDeviceViewModel newInstance(
      GetPurchaseSourcesUseCase getPurchaseSourcesUseCase, DevicesRepository devicesRepository,
      RefreshDevicesUseCase refreshDevicesUseCase,
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase, FaqRepository faqDevicesRepository,
      GetRegisterPlanListUseCase getRegisterPlanListUseCase,
      WriteUtcTimestampUseCase writeUtcTimestampUseCase, Context context) {
    return new GlobalRegisterDeviceViewModel(getPurchaseSourcesUseCase, devicesRepository, refreshDevicesUseCase, checkPermissionsGrantedUseCase, devicesMonitorUseCase, faqDevicesRepository, getRegisterPlanListUseCase, writeUtcTimestampUseCase, context);
  }
}
