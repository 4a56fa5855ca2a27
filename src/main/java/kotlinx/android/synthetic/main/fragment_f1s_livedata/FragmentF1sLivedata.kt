/*
 * Exposes each view of one layout as a nullable extension property on Activity and on Fragment,
 * keyed by an id from the common resource library's R class. Each view gets three declarations. A
 * private inline property on AndroidExtensionsBase passes the id and the expected view class to
 * findViewByIdCached. Public Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and read that private property. Nothing here holds state: each read runs
 * the lookup again, and any reuse of found views lives behind findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_f1s_livedata

import android.app.Activity
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the kace view cache of the hosting Activity or Fragment.

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar?
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast stops this getter from calling itself. Because the receiver's static type becomes
 * AndroidExtensionsBase, `toolbar` resolves to the private extension above rather than to this
 * Activity one; without the cast the getter would recurse until the stack overflows. Kotlin's `as`
 * throws ClassCastException when the Activity does not implement AndroidExtensionsBase, so only
 * such Activities may read these properties.
 */
val Activity.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Same path as the Activity version. The object handed to findViewByIdCached is the Fragment
 * itself, not its host Activity, and the Fragment must implement AndroidExtensionsBase or the cast
 * throws.
 */
val Fragment.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Being private and inline, this getter's body is copied into the two public getters below, and no
 * other file can reach it. To add a view, copy a whole three-declaration group and change the id,
 * the class argument and the declared type together.
 */
private inline val AndroidExtensionsBase.swipeRightImageView: ImageView?
    get() = findViewByIdCached(this, R.id.swipeRightImageView, ImageView::class.java)

/**
 * The result type is nullable, so callers must handle a missing view with a safe call or a null
 * check before touching it.
 */
val Activity.swipeRightImageView: ImageView?
    get() = (this as AndroidExtensionsBase).swipeRightImageView

val Fragment.swipeRightImageView: ImageView?
    get() = (this as AndroidExtensionsBase).swipeRightImageView

/**
 * A ConstraintLayout Guideline is read like any other view. In every group the class argument and
 * the property's declared type name the same class, and the Guideline groups keep that pairing.
 */
private inline val AndroidExtensionsBase.leftGuideline: Guideline?
    get() = findViewByIdCached(this, R.id.leftGuideline, Guideline::class.java)

val Activity.leftGuideline: Guideline?
    get() = (this as AndroidExtensionsBase).leftGuideline

val Fragment.leftGuideline: Guideline?
    get() = (this as AndroidExtensionsBase).leftGuideline

private inline val AndroidExtensionsBase.rightGuideline: Guideline?
    get() = findViewByIdCached(this, R.id.rightGuideline, Guideline::class.java)

val Activity.rightGuideline: Guideline?
    get() = (this as AndroidExtensionsBase).rightGuideline

val Fragment.rightGuideline: Guideline?
    get() = (this as AndroidExtensionsBase).rightGuideline

/**
 * The snake_case name is kept because, in every group here, the property name is exactly the R.id
 * name it reads. A call site therefore uses the id's own name.
 */
private inline val AndroidExtensionsBase.live_data_layout: ScrollView?
    get() = findViewByIdCached(this, R.id.live_data_layout, ScrollView::class.java)

/**
 * Typed as ScrollView, matching the class passed in the private getter above.
 */
val Activity.live_data_layout: ScrollView?
    get() = (this as AndroidExtensionsBase).live_data_layout

val Fragment.live_data_layout: ScrollView?
    get() = (this as AndroidExtensionsBase).live_data_layout

private inline val AndroidExtensionsBase.speedTitleText: TextView?
    get() = findViewByIdCached(this, R.id.speedTitleText, TextView::class.java)

val Activity.speedTitleText: TextView?
    get() = (this as AndroidExtensionsBase).speedTitleText

val Fragment.speedTitleText: TextView?
    get() = (this as AndroidExtensionsBase).speedTitleText

/**
 * The title/line/image/value pattern starting here repeats for the later groups, each as its own
 * independent lookup. No group depends on another or on declaration order.
 */
private inline val AndroidExtensionsBase.speedLine: ImageView?
    get() = findViewByIdCached(this, R.id.speedLine, ImageView::class.java)

val Activity.speedLine: ImageView?
    get() = (this as AndroidExtensionsBase).speedLine

val Fragment.speedLine: ImageView?
    get() = (this as AndroidExtensionsBase).speedLine

private inline val AndroidExtensionsBase.speedCircleImage: ImageView?
    get() = findViewByIdCached(this, R.id.speedCircleImage, ImageView::class.java)

val Activity.speedCircleImage: ImageView?
    get() = (this as AndroidExtensionsBase).speedCircleImage

val Fragment.speedCircleImage: ImageView?
    get() = (this as AndroidExtensionsBase).speedCircleImage

private inline val AndroidExtensionsBase.speedText: TextView?
    get() = findViewByIdCached(this, R.id.speedText, TextView::class.java)

