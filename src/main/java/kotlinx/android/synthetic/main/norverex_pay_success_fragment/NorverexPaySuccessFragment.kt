/*
 * Gives Activity and Fragment code typed access to the pay success screen's toolbar, icon, title,
 * description and continue button as extension properties. Every getter passes an R.id constant
 * and the expected class to findViewByIdCached on AndroidExtensionsBase, so the hosting Activity
 * or Fragment must implement that interface. The public getters reach it with an `as` cast, which
 * throws ClassCastException at runtime for a host that does not implement it.
 */
package kotlinx.android.synthetic.main.norverex_pay_success_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant for receivers already typed as AndroidExtensionsBase; it needs no cast and
 * passes itself both as receiver and as the first argument.
 */
private val AndroidExtensionsBase.toolbar: AppResourceToolbar
	get() = this.findViewByIdCached(this, R.id.toolbar, AppResourceToolbar::class.java)

public val Activity.toolbar: AppResourceToolbar
	get() {
		// The cast throws ClassCastException when the Activity does not implement
		// AndroidExtensionsBase; the same object then serves as both receiver and first argument,
		// as in the private variant.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.toolbar, AppResourceToolbar::class.java)
	}

public val Fragment.toolbar: AppResourceToolbar
	get() {
		// Same cast as the Activity getter, applied to the Fragment object.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.toolbar, AppResourceToolbar::class.java)
	}

private val AndroidExtensionsBase.ivFaqCareIcon: ImageView
	get() = this.findViewByIdCached(this, R.id.ivFaqCareIcon, ImageView::class.java)

public val Activity.ivFaqCareIcon: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivFaqCareIcon, ImageView::class.java)
	}

public val Fragment.ivFaqCareIcon: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivFaqCareIcon, ImageView::class.java)
	}

private val AndroidExtensionsBase.tvFaqCareIconTitle: TextView
	get() = this.findViewByIdCached(this, R.id.tvFaqCareIconTitle, TextView::class.java)

public val Activity.tvFaqCareIconTitle: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvFaqCareIconTitle, TextView::class.java)
	}

public val Fragment.tvFaqCareIconTitle: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvFaqCareIconTitle, TextView::class.java)
	}

private val AndroidExtensionsBase.tvFaqCareIconDesc: TextView
	get() = this.findViewByIdCached(this, R.id.tvFaqCareIconDesc, TextView::class.java)

public val Activity.tvFaqCareIconDesc: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvFaqCareIconDesc, TextView::class.java)
	}

public val Fragment.tvFaqCareIconDesc: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvFaqCareIconDesc, TextView::class.java)
	}

/**
 * Declared as TextView despite the button name, so callers see only TextView members, such as
 * setText or setOnClickListener.
 */
private val AndroidExtensionsBase.button_continue: TextView
	get() = this.findViewByIdCached(this, R.id.button_continue, TextView::class.java)

public val Activity.button_continue: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.button_continue, TextView::class.java)
	}

public val Fragment.button_continue: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.button_continue, TextView::class.java)
	}
