/*
 * Holds year, monthOfYear, weekOfDay and dayOfMonth as read-only integers, with no range checks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

class ReminderDayInfo constructor(val year: Int, val monthOfYear: Int,  val weekOfDay: Int, val dayOfMonth: Int)
{


}