/**
 * These properties have custom getters and no backing field, so Kotlin will not smart-cast them
 * after a null check. Code such as `if (speedText != null) speedText.text = s` does not compile.
 * Use `speedText?.let { }` or copy the value into a local val, which also avoids repeating the
 * lookup.
 */
val Activity.speedText: TextView?
    get() = (this as AndroidExtensionsBase).speedText

val Fragment.speedText: TextView?
    get() = (this as AndroidExtensionsBase).speedText

/**
 * Declared next to speedText but resolved on its own; reading one never loads the other.
 */
private inline val AndroidExtensionsBase.minText: TextView?
    get() = findViewByIdCached(this, R.id.minText, TextView::class.java)

val Activity.minText: TextView?
    get() = (this as AndroidExtensionsBase).minText

val Fragment.minText: TextView?
    get() = (this as AndroidExtensionsBase).minText

private inline val AndroidExtensionsBase.firstMotorTitleText: TextView?
    get() = findViewByIdCached(this, R.id.firstMotorTitleText, TextView::class.java)

val Activity.firstMotorTitleText: TextView?
    get() = (this as AndroidExtensionsBase).firstMotorTitleText

val Fragment.firstMotorTitleText: TextView?
    get() = (this as AndroidExtensionsBase).firstMotorTitleText

private inline val AndroidExtensionsBase.firstMotorLine: ImageView?
    get() = findViewByIdCached(this, R.id.firstMotorLine, ImageView::class.java)

val Activity.firstMotorLine: ImageView?
    get() = (this as AndroidExtensionsBase).firstMotorLine

val Fragment.firstMotorLine: ImageView?
    get() = (this as AndroidExtensionsBase).firstMotorLine

/**
 * Each group passes the class that matches its declared type, here ImageView for an image id.
 * Changing only one of the two lets the declared type and the requested class drift apart.
 */
private inline val AndroidExtensionsBase.firstMotorImage: ImageView?
    get() = findViewByIdCached(this, R.id.firstMotorImage, ImageView::class.java)

val Activity.firstMotorImage: ImageView?
    get() = (this as AndroidExtensionsBase).firstMotorImage

val Fragment.firstMotorImage: ImageView?
    get() = (this as AndroidExtensionsBase).firstMotorImage

private inline val AndroidExtensionsBase.firstMotorText: TextView?
    get() = findViewByIdCached(this, R.id.firstMotorText, TextView::class.java)

val Activity.firstMotorText: TextView?
    get() = (this as AndroidExtensionsBase).firstMotorText

val Fragment.firstMotorText: TextView?
    get() = (this as AndroidExtensionsBase).firstMotorText

private inline val AndroidExtensionsBase.secondMotorTitleText: TextView?
    get() = findViewByIdCached(this, R.id.secondMotorTitleText, TextView::class.java)

val Activity.secondMotorTitleText: TextView?
    get() = (this as AndroidExtensionsBase).secondMotorTitleText

val Fragment.secondMotorTitleText: TextView?
    get() = (this as AndroidExtensionsBase).secondMotorTitleText

private inline val AndroidExtensionsBase.secondMotorLine: ImageView?
    get() = findViewByIdCached(this, R.id.secondMotorLine, ImageView::class.java)

val Activity.secondMotorLine: ImageView?
    get() = (this as AndroidExtensionsBase).secondMotorLine

val Fragment.secondMotorLine: ImageView?
    get() = (this as AndroidExtensionsBase).secondMotorLine

private inline val AndroidExtensionsBase.secondMotorImage: ImageView?
    get() = findViewByIdCached(this, R.id.secondMotorImage, ImageView::class.java)

val Activity.secondMotorImage: ImageView?
    get() = (this as AndroidExtensionsBase).secondMotorImage

val Fragment.secondMotorImage: ImageView?
    get() = (this as AndroidExtensionsBase).secondMotorImage

/**
 * The second motor group mirrors the first with its own ids. Renaming a layout id means renaming
 * the matching property too, or R.id no longer resolves and the file stops compiling.
 */
private inline val AndroidExtensionsBase.secondMotorText: TextView?
    get() = findViewByIdCached(this, R.id.secondMotorText, TextView::class.java)

val Activity.secondMotorText: TextView?
    get() = (this as AndroidExtensionsBase).secondMotorText

val Fragment.secondMotorText: TextView?
    get() = (this as AndroidExtensionsBase).secondMotorText

private inline val AndroidExtensionsBase.pressureTitleText: TextView?
    get() = findViewByIdCached(this, R.id.pressureTitleText, TextView::class.java)

val Activity.pressureTitleText: TextView?
    get() = (this as AndroidExtensionsBase).pressureTitleText

val Fragment.pressureTitleText: TextView?
    get() = (this as AndroidExtensionsBase).pressureTitleText

private inline val AndroidExtensionsBase.pressureLine: ImageView?
    get() = findViewByIdCached(this, R.id.pressureLine, ImageView::class.java)

