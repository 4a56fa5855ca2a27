/*
 * Turns a provider of the common-resource library's GetDeviceSeriesListRepository into
 * GetCategoryProductsPropertyListCase instances, resolving the repository on each get and passing
 * it to newInstance. That repository type sits in a different package from the like-named one that
 * GetDeviceSeriesCase receives, so the two are distinct types.
 */
package com.dorrefen.foreoapp.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.GetDeviceSeriesListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new GetCategoryProductsPropertyListCase per get(). Its single dependency is a
 * GetDeviceSeriesListRepository, the same type that GetGlobalFuntionListCase and
 * GetGlobalProductGroupTypeCase receive.
 */
public final class GetCategoryProductsPropertyListCase_Factory implements Factory<GetCategoryProductsPropertyListCase> {
  private final Provider<GetDeviceSeriesListRepository> repositoryProvider;

  public GetCategoryProductsPropertyListCase_Factory(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryProductsPropertyListCase get() {
    // The repository is fetched on every call rather than kept, so a provider that returns new
    // objects gives each use case its own repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetCategoryProductsPropertyListCase_Factory create(
      Provider<GetDeviceSeriesListRepository> repositoryProvider) {
    return new GetCategoryProductsPropertyListCase_Factory(repositoryProvider);
  }

  public static GetCategoryProductsPropertyListCase newInstance(
      GetDeviceSeriesListRepository repository) {
    return new GetCategoryProductsPropertyListCase(repository);
  }
}
