/*
 * Supplies GetIsFirstTimeUsingDeviceUseCase instances. get() resolves a CommonDeviceRepository and
 * passes it to newInstance, which calls the constructor. The repository type comes from
 * commonresourcelib.domain.repository, not from the global repository package that the Bear
 * repositories come from.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetIsFirstTimeUsingDeviceUseCase on each get().
 */
public final class GetIsFirstTimeUsingDeviceUseCase_Factory implements Factory<GetIsFirstTimeUsingDeviceUseCase> {
  /**
   * SaveIsFirstTimeUsingDeviceUseCase_Factory uses the same dependency type. Whether both use
   * cases get the same repository object is decided by the provider passed to each create call.
   */
  private final Provider<CommonDeviceRepository> commonDeviceRepositoryProvider;

  private GetIsFirstTimeUsingDeviceUseCase_Factory(Provider<CommonDeviceRepository> commonDeviceRepositoryProvider) {
    this.commonDeviceRepositoryProvider = commonDeviceRepositoryProvider;
  }

  @Override
  public GetIsFirstTimeUsingDeviceUseCase get() {
    return newInstance(commonDeviceRepositoryProvider.get());
  }

  public static GetIsFirstTimeUsingDeviceUseCase_Factory create(Provider<CommonDeviceRepository> commonDeviceRepositoryProvider) {
    return new GetIsFirstTimeUsingDeviceUseCase_Factory(commonDeviceRepositoryProvider);
  }

  public static GetIsFirstTimeUsingDeviceUseCase newInstance(CommonDeviceRepository commonDeviceRepository) {
    return new GetIsFirstTimeUsingDeviceUseCase(commonDeviceRepository);
  }
}
