/*
 * Fills three fields of a MainActivity that already exists, taking a fresh value from each
 * provider on every injectMembers call. The android injector and the view model factory are set
 * through the injectors of DaggerAppCompatActivity and BaseActivity, and globalContentRepository
 * is set here. Nothing is constructed.
 */
package com.dorrefen.foreoapp.presentation.main;

import com.dorrefen.foreoapp.blog.base.ViewModelFactory;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the injected fields of a MainActivity that already exists.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This ContentRepository is the commonresourcelib global type, not the domain ContentRepository
   * used by the view model factories in the same package.
   */
  private final Provider<ContentRepository> globalContentRepositoryProvider;

  private MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ContentRepository> globalContentRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalContentRepositoryProvider = globalContentRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ContentRepository> globalContentRepositoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, globalContentRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base class fields are filled before the subclass field, following the class hierarchy from
    // the top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.dorrefen.foreoapp.presentation.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MainActivity_MembersInjector.injectGlobalContentRepository(instance, globalContentRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity has to expose it to this package.
   */
  public static void injectGlobalContentRepository(MainActivity instance, ContentRepository globalContentRepository) {
    instance.globalContentRepository = globalContentRepository;
  }
}
