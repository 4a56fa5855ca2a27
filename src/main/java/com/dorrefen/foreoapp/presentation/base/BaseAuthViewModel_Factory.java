/*
 * Creates BaseAuthViewModel instances for Dagger in two steps: get() reads four providers into the
 * constructor through newInstance, then passes the fifth provider's CommonEventDisposeUtils to
 * BaseViewModel_MembersInjector for the object just built. That utility therefore reaches the view
 * model only after its constructor has returned, so constructor code runs before it is set.
 * create() stores the five providers once, and every get() call reads them again.
 */
package com.dorrefen.foreoapp.presentation.base;

import com.dorrefen.foreoapp.domain.repository.UserRepository;
import com.dorrefen.foreoapp.domain.usecases.GetAuthStatusUseCase;
import com.dorrefen.foreoapp.domain.usecases.ObserveAuthState;
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseAuthViewModel_Factory implements Factory<BaseAuthViewModel> {
  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  private final Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider;

  private final Provider<ObserveAuthState> observeAuthStateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Not a constructor argument; it is read only for the member-injection step in get().
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private BaseAuthViewModel_Factory(
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider,
      Provider<ObserveAuthState> observeAuthStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
    this.getAuthStatusUseCaseProvider = getAuthStatusUseCaseProvider;
    this.observeAuthStateProvider = observeAuthStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public BaseAuthViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order refresh
    // devices, auth status, auth-state observer, user repository.
    BaseAuthViewModel instance = newInstance(refreshDevicesUseCaseProvider.get(), getAuthStatusUseCaseProvider.get(), observeAuthStateProvider.get(), userRepositoryProvider.get());
    // Must come after construction because it needs the instance; without it this factory would
    // leave the CommonEventDisposeUtils member unset.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  public static BaseAuthViewModel_Factory create(
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider,
      Provider<GetAuthStatusUseCase> getAuthStatusUseCaseProvider,
      Provider<ObserveAuthState> observeAuthStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new BaseAuthViewModel_Factory(refreshDevicesUseCaseProvider, getAuthStatusUseCaseProvider, observeAuthStateProvider, userRepositoryProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Only calls the constructor, so a caller using it directly gets an object without the
   * CommonEventDisposeUtils step that get() adds.
   */
  public static BaseAuthViewModel newInstance(RefreshDevicesUseCase refreshDevicesUseCase,
      GetAuthStatusUseCase getAuthStatusUseCase, ObserveAuthState observeAuthState,
      UserRepository userRepository) {
    return new BaseAuthViewModel(refreshDevicesUseCase, getAuthStatusUseCase, observeAuthState, userRepository);
  }
}
