/*
 * Builds CommonLibConfig for Dagger from twelve dependencies: create stores one Provider per
 * dependency, get resolves all of them and hands the results to newInstance, and newInstance calls
 * the CommonLibConfig constructor. Nothing is cached here, so every get call yields a new
 * CommonLibConfig. Whether the dependencies inside it are shared across calls depends only on what
 * each Provider returns. The parameter order in create, the constructor, get and newInstance is
 * the same everywhere and must match the CommonLibConfig constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib;

import android.app.Application;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.ShopContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ForceUpdateOrSaveTreatmentMediaContentUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.LatestGlobalMultiMaskFieldDataCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonHttpUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so a component can hold it as a Provider of CommonLibConfig and call
 * get when the object is needed.
 */
public final class CommonLibConfig_Factory implements Factory<CommonLibConfig> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is built until get runs. The
   * twelve fields map one to one onto the twelve constructor parameters of CommonLibConfig.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CommonDeviceRepository> commonDeviceRepositoryProvider;

  private final Provider<CommonHttpUtils> commonHttpUtilsProvider;

  private final Provider<ShopContentRepository> shopContentRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<LatestGlobalMultiMaskFieldDataCase> latestGlobalMultiMaskFieldDataCaseProvider;

  private final Provider<ForceUpdateOrSaveTreatmentMediaContentUseCase> forceUpdateOrSaveTreatmentMediaContentUseCaseProvider;

  private final Provider<ContentRepository> globalContentRepositoryProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider;

  private final Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider;

  /**
   * Private so that instances come only through create, which passes the providers through
   * unchanged and in the same order.
   */
  private CommonLibConfig_Factory(Provider<Application> applicationProvider,
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<CommonHttpUtils> commonHttpUtilsProvider,
      Provider<ShopContentRepository> shopContentRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<LatestGlobalMultiMaskFieldDataCase> latestGlobalMultiMaskFieldDataCaseProvider,
      Provider<ForceUpdateOrSaveTreatmentMediaContentUseCase> forceUpdateOrSaveTreatmentMediaContentUseCaseProvider,
      Provider<ContentRepository> globalContentRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.commonDeviceRepositoryProvider = commonDeviceRepositoryProvider;
    this.commonHttpUtilsProvider = commonHttpUtilsProvider;
    this.shopContentRepositoryProvider = shopContentRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.latestGlobalMultiMaskFieldDataCaseProvider = latestGlobalMultiMaskFieldDataCaseProvider;
    this.forceUpdateOrSaveTreatmentMediaContentUseCaseProvider = forceUpdateOrSaveTreatmentMediaContentUseCaseProvider;
    this.globalContentRepositoryProvider = globalContentRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.modifyOrSaveTreatmentCommandUseCaseProvider = modifyOrSaveTreatmentCommandUseCaseProvider;
    this.findTreatmentUseCaseProvider = findTreatmentUseCaseProvider;
  }

  @Override
  public CommonLibConfig get() {
    // Calls get on every provider in declaration order, from the Application first to
    // FindTreatmentUseCase last, each time this method runs. If any provider throws, no
    // CommonLibConfig is built and the exception propagates. All twelve parameter types differ, so
    // a swapped argument here fails to compile rather than wiring the wrong object.
    return newInstance(applicationProvider.get(), commonDeviceRepositoryProvider.get(), commonHttpUtilsProvider.get(), shopContentRepositoryProvider.get(), commonEventDisposeUtilsProvider.get(), latestGlobalMultiMaskFieldDataCaseProvider.get(), forceUpdateOrSaveTreatmentMediaContentUseCaseProvider.get(), globalContentRepositoryProvider.get(), postUsageLogUseCaseProvider.get(), devicesRepositoryProvider.get(), modifyOrSaveTreatmentCommandUseCaseProvider.get(), findTreatmentUseCaseProvider.get());
  }

  /**
   * Static entry point a component uses to obtain the factory. It does no work beyond storing the
   * providers, so it is cheap to call while the graph is being set up.
   */
  public static CommonLibConfig_Factory create(Provider<Application> applicationProvider,
      Provider<CommonDeviceRepository> commonDeviceRepositoryProvider,
      Provider<CommonHttpUtils> commonHttpUtilsProvider,
      Provider<ShopContentRepository> shopContentRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<LatestGlobalMultiMaskFieldDataCase> latestGlobalMultiMaskFieldDataCaseProvider,
      Provider<ForceUpdateOrSaveTreatmentMediaContentUseCase> forceUpdateOrSaveTreatmentMediaContentUseCaseProvider,
      Provider<ContentRepository> globalContentRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ModifyOrSaveTreatmentCommandUseCase> modifyOrSaveTreatmentCommandUseCaseProvider,
      Provider<FindTreatmentUseCase> findTreatmentUseCaseProvider) {
    return new CommonLibConfig_Factory(applicationProvider, commonDeviceRepositoryProvider, commonHttpUtilsProvider, shopContentRepositoryProvider, commonEventDisposeUtilsProvider, latestGlobalMultiMaskFieldDataCaseProvider, forceUpdateOrSaveTreatmentMediaContentUseCaseProvider, globalContentRepositoryProvider, postUsageLogUseCaseProvider, devicesRepositoryProvider, modifyOrSaveTreatmentCommandUseCaseProvider, findTreatmentUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding the objects themselves can
   * build a CommonLibConfig without wrapping each one in a Provider. get delegates here, so both
   * paths use the same constructor call.
   */
  public static CommonLibConfig newInstance(Application application,
      CommonDeviceRepository commonDeviceRepository, CommonHttpUtils commonHttpUtils,
      ShopContentRepository shopContentRepository,
      CommonEventDisposeUtils commonEventDisposeUtils,
      LatestGlobalMultiMaskFieldDataCase latestGlobalMultiMaskFieldDataCase,
      ForceUpdateOrSaveTreatmentMediaContentUseCase forceUpdateOrSaveTreatmentMediaContentUseCase,
      ContentRepository globalContentRepository, PostUsageLogUseCase postUsageLogUseCase,
      DevicesRepository devicesRepository,
      ModifyOrSaveTreatmentCommandUseCase modifyOrSaveTreatmentCommandUseCase,
      FindTreatmentUseCase findTreatmentUseCase) {
    // No argument is checked here; a null passed in reaches the CommonLibConfig constructor as is.
    return new CommonLibConfig(application, commonDeviceRepository, commonHttpUtils, shopContentRepository, commonEventDisposeUtils, latestGlobalMultiMaskFieldDataCase, forceUpdateOrSaveTreatmentMediaContentUseCase, globalContentRepository, postUsageLogUseCase, devicesRepository, modifyOrSaveTreatmentCommandUseCase, findTreatmentUseCase);
  }
}
