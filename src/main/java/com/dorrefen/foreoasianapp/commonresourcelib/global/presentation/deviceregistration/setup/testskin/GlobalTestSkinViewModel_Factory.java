/*
 * Builds GlobalTestSkinViewModel instances for Dagger from a single LUNAfofoRepository provider:
 * create wraps the provider, and get() asks it for a repository on each call and passes it to the
 * constructor through newInstance, with no member injection afterwards.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin;

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalTestSkinViewModel_Factory implements Factory<GlobalTestSkinViewModel> {
  private final Provider<LUNAfofoRepository> lunafoforepositoryProvider;

  private GlobalTestSkinViewModel_Factory(Provider<LUNAfofoRepository> lunafoforepositoryProvider) {
    this.lunafoforepositoryProvider = lunafoforepositoryProvider;
  }

  @Override
  public GlobalTestSkinViewModel get() {
    // Makes a new view model on every call, even when the provider returns the same repository
    // object.
    return newInstance(lunafoforepositoryProvider.get());
  }

  public static GlobalTestSkinViewModel_Factory create(
      Provider<LUNAfofoRepository> lunafoforepositoryProvider) {
    return new GlobalTestSkinViewModel_Factory(lunafoforepositoryProvider);
  }

  public static GlobalTestSkinViewModel newInstance(LUNAfofoRepository lunafoforepository) {
    return new GlobalTestSkinViewModel(lunafoforepository);
  }
}
