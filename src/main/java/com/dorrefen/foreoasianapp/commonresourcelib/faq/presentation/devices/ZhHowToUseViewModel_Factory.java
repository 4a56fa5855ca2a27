/*
 * Builds ZhHowToUseViewModel from just a Context and a CommonEventDisposeUtils. create stores both
 * providers, and get() resolves the context first and the dispose utils second before calling
 * newInstance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new ZhHowToUseViewModel on each get().
 */
public final class ZhHowToUseViewModel_Factory implements Factory<ZhHowToUseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private ZhHowToUseViewModel_Factory(Provider<Context> contextProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public ZhHowToUseViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever instances the
    // bindings return at that moment.
    return newInstance(contextProvider.get(), commonEventDisposeUtilsProvider.get());
  }

  public static ZhHowToUseViewModel_Factory create(Provider<Context> contextProvider, Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new ZhHowToUseViewModel_Factory(contextProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Direct path for building the view model, with the same two arguments as get().
   */
  public static ZhHowToUseViewModel newInstance(Context context, CommonEventDisposeUtils commonEventDisposeUtils) {
    return new ZhHowToUseViewModel(context, commonEventDisposeUtils);
  }
}
