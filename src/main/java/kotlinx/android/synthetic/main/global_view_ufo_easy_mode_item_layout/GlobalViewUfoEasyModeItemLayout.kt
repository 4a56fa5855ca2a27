/*
 * Gives Activity and Fragment code direct typed access to the views of the UFO easy-mode item
 * layout. Each view is defined once as a private extension on AndroidExtensionsBase, which calls
 * findViewByIdCached with the receiver, an id from the commonresourcelib R class and the expected
 * class. Two public properties, one for Activity and one for Fragment, cast their receiver to
 * AndroidExtensionsBase and read that private property. The compiler does not check the cast, so
 * an Activity or Fragment that does not implement AndroidExtensionsBase throws ClassCastException
 * when the property is read.
 */
package kotlinx.android.synthetic.main.global_view_ufo_easy_mode_item_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MotorLevelView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private so the lookup lives in one place. Changing an id or view type here updates both the
 * Activity and the Fragment form below.
 */
private val AndroidExtensionsBase.cardView: CardView
    get() = findViewByIdCached(this, R.id.cardView, CardView::class.java)
/**
 * The cast runs on every read, so the receiver must be an AndroidExtensionsBase each time this is
 * used, not only the first time.
 */
val Activity.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView
/**
 * For a Fragment the same cast applies. The Fragment itself, not its hosting Activity, must
 * implement AndroidExtensionsBase.
 */
val Fragment.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView
private val AndroidExtensionsBase.tvPosition: TextView
    get() = findViewByIdCached(this, R.id.tvPosition, TextView::class.java)
val Activity.tvPosition: TextView
    get() = (this as AndroidExtensionsBase).tvPosition
val Fragment.tvPosition: TextView
    get() = (this as AndroidExtensionsBase).tvPosition
private val AndroidExtensionsBase.ivColor: ImageView
    get() = findViewByIdCached(this, R.id.ivColor, ImageView::class.java)
val Activity.ivColor: ImageView
    get() = (this as AndroidExtensionsBase).ivColor
val Fragment.ivColor: ImageView
    get() = (this as AndroidExtensionsBase).ivColor
private val AndroidExtensionsBase.ivUnavailable: ImageView
    get() = findViewByIdCached(this, R.id.ivUnavailable, ImageView::class.java)
val Activity.ivUnavailable: ImageView
    get() = (this as AndroidExtensionsBase).ivUnavailable
val Fragment.ivUnavailable: ImageView
    get() = (this as AndroidExtensionsBase).ivUnavailable
private val AndroidExtensionsBase.ivModeImg: ImageView
    get() = findViewByIdCached(this, R.id.ivModeImg, ImageView::class.java)
val Activity.ivModeImg: ImageView
    get() = (this as AndroidExtensionsBase).ivModeImg
val Fragment.ivModeImg: ImageView
    get() = (this as AndroidExtensionsBase).ivModeImg
private val AndroidExtensionsBase.tvModeDesc: TextView
    get() = findViewByIdCached(this, R.id.tvModeDesc, TextView::class.java)
val Activity.tvModeDesc: TextView
    get() = (this as AndroidExtensionsBase).tvModeDesc
val Fragment.tvModeDesc: TextView
    get() = (this as AndroidExtensionsBase).tvModeDesc
private val AndroidExtensionsBase.ivTemperatureImg: ImageView
    get() = findViewByIdCached(this, R.id.ivTemperatureImg, ImageView::class.java)
val Activity.ivTemperatureImg: ImageView
    get() = (this as AndroidExtensionsBase).ivTemperatureImg
val Fragment.ivTemperatureImg: ImageView
    get() = (this as AndroidExtensionsBase).ivTemperatureImg
private val AndroidExtensionsBase.tvTemperatureDesc: TextView
    get() = findViewByIdCached(this, R.id.tvTemperatureDesc, TextView::class.java)
val Activity.tvTemperatureDesc: TextView
    get() = (this as AndroidExtensionsBase).tvTemperatureDesc
val Fragment.tvTemperatureDesc: TextView
    get() = (this as AndroidExtensionsBase).tvTemperatureDesc
/**
 * MotorLevelView comes back with its own type, so callers can use its API without casting.
 */
private val AndroidExtensionsBase.motorLevelView: MotorLevelView
    get() = findViewByIdCached(this, R.id.motorLevelView, MotorLevelView::class.java)
val Activity.motorLevelView: MotorLevelView
    get() = (this as AndroidExtensionsBase).motorLevelView
val Fragment.motorLevelView: MotorLevelView
    get() = (this as AndroidExtensionsBase).motorLevelView
private val AndroidExtensionsBase.tvMotorDesc: TextView
    get() = findViewByIdCached(this, R.id.tvMotorDesc, TextView::class.java)
val Activity.tvMotorDesc: TextView
    get() = (this as AndroidExtensionsBase).tvMotorDesc
val Fragment.tvMotorDesc: TextView
    get() = (this as AndroidExtensionsBase).tvMotorDesc
/**
 * Follows the same private-plus-two-public pattern as the other views. Adding a view means
 * repeating all three declarations with its id and class.
 */
private val AndroidExtensionsBase.tvAdjust: TextView
    get() = findViewByIdCached(this, R.id.tvAdjust, TextView::class.java)
val Activity.tvAdjust: TextView
    get() = (this as AndroidExtensionsBase).tvAdjust
val Fragment.tvAdjust: TextView
    get() = (this as AndroidExtensionsBase).tvAdjust
