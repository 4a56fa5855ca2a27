/*
 * Gives Activity and Fragment receivers typed access to the seven views of the hot-temperature
 * gradient layout: two ImageButtons, two TextViews, two Guidelines and one plain View. Each view
 * has one private inline helper that takes an AndroidExtensionsBase and calls findViewByIdCached
 * on it, passing the commonresourcelib id and the expected class. Each view also has two public
 * getters that cast their receiver to AndroidExtensionsBase and pass it to that helper. Because
 * the helpers are inline, their body is copied into each getter, so the Activity and Fragment
 * versions run the same lookup. No state is held in this file; anything kept between calls lives
 * in the AndroidExtensionsBase implementation.
 */
@file:JvmName("GlobalGradientHotTempKt")

package kotlinx.android.synthetic.main.global_gradient_hot_temp

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * NOTHING_TO_INLINE silences the warning that inlining a function with no lambda parameters gains
 * little. The helper is private, so only the getters in this file can call it.
 */
@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
/**
 * Passes base both as the receiver and as the first argument of findViewByIdCached; the class
 * argument fixes the return type, here ImageButton for R.id.minus_button.
 */
fun minus_button(base: AndroidExtensionsBase): ImageButton = (base).findViewByIdCached(base,
        R.id.minus_button, ImageButton::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Casts this Activity to AndroidExtensionsBase; an Activity that does not implement that type
 * throws ClassCastException before any lookup happens.
 */
fun Activity.getMinus_button(): ImageButton = minus_button(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Runs the same lookup as the Activity version; a Fragment receiver must likewise implement
 * AndroidExtensionsBase or the cast fails.
 */
fun Fragment.getMinus_button(): ImageButton = minus_button(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
fun text_temp(base: AndroidExtensionsBase): TextView = (base).findViewByIdCached(base, R.id.text_temp,
        TextView::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Activity.getText_temp(): TextView = text_temp(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Fragment.getText_temp(): TextView = text_temp(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
/**
 * TextView lookups differ from the button lookups only in their id and class argument; text_temp
 * and text_progress share this form.
 */
fun text_progress(base: AndroidExtensionsBase): TextView = (base).findViewByIdCached(base,
        R.id.text_progress, TextView::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Activity.getText_progress(): TextView = text_progress(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Fragment.getText_progress(): TextView = text_progress(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
fun plus_button(base: AndroidExtensionsBase): ImageButton = (base).findViewByIdCached(base, R.id.plus_button,
        ImageButton::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Activity.getPlus_button(): ImageButton = plus_button(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Fragment.getPlus_button(): ImageButton = plus_button(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
fun guideline_1(base: AndroidExtensionsBase): Guideline = (base).findViewByIdCached(base,
        R.id.guideline_1, Guideline::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Activity.getGuideline_1(): Guideline = guideline_1(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Fragment.getGuideline_1(): Guideline = guideline_1(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
/**
 * line_1 is requested as plain View, so callers that need a subclass must cast the result
 * themselves.
 */
fun line_1(base: AndroidExtensionsBase): View = (base).findViewByIdCached(base, R.id.line_1,
        View::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Activity.getLine_1(): View = line_1(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Fragment.getLine_1(): View = line_1(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
fun guideline_2(base: AndroidExtensionsBase): Guideline = (base).findViewByIdCached(base,
        R.id.guideline_2, Guideline::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Java code calls this as a static method of GlobalGradientHotTempKt, taking the Activity as its
 * first parameter, because of the file-level JvmName.
 */
fun Activity.getGuideline_2(): Guideline = guideline_2(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Fragment.getGuideline_2(): Guideline = guideline_2(this as AndroidExtensionsBase)
