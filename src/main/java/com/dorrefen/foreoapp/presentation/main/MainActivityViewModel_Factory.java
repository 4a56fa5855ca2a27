/*
 * Builds a MainActivityViewModel from eleven providers that it keeps for its whole life. create
 * stores the providers, and get pulls one value from each provider on every call and hands them to
 * newInstance. newInstance passes them straight to the constructor. The parameter order is the
 * same in all three places and lines up one to one with the view model constructor, so a new
 * dependency has to be added at the same position in the fields, create, get, newInstance and the
 * constructor.
 */
package com.dorrefen.foreoapp.presentation.main;

import android.content.Context;
import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoapp.presentation.commonevent.CommonShopImpl;
import com.dorrefen.foreoapp.shop.usecase.GetPurchaseRecommendedProductListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductRecommendedListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceOtaFileUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new MainActivityViewModel on each get().
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are final and set once. Each get() asks every one of them again, so whether the view
   * model receives a shared or a fresh dependency depends on how each provider is bound, not on
   * this class.
   */
  private final Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider;

  /**
   * The shop dependency is requested as the concrete CommonShopImpl class, so whoever calls create
   * has to supply a provider of that class, whatever the field's name suggests.
   */
  private final Provider<CommonShopImpl> commonShopInterfaceProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StartTreatmentUseCase> startTreatmentUseCaseProvider;

  private final Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider;

  /**
   * Private, so create is the only way to get a factory; no argument is checked for null here.
   */
  private MainActivityViewModel_Factory(Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider, Provider<CommonShopImpl> commonShopInterfaceProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider, Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider, Provider<StartTreatmentUseCase> startTreatmentUseCaseProvider, Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider) {
    this.getAuthStatusUseCaseProvider = getAuthStatusUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.getProductRecommendedListUseCaseProvider = getProductRecommendedListUseCaseProvider;
    this.commonShopInterfaceProvider = commonShopInterfaceProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getDeviceOtaFileUseCaseProvider = getDeviceOtaFileUseCaseProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.startTreatmentUseCaseProvider = startTreatmentUseCaseProvider;
    this.getPurchaseRecommendedProductListUseCaseProvider = getPurchaseRecommendedProductListUseCaseProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // The eleven provider calls run left to right, in the listed order, before the constructor
    // runs. If one of them throws, no view model is made, and values already fetched from earlier
    // providers are simply dropped.
    return newInstance(getAuthStatusUseCaseProvider.get(), devicesRepositoryProvider.get(), refreshDevicesUseCaseProvider.get(), getProductRecommendedListUseCaseProvider.get(), commonShopInterfaceProvider.get(), contentRepositoryProvider.get(), getDeviceOtaFileUseCaseProvider.get(), contextProvider.get(), userRepositoryProvider.get(), startTreatmentUseCaseProvider.get(), getPurchaseRecommendedProductListUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static MainActivityViewModel_Factory create(Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider, Provider<DevicesRepository> devicesRepositoryProvider, Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider, Provider<GetProductRecommendedListUseCase> getProductRecommendedListUseCaseProvider, Provider<CommonShopImpl> commonShopInterfaceProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<GetDeviceOtaFileUseCase> getDeviceOtaFileUseCaseProvider, Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider, Provider<StartTreatmentUseCase> startTreatmentUseCaseProvider, Provider<GetPurchaseRecommendedProductListUseCase> getPurchaseRecommendedProductListUseCaseProvider) {
    return new MainActivityViewModel_Factory(getAuthStatusUseCaseProvider, devicesRepositoryProvider, refreshDevicesUseCaseProvider, getProductRecommendedListUseCaseProvider, commonShopInterfaceProvider, contentRepositoryProvider, getDeviceOtaFileUseCaseProvider, contextProvider, userRepositoryProvider, startTreatmentUseCaseProvider, getPurchaseRecommendedProductListUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all eleven values build the view model without providers; it
   * does nothing beyond the constructor call.
   */
  public static MainActivityViewModel newInstance(GetAuthStatusUseCase getAuthStatusUseCase, DevicesRepository devicesRepository, RefreshDevicesUseCase refreshDevicesUseCase, GetProductRecommendedListUseCase getProductRecommendedListUseCase, CommonShopImpl commonShopInterface, ContentRepository contentRepository, GetDeviceOtaFileUseCase getDeviceOtaFileUseCase, Context context, UserRepository userRepository, StartTreatmentUseCase startTreatmentUseCase, GetPurchaseRecommendedProductListUseCase getPurchaseRecommendedProductListUseCase) {
    return new MainActivityViewModel(getAuthStatusUseCase, devicesRepository, refreshDevicesUseCase, getProductRecommendedListUseCase, commonShopInterface, contentRepository, getDeviceOtaFileUseCase, context, userRepository, startTreatmentUseCase, getPurchaseRecommendedProductListUseCase);
  }
}
