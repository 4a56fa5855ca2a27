/*
 * Creates FindTargetResourceUseCase from an Android Context provider, resolving the Context at
 * every get and passing it to the constructor via newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new FindTargetResourceUseCase on each get().
 */
public final class FindTargetResourceUseCase_Factory implements Factory<FindTargetResourceUseCase> {
  /**
   * Which Context this yields is decided by its binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private FindTargetResourceUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FindTargetResourceUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static FindTargetResourceUseCase_Factory create(Provider<Context> contextProvider) {
    return new FindTargetResourceUseCase_Factory(contextProvider);
  }

  public static FindTargetResourceUseCase newInstance(Context context) {
    return new FindTargetResourceUseCase(context);
  }
}
