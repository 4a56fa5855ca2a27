/*
 * Gives Activity and Fragment receivers typed access to views by resource id, routing each lookup
 * through AndroidExtensionsBase.findViewByIdCached with the receiver itself passed as the owner.
 * Every public getter first casts its receiver to AndroidExtensionsBase, so it only works on an
 * Activity or Fragment that implements that type; otherwise the cast throws ClassCastException.
 * The getters are inline, so their bodies are copied into each calling site, and a change here
 * reaches callers only once they are recompiled.
 */
package kotlinx.android.synthetic.main.layout_device_summary_info_small_style

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so this form is reachable only inside this file; it makes the same call as
 * the public getters but needs no cast, since its receiver already has the base type.
 */
private val AndroidExtensionsBase.device_Icon_View: ImageView
  inline get() = findViewByIdCached(this, R.id.device_Icon_View, ImageView::class.java)

public val Activity.device_Icon_View: ImageView
  inline get() {
    // The compiler accepts any Activity as receiver, so a missing AndroidExtensionsBase shows up
    // only when this line runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_Icon_View, ImageView::class.java)
  }

public val Fragment.device_Icon_View: ImageView
  inline get() {
    // The same base object fills both the receiver and the first argument, matching the private
    // getters, where this plays both roles.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_Icon_View, ImageView::class.java)
  }

private val AndroidExtensionsBase.device_Name_View: TextView
  inline get() = findViewByIdCached(this, R.id.device_Name_View, TextView::class.java)

public val Activity.device_Name_View: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_Name_View, TextView::class.java)
  }

public val Fragment.device_Name_View: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_Name_View, TextView::class.java)
  }

private val AndroidExtensionsBase.device_Sn_View: TextView
  inline get() = findViewByIdCached(this, R.id.device_Sn_View, TextView::class.java)

public val Activity.device_Sn_View: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_Sn_View, TextView::class.java)
  }

public val Fragment.device_Sn_View: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_Sn_View, TextView::class.java)
  }

private val AndroidExtensionsBase.details_More_View: ImageView
  inline get() = findViewByIdCached(this, R.id.details_More_View, ImageView::class.java)

public val Activity.details_More_View: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.details_More_View, ImageView::class.java)
  }

public val Fragment.details_More_View: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.details_More_View, ImageView::class.java)
  }

/**
 * The lookup asks for View::class.java, so the divider comes back with no narrower widget type.
 */
private val AndroidExtensionsBase.device_Horizontal_Line_View: View
  inline get() = findViewByIdCached(this, R.id.device_Horizontal_Line_View, View::class.java)

public val Activity.device_Horizontal_Line_View: View
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_Horizontal_Line_View, View::class.java)
  }

public val Fragment.device_Horizontal_Line_View: View
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.device_Horizontal_Line_View, View::class.java)
  }
