/*
 * Dagger member injection. create keeps two providers, and each injectMembers call reads one value
 * from each provider and sets it on the given fragment: the DaggerFragment androidInjector first,
 * then viewModelFactory.
 */
package com.dorrefen.foreoapp.blog.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of a BlogBaseFragment that already exists.
 */
public final class BlogBaseFragment_MembersInjector implements MembersInjector<BlogBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private BlogBaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BlogBaseFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BlogBaseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlogBaseFragment instance) {
    // The inherited androidInjector field is set through DaggerFragment's own injector helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BlogBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BlogBaseFragment instance, ViewModelFactory viewModelFactory) {
    // A plain field write, so viewModelFactory must be a field this class can reach.
    instance.viewModelFactory = viewModelFactory;
  }
}
