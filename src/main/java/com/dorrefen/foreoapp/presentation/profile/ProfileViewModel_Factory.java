/*
 * Builds ProfileViewModel objects for Dagger from the nine providers this factory holds. Eight of
 * them feed the view model's constructor through newInstance. The ninth, for
 * CommonEventDisposeUtils, is applied only after construction, through
 * BaseViewModel_MembersInjector. The factory keeps providers rather than objects, so every get
 * call asks each provider again. Whether a provider hands back a shared object or a new one is up
 * to that provider.
 */
package com.dorrefen.foreoapp.presentation.profile;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.authentication.login.LogoutUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.IsUserSubscribedToNewsletterUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateNewsletterSubscriptionUseCase;
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.UpdateCacheNorverexAccountInfoUseCase;
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllBrandProductRegulationListUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The nine provider fields are final and set once by the private constructor; get reads them on
   * every call, and nothing else in the class writes them.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IsUserSubscribedToNewsletterUseCase> isUserSubscribedToNewsletterUseCaseProvider;

  private final Provider<UpdateNewsletterSubscriptionUseCase> updateNewsletterSubscriptionUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider;

  private final Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so instances come only from create; it stores the providers as given without calling
   * any of them, so building the factory does no dependency work.
   */
  private ProfileViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IsUserSubscribedToNewsletterUseCase> isUserSubscribedToNewsletterUseCaseProvider,
      Provider<UpdateNewsletterSubscriptionUseCase> updateNewsletterSubscriptionUseCaseProvider,
      Provider<Context> contextProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider,
      Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.isUserSubscribedToNewsletterUseCaseProvider = isUserSubscribedToNewsletterUseCaseProvider;
    this.updateNewsletterSubscriptionUseCaseProvider = updateNewsletterSubscriptionUseCaseProvider;
    this.contextProvider = contextProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getAllBrandProductRegulationListUseCaseProvider = getAllBrandProductRegulationListUseCaseProvider;
    this.updateCacheNorverexAccountInfoUseCaseProvider = updateCacheNorverexAccountInfoUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Java evaluates the eight get calls left to right, so the providers are asked in
    // constructor-parameter order, from LogoutUseCase through
    // UpdateCacheNorverexAccountInfoUseCase, before the view model exists.
    ProfileViewModel instance = newInstance(logoutUseCaseProvider.get(), isUserSubscribedToNewsletterUseCaseProvider.get(), updateNewsletterSubscriptionUseCaseProvider.get(), contextProvider.get(), getUserUseCaseProvider.get(), userRepositoryProvider.get(), getAllBrandProductRegulationListUseCaseProvider.get(), updateCacheNorverexAccountInfoUseCaseProvider.get());
    // This has to follow construction because the instance must exist first; it also means the
    // constructor is never handed the CommonEventDisposeUtils value and runs before it is
    // supplied.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Takes the same nine providers in the same order as the private constructor and wraps them in a
   * new factory on each call, with no shared instance.
   */
  public static ProfileViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IsUserSubscribedToNewsletterUseCase> isUserSubscribedToNewsletterUseCaseProvider,
      Provider<UpdateNewsletterSubscriptionUseCase> updateNewsletterSubscriptionUseCaseProvider,
      Provider<Context> contextProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAllBrandProductRegulationListUseCase> getAllBrandProductRegulationListUseCaseProvider,
      Provider<UpdateCacheNorverexAccountInfoUseCase> updateCacheNorverexAccountInfoUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ProfileViewModel_Factory(logoutUseCaseProvider, isUserSubscribedToNewsletterUseCaseProvider, updateNewsletterSubscriptionUseCaseProvider, contextProvider, getUserUseCaseProvider, userRepositoryProvider, getAllBrandProductRegulationListUseCaseProvider, updateCacheNorverexAccountInfoUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Builds from objects that are already resolved and skips the CommonEventDisposeUtils step that
   * get performs, so a caller using it directly must apply ProfileViewModel_MembersInjector itself
   * to end up in the same state. Adding a constructor dependency means changing this signature,
   * the fields, the constructor, create and get together.
   */
  public static ProfileViewModel newInstance(LogoutUseCase logoutUseCase,
      IsUserSubscribedToNewsletterUseCase isUserSubscribedToNewsletterUseCase,
      UpdateNewsletterSubscriptionUseCase updateNewsletterSubscriptionUseCase, Context context,
      GetUserUseCase getUserUseCase, UserRepository userRepository,
      GetAllBrandProductRegulationListUseCase getAllBrandProductRegulationListUseCase,
      UpdateCacheNorverexAccountInfoUseCase updateCacheNorverexAccountInfoUseCase) {
    return new ProfileViewModel(logoutUseCase, isUserSubscribedToNewsletterUseCase, updateNewsletterSubscriptionUseCase, context, getUserUseCase, userRepository, getAllBrandProductRegulationListUseCase, updateCacheNorverexAccountInfoUseCase);
  }
}
