/*
 * Exposes the OTA success layout's five views (title, divider image, tip text, result image,
 * confirm card) as typed properties on Activity and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached on it, passing the id and the
 * expected class. It does not call findViewById on the Activity or Fragment directly. The
 * file-level suppression turns off the compiler check against public inline bodies using
 * non-public declarations, because each body is copied into every caller.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.global_layout_ota_success

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form taking the base object as receiver. The public getters below repeat this same call
 * inline rather than delegating to it.
 */
private inline val AndroidExtensionsBase.tv_completed_title: TextView
	get() = findViewByIdCached(this, R.id.tv_completed_title, TextView::class.java)

/**
 * The cast is not checked at compile time. Reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public inline val Activity.tv_completed_title: TextView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_completed_title, TextView::class.java) }

/**
 * The same rule applies to Fragment: the fragment class must implement AndroidExtensionsBase, or
 * reading this property throws ClassCastException.
 */
public inline val Fragment.tv_completed_title: TextView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_completed_title, TextView::class.java) }

private inline val AndroidExtensionsBase.iv_completed_horizontal_line: ImageView
	get() = findViewByIdCached(this, R.id.iv_completed_horizontal_line, ImageView::class.java)

/**
 * The cast object is passed both as the receiver and as the first argument of findViewByIdCached,
 * following the pattern of every getter here.
 */
public inline val Activity.iv_completed_horizontal_line: ImageView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_completed_horizontal_line, ImageView::class.java) }

public inline val Fragment.iv_completed_horizontal_line: ImageView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_completed_horizontal_line, ImageView::class.java) }

private inline val AndroidExtensionsBase.tv_completed_tip: TextView
	get() = findViewByIdCached(this, R.id.tv_completed_tip, TextView::class.java)

public inline val Activity.tv_completed_tip: TextView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_completed_tip, TextView::class.java) }

public inline val Fragment.tv_completed_tip: TextView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_completed_tip, TextView::class.java) }

private inline val AndroidExtensionsBase.iv_ota_completed: ImageView
	get() = findViewByIdCached(this, R.id.iv_ota_completed, ImageView::class.java)

public inline val Activity.iv_ota_completed: ImageView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_ota_completed, ImageView::class.java) }

public inline val Fragment.iv_ota_completed: ImageView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_ota_completed, ImageView::class.java) }

private inline val AndroidExtensionsBase.cv_completed_confirm: CardView
	get() = findViewByIdCached(this, R.id.cv_completed_confirm, CardView::class.java)

/**
 * Typed as CardView, so the confirm control is returned as the card container itself.
 */
public inline val Activity.cv_completed_confirm: CardView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cv_completed_confirm, CardView::class.java) }

public inline val Fragment.cv_completed_confirm: CardView
	get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cv_completed_confirm, CardView::class.java) }
