/*
 * Gives an Activity or a Fragment direct access to a toolbar, an add action and a RecyclerView.
 * Each public property casts its receiver to AndroidExtensionsBase and hands off to a private
 * property of the same name, which calls findViewByIdCached with that receiver passed twice.
 */
package kotlinx.android.synthetic.main.fragment_contact_us_cases

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so the only way to reach it is through the Activity and Fragment wrappers below it.
 */
private val AndroidExtensionsBase.toolbar:
    com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = this.findViewByIdCached(this, R.id.toolbar,
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

public val android.app.Activity.toolbar:
    com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() {
  // The as cast throws ClassCastException when the Activity does not implement
  // AndroidExtensionsBase, so the host must implement it before any of these properties is read.
  val _base = this as AndroidExtensionsBase

  return _base.toolbar
}

public val Fragment.toolbar:
    com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.toolbar
}

/**
 * Returned as a plain View, so only generic View members are available without a cast.
 */
private val AndroidExtensionsBase.view_action_add_contact_us: android.view.View
  get() = this.findViewByIdCached(this, R.id.view_action_add_contact_us, android.view.View::class.java)

public val android.app.Activity.view_action_add_contact_us: android.view.View
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.view_action_add_contact_us
}

public val Fragment.view_action_add_contact_us: android.view.View
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.view_action_add_contact_us
}

private val AndroidExtensionsBase.list_view_cases:
    androidx.recyclerview.widget.RecyclerView
  get() = this.findViewByIdCached(this, R.id.list_view_cases, androidx.recyclerview.widget.RecyclerView::class.java)

public val android.app.Activity.list_view_cases: androidx.recyclerview.widget.RecyclerView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.list_view_cases
}

public val Fragment.list_view_cases: androidx.recyclerview.widget.RecyclerView
  get() {
  val _base = this as AndroidExtensionsBase

  return _base.list_view_cases
}
