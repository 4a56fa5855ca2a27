/*
 * Gives Activity and Fragment receivers typed properties for this layout's widgets: an icon and
 * title, a try-now text, a label, a BigMinusValuePlusView controller, a pattern text, and a
 * ConstraintLayout, image, name text and arrow image for the pattern, with ids from
 * commonresourcelib's R. Every widget has three properties: a private one on
 * AndroidExtensionsBase, plus public Activity and Fragment ones that cast the receiver and call
 * findViewByIdCached with the receiver, the id and the expected class. Any Activity or Fragment
 * that reads them must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_bear_2_setting_tsonic_microcurrent

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private to this file: the receiver already has the AndroidExtensionsBase type, so it calls
 * findViewByIdCached on itself with no cast.
 */
private val AndroidExtensionsBase.iv_icon_set_bear_2: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_icon_set_bear_2, ImageView::class.java)

/**
 * Inside run, this is the cast object, so it is both the lookup owner and the source argument; an
 * Activity that does not implement the interface fails here with ClassCastException.
 */
public val Activity.iv_icon_set_bear_2: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_icon_set_bear_2, ImageView::class.java) }

/**
 * Fragment form of the same lookup; the Fragment itself is cast, so its class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.iv_icon_set_bear_2: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_icon_set_bear_2, ImageView::class.java) }

private val AndroidExtensionsBase.tv_icon_set_bear_2: TextView
    get() = this.findViewByIdCached(this, R.id.tv_icon_set_bear_2, TextView::class.java)

public val Activity.tv_icon_set_bear_2: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_icon_set_bear_2, TextView::class.java) }

public val Fragment.tv_icon_set_bear_2: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_icon_set_bear_2, TextView::class.java) }

private val AndroidExtensionsBase.tv_try_now_motor: TextView
    get() = this.findViewByIdCached(this, R.id.tv_try_now_motor, TextView::class.java)

public val Activity.tv_try_now_motor: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_try_now_motor, TextView::class.java) }

public val Fragment.tv_try_now_motor: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_try_now_motor, TextView::class.java) }

private val AndroidExtensionsBase.tv_text_set: TextView
    get() = this.findViewByIdCached(this, R.id.tv_text_set, TextView::class.java)

public val Activity.tv_text_set: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_text_set, TextView::class.java) }

public val Fragment.tv_text_set: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_text_set, TextView::class.java) }

/**
 * The class argument must match the declared type, here BigMinusValuePlusView; if the widget
 * changes in the layout, both must be updated together.
 */
private val AndroidExtensionsBase.view_controller: BigMinusValuePlusView
    get() = this.findViewByIdCached(this, R.id.view_controller, BigMinusValuePlusView::class.java)

/**
 * The result is typed as BigMinusValuePlusView, so callers use its own API without a cast of their
 * own.
 */
public val Activity.view_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_controller, BigMinusValuePlusView::class.java) }

public val Fragment.view_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_controller, BigMinusValuePlusView::class.java) }

private val AndroidExtensionsBase.view_text_pattern: TextView
    get() = this.findViewByIdCached(this, R.id.view_text_pattern, TextView::class.java)

public val Activity.view_text_pattern: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_text_pattern, TextView::class.java) }

public val Fragment.view_text_pattern: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.view_text_pattern, TextView::class.java) }

/**
 * The pattern container is returned as a ConstraintLayout and is resolved on its own, separately
 * from iv_pattern, tv_pattern_name and iv_pattern_arrow, each of which has its own id.
 */
private val AndroidExtensionsBase.cl_pattern_select: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

public val Activity.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java) }

public val Fragment.cl_pattern_select: ConstraintLayout
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.iv_pattern: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_pattern, ImageView::class.java)

public val Activity.iv_pattern: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_pattern, ImageView::class.java) }

public val Fragment.iv_pattern: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_pattern, ImageView::class.java) }

private val AndroidExtensionsBase.tv_pattern_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_pattern_name, TextView::class.java)

/**
 * Each read calls findViewByIdCached again; any reuse between reads depends on the
 * AndroidExtensionsBase implementation, not on this file.
 */
public val Activity.tv_pattern_name: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_pattern_name, TextView::class.java) }

public val Fragment.tv_pattern_name: TextView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_pattern_name, TextView::class.java) }

private val AndroidExtensionsBase.iv_pattern_arrow: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)

public val Activity.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java) }

/**
 * A new widget follows the same three-property pattern, with its id taken from commonresourcelib's
 * R.
 */
public val Fragment.iv_pattern_arrow: ImageView
    get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java) }
