/*
 * Declares the contract for user accounts, sign-in, profile fields, newsletter settings, the home
 * page and skin analysis, which the use cases call into. Auth and profile state come both as
 * one-off snapshots and as StateFlows that callers collect. Operations that can fail are suspend
 * functions returning a Result, while the profile setters are plain calls that return nothing.
 */
package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.SkinAnalysis
import com.dorrefen.common.model.SocialLoginProfile
import com.dorrefen.common.model.User
import com.dorrefen.common.resources.HomePageEntity
import com.dorrefen.common.state.AuthState
import com.dorrefen.common.state.ProfileState
import kotlinx.coroutines.flow.StateFlow

/**
 * Extends CurrentUserProvider, so any implementation can also be passed where only the current
 * user is needed; getUser redeclares that parent method with a nullable User.
 */
interface UserRepository : CurrentUserProvider {


    /**
     * Returns the current state at once, while observeAuthState returns the same kind of value as
     * a flow.
     */
    fun getAuthState(): AuthState

    override fun getUser(): User?

    fun observeAuthState(): StateFlow<AuthState>

    fun observeProfileState(): StateFlow<ProfileState>

    suspend fun loginUser(email: String, password: String): Result<User>
    suspend fun loginUserSocial(socialLoginProfile: SocialLoginProfile): Result<User>

    suspend fun logoutUser(): Result<Unit>

    /**
     * Every argument is non-null and required; on success the Result carries the created User.
     */
    suspend fun createUser(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        newsletter: Boolean,
        firebaseToken: String,
    ): Result<User>

    /**
     * The mail argument is nullable, unlike the email arguments of the other calls.
     */
    suspend fun activateUser(code: String, mail: String?): Result<Unit>
    suspend fun resetPassword(code: String, password: String): Result<User>
    suspend fun resendActivateUserEmail(email: String): Result<String>
    suspend fun forgotPasswordSendEmail(email: String): Result<String>
    suspend fun getUserData(): Result<User>
    suspend fun changePassword(oldPassword: String, newPassword: String): Result<User>
    suspend fun isUserSubscribedToNewsletter(): Result<Boolean>
    suspend fun updateNewsletterSubscription(subscribed: Boolean): Result<Boolean>

    /**
     * The body is empty, so an implementation that does not override it does nothing when it is
     * called.
     */
    fun destroyToken() {}
    fun updateToken(user: User)

    suspend fun updateFirebaseToken(firebaseToken: String)

    suspend fun getHomePage(
    ): Result<List<HomePageEntity>>

    /**
     * The callback defaults to null, so callers may leave it out.
     */
    suspend fun refreshProfile(finishCallback: (() -> Unit)? = null)
    /**
     * The flag is nullable and defaults to null, which gives three cases: true, false and not
     * given.
     */
    suspend fun saveProfile(hasChangesImage: Boolean? = null)
    /**
     * These setters do not suspend and return nothing, so unlike the calls above they report no
     * failure to the caller.
     */
    fun setFirebaseToken(firebaseToken: String)
    fun setLastName(lastName: String)
    fun setFirstName(firstName: String)
    fun setGender(gender: String)
    fun setDateOfBirth(dateOfBirth: Long)
    fun setCountry(country: String)
    fun setProfilePhoto(profilePhoto: String?)
    fun setLanguage(language: String)

    suspend fun getSkinAnalysis(): Result<SkinAnalysis>
    /**
     * Every measure and the country may be null.
     */
    suspend fun setSkinAnalysis(
        skin_type: Int?,
        tan: Int?,
        water: Int?,
        age: Int?,
        exercise: Int?,
        country: String?
    ): Result<SkinAnalysis>
}
