/*
 * Dagger factory for TermsViewModelMapper, which needs no dependencies, so a single factory object
 * can be shared.
 */
package com.dorrefen.foreoapp.shop.checkout;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class TermsViewModelMapper_Factory implements Factory<TermsViewModelMapper> {
  @Override
  public TermsViewModelMapper get() {
    return newInstance();
  }

  /**
   * Returns the holder's single factory, created lazily when InstanceHolder is first loaded; get
   * still builds a new mapper on each call.
   */
  public static TermsViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsViewModelMapper newInstance() {
    return new TermsViewModelMapper();
  }

  private static final class InstanceHolder {
    static final TermsViewModelMapper_Factory INSTANCE = new TermsViewModelMapper_Factory();
  }
}
