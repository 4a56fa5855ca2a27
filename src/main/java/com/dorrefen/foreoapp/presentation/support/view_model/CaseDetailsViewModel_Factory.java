/*
 * Builds CaseDetailsViewModel objects for Dagger. The constructor receives a GetUserUseCase and a
 * ZendeskRepository, and afterwards the shared BaseViewModel injector sets
 * CommonEventDisposeUtils. create wraps the three providers, and newInstance performs only the
 * constructor call.
 */
package com.dorrefen.foreoapp.presentation.support.view_model;

import com.dorrefen.foreoapp.domain.repository.ZendeskRepository;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaseDetailsViewModel_Factory implements Factory<CaseDetailsViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ZendeskRepository> zendeskRepositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private CaseDetailsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ZendeskRepository> zendeskRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.zendeskRepositoryProvider = zendeskRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public CaseDetailsViewModel get() {
    // A new CaseDetailsViewModel is built on every call. The use case comes before the repository,
    // matching the constructor, and the distinct types let the compiler catch a swap.
    CaseDetailsViewModel instance = newInstance(getUserUseCaseProvider.get(), zendeskRepositoryProvider.get());
    // Because this step comes after construction, CommonEventDisposeUtils is not yet available
    // inside the CaseDetailsViewModel constructor.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static CaseDetailsViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ZendeskRepository> zendeskRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new CaseDetailsViewModel_Factory(getUserUseCaseProvider, zendeskRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Leaves CommonEventDisposeUtils unset; a members injector must be run on the result before that
   * member is used.
   */
  public static CaseDetailsViewModel newInstance(GetUserUseCase getUserUseCase,
      ZendeskRepository zendeskRepository) {
    return new CaseDetailsViewModel(getUserUseCase, zendeskRepository);
  }
}
