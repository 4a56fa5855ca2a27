/*
 * Turns a Button into a trigger for a Material date picker. The open-at date is clamped once, at
 * setup time. Each click then builds a new picker with start, end, open-at and a range validator,
 * and passes the chosen millisecond value to the listener. Any exception while building or showing
 * the picker is logged, not thrown.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.util.Log
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar

fun Button.setupAsDatePicker(
  fragmentManager: FragmentManager,
  title: String = "",
  minDate: Long? = null,
  maxDate: Long? = Calendar.getInstance().timeInMillis,
  openAt: Long? = null,
  listener: (Long) -> Unit
) {
  this.isFocusable = false
  this.isFocusableInTouchMode = false
  this.isCursorVisible = false
  // Open at no later than maxDate and no earlier than minDate or the lower bound
  var selectionOpenAt: Long? = openAt?.let {
    // maxDate is checked first, so if minDate is later than maxDate the result is maxDate; maxDate
    // defaults to the time of setup, not the time of the click.
    if (maxDate != null && it > maxDate) maxDate else if (minDate != null && it < minDate) minDate else it
  }
  // Open-at values below a fixed bound are raised to that bound; minDate itself is not raised.
  if (selectionOpenAt != null && selectionOpenAt < -2208974743000) {
    selectionOpenAt = -2208974743000
  }

  setSafeOnClickListener {
    try {

      val constraintsBuilder = CalendarConstraints.Builder()

      minDate?.let {
        constraintsBuilder.setStart(it)
      }
      maxDate?.let {
        constraintsBuilder.setEnd(it)
      }
      selectionOpenAt?.let {
        constraintsBuilder.setOpenAt(it)
      }
      constraintsBuilder.setValidator(RangeValidator.from(minDate, maxDate))

      val picker = MaterialDatePicker
        .Builder
        .datePicker()
        .setTheme(R.style.MaterialCalendar)
        .setTitleText(title)
        .setCalendarConstraints(constraintsBuilder.build())
        .build()

      val listenerWrapper: (Long?) -> Unit = {
        listener(it!!)
        picker.dismissAllowingStateLoss()
      }
      picker.addOnPositiveButtonClickListener(listenerWrapper)
      picker.show(fragmentManager, "date_picker")

    } catch (e: Exception) {
      Log.e("DatePicker", "Unable to show date picker", e)
    }
  }
}
