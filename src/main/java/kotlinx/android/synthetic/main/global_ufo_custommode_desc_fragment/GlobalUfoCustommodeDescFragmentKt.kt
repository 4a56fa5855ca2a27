/*
 * Lets an Activity or Fragment reach the custom-mode description screen's toolbar and done button.
 * Each public property casts its receiver to AndroidExtensionsBase and reads a private inline
 * getter that calls findViewByIdCached with that receiver.
 */
@file:JvmName("GlobalUfoCustommodeDescFragmentKt")

package kotlinx.android.synthetic.main.global_ufo_custommode_desc_fragment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the Fragment property below behaves the same way.
 */
val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.btn_done: TextView
  get() = findViewByIdCached(this, R.id.btn_done, TextView::class.java)

val Activity.btn_done: TextView
  get() = (this as AndroidExtensionsBase).btn_done

val Fragment.btn_done: TextView
  get() = (this as AndroidExtensionsBase).btn_done
