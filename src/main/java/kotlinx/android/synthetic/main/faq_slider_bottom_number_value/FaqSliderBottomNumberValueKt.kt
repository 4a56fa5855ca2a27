/*
 * Exposes the views of the FAQ slider-with-number-value layout as properties on Activity and
 * Fragment. Each view has three getters: a private one on AndroidExtensionsBase, and public
 * Activity and Fragment ones that cast the host to AndroidExtensionsBase and call
 * findViewByIdCached with the same id and class. This file holds no state, and whatever the lookup
 * retains belongs to the host object. The suppression at the top lets the public inline getters,
 * whose bodies are copied into callers, reach findViewByIdCached.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.faq_slider_bottom_number_value

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.Slider
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private counterpart calls findViewByIdCached on a receiver already typed as
 * AndroidExtensionsBase, so it needs no cast. The public getters below repeat the same call inline
 * instead of delegating to it.
 */
private inline val AndroidExtensionsBase.tv_left_value: TextView
		get() = findViewByIdCached(this, R.id.tv_left_value, TextView::class.java)

public inline val Activity.tv_left_value: TextView
		get() {
			// This cast is a precondition for every Activity getter in this file: the activity
			// class must implement AndroidExtensionsBase, or the first read throws
			// ClassCastException.
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.tv_left_value, TextView::class.java)
		}

public inline val Fragment.tv_left_value: TextView
		get() {
			// The same rule holds for fragments: the Fragment subclass itself must implement
			// AndroidExtensionsBase.
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.tv_left_value, TextView::class.java)
		}

private inline val AndroidExtensionsBase.tv_right_value: TextView
		get() = findViewByIdCached(this, R.id.tv_right_value, TextView::class.java)

public inline val Activity.tv_right_value: TextView
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.tv_right_value, TextView::class.java)
		}

public inline val Fragment.tv_right_value: TextView
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.tv_right_value, TextView::class.java)
		}

/**
 * The class passed is Slider, so the element with R.id.slider is expected to be that custom view
 * type.
 */
private inline val AndroidExtensionsBase.slider: Slider
		get() = findViewByIdCached(this, R.id.slider, Slider::class.java)

public inline val Activity.slider: Slider
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.slider, Slider::class.java)
		}

public inline val Fragment.slider: Slider
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.slider, Slider::class.java)
		}

/**
 * The container is requested as ConstraintLayout, so changing its element type in the layout means
 * changing this class argument in all three getters.
 */
private inline val AndroidExtensionsBase.layout_number_value: ConstraintLayout
		get() = findViewByIdCached(this, R.id.layout_number_value,
				ConstraintLayout::class.java)

public inline val Activity.layout_number_value: ConstraintLayout
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.layout_number_value, ConstraintLayout::class.java)
		}

public inline val Fragment.layout_number_value: ConstraintLayout
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.layout_number_value, ConstraintLayout::class.java)
		}

private inline val AndroidExtensionsBase.text_value: TextView
		get() = findViewByIdCached(this, R.id.text_value, TextView::class.java)

public inline val Activity.text_value: TextView
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.text_value, TextView::class.java)
		}

public inline val Fragment.text_value: TextView
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.text_value, TextView::class.java)
		}

private inline val AndroidExtensionsBase.text_measure: TextView
		get() = findViewByIdCached(this, R.id.text_measure, TextView::class.java)

public inline val Activity.text_measure: TextView
		get() {
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.text_measure, TextView::class.java)
		}

public inline val Fragment.text_measure: TextView
		get() {
			// As with the other properties, each read repeats the lookup call and nothing is
			// stored in a field.
			val base = this as AndroidExtensionsBase
			return base.findViewByIdCached(base, R.id.text_measure, TextView::class.java)
		}
