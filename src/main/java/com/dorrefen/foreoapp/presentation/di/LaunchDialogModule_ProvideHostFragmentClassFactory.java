/*
 * Dagger provider for the host fragment class: get and the static method both read it from the
 * module's shared INSTANCE and reject a null result.
 */
package com.dorrefen.foreoapp.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchDialogModule_ProvideHostFragmentClassFactory implements Factory<Class<? extends Fragment>> {
  @Override
  public Class<? extends Fragment> get() {
    return provideHostFragmentClass();
  }

  public static LaunchDialogModule_ProvideHostFragmentClassFactory create() {
    // One stateless instance serves all callers, and the holder class defers creating it until
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends Fragment> provideHostFragmentClass() {
    return Preconditions.checkNotNullFromProvides(LaunchDialogModule.INSTANCE.provideHostFragmentClass());
  }

  private static final class InstanceHolder {
    static final LaunchDialogModule_ProvideHostFragmentClassFactory INSTANCE = new LaunchDialogModule_ProvideHostFragmentClassFactory();
  }
}
