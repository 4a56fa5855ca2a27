/*
 * Gives an Activity or Fragment typed access to five views by id from the app resource R. Each
 * view has a private accessor on AndroidExtensionsBase that calls findViewByIdCached with the id
 * and the expected class. Each view also has public Activity and Fragment properties that cast the
 * receiver to AndroidExtensionsBase and reuse that accessor. So the host must implement
 * AndroidExtensionsBase, or reading any of these properties throws ClassCastException.
 */
@file:JvmName("ItemLegalWebKt")

package kotlinx.android.synthetic.main.item_legal_web

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Both public const_medical_device properties below share this accessor, so the id and class are
 * written once; it is private, so callers reach it only through an Activity or Fragment receiver.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.const_medical_device: ConstraintLayout get() = findViewByIdCached(this, R.id.const_medical_device, ConstraintLayout::class.java)

@Suppress("unused")
val Activity.const_medical_device: ConstraintLayout get() = (this as AndroidExtensionsBase).const_medical_device

/**
 * The cast is applied to the Fragment itself, not to its activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
@Suppress("unused")
val Fragment.const_medical_device: ConstraintLayout get() = (this as AndroidExtensionsBase).const_medical_device

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.view_top_line: View get() = findViewByIdCached(this, R.id.view_top_line, View::class.java)

@Suppress("unused")
val Activity.view_top_line: View get() = (this as AndroidExtensionsBase).view_top_line

@Suppress("unused")
val Fragment.view_top_line: View get() = (this as AndroidExtensionsBase).view_top_line

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tv_legal_web_title: TextView get() = findViewByIdCached(this, R.id.tv_legal_web_title, TextView::class.java)

@Suppress("unused")
val Activity.tv_legal_web_title: TextView get() = (this as AndroidExtensionsBase).tv_legal_web_title

@Suppress("unused")
val Fragment.tv_legal_web_title: TextView get() = (this as AndroidExtensionsBase).tv_legal_web_title

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.iv_arrow_right: ImageView get() = findViewByIdCached(this, R.id.iv_arrow_right, ImageView::class.java)

@Suppress("unused")
val Activity.iv_arrow_right: ImageView get() = (this as AndroidExtensionsBase).iv_arrow_right

@Suppress("unused")
val Fragment.iv_arrow_right: ImageView get() = (this as AndroidExtensionsBase).iv_arrow_right

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.view_bottom_line: View get() = findViewByIdCached(this, R.id.view_bottom_line, View::class.java)

@Suppress("unused")
val Activity.view_bottom_line: View get() = (this as AndroidExtensionsBase).view_bottom_line

@Suppress("unused")
val Fragment.view_bottom_line: View get() = (this as AndroidExtensionsBase).view_bottom_line
