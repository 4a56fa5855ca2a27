/*
 * Kotlin extensions that restyle an Android TimePicker by reaching into its internal child views.
 * The hour and minute NumberPickers are found through the platform's "hour" and "minute" view ids;
 * their text field is recoloured and their selection divider removed. Every step uses safe casts
 * and null checks, so a picker whose layout differs is left unchanged. A separate helper zero-pads
 * hour and minute values for display.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * Hides child 1 of child 1 of the picker's first child; if any level is missing or is not a
 * ViewGroup, nothing changes.
 */
fun TimePicker.hideColon() {
    ((this.getChildAt(0) as? ViewGroup)?.getChildAt(1) as? ViewGroup)?.getChildAt(1)?.visibility = View.GONE
}

fun TimePicker.setNumberPickerTextColor(color: Int) {
    val hourId = Resources.getSystem().getIdentifier("hour", "id", "android")
    val minuteId = Resources.getSystem().getIdentifier("minute", "id", "android")
    val hourPicker = this.findViewById(hourId) as? NumberPicker
    val minutePicker = this.findViewById(minuteId) as? NumberPicker
    hourPicker?.let {
        val editText = findEditText(hourPicker)
        editText?.setTextColor(color)
    }
    minutePicker?.let {
        val editText = findEditText(minutePicker)
        editText?.setTextColor(color)
    }
}

/**
 * Returns the first direct child that is an EditText, or null when the picker has none.
 */
private fun findEditText(np: NumberPicker): EditText? {
    val numberPickerCount = np.childCount
    for (i in 0 until numberPickerCount) {
        val child = np.getChildAt(i)
        if (child is EditText) {
            return child
        }
    }
    return null
}

fun TimePicker.getHourNumberPicker(): NumberPicker? {
    val hourId = Resources.getSystem().getIdentifier("hour", "id", "android")
    return this.findViewById(hourId) as? NumberPicker
}

fun TimePicker.getMinuteNumberPicker(): NumberPicker? {
    val minuteId = Resources.getSystem().getIdentifier("minute", "id", "android")
    return this.findViewById(minuteId) as? NumberPicker
}

fun TimePicker.setNumberPickerDivider() {
    val hourId = Resources.getSystem().getIdentifier("hour", "id", "android")
    val minuteId = Resources.getSystem().getIdentifier("minute", "id", "android")
    val hourPicker = this.findViewById(hourId) as? NumberPicker
    val minutePicker = this.findViewById(minuteId) as? NumberPicker
    hourPicker?.setNumberPickerDivider()
    minutePicker?.setNumberPickerDivider()
}

fun NumberPicker.setNumberPickerDivider() {
    // API 29 and later have a public setter for this. Older versions use reflection: the private
    // divider drawable is set to transparent and its height to 0, and any access error is printed
    // instead of thrown.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        this.setSelectionDividerHeight(0)
        return
    }
    val pickerFields = NumberPicker::class.java.declaredFields
    for (pf in pickerFields) {
        if (pf.name == "mSelectionDivider") {
            pf.isAccessible = true
            val colorDrawable = ColorDrawable(ContextCompat.getColor(this.context, R.color.transparent))
            try {
                pf.set(this, colorDrawable)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        if (pf.name == "mSelectionDividerHeight") {
            pf.isAccessible = true
            try {
                pf[this] = 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            break
        }
        this.invalidate()
    }
}

fun formatHourOrMinute(hour: Int, minute: Int): Pair<String, String> {
    val hourText = hour.toString()
    val minuteText = minute.toString()
    // Pads only one-character strings, so 7 and 5 give "07" and "05", while 12 and 30 stay as they
    // are.
    val formattedHour = if (hourText.length == 1) "0$hourText" else hourText
    val formattedMinute = if (minuteText.length == 1) "0$minuteText" else minuteText
    return Pair(formattedHour, formattedMinute)
}
