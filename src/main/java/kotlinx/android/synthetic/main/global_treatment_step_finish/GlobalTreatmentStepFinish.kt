/*
 * Gives Activities and Fragments typed properties for the views of the treatment-step finish
 * layout, with ids taken from the commonresourcelib R class. Each id appears three times: as a
 * private getter on AndroidExtensionsBase, and as public getters on Activity and on Fragment. The
 * public getters cast the receiver to AndroidExtensionsBase and call its findViewByIdCached with
 * the same id and class. The receiver is both the object the method runs on and its first
 * argument, so any lookup state belongs to that Activity or Fragment, not to this file. This file
 * imposes no call order.
 */
package kotlinx.android.synthetic.main.global_treatment_step_finish

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * With an AndroidExtensionsBase receiver, this getter calls findViewByIdCached directly, with no
 * cast. Being private, it can be reached only from code in this file.
 */
private val AndroidExtensionsBase.view_dash_line_top: View
        get() {
          return findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)
        }

/**
 * Kotlin's as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. Reading this property is therefore valid only on Activities that do.
 */
val Activity.view_dash_line_top: View
    get() {
      val base = this as AndroidExtensionsBase
      // For an Activity A that implements the interface, this becomes A.findViewByIdCached(A,
      // R.id.view_dash_line_top, View::class.java).
      return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
    }

/**
 * Same cast rule as the Activity form: a Fragment that does not implement AndroidExtensionsBase
 * makes this read throw ClassCastException before any lookup.
 */
val Fragment.view_dash_line_top: View
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_dash_line_top, View::class.java)
    }

/**
 * The ImageView class argument, not the property name, fixes what callers receive for iv_icon.
 */
private val AndroidExtensionsBase.iv_icon: ImageView
        get() {
          return findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)
        }

val Activity.iv_icon: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
    }

val Fragment.iv_icon: ImageView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.iv_icon, ImageView::class.java)
    }

/**
 * tv_phase and tv_current_phase below are separate ids. Both resolve to TextView through identical
 * calls, so they differ only in R.id.
 */
private val AndroidExtensionsBase.tv_phase: TextView
        get() {
          return findViewByIdCached(this, R.id.tv_phase, TextView::class.java)
        }

val Activity.tv_phase: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
    }

val Fragment.tv_phase: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_phase, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_step_name: TextView
        get() {
          return findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)
        }

val Activity.tv_step_name: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
    }

val Fragment.tv_step_name: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_step_name, TextView::class.java)
    }

/**
 * tv_step_time follows the same pattern with its own id.
 */
private val AndroidExtensionsBase.tv_step_time: TextView
        get() {
          return findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)
        }

val Activity.tv_step_time: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
    }

val Fragment.tv_step_time: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_step_time, TextView::class.java)
    }

/**
 * view_dash_line is a different id from view_dash_line_top above. It is requested as a plain View,
 * so callers get only View members unless they cast.
 */
private val AndroidExtensionsBase.view_dash_line: View
        get() {
          return findViewByIdCached(this, R.id.view_dash_line, View::class.java)
        }

val Activity.view_dash_line: View
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
    }

val Fragment.view_dash_line: View
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.view_dash_line, View::class.java)
    }

private val AndroidExtensionsBase.tv_current_phase: TextView
        get() {
          return findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)
        }

val Activity.tv_current_phase: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
    }

val Fragment.tv_current_phase: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_current_phase, TextView::class.java)
    }

/**
 * Both layout_controller and const_content resolve to ConstraintLayout. Any id added here needs
 * all three variants to keep the Activity and Fragment properties in step.
 */
private val AndroidExtensionsBase.layout_controller: ConstraintLayout
        get() {
          return findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)
        }

val Activity.layout_controller: ConstraintLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
    }

val Fragment.layout_controller: ConstraintLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.layout_controller, ConstraintLayout::class.java)
    }

/**
 * ShadowLayout comes from the imported shadowlayoutlib, so these getters compile only while that
 * dependency provides the class.
 */
private val AndroidExtensionsBase.layout_shadow: ShadowLayout
        get() {
          return findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)
        }

val Activity.layout_shadow: ShadowLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
    }

val Fragment.layout_shadow: ShadowLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.layout_shadow, ShadowLayout::class.java)
    }

private val AndroidExtensionsBase.const_content: ConstraintLayout
        get() {
          return findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)
        }

val Activity.const_content: ConstraintLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
    }

val Fragment.const_content: ConstraintLayout
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.const_content, ConstraintLayout::class.java)
    }

/**
 * tv_content repeats the three-part pattern: a private base getter, an Activity getter and a
 * Fragment getter.
 */
private val AndroidExtensionsBase.tv_content: TextView
        get() {
          return findViewByIdCached(this, R.id.tv_content, TextView::class.java)
        }

val Activity.tv_content: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_content, TextView::class.java)
    }

/**
 * As with every Fragment getter here, the cast runs on each read, so the receiver's type is
 * checked every time the property is used.
 */
val Fragment.tv_content: TextView
    get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_content, TextView::class.java)
    }
