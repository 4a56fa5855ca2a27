/*
 * Builds GlobalBaseConnectDeviceFragmentViewModel objects for Dagger from eight providers. Seven
 * of them feed the constructor through newInstance; the eighth, for CommonEventDisposeUtils, is
 * used only afterwards, when get hands the constructed object to BaseViewModel_MembersInjector.
 * create merely stores the providers, so no dependency is fetched until get is called, and every
 * get call fetches all eight again and returns a new view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalBaseConnectDeviceFragmentViewModel_Factory implements Factory<GlobalBaseConnectDeviceFragmentViewModel> {
  /**
   * Like the other provider fields, this is queried anew on each get call rather than captured
   * once when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<OtaRepository> otaRepositoryProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  private final Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider;

  /**
   * Not a constructor argument; used only for the member injection step that follows construction.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create is the only entry point; each parameter is stored in the field of the same
   * name.
   */
  private GlobalBaseConnectDeviceFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.connectDevicesUseCaseProvider = connectDevicesUseCaseProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
    this.readUsageLogUseCaseProvider = readUsageLogUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GlobalBaseConnectDeviceFragmentViewModel get() {
    // The seven providers are queried left to right in newInstance's parameter order; if any of
    // them throws, the exception leaves get before a view model exists.
    GlobalBaseConnectDeviceFragmentViewModel instance = newInstance(contextProvider.get(), connectDevicesUseCaseProvider.get(), contentRepositoryProvider.get(), devicesRepositoryProvider.get(), otaRepositoryProvider.get(), postUsageLogUseCaseProvider.get(), readUsageLogUseCaseProvider.get());
    // Runs only after the constructor has returned, so code inside the
    // GlobalBaseConnectDeviceFragmentViewModel constructor cannot rely on anything this step
    // supplies.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Argument order is context, connect use case, content, devices and OTA repositories, post and
   * read usage log use cases, then CommonEventDisposeUtils; the last one is the extra
   * member-injection dependency.
   */
  public static GlobalBaseConnectDeviceFragmentViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<ConnectDevicesUseCase> connectDevicesUseCaseProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<OtaRepository> otaRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider,
      Provider<ReadUsageLogUseCase> readUsageLogUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GlobalBaseConnectDeviceFragmentViewModel_Factory(contextProvider, connectDevicesUseCaseProvider, contentRepositoryProvider, devicesRepositoryProvider, otaRepositoryProvider, postUsageLogUseCaseProvider, readUsageLogUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Takes only the seven constructor dependencies, so an object made here has not gone through the
   * CommonEventDisposeUtils injection; pair it with
   * GlobalBaseConnectDeviceFragmentViewModel_MembersInjector when building outside get.
   */
  public static GlobalBaseConnectDeviceFragmentViewModel newInstance(Context context,
      ConnectDevicesUseCase connectDevicesUseCase, ContentRepository contentRepository,
      DevicesRepository devicesRepository, OtaRepository otaRepository,
      PostUsageLogUseCase postUsageLogUseCase, ReadUsageLogUseCase readUsageLogUseCase) {
    return new GlobalBaseConnectDeviceFragmentViewModel(context, connectDevicesUseCase, contentRepository, devicesRepository, otaRepository, postUsageLogUseCase, readUsageLogUseCase);
  }
}
