/*
 * Provides GetNorverexListUseCase, which needs a GlobalApiRepository, a NorverexRepositoryV2 from
 * the faqcare domain package and a CommonEventDisposeUtils helper. create stores the three
 * providers. Each get resolves them in field order and passes the values through newInstance to
 * the constructor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GetNorverexListUseCase on each get().
 */
public final class GetNorverexListUseCase_Factory implements Factory<GetNorverexListUseCase> {
  private final Provider<GlobalApiRepository> apiRepositoryProvider;

  /**
   * Comes from a package outside commonresourcelib, so this factory ties the common library to
   * that faqcare package at compile time.
   */
  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  /**
   * Also injected into ConnectDevicesUseCase. Whether the two use cases share one instance depends
   * on this provider's binding.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private GetNorverexListUseCase_Factory(Provider<GlobalApiRepository> apiRepositoryProvider, Provider<NorverexRepositoryV2> norverexRepositoryV2Provider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public GetNorverexListUseCase get() {
    // If any provider throws, construction stops there and no use case is returned.
    return newInstance(apiRepositoryProvider.get(), norverexRepositoryV2Provider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static GetNorverexListUseCase_Factory create(Provider<GlobalApiRepository> apiRepositoryProvider, Provider<NorverexRepositoryV2> norverexRepositoryV2Provider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new GetNorverexListUseCase_Factory(apiRepositoryProvider, norverexRepositoryV2Provider, commonEventDisposeUtilsProvider);
  }

  public static GetNorverexListUseCase newInstance(GlobalApiRepository apiRepository, NorverexRepositoryV2 norverexRepositoryV2, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new GetNorverexListUseCase(apiRepository, norverexRepositoryV2, commonEventDisposeUtils);
  }
}
