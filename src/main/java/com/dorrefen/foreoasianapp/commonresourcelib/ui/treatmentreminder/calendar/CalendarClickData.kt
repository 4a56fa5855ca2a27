/*
 * Pairs a calendar library day with a Boolean isClick flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar

import com.haibin.calendarview.Calendar

data class CalendarClickData(val calendar: Calendar, val isClick: Boolean)
