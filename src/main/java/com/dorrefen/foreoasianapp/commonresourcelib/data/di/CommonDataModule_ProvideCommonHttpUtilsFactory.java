/*
 * Supplies CommonHttpUtils from CommonDataModule, built around a GetDeviceSeriesRepository rather
 * than a Context. Each get() pulls the repository from its provider and passes it to the module
 * through the static provide method, which null-checks the result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.di;

import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.GetDeviceSeriesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonHttpUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonDataModule_ProvideCommonHttpUtilsFactory implements Factory<CommonHttpUtils> {
  private final CommonDataModule module;

  /**
   * It is resolved in get(), so the repository is obtained only when a CommonHttpUtils is
   * requested, not when the factory is built.
   */
  private final Provider<GetDeviceSeriesRepository> getDeviceSeriesRepositoryProvider;

  private CommonDataModule_ProvideCommonHttpUtilsFactory(CommonDataModule module,
      Provider<GetDeviceSeriesRepository> getDeviceSeriesRepositoryProvider) {
    this.module = module;
    this.getDeviceSeriesRepositoryProvider = getDeviceSeriesRepositoryProvider;
  }

  @Override
  public CommonHttpUtils get() {
    return provideCommonHttpUtils(module, getDeviceSeriesRepositoryProvider.get());
  }

  public static CommonDataModule_ProvideCommonHttpUtilsFactory create(CommonDataModule module,
      Provider<GetDeviceSeriesRepository> getDeviceSeriesRepositoryProvider) {
    return new CommonDataModule_ProvideCommonHttpUtilsFactory(module, getDeviceSeriesRepositoryProvider);
  }

  /**
   * Usable without a factory when the repository is already at hand; a null from the module
   * becomes a NullPointerException.
   */
  public static CommonHttpUtils provideCommonHttpUtils(CommonDataModule instance,
      GetDeviceSeriesRepository getDeviceSeriesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonHttpUtils(getDeviceSeriesRepository));
  }
}
