/*
 * Gives Activity and Fragment receivers typed properties for the views under this package's ids,
 * including a CardView, a ConstraintLayout Guideline and the library's own BatteryInfoView. Each
 * id has a private AndroidExtensionsBase form that calls findViewByIdCached on its receiver. It
 * also has public Activity and Fragment forms that cast the receiver to AndroidExtensionsBase
 * before making the same call. That cast throws ClassCastException for any Activity or Fragment
 * that does not implement AndroidExtensionsBase, so only hosts that do may read these properties.
 * Each getter runs its lookup on every read.
 */
package kotlinx.android.synthetic.main.common_faq_vierpager2_home_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`cv_content`: CardView
	get() = findViewByIdCached(this, R.id.cv_content, CardView::class.java)

public val Activity.`cv_content`: CardView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.cv_content, CardView::class.java)

public val Fragment.`cv_content`: CardView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.cv_content, CardView::class.java)


/**
 * Guideline is a ConstraintLayout helper view. The property returns the view itself, so its
 * position is changed through the Guideline's own setters or layout params, not through this
 * getter.
 */
private val AndroidExtensionsBase.`guideline`: Guideline
	get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.`guideline`: Guideline
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.guideline, Guideline::class.java)

public val Fragment.`guideline`: Guideline
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.guideline, Guideline::class.java)


/**
 * The property name follows R.id.list_item_image_tyep2 exactly as spelled. If that id is renamed
 * in the layout, this reference stops compiling.
 */
private val AndroidExtensionsBase.`list_item_image_tyep2`: ImageView
	get() = findViewByIdCached(this, R.id.list_item_image_tyep2, ImageView::class.java)

public val Activity.`list_item_image_tyep2`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.list_item_image_tyep2, ImageView::class.java)

public val Fragment.`list_item_image_tyep2`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.list_item_image_tyep2, ImageView::class.java)


private val AndroidExtensionsBase.`iv_test_icon_big`: ImageView
	get() = findViewByIdCached(this, R.id.iv_test_icon_big, ImageView::class.java)

public val Activity.`iv_test_icon_big`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.iv_test_icon_big, ImageView::class.java)

public val Fragment.`iv_test_icon_big`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.iv_test_icon_big, ImageView::class.java)


private val AndroidExtensionsBase.`tv_name`: TextView
	get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.`tv_name`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_name, TextView::class.java)

public val Fragment.`tv_name`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_name, TextView::class.java)


/**
 * BatteryInfoView comes from the common resource library's presentation package. The class literal
 * passed here types the property as that view, so its own members are reachable without a cast.
 */
private val AndroidExtensionsBase.`iv_battery_info`: BatteryInfoView
	get() = findViewByIdCached(this, R.id.iv_battery_info, BatteryInfoView::class.java)

public val Activity.`iv_battery_info`: BatteryInfoView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.iv_battery_info, BatteryInfoView::class.java)

/**
 * The Fragment form of the battery lookup. Like every Fragment form here, it passes the Fragment
 * itself, not its root view, as the owner argument.
 */
public val Fragment.`iv_battery_info`: BatteryInfoView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.iv_battery_info, BatteryInfoView::class.java)


private val AndroidExtensionsBase.`tv_start_use`: TextView
	get() = findViewByIdCached(this, R.id.tv_start_use, TextView::class.java)

public val Activity.`tv_start_use`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_start_use, TextView::class.java)

public val Fragment.`tv_start_use`: TextView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.tv_start_use, TextView::class.java)


private val AndroidExtensionsBase.`device_layout_bottom_line`: ImageView
	get() = findViewByIdCached(this, R.id.device_layout_bottom_line, ImageView::class.java)

public val Activity.`device_layout_bottom_line`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.device_layout_bottom_line, ImageView::class.java)

public val Fragment.`device_layout_bottom_line`: ImageView
	get() = ( this as AndroidExtensionsBase).findViewByIdCached( this, R.id.device_layout_bottom_line, ImageView::class.java)
