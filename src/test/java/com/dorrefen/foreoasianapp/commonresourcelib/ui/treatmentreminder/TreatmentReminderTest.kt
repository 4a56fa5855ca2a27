package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import com.dorrefen.common.Result
import com.dorrefen.foreoapp.faqcare.startFaqCareStandIn
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.TimeDto
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.data.repository.DefaultReminderRepository
import com.dorrefen.network.ApiManager
import com.dorrefen.network.DomainConfig
import com.dorrefen.network.LoggingLevel
import com.dorrefen.network.awaitOnMainLooper
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendStandIn

/**
 * J23: a reminder saved from the edit screen reaches the admin API and comes back in the user's
 * reminder list, filtered by its treatment; another user's reminder stays out.
 */
@RunWith(RobolectricTestRunner::class)
class TreatmentReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val standIn: BackendStandIn = startFaqCareStandIn(app, "user-ada")
    private val repository = DefaultReminderRepository(
        app,
        ExecutionDispatchers(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO),
        ApiManager(DomainConfig.apiAdminDomain, LoggingLevel.ALL, app),
        CommonEventDisposeUtils(app)
    )

    @After
    fun stop() = standIn.stop()

    @Test
    fun savedReminderIsListedForItsUserAndTreatment() {
        fun reminder(user: String, treatment: String) = ReminderDetailBean(
            productTypeId = "ufo3", productTypeName = "UFO 3", userId = user,
            treatmentId = treatment, treatmentTitle = "Hydration", timeDto = TimeDto("08:30", "UTC"),
            weekList = listOf("1", "3", "5")
        )
        awaitOnMainLooper {
            assertTrue((repository.addReminder(reminder("user-ada", "t-hydration")) as Result.Success).data.success)
            repository.addReminder(reminder("user-ada", "t-glow"))
            repository.addReminder(reminder("user-bob", "t-hydration"))
        }

        val listed = awaitOnMainLooper {
            repository.getReminderListByTreatmentId(
                ReminderListRequestEntity(null, 1, 30, null, "t-hydration", "user-ada", "DORREFEN")
            )
        } as Result.Success

        val reminders = listed.data.data?.data.orEmpty()
        assertEquals(listOf("user-ada"), reminders.map { it.userId })
        assertEquals("t-hydration", reminders.single().treatmentId)
        assertEquals(listOf("1", "3", "5"), reminders.single().weekList)
    }
}
