/*
 * Gives Activities and Fragments typed access to the delivery time layout's views by id from the
 * shop module's R class. Each of the six views has three getters: a private one on
 * AndroidExtensionsBase, plus public Activity and Fragment ones. The public getters cast the
 * receiver to AndroidExtensionsBase and call its findViewByIdCached, passing the receiver as both
 * target and first argument. Any caller's receiver must therefore implement that interface.
 */
package kotlinx.android.synthetic.main.layout_view_delivery_time

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Same lookup as the public getters below, written directly on the interface so no cast is needed;
 * being private, it is visible only inside this file.
 */
private val AndroidExtensionsBase.ll_delivery: LinearLayout
  get() = this.findViewByIdCached(this, R.id.ll_delivery, android.widget.LinearLayout::class.java)

public val Activity.ll_delivery: LinearLayout
  get() {
        // The as-cast throws ClassCastException when this Activity does not implement
        // AndroidExtensionsBase, so implementing the interface is a run-time precondition for
        // reading the property, not a compile-time check.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_delivery, android.widget.LinearLayout::class.java)
      }

public val Fragment.ll_delivery: LinearLayout
  get() {
        // Fragments follow the same rule: the Fragment object itself must implement
        // AndroidExtensionsBase, and its hosting Activity is not consulted here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_delivery, android.widget.LinearLayout::class.java)
      }

private val AndroidExtensionsBase.iv_location_icon: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_location_icon, android.widget.ImageView::class.java)

public val Activity.iv_location_icon: ImageView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_location_icon, android.widget.ImageView::class.java)
      }

public val Fragment.iv_location_icon: ImageView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_location_icon, android.widget.ImageView::class.java)
      }

private val AndroidExtensionsBase.iv_national_flag: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_national_flag, android.widget.ImageView::class.java)

public val Activity.iv_national_flag: ImageView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_national_flag, android.widget.ImageView::class.java)
      }

public val Fragment.iv_national_flag: ImageView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_national_flag, android.widget.ImageView::class.java)
      }

private val AndroidExtensionsBase.view_divider: View
  get() = this.findViewByIdCached(this, R.id.view_divider, android.view.View::class.java)

public val Activity.view_divider: View
  get() {
        val base = this as AndroidExtensionsBase
        // The class token is View itself, so callers get only View members for the divider.
        return base.findViewByIdCached(base, R.id.view_divider, android.view.View::class.java)
      }

public val Fragment.view_divider: View
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_divider, android.view.View::class.java)
      }

private val AndroidExtensionsBase.tv_delivery_tips: TextView
  get() = this.findViewByIdCached(this, R.id.tv_delivery_tips, android.widget.TextView::class.java)

public val Activity.tv_delivery_tips: TextView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_delivery_tips, android.widget.TextView::class.java)
      }

public val Fragment.tv_delivery_tips: TextView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_delivery_tips, android.widget.TextView::class.java)
      }

private val AndroidExtensionsBase.tv_delivery_date: TextView
  get() = this.findViewByIdCached(this, R.id.tv_delivery_date, android.widget.TextView::class.java)

public val Activity.tv_delivery_date: TextView
  get() {
        val base = this as AndroidExtensionsBase
        // The Activity and Fragment versions of each property differ only in receiver type; keep
        // the id and class token identical in all three getters when renaming or retyping a view.
        return base.findViewByIdCached(base, R.id.tv_delivery_date, android.widget.TextView::class.java)
      }

public val Fragment.tv_delivery_date: TextView
  get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_delivery_date, android.widget.TextView::class.java)
      }
