package com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PdfReaderViewModel_Factory implements Factory<PdfReaderViewModel> {
  @Override
  public PdfReaderViewModel get() {
    return newInstance();
  }

  public static PdfReaderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdfReaderViewModel newInstance() {
    return new PdfReaderViewModel();
  }

  private static final class InstanceHolder {
    static final PdfReaderViewModel_Factory INSTANCE = new PdfReaderViewModel_Factory();
  }
}
