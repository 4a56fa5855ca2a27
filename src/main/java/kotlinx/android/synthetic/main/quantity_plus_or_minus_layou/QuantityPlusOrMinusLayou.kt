/*
 * Exposes the quantity stepper layout's container, minus icon, count text and plus icon as
 * extension properties on Activity and Fragment. Each getter passes the shop module's R.id
 * constant and expected class to findViewByIdCached on AndroidExtensionsBase, so the host must
 * implement that interface; the public getters cast with `as`, which throws ClassCastException
 * otherwise. The same property names also exist in the view subpackage, and the import decides
 * which one a caller gets.
 */
package kotlinx.android.synthetic.main.quantity_plus_or_minus_layou

import android.app.Activity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form for receivers already typed as AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.container: LinearLayout
	get() = this.findViewByIdCached(this, R.id.container, LinearLayout::class.java)

public val Activity.container: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.container, LinearLayout::class.java)
	}

public val Fragment.container: LinearLayout
	get() {
		// The Fragment receiver is cast the same way as the Activity one, and the base is passed
		// as both the receiver and the first argument.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.container, LinearLayout::class.java)
	}

private val AndroidExtensionsBase.ivMinus: AppCompatImageView
	get() = this.findViewByIdCached(this, R.id.ivMinus, AppCompatImageView::class.java)

public val Activity.ivMinus: AppCompatImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivMinus, AppCompatImageView::class.java)
	}

public val Fragment.ivMinus: AppCompatImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivMinus, AppCompatImageView::class.java)
	}

private val AndroidExtensionsBase.tvCount: AppCompatTextView
	get() = this.findViewByIdCached(this, R.id.tvCount, AppCompatTextView::class.java)

public val Activity.tvCount: AppCompatTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvCount, AppCompatTextView::class.java)
	}

public val Fragment.tvCount: AppCompatTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvCount, AppCompatTextView::class.java)
	}

private val AndroidExtensionsBase.ivPlus: AppCompatImageView
	get() = this.findViewByIdCached(this, R.id.ivPlus, AppCompatImageView::class.java)

public val Activity.ivPlus: AppCompatImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivPlus, AppCompatImageView::class.java)
	}

public val Fragment.ivPlus: AppCompatImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivPlus, AppCompatImageView::class.java)
	}
