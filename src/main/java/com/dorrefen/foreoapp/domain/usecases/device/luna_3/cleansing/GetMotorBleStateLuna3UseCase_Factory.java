/*
 * Dagger factory that supplies GetMotorBleStateLuna3UseCase with a Luna3Repository taken from a
 * Provider.
 */
package com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing;

import com.dorrefen.foreoapp.domain.repository.Luna3Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMotorBleStateLuna3UseCase_Factory implements Factory<GetMotorBleStateLuna3UseCase> {
  /**
   * Resolved on every get(), never at factory construction.
   */
  private final Provider<Luna3Repository> luna3RepositoryProvider;

  public GetMotorBleStateLuna3UseCase_Factory(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    this.luna3RepositoryProvider = luna3RepositoryProvider;
  }

  @Override
  public GetMotorBleStateLuna3UseCase get() {
    // Builds a new use case per call through newInstance.
    return newInstance(luna3RepositoryProvider.get());
  }

  public static GetMotorBleStateLuna3UseCase_Factory create(
      Provider<Luna3Repository> luna3RepositoryProvider) {
    return new GetMotorBleStateLuna3UseCase_Factory(luna3RepositoryProvider);
  }

  public static GetMotorBleStateLuna3UseCase newInstance(Luna3Repository luna3Repository) {
    // For building the use case directly from a repository instance, without a Provider.
    return new GetMotorBleStateLuna3UseCase(luna3Repository);
  }
}
