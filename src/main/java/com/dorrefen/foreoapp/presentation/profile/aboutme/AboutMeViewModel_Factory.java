/*
 * Builds AboutMeViewModel objects for Dagger from thirteen providers. Twelve of them, all use
 * cases covering profile options, profile observation and saving, photo, name, birth date, gender,
 * language and country updates, permission checks and address mapping, are resolved and passed to
 * the constructor through newInstance. The thirteenth, for CommonEventDisposeUtils, goes in
 * afterwards through BaseViewModel_MembersInjector. Because only providers are stored, every get
 * call resolves all thirteen again and returns a separate view model.
 */
package com.dorrefen.foreoapp.presentation.profile.aboutme;

import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateFirstNameUseCase;
import com.dorrefen.foreoapp.domain.usecases.UpdateLastNameUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.GetProfileOptionsUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.ObserveProfileUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.SaveProfileUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateBirthDateUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateCountryUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateGenderUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateLanguageUseCase;
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateProfilePhotoUseCase;
import com.dorrefen.foreoapp.shop.usecase.GetAddressMappingUseCase;
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel_MembersInjector;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutMeViewModel_Factory implements Factory<AboutMeViewModel> {
  /**
   * The first twelve provider fields, down to getAddressMappingUseCaseProvider, map one to one,
   * and in the same order, onto AboutMeViewModel's constructor parameters in newInstance.
   */
  private final Provider<GetProfileOptionsUseCase> getProfileOptionsUseCaseProvider;

  private final Provider<ObserveProfileUseCase> observeProfileUseCaseProvider;

  private final Provider<SaveProfileUseCase> saveProfileUseCaseProvider;

  private final Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider;

  private final Provider<UpdateFirstNameUseCase> updateFirstNameUseCaseProvider;

  private final Provider<UpdateLastNameUseCase> updateLastNameUseCaseProvider;

  private final Provider<UpdateBirthDateUseCase> updateBirthDateUseCaseProvider;

  private final Provider<UpdateGenderUseCase> updateGenderUseCaseProvider;

  private final Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider;

  private final Provider<UpdateCountryUseCase> updateCountryUseCaseProvider;

  private final Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider;

  private final Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider;

  /**
   * Kept apart from the twelve constructor inputs: get reads it only after the view model is
   * built, and newInstance never sees it.
   */
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  /**
   * Private, so create is the only way in. Each Provider parameter has a distinct type, so passing
   * two of them in swapped order fails to compile instead of wiring in the wrong use case.
   */
  private AboutMeViewModel_Factory(
      Provider<GetProfileOptionsUseCase> getProfileOptionsUseCaseProvider,
      Provider<ObserveProfileUseCase> observeProfileUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider,
      Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider,
      Provider<UpdateFirstNameUseCase> updateFirstNameUseCaseProvider,
      Provider<UpdateLastNameUseCase> updateLastNameUseCaseProvider,
      Provider<UpdateBirthDateUseCase> updateBirthDateUseCaseProvider,
      Provider<UpdateGenderUseCase> updateGenderUseCaseProvider,
      Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider,
      Provider<UpdateCountryUseCase> updateCountryUseCaseProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    this.getProfileOptionsUseCaseProvider = getProfileOptionsUseCaseProvider;
    this.observeProfileUseCaseProvider = observeProfileUseCaseProvider;
    this.saveProfileUseCaseProvider = saveProfileUseCaseProvider;
    this.updateProfilePhotoUseCaseProvider = updateProfilePhotoUseCaseProvider;
    this.updateFirstNameUseCaseProvider = updateFirstNameUseCaseProvider;
    this.updateLastNameUseCaseProvider = updateLastNameUseCaseProvider;
    this.updateBirthDateUseCaseProvider = updateBirthDateUseCaseProvider;
    this.updateGenderUseCaseProvider = updateGenderUseCaseProvider;
    this.updateLanguageUseCaseProvider = updateLanguageUseCaseProvider;
    this.updateCountryUseCaseProvider = updateCountryUseCaseProvider;
    this.checkPermissionsGrantedUseCaseProvider = checkPermissionsGrantedUseCaseProvider;
    this.getAddressMappingUseCaseProvider = getAddressMappingUseCaseProvider;
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
  }

  @Override
  public AboutMeViewModel get() {
    // The twelve get calls run left to right in field order; if any of them throws, no view model
    // is built and the CommonEventDisposeUtils provider is never asked.
    AboutMeViewModel instance = newInstance(getProfileOptionsUseCaseProvider.get(), observeProfileUseCaseProvider.get(), saveProfileUseCaseProvider.get(), updateProfilePhotoUseCaseProvider.get(), updateFirstNameUseCaseProvider.get(), updateLastNameUseCaseProvider.get(), updateBirthDateUseCaseProvider.get(), updateGenderUseCaseProvider.get(), updateLanguageUseCaseProvider.get(), updateCountryUseCaseProvider.get(), checkPermissionsGrantedUseCaseProvider.get(), getAddressMappingUseCaseProvider.get());
    // Runs on the finished instance; if this provider or the injector throws, the new
    // AboutMeViewModel is dropped and get throws instead of returning it.
    BaseViewModel_MembersInjector.injectCommonEventDisposeUtils(instance, commonEventDisposeUtilsProvider.get());
    return instance;
  }

  /**
   * Creates a new factory per call without touching any provider; that factory can then serve any
   * number of get calls, each producing a separate AboutMeViewModel.
   */
  public static AboutMeViewModel_Factory create(
      Provider<GetProfileOptionsUseCase> getProfileOptionsUseCaseProvider,
      Provider<ObserveProfileUseCase> observeProfileUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider,
      Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider,
      Provider<UpdateFirstNameUseCase> updateFirstNameUseCaseProvider,
      Provider<UpdateLastNameUseCase> updateLastNameUseCaseProvider,
      Provider<UpdateBirthDateUseCase> updateBirthDateUseCaseProvider,
      Provider<UpdateGenderUseCase> updateGenderUseCaseProvider,
      Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider,
      Provider<UpdateCountryUseCase> updateCountryUseCaseProvider,
      Provider<CheckPermissionsGrantedUseCase> checkPermissionsGrantedUseCaseProvider,
      Provider<GetAddressMappingUseCase> getAddressMappingUseCaseProvider,
      Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider) {
    return new AboutMeViewModel_Factory(getProfileOptionsUseCaseProvider, observeProfileUseCaseProvider, saveProfileUseCaseProvider, updateProfilePhotoUseCaseProvider, updateFirstNameUseCaseProvider, updateLastNameUseCaseProvider, updateBirthDateUseCaseProvider, updateGenderUseCaseProvider, updateLanguageUseCaseProvider, updateCountryUseCaseProvider, checkPermissionsGrantedUseCaseProvider, getAddressMappingUseCaseProvider, commonEventDisposeUtilsProvider);
  }

  /**
   * Takes resolved objects rather than providers, in field order, and returns a view model without
   * the CommonEventDisposeUtils step; AboutMeViewModel_MembersInjector performs that step for
   * instances made this way.
   */
  public static AboutMeViewModel newInstance(GetProfileOptionsUseCase getProfileOptionsUseCase,
      ObserveProfileUseCase observeProfileUseCase, SaveProfileUseCase saveProfileUseCase,
      UpdateProfilePhotoUseCase updateProfilePhotoUseCase,
      UpdateFirstNameUseCase updateFirstNameUseCase,
      UpdateLastNameUseCase updateLastNameUseCase, UpdateBirthDateUseCase updateBirthDateUseCase,
      UpdateGenderUseCase updateGenderUseCase, UpdateLanguageUseCase updateLanguageUseCase,
      UpdateCountryUseCase updateCountryUseCase,
      CheckPermissionsGrantedUseCase checkPermissionsGrantedUseCase,
      GetAddressMappingUseCase getAddressMappingUseCase) {
    // Passes the twelve arguments straight through and does no checks of its own, so a null
    // argument reaches the constructor unchanged.
    return new AboutMeViewModel(getProfileOptionsUseCase, observeProfileUseCase, saveProfileUseCase, updateProfilePhotoUseCase, updateFirstNameUseCase, updateLastNameUseCase, updateBirthDateUseCase, updateGenderUseCase, updateLanguageUseCase, updateCountryUseCase, checkPermissionsGrantedUseCase, getAddressMappingUseCase);
  }
}
