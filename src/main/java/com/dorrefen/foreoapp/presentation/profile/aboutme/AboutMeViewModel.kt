/*
 * Backs the About Me profile screen: it collects the profile state stream into one
 * AboutMeViewState, loads the profile options and the country list, and sends each field edit to
 * its own update use case. Edits go out one at a time, and saveProfile then triggers the save,
 * passing along whether the photo was changed. The loading flag clears only after both the profile
 * and the profile options have arrived, whichever comes second. One-shot events carry permission
 * results, network errors and the country list, while isDataSaved follows a save's progress.
 */
package com.dorrefen.foreoapp.presentation.profile.aboutme

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.Gender
import com.dorrefen.common.state.ProfileState
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoapp.domain.usecases.UpdateFirstNameUseCase
import com.dorrefen.foreoapp.domain.usecases.UpdateLastNameUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.profile.GetProfileOptionsUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.ObserveProfileUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.SaveProfileUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateBirthDateUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateCountryUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateGenderUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateLanguageUseCase
import com.dorrefen.foreoapp.domain.usecases.profile.UpdateProfilePhotoUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.ImageUtils
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoapp.shop.api.model.AddressMappingResource
import com.dorrefen.foreoapp.shop.usecase.GetAddressMappingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Takes one use case per editable profile field, plus use cases for options, observing, saving,
 * permissions and address mapping.
 */
