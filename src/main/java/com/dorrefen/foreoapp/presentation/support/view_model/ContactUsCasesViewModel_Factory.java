/*
 * Builds ContactUsCasesViewModel objects for Dagger. get() passes an Android Context, a
 * ZendeskRepository and a GetUserUseCase to the constructor, then sets CommonEventDisposeUtils
 * through the shared BaseViewModel injector. create wraps the four providers, and newInstance
 * performs only the constructor step.
 */
package com.dorrefen.foreoapp.presentation.support.view_model;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ZendeskRepository;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactUsCasesViewModel_Factory implements Factory<ContactUsCasesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ZendeskRepository> zendeskRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ContactUsCasesViewModel_Factory(Provider<Context> contextProvider,
      Provider<ZendeskRepository> zendeskRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.zendeskRepositoryProvider = zendeskRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ContactUsCasesViewModel get() {
    // The providers are read on every call, so each get() returns a new ViewModel. The argument
    // order Context, repository, use case must match the constructor; reordering the three
    // providers in the constructor call would not compile because their types differ.
    ContactUsCasesViewModel instance = newInstance(contextProvider.get(), zendeskRepositoryProvider.get(), getUserUseCaseProvider.get());
    // Injection follows construction, so the constructor body cannot use CommonEventDisposeUtils.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static ContactUsCasesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ZendeskRepository> zendeskRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ContactUsCasesViewModel_Factory(contextProvider, zendeskRepositoryProvider, getUserUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Constructor only; CommonEventDisposeUtils remains unset on the returned object until an
   * injector runs on it.
   */
  public static ContactUsCasesViewModel newInstance(Context context,
      ZendeskRepository zendeskRepository, GetUserUseCase getUserUseCase) {
    return new ContactUsCasesViewModel(context, zendeskRepository, getUserUseCase);
  }
}
