/*
 * Holds the screen state for the About Me profile view: the chosen photo, profile data, options,
 * loading flag and error text.
 */
package com.dorrefen.foreoapp.presentation.profile.aboutme

import com.dorrefen.common.model.Profile
import com.dorrefen.common.model.ProfileOptions

data class AboutMeViewState(
    var profilePhoto: Photo = Photo(),
    val profileOptions: ProfileOptions?,
    val profile: Profile?,
    val isLoading: Boolean,
    val errorMessage: String?
)
