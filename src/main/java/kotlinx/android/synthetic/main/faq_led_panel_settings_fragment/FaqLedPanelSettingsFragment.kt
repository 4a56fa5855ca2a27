/*
 * Gives an Activity or Fragment typed properties for the views of the LED panel settings screen,
 * from the toolbar through the colour groups, NIR switch, segment group and auto-off seekbar down
 * to the save button. Each view has three declarations. A private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, an ID from commonresourcelib R
 * and the expected class. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and read that private getter. Nothing is stored in this file, and the host
 * must implement AndroidExtensionsBase before any of these properties is read.
 */
package kotlinx.android.synthetic.main.faq_led_panel_settings_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup.DynamicColorGroup
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleNumberView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are looked up through the cached lookup of AndroidExtensionsBase.
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast uses Kotlin's plain `as`, so an Activity that does not implement AndroidExtensionsBase
 * makes this getter throw ClassCastException on first read instead of returning null.
 */
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The cast is applied to the Fragment itself. An Activity that implements AndroidExtensionsBase
 * does not satisfy it on the Fragment's behalf.
 */
val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Because the private getter is inline, its body is copied into both public getters, so the
 * Activity and Fragment versions pass the same ID and class to findViewByIdCached and differ only
 * in the receiver.
 */
private inline val AndroidExtensionsBase.mainGroup: Group
    get() = findViewByIdCached(this, R.id.mainGroup, Group::class.java)

/**
 * Group is a ConstraintLayout helper whose visibility applies to the views it references. Reading
 * this property gives the helper itself, not a container holding those views.
 */
val Activity.mainGroup: Group
    get() = (this as AndroidExtensionsBase).mainGroup

val Fragment.mainGroup: Group
    get() = (this as AndroidExtensionsBase).mainGroup

private inline val AndroidExtensionsBase.mainScrollView: NestedScrollView
    get() = findViewByIdCached(this, R.id.mainScrollView, NestedScrollView::class.java)

val Activity.mainScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).mainScrollView

val Fragment.mainScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).mainScrollView

/**
 * This field is typed AppCompatTextView while the other text fields use TextView, so
 * AppCompat-specific members are available only through this property.
 */
private inline val AndroidExtensionsBase.description: AppCompatTextView
    get() = findViewByIdCached(this, R.id.description, AppCompatTextView::class.java)

val Activity.description: AppCompatTextView
    get() = (this as AndroidExtensionsBase).description

val Fragment.description: AppCompatTextView
    get() = (this as AndroidExtensionsBase).description

private inline val AndroidExtensionsBase.settings: LinearLayout
    get() = findViewByIdCached(this, R.id.settings, LinearLayout::class.java)

val Activity.settings: LinearLayout
    get() = (this as AndroidExtensionsBase).settings

val Fragment.settings: LinearLayout
    get() = (this as AndroidExtensionsBase).settings

private inline val AndroidExtensionsBase.ledLight: LinearLayout
    get() = findViewByIdCached(this, R.id.ledLight, LinearLayout::class.java)

val Activity.ledLight: LinearLayout
    get() = (this as AndroidExtensionsBase).ledLight

val Fragment.ledLight: LinearLayout
    get() = (this as AndroidExtensionsBase).ledLight

/**
 * The generic return type and the ::class.java argument must name the same class. If the view's
 * type changes in the layout, both must be updated together.
 */
private inline val AndroidExtensionsBase.ledLightTitle: TitleNumberView
    get() = findViewByIdCached(this, R.id.ledLightTitle, TitleNumberView::class.java)

val Activity.ledLightTitle: TitleNumberView
    get() = (this as AndroidExtensionsBase).ledLightTitle

val Fragment.ledLightTitle: TitleNumberView
    get() = (this as AndroidExtensionsBase).ledLightTitle

private inline val AndroidExtensionsBase.ledLightColorName: TextView
    get() = findViewByIdCached(this, R.id.ledLightColorName, TextView::class.java)

val Activity.ledLightColorName: TextView
    get() = (this as AndroidExtensionsBase).ledLightColorName

val Fragment.ledLightColorName: TextView
    get() = (this as AndroidExtensionsBase).ledLightColorName

private inline val AndroidExtensionsBase.ledLightColorGroup: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ledLightColorGroup, ConstraintLayout::class.java)

val Activity.ledLightColorGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).ledLightColorGroup

val Fragment.ledLightColorGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).ledLightColorGroup

/**
 * freeColorGroup and paidColorGroup share the DynamicColorGroup type but use distinct IDs, so each
 * property resolves its own instance.
 */
