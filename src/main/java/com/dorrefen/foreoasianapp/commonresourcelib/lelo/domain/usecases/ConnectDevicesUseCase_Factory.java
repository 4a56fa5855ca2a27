/*
 * Builds ConnectDevicesUseCase objects for Dagger from four stored providers: a DevicesRepository,
 * an Android Context, a CommonEventDisposeUtils and a RecordLogMangoUseCase. create is the only
 * way to make the factory, get resolves all four, and newInstance passes them to the use case
 * constructor in the same order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases;

import android.content.Context;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.DevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ConnectDevicesUseCase_Factory implements Factory<ConnectDevicesUseCase> {
  private final Provider<DevicesRepository> repositoryProvider;

  /**
   * Any Context binding is accepted; which Context arrives is decided by the binding that supplies
   * this provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider;

  private ConnectDevicesUseCase_Factory(Provider<DevicesRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.recordLogMangoUseCaseProvider = recordLogMangoUseCaseProvider;
  }

  @Override
  public ConnectDevicesUseCase get() {
    // The four providers are queried left to right, repository first and logging use case last, on
    // every call, so each result is a new use case built from whatever the providers return at
    // that moment.
    return newInstance(repositoryProvider.get(), contextProvider.get(), commonEventDisposeUtilsProvider.get(), recordLogMangoUseCaseProvider.get());
  }

  public static ConnectDevicesUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider,
      Provider<RecordLogMangoUseCase> recordLogMangoUseCaseProvider) {
    return new ConnectDevicesUseCase_Factory(repositoryProvider, contextProvider, commonEventDisposeUtilsProvider, recordLogMangoUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: repository, context, dispose utilities, then the
   * logging use case.
   */
  public static ConnectDevicesUseCase newInstance(DevicesRepository repository, Context context,
      CommonEventDisposeUtils commonEventDisposeUtils,
      RecordLogMangoUseCase recordLogMangoUseCase) {
    return new ConnectDevicesUseCase(repository, context, commonEventDisposeUtils, recordLogMangoUseCase);
  }
}
