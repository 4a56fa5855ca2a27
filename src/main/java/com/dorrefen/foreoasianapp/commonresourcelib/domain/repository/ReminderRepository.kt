/*
 * Declares suspend operations for treatment reminders: a calendar query over a date range, a list
 * lookup by treatment, and add, edit and delete calls. Add, edit and delete all return an
 * UpdateReminderResult wrapped in Result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderCalendarResult
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderListResult
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UpdateReminderResult

interface ReminderRepository {
    /**
     * The dates are Strings whose format is left to the implementation; productTypeId and
     * treatmentId may be null, while deviceType is required.
     */
    suspend fun treatmentReminderCalendar(
        startDate: String,
        endDate: String, productTypeId: String?, treatmentId: String?, deviceType: String
    ): Result<ReminderCalendarResult>

    suspend fun getReminderListByTreatmentId(reminderListRequestEntity: ReminderListRequestEntity): Result<ReminderListResult>
    suspend fun addReminder(reminderDetailBean: ReminderDetailBean): Result<UpdateReminderResult>
    /**
     * Deletion needs only the id, whereas add and edit take a whole ReminderDetailBean.
     */
    suspend fun deleteReminderByReminderId(reminderId: String): Result<UpdateReminderResult>
    suspend fun editReminder(reminderDetailBean: ReminderDetailBean): Result<UpdateReminderResult>
}
