/*
 * Activity and Fragment extension properties that return the views of the
 * faqcare_treatment_step_tsonic_ems_rf layout by their commonresourcelib R.id, each typed to its
 * widget class. Every public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on it. It passes that same object as the first argument, followed by the id
 * and the expected Class. The receiver must therefore implement AndroidExtensionsBase before any
 * property here is read. The file-level suppression silences the Kotlin diagnostic for public
 * inline code that calls non-public declarations, since inline bodies are copied into their
 * callers.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.faqcare_treatment_step_tsonic_ems_rf

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant on AndroidExtensionsBase that calls findViewByIdCached with this as both
 * receiver and first argument. It is visible only inside this file.
 */
private inline val AndroidExtensionsBase.view_dash_line_top: View
	get() = findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

/**
 * The getter is inline, so the cast and the lookup run at the call site on every access, and the
 * getter itself remembers nothing between reads.
 */
public inline val Activity.view_dash_line_top: View
	get() {
		// A Kotlin as cast, so this throws ClassCastException at runtime when the Activity does
		// not implement AndroidExtensionsBase, though it compiles for any Activity.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
	}

/**
 * The Fragment getters mirror the Activity ones and differ only in receiver type, so a Fragment
 * using these names must implement AndroidExtensionsBase as well.
 */
public inline val Fragment.view_dash_line_top: View
	get() {
		// base is passed both as the receiver and as the first argument of findViewByIdCached, the
		// same call shape as the private variant above.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
	}

/**
 * The prep layout's accessors have the same property name, but those extend View while these take
 * Activity or Fragment. Kotlin therefore picks the right one from the receiver type even when both
 * packages are imported.
 */
private inline val AndroidExtensionsBase.iv_icon: ImageView
	get() = findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

public inline val Activity.iv_icon: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
	}

public inline val Fragment.iv_icon: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
	}

/**
 * Each id from here on follows the same three-getter pattern: a private AndroidExtensionsBase
 * version plus public Activity and Fragment versions, all using the same id and Class.
 */
private inline val AndroidExtensionsBase.tv_phase: TextView
	get() = findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

public inline val Activity.tv_phase: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
	}

public inline val Fragment.tv_phase: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
	}

private inline val AndroidExtensionsBase.tv_step_name: TextView
	get() = findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

public inline val Activity.tv_step_name: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
	}

public inline val Fragment.tv_step_name: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
	}

private inline val AndroidExtensionsBase.tv_step_time: TextView
	get() = findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

public inline val Activity.tv_step_time: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
	}

public inline val Fragment.tv_step_time: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
	}

private inline val AndroidExtensionsBase.view_dash_line: View
	get() = findViewByIdCached(this, R.id.view_dash_line, View::class.java)

public inline val Activity.view_dash_line: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
	}

public inline val Fragment.view_dash_line: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
	}

private inline val AndroidExtensionsBase.tv_current_phase: TextView
	get() = findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

public inline val Activity.tv_current_phase: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
	}

public inline val Fragment.tv_current_phase: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
	}

private inline val AndroidExtensionsBase.layout_controller: ConstraintLayout
	get() = findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

public inline val Activity.layout_controller: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
	}

public inline val Fragment.layout_controller: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
	}

/**
 * Returns the ShadowLayout from shadowlayoutlib, and the Class argument fixes the static type the
 * caller receives.
 */
private inline val AndroidExtensionsBase.layout_shadow: ShadowLayout
	get() = findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

public inline val Activity.layout_shadow: ShadowLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
	}

public inline val Fragment.layout_shadow: ShadowLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
	}

private inline val AndroidExtensionsBase.const_content: ConstraintLayout
	get() = findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

public inline val Activity.const_content: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
	}

public inline val Fragment.const_content: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
	}

/**
 * tv_led_title, led_color_view and the intensity entries below have no counterpart among the prep
 * layout's View accessors, so code written against the prep layout cannot reach them through a
 * View receiver.
 */
private inline val AndroidExtensionsBase.tv_led_title: TextView
	get() = findViewByIdCached(this, R.id.tv_led_title, TextView::class.java)

public inline val Activity.tv_led_title: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_led_title, TextView::class.java)
	}

public inline val Fragment.tv_led_title: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_led_title, TextView::class.java)
	}

private inline val AndroidExtensionsBase.led_color_view: View
	get() = findViewByIdCached(this, R.id.led_color_view, View::class.java)

public inline val Activity.led_color_view: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.led_color_view, View::class.java)
	}

public inline val Fragment.led_color_view: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.led_color_view, View::class.java)
	}

/**
 * Typed as FrameLayout even though its name starts with const_, so callers get FrameLayout API
 * here and not ConstraintLayout API.
 */
private inline val AndroidExtensionsBase.const_content_intensity: FrameLayout
	get() = findViewByIdCached(this, R.id.const_content_intensity, FrameLayout::class.java)

public inline val Activity.const_content_intensity: FrameLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.const_content_intensity, FrameLayout::class.java)
	}

public inline val Fragment.const_content_intensity: FrameLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.const_content_intensity, FrameLayout::class.java)
	}

/**
 * const_step_intensity1 and const_step_intensity2 are typed only as View, so callers need their
 * own cast to reach any subclass API.
 */
private inline val AndroidExtensionsBase.const_step_intensity1: View
	get() = findViewByIdCached(this, R.id.const_step_intensity1, View::class.java)

public inline val Activity.const_step_intensity1: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.const_step_intensity1, View::class.java)
	}

public inline val Fragment.const_step_intensity1: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.const_step_intensity1, View::class.java)
	}

private inline val AndroidExtensionsBase.const_step_intensity2: View
	get() = findViewByIdCached(this, R.id.const_step_intensity2, View::class.java)

public inline val Activity.const_step_intensity2: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.const_step_intensity2, View::class.java)
	}

public inline val Fragment.const_step_intensity2: View
	get() {
		val base = this as AndroidExtensionsBase
		// Adding an id here means writing all three getters with a matching id and Class, because
		// the Activity and Fragment versions each repeat the lookup inline rather than delegating.
		return base.findViewByIdCached(base, R.id.const_step_intensity2, View::class.java)
	}
