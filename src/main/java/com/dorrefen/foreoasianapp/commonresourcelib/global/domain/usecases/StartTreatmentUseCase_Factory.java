/*
 * Supplies StartTreatmentUseCase objects to the Dagger graph from four providers: an Android
 * Context, the content and devices repositories, and CommonEventDisposeUtils. create and the
 * private constructor keep the providers, and get resolves all four and passes them to
 * newInstance, which calls the constructor with them in that order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new StartTreatmentUseCase on each get().
 */
public final class StartTreatmentUseCase_Factory implements Factory<StartTreatmentUseCase> {
  /**
   * The factory never chooses which Context the use case receives; that comes entirely from the
   * Context binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private StartTreatmentUseCase_Factory(Provider<Context> contextProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public StartTreatmentUseCase get() {
    // The providers are resolved left to right, Context first. If one provider throws, the later
    // ones are not asked and no use case is made.
    return newInstance(contextProvider.get(), contentRepositoryProvider.get(), devicesRepositoryProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static StartTreatmentUseCase_Factory create(Provider<Context> contextProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new StartTreatmentUseCase_Factory(contextProvider, contentRepositoryProvider, devicesRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * The same four-argument order is shared by create, the constructor and this method, and the use
   * case constructor is called positionally with it.
   */
  public static StartTreatmentUseCase newInstance(Context context, ContentRepository contentRepository, DevicesRepository devicesRepository, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new StartTreatmentUseCase(context, contentRepository, devicesRepository, commonEventDisposeUtils);
  }
}
