/*
 * Supplies HowToUseV2ViewModel objects to Dagger from four providers: an Android Context, the
 * event dispose helper, the devices repository and Faq202Repository. create() stores the
 * providers. Each get() reads every provider once and hands the values to newInstance, which runs
 * the constructor, so each call yields a new view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HowToUseV2ViewModel_Factory implements Factory<HowToUseV2ViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<Faq202Repository> faq202RepositoryProvider;

  /**
   * Only stores the providers; none is queried until get().
   */
  private HowToUseV2ViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<Faq202Repository> faq202RepositoryProvider) {
    this.contextProvider = contextProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.faq202RepositoryProvider = faq202RepositoryProvider;
  }

  /**
   * The values must follow the constructor's order of Context, CommonEventDisposeUtils,
   * DevicesRepository, then Faq202Repository.
   */
  @Override
  public HowToUseV2ViewModel get() {
    return newInstance(contextProvider.get(), commonEventDisposeUtilsProvider.get(), devicesRepositoryProvider.get(), faq202RepositoryProvider.get());
  }

  public static HowToUseV2ViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<Faq202Repository> faq202RepositoryProvider) {
    return new HowToUseV2ViewModel_Factory(contextProvider, commonEventDisposeUtilsProvider, devicesRepositoryProvider, faq202RepositoryProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, bypassing the providers.
   */
  public static HowToUseV2ViewModel newInstance(Context context,
      CommonEventDisposeUtils commonEventDisposeUtils, DevicesRepository devicesRepository,
      Faq202Repository faq202Repository) {
    return new HowToUseV2ViewModel(context, commonEventDisposeUtils, devicesRepository, faq202Repository);
  }
}
