/*
 * Turns a Button or any View into a trigger for a Material date picker. Setup makes the view
 * non-focusable, keeps the requested open position inside the allowed range and above a fixed
 * lower bound, then installs a click handler. Each click builds fresh calendar constraints and a
 * new picker dialog and shows it through the given FragmentManager. It passes the chosen
 * millisecond value to the listener and then dismisses the dialog. Both overloads run the same
 * steps; the Button one also hides the text cursor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.util.Log
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar

/**
 * maxDate defaults to the current time when this function is called, not when the picker opens. An
 * openAt above maxDate becomes maxDate, and one below minDate becomes minDate. With minDate 100
 * and maxDate 500, an openAt of 700 becomes 500, and a null openAt stays null.
 */
fun Button.setupAsDatePicker(
    fragmentManager: FragmentManager,
    title: String = "",
    minDate: Long? = null,
    maxDate: Long? = Calendar.getInstance().timeInMillis,
    openAt: Long? = null,
    listener: (Long) -> Unit,
    isGlobal: Boolean
) {
    isFocusable = false
    // Without touch-mode focus, a tap goes straight to the click handler instead of first giving
    // the view focus.
    isFocusableInTouchMode = false
    isCursorVisible = false
    // Ensure openAt is within the valid range
    var adjustedOpenAt = if (openAt != null && maxDate != null && openAt > maxDate) maxDate
        else if (openAt != null && minDate != null && openAt < minDate) minDate else openAt

    // Ensure openAt is within the valid range
    if (adjustedOpenAt != null && adjustedOpenAt < -2208974743000L) {
        // openAt is first kept between minDate and maxDate, then raised to this fixed lower bound.
        adjustedOpenAt = -2208974743000L
    }
    // The handler captures adjustedOpenAt as computed at setup, so every later click opens at the
    // same position.
    setSafeOnClickListener {
        try {
            val constraintsBuilder = CalendarConstraints.Builder()
            // Start and end are set only when given, so a null bound leaves the library default
            // for that side.
            minDate?.let { constraintsBuilder.setStart(it) }
            maxDate?.let { constraintsBuilder.setEnd(it) }
            adjustedOpenAt?.let { constraintsBuilder.setOpenAt(it) }
            // The validator is built from the raw minDate and maxDate, not from the adjusted open
            // position.
            val startEndValidator = RangeValidator.from(minDate, maxDate)
            val constraints =
                constraintsBuilder.setValidator(startEndValidator)
                    .build()

            val dateTheme = if (isGlobal) R.style.MaterialCalendar else R.style.MaterialCalendarFAQ
            val datePicker =
                MaterialDatePicker.Builder.datePicker().setTheme(dateTheme)
                    .setTitleText(title)
                    .setCalendarConstraints(constraints)
                    .build()
            // This callback runs after the try block has finished, so an exception thrown by
            // listener is not caught by the catch below.
            datePicker.addOnPositiveButtonClickListener { selectedDate ->
                listener(selectedDate)
                datePicker.dismissAllowingStateLoss()
            }
            // Any exception while building or showing is logged, and the tap then shows no picker.
            datePicker.show(fragmentManager, "date_picker")
        } catch (e: Exception) {
            Log.e("DatePicker", "Unable to show date picker", e)
        }
    }
}

/**
 * Runs the same steps as the Button overload, except that no cursor setting is touched.
 */
fun View.setupAsDatePicker(
    fragmentManager: FragmentManager,
    title: String = "",
    minDate: Long? = null,
    maxDate: Long? = Calendar.getInstance().timeInMillis,
    openAt: Long? = null,
    listener: (Long) -> Unit,
    isGlobal: Boolean
) {
    isFocusable = false
    isFocusableInTouchMode = false
    // Ensure openAt is within the valid range
    var adjustedOpenAt = if (openAt != null && maxDate != null && openAt > maxDate) maxDate
        else if (openAt != null && minDate != null && openAt < minDate) minDate else openAt

    // Ensure openAt is within the valid range
    if (adjustedOpenAt != null && adjustedOpenAt < -2208974743000L) {
        adjustedOpenAt = -2208974743000L
    }
    // Each click builds a new picker, so nothing is reused from an earlier dialog.
    setSafeOnClickListener {
        try {
            val constraintsBuilder = CalendarConstraints.Builder()
            minDate?.let { constraintsBuilder.setStart(it) }
            maxDate?.let { constraintsBuilder.setEnd(it) }
            adjustedOpenAt?.let { constraintsBuilder.setOpenAt(it) }
            val startEndValidator = RangeValidator.from(minDate, maxDate)
            val constraints = constraintsBuilder
                .setValidator(startEndValidator)
                .build()
            val dateTheme =
                if (isGlobal) R.style.MaterialCalendar else R.style.MaterialCalendarFAQ

            val datePicker =
                MaterialDatePicker.Builder.datePicker().setTheme(dateTheme)
                    .setTitleText(title)
                    .setCalendarConstraints(constraints)
                    .build()
            datePicker.addOnPositiveButtonClickListener { selectedDate ->
                listener(selectedDate)
                datePicker.dismissAllowingStateLoss()
            }
            datePicker.show(fragmentManager, "date_picker")
        } catch (e: Exception) {
            Log.e("DatePicker", "Unable to show date picker", e)
        }
    }
}
