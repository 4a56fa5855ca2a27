/*
 * Builds ContactUsViewModel objects for Dagger. get() collects four constructor arguments
 * (Context, HostRepository, GetUserUseCase and UserRepository), builds the ViewModel through
 * newInstance, and then sets CommonEventDisposeUtils through the shared BaseViewModel injector.
 * create wraps the five providers, and the private constructor stores them unchanged.
 */
package com.dorrefen.foreoapp.presentation.support.view_model;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.HostRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Despite the generic name, this provider supplies UserRepository; HostRepository comes from
   * hostRepositoryProvider.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ContactUsViewModel_Factory(Provider<Context> contextProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<UserRepository> repositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // A new ContactUsViewModel is created on every call. The order must be Context,
    // HostRepository, GetUserUseCase, UserRepository, matching the constructor; the two
    // repositories have different types, so a swap would be caught at compile time.
    ContactUsViewModel instance = newInstance(contextProvider.get(), hostRepositoryProvider.get(), getUserUseCaseProvider.get(), repositoryProvider.get());
    // This runs after the constructor, so CommonEventDisposeUtils is unavailable during
    // construction.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static ContactUsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<UserRepository> repositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ContactUsViewModel_Factory(contextProvider, hostRepositoryProvider, getUserUseCaseProvider, repositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Skips member injection; callers must run a members injector before relying on
   * CommonEventDisposeUtils.
   */
  public static ContactUsViewModel newInstance(Context context, HostRepository hostRepository,
      GetUserUseCase getUserUseCase, UserRepository repository) {
    return new ContactUsViewModel(context, hostRepository, getUserUseCase, repository);
  }
}
