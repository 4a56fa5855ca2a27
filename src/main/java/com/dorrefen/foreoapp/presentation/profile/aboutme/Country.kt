package com.dorrefen.foreoapp.presentation.profile.aboutme

/**
 * A country the profile can name: [id] is the value stored in the profile, [name] its label.
 */
data class Country(
    val id: String,
    val name: String
)
