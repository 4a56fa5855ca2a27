/*
 * Sets the presenter field of a FiltersActivity, either through injectMembers with a stored
 * provider or directly through the static injectPresenter, which the filters component calls with
 * a presenter it built itself.
 */
package com.dorrefen.foreoapp.shop.filters;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<FiltersContract.Presenter> presenterProvider;

  private FiltersActivity_MembersInjector(Provider<FiltersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltersActivity> create(
      Provider<FiltersContract.Presenter> presenterProvider) {
    return new FiltersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    // The provider's get() runs on every call, so the activity receives whatever presenter the
    // provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FiltersActivity instance,
      FiltersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
