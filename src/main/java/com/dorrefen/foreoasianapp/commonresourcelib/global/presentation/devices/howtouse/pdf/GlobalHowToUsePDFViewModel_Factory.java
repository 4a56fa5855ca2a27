/*
 * Creates GlobalHowToUsePDFViewModel, which takes no dependencies. One shared factory therefore
 * serves every request, while each get() still builds a new view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.pdf;

import dagger.internal.Factory;

public final class GlobalHowToUsePDFViewModel_Factory implements Factory<GlobalHowToUsePDFViewModel> {
  @Override
  public GlobalHowToUsePDFViewModel get() {
    return newInstance();
  }

  public static GlobalHowToUsePDFViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalHowToUsePDFViewModel newInstance() {
    return new GlobalHowToUsePDFViewModel();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily, at the
   * first create() call, and only once.
   */
  private static final class InstanceHolder {
    static final GlobalHowToUsePDFViewModel_Factory INSTANCE = new GlobalHowToUsePDFViewModel_Factory();
  }
}
