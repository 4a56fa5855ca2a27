/*
 * A Dagger factory that builds MaskInfoScreenViewModel from six providers. The constructor, or the
 * static create, only stores them. Each get call resolves every provider at that moment and passes
 * the values to newInstance, which calls the view model constructor. Because no provider is
 * touched before get, a provider that throws only fails once a view model is requested.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskinfoscreen;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.usecases.ClearScannedDevicesUseCase;
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase;
import com.dorrefen.foreoapp.domain.usecases.GetMaskPriceCase;
import com.dorrefen.foreoapp.domain.usecases.GetTreatmentCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaskInfoScreenViewModel_Factory implements Factory<MaskInfoScreenViewModel> {
  private final Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider;

  private final Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<GetMaskPriceCase> getMaskPriceCaseProvider;

  private final Provider<GetTreatmentCase> getTreatmentCaseProvider;

  /**
   * The context provider is resolved last and becomes the final constructor argument, after the
   * two use cases, the repository and the two case objects.
   */
  private final Provider<Context> contextProvider;

  public MaskInfoScreenViewModel_Factory(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<GetMaskPriceCase> getMaskPriceCaseProvider,
      Provider<GetTreatmentCase> getTreatmentCaseProvider,
      Provider<Context> contextProvider) {
    this.clearScannedDevicesUseCaseProvider = clearScannedDevicesUseCaseProvider;
    this.devicesMonitorUseCaseProvider = devicesMonitorUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getMaskPriceCaseProvider = getMaskPriceCaseProvider;
    this.getTreatmentCaseProvider = getTreatmentCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaskInfoScreenViewModel get() {
    // Calls every provider in field order on each invocation, so every call builds a new view
    // model from whatever the providers return at that time. If one provider throws, the call
    // stops before the constructor runs.
    return newInstance(clearScannedDevicesUseCaseProvider.get(), devicesMonitorUseCaseProvider.get(), contentRepositoryProvider.get(), getMaskPriceCaseProvider.get(), getTreatmentCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor: it takes the providers in the same order and wraps them
   * in a new factory without resolving any of them.
   */
  public static MaskInfoScreenViewModel_Factory create(
      Provider<ClearScannedDevicesUseCase> clearScannedDevicesUseCaseProvider,
      Provider<DevicesMonitorUseCase> devicesMonitorUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<GetMaskPriceCase> getMaskPriceCaseProvider,
      Provider<GetTreatmentCase> getTreatmentCaseProvider, Provider<Context> contextProvider) {
    return new MaskInfoScreenViewModel_Factory(clearScannedDevicesUseCaseProvider, devicesMonitorUseCaseProvider, contentRepositoryProvider, getMaskPriceCaseProvider, getTreatmentCaseProvider, contextProvider);
  }

  /**
   * Builds the view model from ready values and bypasses the providers. The arguments are passed
   * positionally, so their order here must follow the MaskInfoScreenViewModel constructor.
   */
  public static MaskInfoScreenViewModel newInstance(
      ClearScannedDevicesUseCase clearScannedDevicesUseCase,
      DevicesMonitorUseCase devicesMonitorUseCase, ContentRepository contentRepository,
      GetMaskPriceCase getMaskPriceCase, GetTreatmentCase getTreatmentCase, Context context) {
    return new MaskInfoScreenViewModel(clearScannedDevicesUseCase, devicesMonitorUseCase, contentRepository, getMaskPriceCase, getTreatmentCase, context);
  }
}