private inline val AndroidExtensionsBase.freeColorGroup: DynamicColorGroup
    get() = findViewByIdCached(this, R.id.freeColorGroup, DynamicColorGroup::class.java)

val Activity.freeColorGroup: DynamicColorGroup
    get() = (this as AndroidExtensionsBase).freeColorGroup

val Fragment.freeColorGroup: DynamicColorGroup
    get() = (this as AndroidExtensionsBase).freeColorGroup

private inline val AndroidExtensionsBase.paidColorGroup: DynamicColorGroup
    get() = findViewByIdCached(this, R.id.paidColorGroup, DynamicColorGroup::class.java)

val Activity.paidColorGroup: DynamicColorGroup
    get() = (this as AndroidExtensionsBase).paidColorGroup

val Fragment.paidColorGroup: DynamicColorGroup
    get() = (this as AndroidExtensionsBase).paidColorGroup

private inline val AndroidExtensionsBase.paidColorGroupBackground: ImageView
    get() = findViewByIdCached(this, R.id.paidColorGroupBackground, ImageView::class.java)

val Activity.paidColorGroupBackground: ImageView
    get() = (this as AndroidExtensionsBase).paidColorGroupBackground

val Fragment.paidColorGroupBackground: ImageView
    get() = (this as AndroidExtensionsBase).paidColorGroupBackground

private inline val AndroidExtensionsBase.planIcon: ImageView
    get() = findViewByIdCached(this, R.id.planIcon, ImageView::class.java)

val Activity.planIcon: ImageView
    get() = (this as AndroidExtensionsBase).planIcon

val Fragment.planIcon: ImageView
    get() = (this as AndroidExtensionsBase).planIcon

/**
 * The custom view types come from both commonresourcelib and appresourcelib, but every ID is taken
 * from commonresourcelib's R. An ID missing from that R fails at compile time.
 */
private inline val AndroidExtensionsBase.nirIntensity: NirSwitchView
    get() = findViewByIdCached(this, R.id.nirIntensity, NirSwitchView::class.java)

val Activity.nirIntensity: NirSwitchView
    get() = (this as AndroidExtensionsBase).nirIntensity

val Fragment.nirIntensity: NirSwitchView
    get() = (this as AndroidExtensionsBase).nirIntensity

/**
 * intensityDivider is requested as plain View, so callers get only View members from it.
 */
private inline val AndroidExtensionsBase.intensityDivider: View
    get() = findViewByIdCached(this, R.id.intensityDivider, View::class.java)

val Activity.intensityDivider: View
    get() = (this as AndroidExtensionsBase).intensityDivider

val Fragment.intensityDivider: View
    get() = (this as AndroidExtensionsBase).intensityDivider

private inline val AndroidExtensionsBase.ledLightSegment: DynamicSegmentGroup
    get() = findViewByIdCached(this, R.id.ledLightSegment, DynamicSegmentGroup::class.java)

val Activity.ledLightSegment: DynamicSegmentGroup
    get() = (this as AndroidExtensionsBase).ledLightSegment

val Fragment.ledLightSegment: DynamicSegmentGroup
    get() = (this as AndroidExtensionsBase).ledLightSegment

/**
 * This returns the NumberSeekbarLayout wrapper rather than an inner seekbar, so the auto-off value
 * is read or set through that custom view's own API.
 */
private inline val AndroidExtensionsBase.autoOffTimeSeekbar: NumberSeekbarLayout
    get() = findViewByIdCached(this, R.id.autoOffTimeSeekbar, NumberSeekbarLayout::class.java)

val Activity.autoOffTimeSeekbar: NumberSeekbarLayout
    get() = (this as AndroidExtensionsBase).autoOffTimeSeekbar

val Fragment.autoOffTimeSeekbar: NumberSeekbarLayout
    get() = (this as AndroidExtensionsBase).autoOffTimeSeekbar

private inline val AndroidExtensionsBase.buttonGroup: ConstraintLayout
    get() = findViewByIdCached(this, R.id.buttonGroup, ConstraintLayout::class.java)

val Activity.buttonGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).buttonGroup

val Fragment.buttonGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).buttonGroup

/**
 * saveButton is typed as TextView, so click handling and text changes go through TextView and View
 * members.
 */
private inline val AndroidExtensionsBase.saveButton: TextView
    get() = findViewByIdCached(this, R.id.saveButton, TextView::class.java)

val Activity.saveButton: TextView
    get() = (this as AndroidExtensionsBase).saveButton

/**
 * Like every Fragment getter here, this one passes the Fragment object as the receiver of the
 * private lookup, not its host Activity.
 */
val Fragment.saveButton: TextView
    get() = (this as AndroidExtensionsBase).saveButton
