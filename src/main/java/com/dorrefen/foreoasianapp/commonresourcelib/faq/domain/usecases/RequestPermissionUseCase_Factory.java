/*
 * Builds RequestPermissionUseCase objects on top of CheckPermissionsGrantedUseCase, which comes
 * from the global domain package rather than this faq one. create stores its provider, and each
 * get() resolves it and passes the result to newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new RequestPermissionUseCase on each get().
 */
public final class RequestPermissionUseCase_Factory implements Factory<RequestPermissionUseCase> {
  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private RequestPermissionUseCase_Factory(Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
  }

  @Override
  public RequestPermissionUseCase get() {
    // The provider is asked before the constructor runs, so a failure while resolving the
    // permission check use case surfaces here and no RequestPermissionUseCase is built.
    return newInstance(checkPermissionsGrantedUseCaseProvider.get());
  }

  public static RequestPermissionUseCase_Factory create(Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider) {
    return new RequestPermissionUseCase_Factory(checkPermissionsGrantedUseCaseProvider);
  }

  public static RequestPermissionUseCase newInstance(CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase) {
    return new RequestPermissionUseCase(checkPermissionsGrantedUseCase);
  }
}
