/*
 * Binds the settings LED screen's header row, labels, LED container, NIR switch and segment
 * control to Activity and Fragment properties. For each id, a private getter on
 * AndroidExtensionsBase calls findViewByIdCached with the id and the class. A matching Activity
 * getter and Fragment getter cast their receiver to AndroidExtensionsBase and delegate to it. The
 * host must therefore implement AndroidExtensionsBase, or the first access throws
 * ClassCastException. The ids ll_led, nirIntensity, ledSegment and ledSegmentDivider also back the
 * remote-control LED View properties, because both files read the same R ids.
 */
package kotlinx.android.synthetic.main.common_faq202_settings_control_fragment_type_led

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.NirSwitchView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument fixes the returned static type, here RelativeLayout for the header row.
 */
private val AndroidExtensionsBase.rl_led_light: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_led_light, RelativeLayout::class.java)

/**
 * Activity callers land here. The cast is not checked at compile time, so a host without
 * AndroidExtensionsBase still compiles and fails only when this is read.
 */
public val Activity.rl_led_light: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_led_light

public val Fragment.rl_led_light: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_led_light

private val AndroidExtensionsBase.icon_title_led: ImageView
    get() = findViewByIdCached(this, R.id.icon_title_led, ImageView::class.java)

public val Activity.icon_title_led: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_led

public val Fragment.icon_title_led: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_led

private val AndroidExtensionsBase.tv_title_led: TextView
    get() = findViewByIdCached(this, R.id.tv_title_led, TextView::class.java)

public val Activity.tv_title_led: TextView
    get() = (this as AndroidExtensionsBase).tv_title_led

public val Fragment.tv_title_led: TextView
    get() = (this as AndroidExtensionsBase).tv_title_led

private val AndroidExtensionsBase.icon_type_led_hint: ImageView
    get() = findViewByIdCached(this, R.id.icon_type_led_hint, ImageView::class.java)

public val Activity.icon_type_led_hint: ImageView
    get() = (this as AndroidExtensionsBase).icon_type_led_hint

public val Fragment.icon_type_led_hint: ImageView
    get() = (this as AndroidExtensionsBase).icon_type_led_hint

/**
 * tv_led_light and tv_led_light_end are separate ids, and each is looked up on its own.
 */
private val AndroidExtensionsBase.tv_led_light: TextView
    get() = findViewByIdCached(this, R.id.tv_led_light, TextView::class.java)

public val Activity.tv_led_light: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light

public val Fragment.tv_led_light: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light

private val AndroidExtensionsBase.tv_led_light_end: TextView
    get() = findViewByIdCached(this, R.id.tv_led_light_end, TextView::class.java)

public val Activity.tv_led_light_end: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light_end

public val Fragment.tv_led_light_end: TextView
    get() = (this as AndroidExtensionsBase).tv_led_light_end

private val AndroidExtensionsBase.ll_led: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_led, LinearLayout::class.java)

public val Activity.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led

public val Fragment.ll_led: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_led

/**
 * This property is typed as NirSwitchView, so the layout must hold that class under this id for
 * the typed access to work.
 */
private val AndroidExtensionsBase.nirIntensity: NirSwitchView
    get() = findViewByIdCached(this, R.id.nirIntensity, NirSwitchView::class.java)

public val Activity.nirIntensity: NirSwitchView
    get() = (this as AndroidExtensionsBase).nirIntensity

public val Fragment.nirIntensity: NirSwitchView
    get() = (this as AndroidExtensionsBase).nirIntensity

/**
 * The divider is requested as a plain View, so any widget class under this id satisfies the
 * lookup.
 */
private val AndroidExtensionsBase.ledSegmentDivider: View
    get() = findViewByIdCached(this, R.id.ledSegmentDivider, View::class.java)

public val Activity.ledSegmentDivider: View
    get() = (this as AndroidExtensionsBase).ledSegmentDivider

public val Fragment.ledSegmentDivider: View
    get() = (this as AndroidExtensionsBase).ledSegmentDivider

/**
 * Like the other getters in this file, ledSegment goes through the private findViewByIdCached path
 * rather than a fresh search from a View receiver.
 */
private val AndroidExtensionsBase.ledSegment: DynamicSegmentGroup
    get() = findViewByIdCached(this, R.id.ledSegment, DynamicSegmentGroup::class.java)

public val Activity.ledSegment: DynamicSegmentGroup
    get() = (this as AndroidExtensionsBase).ledSegment

public val Fragment.ledSegment: DynamicSegmentGroup
    get() = (this as AndroidExtensionsBase).ledSegment
