/*
 * Gives typed access to one layout's views from an Activity or a Fragment through extension
 * properties. For each view a private property on AndroidExtensionsBase calls findViewByIdCached
 * with a resource id from the common resource library and the expected class. Two public
 * properties, one on Activity and one on Fragment, cast their receiver to AndroidExtensionsBase
 * and return that private property. The lookup therefore lives in one place per view, and both
 * public forms share it. The cast is unchecked at compile time, so using these properties on a
 * host that does not implement AndroidExtensionsBase fails at runtime.
 */
package kotlinx.android.synthetic.main.faqcare_global_treatment_multiitem_prep

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout

/**
 * Private, so outside code reaches it only through the Activity and Fragment forms below; the
 * receiver is passed to findViewByIdCached as the host, together with the id and the target class.
 */
private val com.kanyun.kace.AndroidExtensionsBase.const_prep: ConstraintLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_prep, ConstraintLayout::class.java)
/**
 * The as cast throws ClassCastException if this Activity is not an AndroidExtensionsBase; the
 * typed result comes from the shared private property above.
 */
val Activity.const_prep: ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).const_prep
/**
 * Same delegation for a Fragment: the same cast rule applies, and the lookup goes through the same
 * private property as the Activity form.
 */
val Fragment.const_prep: ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).const_prep

/**
 * Each view in this file follows this three-property pattern; adding a view means adding the
 * private lookup and both public forms with the same id and class.
 */
private val com.kanyun.kace.AndroidExtensionsBase.view_dash_line_top: View
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_dash_line_top, View::class.java)
val Activity.view_dash_line_top: View
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).view_dash_line_top
val Fragment.view_dash_line_top: View
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).view_dash_line_top

/**
 * iv_icon and several other names here are also defined in the View-based file; the two are told
 * apart only by package, so the import at the call site decides which one is used.
 */
private val com.kanyun.kace.AndroidExtensionsBase.iv_icon: ImageView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_icon, ImageView::class.java)
val Activity.iv_icon: ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_icon
val Fragment.iv_icon: ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_icon

private val com.kanyun.kace.AndroidExtensionsBase.tv_phase: TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_phase, TextView::class.java)
val Activity.tv_phase: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_phase
val Fragment.tv_phase: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_phase

private val com.kanyun.kace.AndroidExtensionsBase.tv_step_name: TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_step_name, TextView::class.java)
val Activity.tv_step_name: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_step_name
val Fragment.tv_step_name: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_step_name

private val com.kanyun.kace.AndroidExtensionsBase.tv_step_time: TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_step_time, TextView::class.java)
val Activity.tv_step_time: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_step_time
val Fragment.tv_step_time: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_step_time

private val com.kanyun.kace.AndroidExtensionsBase.view_dash_line: View
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_dash_line, View::class.java)
val Activity.view_dash_line: View
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).view_dash_line
val Fragment.view_dash_line: View
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).view_dash_line

/**
 * Declared as ConstraintLayout; the class passed to findViewByIdCached and the declared property
 * type have to match.
 */
private val com.kanyun.kace.AndroidExtensionsBase.layout_controller: ConstraintLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_controller, ConstraintLayout::class.java)
val Activity.layout_controller: ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).layout_controller
val Fragment.layout_controller: ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).layout_controller

/**
 * Returns the flyjingfish ShadowLayout type, so callers can use its methods without casting.
 */
private val com.kanyun.kace.AndroidExtensionsBase.layout_shadow: ShadowLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.layout_shadow, ShadowLayout::class.java)
val Activity.layout_shadow: ShadowLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).layout_shadow
val Fragment.layout_shadow: ShadowLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).layout_shadow

private val com.kanyun.kace.AndroidExtensionsBase.const_content: ConstraintLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.const_content, ConstraintLayout::class.java)
val Activity.const_content: ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).const_content
val Fragment.const_content: ConstraintLayout
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).const_content

/**
 * tv_content and iv_shop appear only in this layout's set, not in the View-based one.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_content, TextView::class.java)
val Activity.tv_content: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_content
val Fragment.tv_content: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_content

private val com.kanyun.kace.AndroidExtensionsBase.iv_shop: ImageView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_shop, ImageView::class.java)
val Activity.iv_shop: ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_shop
val Fragment.iv_shop: ImageView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_shop

/**
 * The last view follows the same pattern: a private cached-helper lookup, then Activity and
 * Fragment getters that cast the host and delegate.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tv_current_phase: TextView
    get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_current_phase, TextView::class.java)
val Activity.tv_current_phase: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_current_phase
val Fragment.tv_current_phase: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).tv_current_phase