val Activity.pressureLine: ImageView?
    get() = (this as AndroidExtensionsBase).pressureLine

val Fragment.pressureLine: ImageView?
    get() = (this as AndroidExtensionsBase).pressureLine

private inline val AndroidExtensionsBase.pressureImage: ImageView?
    get() = findViewByIdCached(this, R.id.pressureImage, ImageView::class.java)

val Activity.pressureImage: ImageView?
    get() = (this as AndroidExtensionsBase).pressureImage

val Fragment.pressureImage: ImageView?
    get() = (this as AndroidExtensionsBase).pressureImage

private inline val AndroidExtensionsBase.pressureText: TextView?
    get() = findViewByIdCached(this, R.id.pressureText, TextView::class.java)

val Activity.pressureText: TextView?
    get() = (this as AndroidExtensionsBase).pressureText

val Fragment.pressureText: TextView?
    get() = (this as AndroidExtensionsBase).pressureText

/**
 * Like the other values, this is read as a plain TextView; nothing in this file sets or formats
 * its text.
 */
private inline val AndroidExtensionsBase.kpaText: TextView?
    get() = findViewByIdCached(this, R.id.kpaText, TextView::class.java)

val Activity.kpaText: TextView?
    get() = (this as AndroidExtensionsBase).kpaText

val Fragment.kpaText: TextView?
    get() = (this as AndroidExtensionsBase).kpaText

private inline val AndroidExtensionsBase.tempTitleText: TextView?
    get() = findViewByIdCached(this, R.id.tempTitleText, TextView::class.java)

val Activity.tempTitleText: TextView?
    get() = (this as AndroidExtensionsBase).tempTitleText

val Fragment.tempTitleText: TextView?
    get() = (this as AndroidExtensionsBase).tempTitleText

private inline val AndroidExtensionsBase.tempLine: ImageView?
    get() = findViewByIdCached(this, R.id.tempLine, ImageView::class.java)

val Activity.tempLine: ImageView?
    get() = (this as AndroidExtensionsBase).tempLine

val Fragment.tempLine: ImageView?
    get() = (this as AndroidExtensionsBase).tempLine

private inline val AndroidExtensionsBase.tempImage: ImageView?
    get() = findViewByIdCached(this, R.id.tempImage, ImageView::class.java)

val Activity.tempImage: ImageView?
    get() = (this as AndroidExtensionsBase).tempImage

val Fragment.tempImage: ImageView?
    get() = (this as AndroidExtensionsBase).tempImage

private inline val AndroidExtensionsBase.tempText: TextView?
    get() = findViewByIdCached(this, R.id.tempText, TextView::class.java)

val Activity.tempText: TextView?
    get() = (this as AndroidExtensionsBase).tempText

val Fragment.tempText: TextView?
    get() = (this as AndroidExtensionsBase).tempText

/**
 * accLine is the only acc view typed as ImageView; the other acc views are TextViews.
 */
private inline val AndroidExtensionsBase.accLine: ImageView?
    get() = findViewByIdCached(this, R.id.accLine, ImageView::class.java)

val Activity.accLine: ImageView?
    get() = (this as AndroidExtensionsBase).accLine

val Fragment.accLine: ImageView?
    get() = (this as AndroidExtensionsBase).accLine

/**
 * The three axis values are declared z, then y, then x. Top-level properties do not depend on
 * declaration order, so the order here has no effect on lookup.
 */
private inline val AndroidExtensionsBase.zValue: TextView?
    get() = findViewByIdCached(this, R.id.zValue, TextView::class.java)

val Activity.zValue: TextView?
    get() = (this as AndroidExtensionsBase).zValue

val Fragment.zValue: TextView?
    get() = (this as AndroidExtensionsBase).zValue

private inline val AndroidExtensionsBase.yValue: TextView?
    get() = findViewByIdCached(this, R.id.yValue, TextView::class.java)

val Activity.yValue: TextView?
    get() = (this as AndroidExtensionsBase).yValue

val Fragment.yValue: TextView?
    get() = (this as AndroidExtensionsBase).yValue

private inline val AndroidExtensionsBase.xValue: TextView?
    get() = findViewByIdCached(this, R.id.xValue, TextView::class.java)

val Activity.xValue: TextView?
    get() = (this as AndroidExtensionsBase).xValue

val Fragment.xValue: TextView?
    get() = (this as AndroidExtensionsBase).xValue

/**
 * accTitleText comes after the values it sits with. As with every group, it can be read at any
 * time without reading the others first.
 */
private inline val AndroidExtensionsBase.accTitleText: TextView?
    get() = findViewByIdCached(this, R.id.accTitleText, TextView::class.java)

val Activity.accTitleText: TextView?
    get() = (this as AndroidExtensionsBase).accTitleText

/**
 * The Fragment getter repeats the cast rule: the receiver must implement AndroidExtensionsBase, or
 * reading this property throws before any lookup runs.
 */
val Fragment.accTitleText: TextView?
    get() = (this as AndroidExtensionsBase).accTitleText
