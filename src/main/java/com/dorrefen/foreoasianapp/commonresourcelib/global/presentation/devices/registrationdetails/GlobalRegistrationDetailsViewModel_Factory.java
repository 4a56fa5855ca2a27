/*
 * Supplies GlobalRegistrationDetailsViewModel instances from ten providers, with Context as the
 * last one. create keeps the providers in final fields. Each get asks every provider once, in
 * field order, and passes the results to newInstance, which invokes the view model constructor.
 * The factory holds no other state and caches nothing. Each get therefore yields a separate view
 * model whose dependencies are whatever the providers hand out at that moment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DeactivateDeviceUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetPurchaseSourcesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveIsFirstTimeUsingDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalRegistrationDetailsViewModel on each get().
 */
public final class GlobalRegistrationDetailsViewModel_Factory implements Factory<GlobalRegistrationDetailsViewModel> {
  /**
   * Head of the argument list. The order from here down to contextProvider is the constructor's
   * parameter order, and it is repeated unchanged in the factory constructor, create, get and
   * newInstance.
   */
  private final Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<SaveIsFirstTimeUsingDeviceUseCase> saveIsFirstTimeUsingDeviceUseCaseProvider;

  private final Provider<DeactivateDeviceUseCase> deactivateDeviceUseCaseProvider;

  /**
   * DevicesRepository and ContentRepository are the sixth and seventh dependencies. In create
   * their Provider types differ, so swapping the two there does not compile.
   */
  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider;

  /**
   * Context comes last here, whereas the Telink treatment factory puts it first. Each factory
   * follows its own view model's constructor order.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private; it only assigns the ten providers and resolves none, so a failing or null provider is
   * noticed on get, not at construction.
   */
  private GlobalRegistrationDetailsViewModel_Factory(Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<SaveIsFirstTimeUsingDeviceUseCase> saveIsFirstTimeUsingDeviceUseCaseProvider, Provider<DeactivateDeviceUseCase> deactivateDeviceUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider, Provider<Context> contextProvider) {
    this.getPurchaseSourcesUseCaseProvider = getPurchaseSourcesUseCaseProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.saveIsFirstTimeUsingDeviceUseCaseProvider = saveIsFirstTimeUsingDeviceUseCaseProvider;
    this.deactivateDeviceUseCaseProvider = deactivateDeviceUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.getRegisterPlanListUseCaseProvider = getRegisterPlanListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Evaluates the ten provider.get() calls left to right before newInstance runs. If the third
   * (ConnectDevicesUseCase) throws, only the first two have been resolved and no view model
   * exists. A null field here raises a NullPointerException; resolved values are forwarded without
   * null checks.
   */
  @Override
  public GlobalRegistrationDetailsViewModel get() {
    return newInstance(getPurchaseSourcesUseCaseProvider.get(), refreshDevicesUseCaseProvider.get(), connectDevicesUseCaseProvider.get(), saveIsFirstTimeUsingDeviceUseCaseProvider.get(), deactivateDeviceUseCaseProvider.get(), devicesRepositoryProvider.get(), contentRepositoryProvider.get(), commonEventDisposeUtilsProvider.get(), getRegisterPlanListUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that wraps providers without touching them.
   */
  public static GlobalRegistrationDetailsViewModel_Factory create(Provider<GetPurchaseSourcesUseCase> getPurchaseSourcesUseCaseProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider, Provider<SaveIsFirstTimeUsingDeviceUseCase> saveIsFirstTimeUsingDeviceUseCaseProvider, Provider<DeactivateDeviceUseCase> deactivateDeviceUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<GetRegisterPlanListUseCase> getRegisterPlanListUseCaseProvider, Provider<Context> contextProvider) {
    return new GlobalRegistrationDetailsViewModel_Factory(getPurchaseSourcesUseCaseProvider, refreshDevicesUseCaseProvider, connectDevicesUseCaseProvider, saveIsFirstTimeUsingDeviceUseCaseProvider, deactivateDeviceUseCaseProvider, devicesRepositoryProvider, contentRepositoryProvider, commonEventDisposeUtilsProvider, getRegisterPlanListUseCaseProvider, contextProvider);
  }

  /**
   * Calls the GlobalRegistrationDetailsViewModel constructor with the given values. get delegates
   * here, so changing the constructor's parameters means updating this call and the matching order
   * in get and create.
   */
  public static GlobalRegistrationDetailsViewModel newInstance(GetPurchaseSourcesUseCase getPurchaseSourcesUseCase, RefreshDevicesUseCase refreshDevicesUseCase, ConnectDevicesUseCase connectDevicesUseCase, SaveIsFirstTimeUsingDeviceUseCase saveIsFirstTimeUsingDeviceUseCase, DeactivateDeviceUseCase deactivateDeviceUseCase, DevicesRepository devicesRepository, ContentRepository contentRepository, CommonEventDisposeUtils commonEventDisposeUtils, GetRegisterPlanListUseCase getRegisterPlanListUseCase, Context context) {
    return new GlobalRegistrationDetailsViewModel(getPurchaseSourcesUseCase, refreshDevicesUseCase, connectDevicesUseCase, saveIsFirstTimeUsingDeviceUseCase, deactivateDeviceUseCase, devicesRepository, contentRepository, commonEventDisposeUtils, getRegisterPlanListUseCase, context);
  }
}
