/*
 * Supplies FaqAllDevicesViewModel objects to Dagger from eight providers. They cover the FAQ,
 * device, content and OTA repositories plus use cases for connecting devices, posting and reading
 * usage logs, and turning all functions off. create() stores the providers without querying them.
 * Each get() pulls one value from every provider and hands them to newInstance, which calls the
 * constructor, so a new view model is built per call. Both paths pass arguments in one fixed order
 * that must match the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage;

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FaqAllDevicesViewModel_Factory implements Factory<FaqAllDevicesViewModel> {
  /**
   * Supplies the FaqRepository, which is the first constructor argument.
   */
  private final Provider<FaqRepository> faqDevicesRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider;

  /**
   * Private and reached only through create(). The providers are stored as given, so a null one
   * surfaces as a NullPointerException in get(), not here.
   */
  private FaqAllDevicesViewModel_Factory(Provider<FaqRepository> faqDevicesRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    this.faqDevicesRepositoryProvider = faqDevicesRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.allFunctionsOffUseCaseProvider = allFunctionsOffUseCaseProvider;
  }

  /**
   * Arguments are evaluated left to right. If any provider throws, the later ones are not asked
   * and no view model is built.
   */
  @Override
  public FaqAllDevicesViewModel get() {
    return newInstance(faqDevicesRepositoryProvider.get(), devicesRepositoryProvider.get(), contentRepositoryProvider.get(), connectDevicesUseCaseProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get(), otaRepositoryProvider.get(), allFunctionsOffUseCaseProvider.get());
  }

  /**
   * Adds no caching of its own; any reuse of dependencies comes from how the passed-in providers
   * are scoped.
   */
  public static FaqAllDevicesViewModel_Factory create(
      Provider<FaqRepository> faqDevicesRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<AllFunctionsOffUseCase> allFunctionsOffUseCaseProvider) {
    return new FaqAllDevicesViewModel_Factory(faqDevicesRepositoryProvider, devicesRepositoryProvider, contentRepositoryProvider, connectDevicesUseCaseProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, otaRepositoryProvider, allFunctionsOffUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies already in hand. It is the single call site of the
   * constructor, so a change to the constructor's parameters needs matching edits here, in get(),
   * in create() and in the fields.
   */
  public static FaqAllDevicesViewModel newInstance(FaqRepository faqDevicesRepository,
      DevicesRepository devicesRepository, ContentRepository contentRepository,
      ConnectDevicesUseCase connectDevicesUseCase, PostUsageLogUseCase postUsageLogUseCase,
      ReadUsageLogUseCase readUsageLogUseCase, OtaRepository otaRepository,
      AllFunctionsOffUseCase allFunctionsOffUseCase) {
    return new FaqAllDevicesViewModel(faqDevicesRepository, devicesRepository, contentRepository, connectDevicesUseCase, postUsageLogUseCase, readUsageLogUseCase, otaRepository, allFunctionsOffUseCase);
  }
}
