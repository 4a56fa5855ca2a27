/*
 * Creates a UFOTreatmentsViewModel-detail instance, UFOTreatmentsDetailViewModel, from a
 * ContentRepository provider and a Context provider, resolving both only when get() is called and
 * building a new view model every time.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UFOTreatmentsDetailViewModel_Factory implements Factory<UFOTreatmentsDetailViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds both providers unchanged; neither is queried until get().
   */
  public UFOTreatmentsDetailViewModel_Factory(
      Provider<ContentRepository> contentRepositoryProvider, Provider<Context> contextProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UFOTreatmentsDetailViewModel get() {
    // The repository is fetched before the Context, matching the constructor's parameter order.
    return newInstance(contentRepositoryProvider.get(), contextProvider.get());
  }

  public static UFOTreatmentsDetailViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider, Provider<Context> contextProvider) {
    return new UFOTreatmentsDetailViewModel_Factory(contentRepositoryProvider, contextProvider);
  }

  /**
   * Constructs directly from resolved values, whereas create only wraps providers without
   * resolving them.
   */
  public static UFOTreatmentsDetailViewModel newInstance(ContentRepository contentRepository,
      Context context) {
    return new UFOTreatmentsDetailViewModel(contentRepository, context);
  }
}
