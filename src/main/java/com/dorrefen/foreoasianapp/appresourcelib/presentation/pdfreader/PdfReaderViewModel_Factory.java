/*
 * Dagger factory for PdfReaderViewModel: get() goes through newInstance(), which calls the
 * no-argument constructor, so each call yields a separate instance.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new PdfReaderViewModel on each get().
 */
public final class PdfReaderViewModel_Factory implements Factory<PdfReaderViewModel> {
  /**
   * Private, so the factory is obtained through create().
   */
  private PdfReaderViewModel_Factory() {
  }

  @Override
  public PdfReaderViewModel get() {
    return newInstance();
  }

  public static PdfReaderViewModel_Factory create() {
    return new PdfReaderViewModel_Factory();
  }

  public static PdfReaderViewModel newInstance() {
    return new PdfReaderViewModel();
  }
}
