/*
 * Builds GlobalUFOTreatmentsDetailViewModel instances for Dagger from two providers, a content
 * repository and an Android Context. Because the constructor is private, create() is the only way
 * to get the factory. Each get() then pulls a value from each provider and hands both to
 * newInstance(), which callers can also use directly with ready-made arguments.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new GlobalUFOTreatmentsDetailViewModel on each get().
 */
public final class GlobalUFOTreatmentsDetailViewModel_Factory implements Factory<GlobalUFOTreatmentsDetailViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<Context> contextProvider;

  private GlobalUFOTreatmentsDetailViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider, Provider<Context> contextProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalUFOTreatmentsDetailViewModel get() {
    // The repository is resolved before the Context, matching the constructor's argument order.
    return newInstance(contentRepositoryProvider.get(), contextProvider.get());
  }

  public static GlobalUFOTreatmentsDetailViewModel_Factory create(Provider<ContentRepository> contentRepositoryProvider, Provider<Context> contextProvider) {
    return new GlobalUFOTreatmentsDetailViewModel_Factory(contentRepositoryProvider, contextProvider);
  }

  public static GlobalUFOTreatmentsDetailViewModel newInstance(ContentRepository contentRepository, Context context) {
    return new GlobalUFOTreatmentsDetailViewModel(contentRepository, context);
  }
}
