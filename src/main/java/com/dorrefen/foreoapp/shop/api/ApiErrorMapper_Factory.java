/*
 * Builds an ApiErrorMapper from a Retrofit obtained through a Dagger Provider: create() wraps the
 * provider, and each get() asks it for a Retrofit and constructs a new mapper.
 */
package com.dorrefen.foreoapp.shop.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiErrorMapper_Factory implements Factory<ApiErrorMapper> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiErrorMapper_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiErrorMapper get() {
    return newInstance(retrofitProvider.get());
  }

  public static ApiErrorMapper_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ApiErrorMapper_Factory(retrofitProvider);
  }

  /**
   * Used by get() and callable directly when a Retrofit is already at hand; nothing is cached, so
   * every call returns a new mapper.
   */
  public static ApiErrorMapper newInstance(Retrofit retrofit) {
    return new ApiErrorMapper(retrofit);
  }
}
