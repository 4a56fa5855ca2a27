/*
 * Adds eight properties to Activity and Fragment: a CardView, a Guideline, three ImageViews, two
 * TextViews and a BatteryInfoView from this library's customview package. Each public getter casts
 * its receiver to AndroidExtensionsBase, passes it with the commonresourcelib id and the expected
 * class to findViewByIdCached, and returns the result as the declared type. The private versions
 * on AndroidExtensionsBase make the same call without a cast. No state is kept in this file.
 */
package kotlinx.android.synthetic.main.adapter_dorrefen_layout_device_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.cv_content: androidx.cardview.widget.CardView
	get() {
		val base = this as AndroidExtensionsBase
		// If the Activity class does not implement AndroidExtensionsBase, this cast throws
		// ClassCastException on the property read, before any lookup happens.
		return base.findViewByIdCached(base, R.id.cv_content, CardView::class.java)
	}

public val Fragment.cv_content: androidx.cardview.widget.CardView
	get() {
		val base = this as AndroidExtensionsBase
		// The Fragment class itself must implement AndroidExtensionsBase, or this read fails with
		// ClassCastException.
		return base.findViewByIdCached(base, R.id.cv_content, CardView::class.java)
	}

private val AndroidExtensionsBase.cv_content: androidx.cardview.widget.CardView
	get() {
   		// No cast is needed because the receiver already has the AndroidExtensionsBase type, and
   		// that object is also passed as the lookup's first argument.
   		return findViewByIdCached(this, R.id.cv_content, CardView::class.java)
	}

public val Activity.guideline: androidx.constraintlayout.widget.Guideline
	get() {
		val base = this as AndroidExtensionsBase
		// Guideline is a ConstraintLayout helper view, but it is fetched the same way as the
		// visible widgets, by id and class token.
		return base.findViewByIdCached(base, R.id.guideline, Guideline::class.java)
	}

public val Fragment.guideline: androidx.constraintlayout.widget.Guideline
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.guideline, Guideline::class.java)
	}

private val AndroidExtensionsBase.guideline: androidx.constraintlayout.widget.Guideline
	get() {
   		return findViewByIdCached(this, R.id.guideline, Guideline::class.java)
	}

public val Activity.list_item_image_tyep2: android.widget.ImageView
	get() {
		val base = this as AndroidExtensionsBase
		// The property uses the R.id field name exactly as spelled. That id reference is checked
		// at compile time, so renaming the resource id means changing every getter that names it.
		return base.findViewByIdCached(base, R.id.list_item_image_tyep2, ImageView::class.java)
	}

public val Fragment.list_item_image_tyep2: android.widget.ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.list_item_image_tyep2, ImageView::class.java)
	}

private val AndroidExtensionsBase.list_item_image_tyep2: android.widget.ImageView
	get() {
   		return findViewByIdCached(this, R.id.list_item_image_tyep2, ImageView::class.java)
	}

public val Activity.iv_test_icon_big: android.widget.ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.iv_test_icon_big, ImageView::class.java)
	}

public val Fragment.iv_test_icon_big: android.widget.ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.iv_test_icon_big, ImageView::class.java)
	}

private val AndroidExtensionsBase.iv_test_icon_big: android.widget.ImageView
	get() {
   		return findViewByIdCached(this, R.id.iv_test_icon_big, ImageView::class.java)
	}

public val Activity.tv_name: android.widget.TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_name, TextView::class.java)
	}

public val Fragment.tv_name: android.widget.TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_name, TextView::class.java)
	}

private val AndroidExtensionsBase.tv_name: android.widget.TextView
	get() {
   		return findViewByIdCached(this, R.id.tv_name, TextView::class.java)
	}

public val Activity.iv_battery_info: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
	get() {
		val base = this as AndroidExtensionsBase
		// Both the class token and the return type are BatteryInfoView, the custom view from this
		// library's customview package, not a platform widget.
		return base.findViewByIdCached(base, R.id.iv_battery_info, BatteryInfoView::class.java)
	}

public val Fragment.iv_battery_info: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.iv_battery_info, BatteryInfoView::class.java)
	}

private val AndroidExtensionsBase.iv_battery_info: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
	get() {
   		return findViewByIdCached(this, R.id.iv_battery_info, BatteryInfoView::class.java)
	}

public val Activity.tv_start_use: android.widget.TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_start_use, TextView::class.java)
	}

public val Fragment.tv_start_use: android.widget.TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tv_start_use, TextView::class.java)
	}

private val AndroidExtensionsBase.tv_start_use: android.widget.TextView
	get() {
   		return findViewByIdCached(this, R.id.tv_start_use, TextView::class.java)
	}

public val Activity.device_layout_bottom_line: android.widget.ImageView
	get() {
		val base = this as AndroidExtensionsBase
		// This is declared and requested as ImageView, so if the layout changes this view's type,
		// both the return type and the class token here must change to match.
		return base.findViewByIdCached(base, R.id.device_layout_bottom_line, ImageView::class.java)
	}

public val Fragment.device_layout_bottom_line: android.widget.ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.device_layout_bottom_line, ImageView::class.java)
	}

private val AndroidExtensionsBase.device_layout_bottom_line: android.widget.ImageView
	get() {
   		// This mirrors the Activity and Fragment getters above with the same id and class.
   		return findViewByIdCached(this, R.id.device_layout_bottom_line, ImageView::class.java)
	}