class AboutMeViewModel @Inject constructor(
    private val getProfileOptionsUseCase: GetProfileOptionsUseCase,
    private val observeProfileUseCase: ObserveProfileUseCase,
    private val saveProfileUseCase: SaveProfileUseCase,
    private val updateProfilePhotoUseCase: UpdateProfilePhotoUseCase,
    private val updateFirstNameUseCase: UpdateFirstNameUseCase,
    private val updateLastNameUseCase: UpdateLastNameUseCase,
    private val updateBirthDateUseCase: UpdateBirthDateUseCase,
    private val updateGenderUseCase: UpdateGenderUseCase,
    private val updateLanguageUseCase: UpdateLanguageUseCase,
    private val updateCountryUseCase: UpdateCountryUseCase,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val getAddressMappingUseCase: GetAddressMappingUseCase
) : BaseViewModel() {

    /**
     * Set by updateProfilePhoto, passed to the save use case by saveProfile and cleared once that
     * call returns, so one photo change is reported with one save.
     */
    var hasChangesImage: Boolean = false
    val state: MutableLiveData<AboutMeViewState> = MutableLiveData(createInitialViewState())
    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Pairs the caller's action tag with the grant result, so the observer can tell which request
     * the answer belongs to.
     */
    val checkPermissionsGrantedEvent: SingleLiveEvent<Pair<String, Boolean>> = SingleLiveEvent()
    /**
     * Three states: null before any save, false while saving, true once a save has ended in Content.
     */
    var isDataSaved: MutableLiveData<Boolean?> = MutableLiveData(null)
    val showNetworkErrorDialog: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Filled at startup by getAddressMapping and read by getSelectedCountryIndex and getCountry.
     */
    var countryList: SingleLiveEvent<List<Country>?> = SingleLiveEvent()

    /**
     * Obtained once at construction and shared: observeProfile collects it and saveProfile reads
     * its current value. It is declared above init so it is already set when init starts
     * collecting, because property initializers and init blocks run in declaration order.
     */
    private val profileStateFlow = observeProfileUseCase()

    init {
        viewModelScope.launch {
            // Runs in its own coroutine, so fetching countries does not hold back the profile
            // collection started below.
            countryList.value = getAddressMapping()
        }
        observeProfile()
    }

    private fun observeProfile() {
        // Maps each profile state to view changes; ConnectionError is ignored, and Error only
        // raises the dialog, leaving the loading flag as it was.
        profileStateFlow
            .onEach { profileState ->
                when (profileState) {
                    is ProfileState.Saving -> {
                        state.mutatePost {
                            copy(isLoading = true)
                        }
                        // Marks a save in progress; saveProfile changes this to true if the stream
                        // shows Content when the save call returns.
                        isDataSaved.postValue(false)
                    }
                    is ProfileState.Fetching -> {
                        state.mutatePost {
                            copy(isLoading = true)
                        }
                    }
                    is ProfileState.Content -> {
                        // Loading stays on while the options are still missing: if the profile
                        // arrives first, isLoading stays true, and getInitialData clears it later.
                        state.mutate {
                            copy(
                                profile = profileState.profile,
                                isLoading = state.value?.profileOptions == null
                            )
                        }
                    }
                    is ProfileState.InitializationError -> {
                        // Only the message is set here; the loading flag keeps its current value.
                        state.mutatePost {
                            copy(errorMessage = profileState.message)
                        }
                    }
                    is ProfileState.Error -> {
                        showNetworkErrorDialog.value = true
                    }
                    is ProfileState.ConnectionError -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Fetches the profile options and replaces their gender list with localized labels. On
     * success, loading ends only if the profile is already present; on failure, only the error
     * message is set and loading stays on.
     */
    fun getInitialData(resources: Resources) {
        viewModelScope.launch {
            when (val profileOptionsResult = getProfileOptionsUseCase()) {
                is Result.Success -> {
                    // The order is male, female, other; updateGender maps these same labels back
                    // to Gender values.
                    profileOptionsResult.data.genders = listOf(
                        resources.getString(R.string.create_account_gender_male),
                        resources.getString(R.string.create_account_gender_female),
                        resources.getString(R.string.create_account_gender_other)
                    )
                    state.mutate {
                        copy(
                            profileOptions = profileOptionsResult.data,
                            isLoading = state.value?.profile == null,
                        )
                    }
                }
                is Result.Failure -> {
                    state.mutatePost {
                        copy(
                            errorMessage = profileOptionsResult.error.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks the permissions in a coroutine and posts the result paired with actionTag.
     */
    fun checkPermissions(neededPermissions: List<String>, actionTag: String) {
        viewModelScope.launch {
            val perm = checkPermissionsGrantedUseCase(
                CheckPermissionsGrantedUseCase.Params(
                    neededPermissions
                )
            )
            checkPermissionsGrantedEvent.postValue(
                Pair(
                    actionTag,
                    perm
                )
            )
        }
    }

    fun saveProfile() {
        viewModelScope.launch {
            saveProfileUseCase(
                SaveProfileUseCase.Params(
                    hasChangesImage = hasChangesImage
                )
            )
            // Cleared after the save call returns, whatever result it gives, so the next save does
            // not resend the image flag unless the photo is updated again.
            hasChangesImage = false
            // This save's own end, not a fetch's Content while it ran (the StateFlow hands a slow collector
            // only its latest state, so its Saving may never be seen either).
            if (profileStateFlow.value is ProfileState.Content) isDataSaved.value = true
        }
    }

    fun updateProfilePhoto() {
        // Encodes the current photo file and hands it to the use case outside any coroutine; if no
        // file has been set, the chain stops at null and the use case is not called, though the
        // flag below is still set.
        state.value?.profilePhoto?.file?.absolutePath?.let { ImageUtils.bitmapToString2(it) }
            ?.let { updateProfilePhotoUseCase(UpdateProfilePhotoUseCase.Params(it)) }
        hasChangesImage = true
    }

    fun updateFirstName(firstName: String) {
        viewModelScope.launch {
            updateFirstNameUseCase(
                UpdateFirstNameUseCase.Params(
                    firstName
                )
            )
        }
    }

    fun updateLastName(lastName: String) {
        viewModelScope.launch {
            updateLastNameUseCase(
                UpdateLastNameUseCase.Params(
                    lastName = lastName
                )
            )
        }
    }

    fun updateBirthDate(birthDate: Long) {
        viewModelScope.launch {
            updateBirthDateUseCase(
                UpdateBirthDateUseCase.Params(
                    dateOfBirth = birthDate
                )
            )
        }
    }

    fun updateCountry(country: String) {
        viewModelScope.launch {
            updateCountryUseCase(
                UpdateCountryUseCase.Params(
                    country = country
                )
            )
        }
    }

    /**
     * A label equal to the female string resource sends Gender.WOMAN.toString(), and a label
     * matching none of the three resources also ends up as OTHER.
     */
    fun updateGender(gender: String, resources: Resources) {
        viewModelScope.launch {
            // Maps the localized gender label back to its Gender value
            val actualGender =
                when {
                    resources.getString(R.string.create_account_gender_male) == gender -> Gender.MAN.toString()
                    resources.getString(R.string.create_account_gender_female) == gender -> Gender.WOMAN.toString()
                    resources.getString(R.string.create_account_gender_other) == gender -> Gender.OTHER.toString()
                    else -> Gender.OTHER.toString()
                }

            updateGenderUseCase(
                UpdateGenderUseCase.Params(
                    gender = actualGender
                )
            )
        }
    }

    fun updateLanguage(language: String) {
        viewModelScope.launch {
            updateLanguageUseCase(
                UpdateLanguageUseCase.Params(
                    language = language
                )
            )
        }
    }

    /**
     * Starts with nothing loaded, loading on, no error and an empty Photo.
     */
    private fun createInitialViewState(): AboutMeViewState = AboutMeViewState(
        profilePhoto = Photo(),
        profile = null,
        profileOptions = null,
        isLoading = true,
        errorMessage = null

    )


    /**
     * Replaces the whole Photo, so any earlier ready flag is dropped together with the old file;
     * the other Photo fields take their defaults.
     */
    fun setPhotoFile(file: File) {
        state.mutate {
            copy(
                profilePhoto = Photo(
                    file = file
                )
            )
        }
    }

    /**
     * Keeps the current file and marks the photo ready.
     */
    fun setPhotoReady() {
        state.mutate {
            copy(
                profilePhoto = Photo(
                    file = profilePhoto.file,
                    isReady = true
                )
            )
        }
    }

    // Returns the cached country list, fetching it only when nothing is loaded yet
    suspend fun getAddressMapping(): List<Country>? {
        // An empty list counts as not loaded, so it is fetched again.
        if (!countryList.value.isNullOrEmpty()) {
            return countryList.value
        }
        // The result is cast to AddressMappingResource?, and a null result or null countries
        // leaves the list null. Each entry's value becomes the Country id and its label becomes
        // the name.
        countryList.value = (getAddressMappingUseCase(GetAddressMappingUseCase.Params(false)) as AddressMappingResource?)?.countries?.map { Country(id = it.value, name = it.label) }
        return countryList.value
    }

    fun getSelectedCountryIndex(): Int {
        // Compares each country id with the profile's country. For example, a list [A, B] with
        // profile country B gives 1, and an unmatched or absent country gives -1; 0 comes back as
        // a fallback only when no list is loaded.
        return countryList.value?.indexOfFirst { it.id == state.value?.profile?.country } ?: 0
    }

    fun getCountry(): Country? {
        // Returns null when no list is loaded or when no id matches the profile's country.
        return countryList.value?.find { it.id == state.value?.profile?.country }
    }
}
