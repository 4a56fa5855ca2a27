/*
 * Maps eight views of the LED remote-control layout onto Activity and Fragment properties. For
 * each id, a private inline getter on AndroidExtensionsBase passes the id and the expected class
 * to findViewByIdCached. A public Activity getter and a public Fragment getter each cast the
 * receiver to AndroidExtensionsBase and read that private getter. Because the private getter is
 * inline, its body is copied into both public getters instead of being called as a shared
 * function.
 */
package kotlinx.android.synthetic.main.common_faq202_remote_control_fragment_type_led

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.switchlayout.FAQSwitchLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The property type and the class literal are written separately. If the view type in the layout
 * changes, both must be changed together.
 */
private inline val AndroidExtensionsBase.ledSwitchlayout: FAQSwitchLayout
	get() = findViewByIdCached(this, R.id.ledSwitchlayout, FAQSwitchLayout::class.java)

public val Activity.ledSwitchlayout: FAQSwitchLayout
	get() = (this as AndroidExtensionsBase).ledSwitchlayout

/**
 * As with the Activity form, the cast throws ClassCastException for a Fragment that does not
 * implement AndroidExtensionsBase.
 */
public val Fragment.ledSwitchlayout: FAQSwitchLayout
	get() = (this as AndroidExtensionsBase).ledSwitchlayout

private inline val AndroidExtensionsBase.ll_led: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_led, LinearLayout::class.java)

public val Activity.ll_led: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_led

public val Fragment.ll_led: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_led

private inline val AndroidExtensionsBase.tv_led_desc_subtitle: TextView
	get() = findViewByIdCached(this, R.id.tv_led_desc_subtitle, TextView::class.java)

public val Activity.tv_led_desc_subtitle: TextView
	get() = (this as AndroidExtensionsBase).tv_led_desc_subtitle

public val Fragment.tv_led_desc_subtitle: TextView
	get() = (this as AndroidExtensionsBase).tv_led_desc_subtitle

/**
 * BubbleView and RichTextView come from the app resource library, while R comes from the common
 * resource library, so the ids and these widget classes live in different modules.
 */
private inline val AndroidExtensionsBase.shapeView: BubbleView
	get() = findViewByIdCached(this, R.id.shapeView, BubbleView::class.java)

public val Activity.shapeView: BubbleView
	get() = (this as AndroidExtensionsBase).shapeView

public val Fragment.shapeView: BubbleView
	get() = (this as AndroidExtensionsBase).shapeView

private inline val AndroidExtensionsBase.ledColorDesc: RichTextView
	get() = findViewByIdCached(this, R.id.ledColorDesc, RichTextView::class.java)

public val Activity.ledColorDesc: RichTextView
	get() = (this as AndroidExtensionsBase).ledColorDesc

public val Fragment.ledColorDesc: RichTextView
	get() = (this as AndroidExtensionsBase).ledColorDesc

private inline val AndroidExtensionsBase.nirIntensity: NirSwitchView
	get() = findViewByIdCached(this, R.id.nirIntensity, NirSwitchView::class.java)

public val Activity.nirIntensity: NirSwitchView
	get() = (this as AndroidExtensionsBase).nirIntensity

public val Fragment.nirIntensity: NirSwitchView
	get() = (this as AndroidExtensionsBase).nirIntensity

/**
 * ledSegmentDivider is declared as a plain View, so callers get only View members, and the lookup
 * asks for no narrower class.
 */
private inline val AndroidExtensionsBase.ledSegmentDivider: View
	get() = findViewByIdCached(this, R.id.ledSegmentDivider, View::class.java)

public val Activity.ledSegmentDivider: View
	get() = (this as AndroidExtensionsBase).ledSegmentDivider

public val Fragment.ledSegmentDivider: View
	get() = (this as AndroidExtensionsBase).ledSegmentDivider

private inline val AndroidExtensionsBase.ledSegment: DynamicSegmentGroup
	get() = findViewByIdCached(this, R.id.ledSegment, DynamicSegmentGroup::class.java)

public val Activity.ledSegment: DynamicSegmentGroup
	get() = (this as AndroidExtensionsBase).ledSegment

public val Fragment.ledSegment: DynamicSegmentGroup
	get() = (this as AndroidExtensionsBase).ledSegment
