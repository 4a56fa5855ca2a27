/*
 * Exposes the seven views of one layout as typed properties on Activity and Fragment: a title
 * TextView, a divider ImageView, an error-tip TextView, a LinearLayout row, a label TextView, a
 * BatteryView and a confirm CardView. Each public property casts its receiver to
 * AndroidExtensionsBase and hands off to a private inline getter, which passes the receiver, the
 * view's R.id and the expected view class to findViewByIdCached. None of these properties has a
 * backing field, so every read repeats the lookup call. The Activity and Fragment versions of a
 * name share one private getter, so both look up the same id against the same class.
 */
package kotlinx.android.synthetic.main.global_layout_ota_failed

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.battery.BatteryView
import com.kanyun.kace.AndroidExtensionsBase

// Views are resolved through the owner's view cache; Activity and Fragment owners must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The cast is unchecked until runtime. An Activity that does not implement AndroidExtensionsBase
 * compiles fine but throws ClassCastException on the first read of any property here.
 */
public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * The Fragment version has the same runtime cast. For the lookup it is the Fragment, not its host
 * Activity, that is cast and passed as the owner.
 */
public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.iv_horizontal_line: ImageView
    get() = findViewByIdCached(this, R.id.iv_horizontal_line, ImageView::class.java)

public val Activity.iv_horizontal_line: ImageView
    get() = (this as AndroidExtensionsBase).iv_horizontal_line

public val Fragment.iv_horizontal_line: ImageView
    get() = (this as AndroidExtensionsBase).iv_horizontal_line

private inline val AndroidExtensionsBase.tv_error_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_error_tip, TextView::class.java)

public val Activity.tv_error_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_error_tip

public val Fragment.tv_error_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_error_tip

private inline val AndroidExtensionsBase.ll_battery_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_battery_layout, LinearLayout::class.java)

public val Activity.ll_battery_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_battery_layout

public val Fragment.ll_battery_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_battery_layout

private inline val AndroidExtensionsBase.tv_ota_battery_label: TextView
    get() = findViewByIdCached(this, R.id.tv_ota_battery_label, TextView::class.java)

public val Activity.tv_ota_battery_label: TextView
    get() = (this as AndroidExtensionsBase).tv_ota_battery_label

public val Fragment.tv_ota_battery_label: TextView
    get() = (this as AndroidExtensionsBase).tv_ota_battery_label

private inline val AndroidExtensionsBase.batteryLevelView: BatteryView
    get() = findViewByIdCached(this, R.id.batteryLevelView, BatteryView::class.java)

/**
 * BatteryView is a custom class from the shared resource library, and its class token is what the
 * lookup is typed against. The declared BatteryView type holds only if the view under
 * R.id.batteryLevelView is one.
 */
public val Activity.batteryLevelView: BatteryView
    get() = (this as AndroidExtensionsBase).batteryLevelView

public val Fragment.batteryLevelView: BatteryView
    get() = (this as AndroidExtensionsBase).batteryLevelView

private inline val AndroidExtensionsBase.cv_confirm: CardView
    get() = findViewByIdCached(this, R.id.cv_confirm, CardView::class.java)

public val Activity.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm

public val Fragment.cv_confirm: CardView
    get() = (this as AndroidExtensionsBase).cv_confirm
