/*
 * Supplies SaveIsFirstTimeUsingDeviceUseCase instances from a CommonDeviceRepository provider.
 * get() resolves the provider once per call, and newInstance passes the repository to the
 * constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new SaveIsFirstTimeUsingDeviceUseCase on each get().
 */
public final class SaveIsFirstTimeUsingDeviceUseCase_Factory implements Factory<SaveIsFirstTimeUsingDeviceUseCase> {
  /**
   * GetIsFirstTimeUsingDeviceUseCase_Factory uses the same dependency type. Whether the two share
   * a repository depends on the providers handed to their create methods.
   */
  private final Provider<CommonDeviceRepository> commonDeviceRepositoryProvider;

  private SaveIsFirstTimeUsingDeviceUseCase_Factory(Provider<CommonDeviceRepository> commonDeviceRepositoryProvider) {
    this.commonDeviceRepositoryProvider = commonDeviceRepositoryProvider;
  }

  @Override
  public SaveIsFirstTimeUsingDeviceUseCase get() {
    return newInstance(commonDeviceRepositoryProvider.get());
  }

  public static SaveIsFirstTimeUsingDeviceUseCase_Factory create(Provider<CommonDeviceRepository> commonDeviceRepositoryProvider) {
    return new SaveIsFirstTimeUsingDeviceUseCase_Factory(commonDeviceRepositoryProvider);
  }

  /**
   * Bypasses the provider and takes the repository as given.
   */
  public static SaveIsFirstTimeUsingDeviceUseCase newInstance(CommonDeviceRepository commonDeviceRepository) {
    return new SaveIsFirstTimeUsingDeviceUseCase(commonDeviceRepository);
  }
}
