/*
 * Sets the viewModelFactory field on a BlogBaseDialogFragment. create wraps a provider, and each
 * injectMembers call takes one value from it and hands it to the static injectViewModelFactory.
 * Callers that already hold a ViewModelFactory can call that static method directly.
 */
package com.dorrefen.foreoapp.blog.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BlogBaseDialogFragment_MembersInjector implements MembersInjector<BlogBaseDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private BlogBaseDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BlogBaseDialogFragment instance) {
    // The provider is asked again on every call, so whether separate fragments share one factory
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<BlogBaseDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BlogBaseDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(BlogBaseDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must stay non-private and visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
