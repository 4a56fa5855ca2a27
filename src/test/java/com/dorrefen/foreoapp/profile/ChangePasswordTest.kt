/*
 * Checks a password change through ChangePasswordViewModel wired by hand to a
 * DefaultUserRepository, with the backend from startStandIn and no activity. setUp builds the
 * managers, profile, repository and view model, then signs in with the current password.
 * changePassword observes the view model's two message events and idles until one of them carries
 * a value. Each test ends by signing in again to show which password the backend now accepts.
 */
package com.dorrefen.foreoapp.profile

import com.dorrefen.foreoapp.StartedApp
import com.dorrefen.foreoapp.data.DefaultUserRepository
import com.dorrefen.foreoapp.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import com.dorrefen.foreoapp.domain.usecases.profile.ChangePasswordUseCase
import com.dorrefen.foreoapp.presentation.profile.change_password.ChangePasswordViewModel
import com.dorrefen.network.awaitOnMainLooper
import com.dorrefen.network.mainSiteApiManager
import com.dorrefen.network.startStandIn
import com.dorrefen.profile.LocalStorage
import com.dorrefen.profile.UserProfile
import com.dorrefen.common.Result
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    /**
     * Started in setUp and stopped in tearDown.
     */
    private lateinit var standIn: BackendStandIn
    private lateinit var repository: DefaultUserRepository
    private lateinit var viewModel: ChangePasswordViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        standIn = startStandIn(app)
        // The managers and the profile as the app's DataModule makes them.
        val apiManager = mainSiteApiManager(app)
        val profile = UserProfile(Dispatchers.IO, apiManager, false, LocalStorage(app))
        // The same apiManager is passed for all four manager parameters.
        repository = DefaultUserRepository(app, ExecutionDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.IO),
            apiManager, apiManager, apiManager, apiManager, profile, SharedPreferencesManager(app))
        viewModel = ChangePasswordViewModel(ChangePasswordUseCase(repository), app)
        // Signing in here means both tests change the password of a user who is already signed in.
        assertTrue(awaitOnMainLooper { repository.loginUser("ada.lovelace@example.com", "analytical-engine-1843") } is Result.Success)
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * Returns (success, error), only one of which is expected to be set; for a wrong current
     * password it comes back as (null, "The current password does not match"). Its observers are
     * never removed, so it is called at most once per test.
     */
    private fun changePassword(old: String, new: String): Pair<String?, String?> {
        var success: String? = null
        var error: String? = null
        // LiveData.observeForever must run on the main thread, which is the test thread under
        // Robolectric.
        viewModel.successMessageEvent.observeForever { success = it }
        viewModel.errorMessageEvent.observeForever { error = it }
        viewModel.changePassword(old, new)
        // idleUntil drives the looper until one of the events arrives; otherwise the assertion
        // fails with this message.
        assertTrue("timed out waiting for the change's answer", StartedApp.idleUntil { success != null || error != null })
        return success to error
    }

    @Test
    fun theNewPasswordSignsIn() {
        val (success, error) = changePassword("analytical-engine-1843", "difference-engine-1822")

        assertEquals("Change password success", success)
        assertNull(error)
        // Signing in with the new password proves the backend took the change.
        assertTrue(awaitOnMainLooper { repository.loginUser("ada.lovelace@example.com", "difference-engine-1822") } is Result.Success)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersReason() {
        val (success, error) = changePassword("not-my-password", "difference-engine-1822")

        assertNull(success)
        assertEquals("The current password does not match", error)
        // The old password still signs in, so the refused change altered nothing.
        assertTrue(awaitOnMainLooper { repository.loginUser("ada.lovelace@example.com", "analytical-engine-1843") } is Result.Success)
    }
}
