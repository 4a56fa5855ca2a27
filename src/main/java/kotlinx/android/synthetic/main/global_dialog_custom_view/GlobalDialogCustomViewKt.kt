/*
 * Exposes the views of the global_dialog_custom_view layout as Activity and Fragment properties.
 * Each one uses a private inline AndroidExtensionsBase lookup through findViewByIdCached. Public
 * getters wrap that lookup and cast their receiver to AndroidExtensionsBase. Apart from
 * view_group, which is a ConstraintLayout, every property is a TextView.
 */
package kotlinx.android.synthetic.main.global_dialog_custom_view

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This lookup is inlined into both getters below, so a changed id or class here changes the
 * Activity and Fragment versions together.
 */
private inline val AndroidExtensionsBase.view_group: ConstraintLayout
  get() = findViewByIdCached(this, R.id.view_group, ConstraintLayout::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.view_group: ConstraintLayout
  get() = (this as AndroidExtensionsBase).view_group

public val Fragment.view_group: ConstraintLayout
  get() = (this as AndroidExtensionsBase).view_group

private inline val AndroidExtensionsBase.view_text_mac: TextView
  get() = findViewByIdCached(this, R.id.view_text_mac, TextView::class.java)

public val Activity.view_text_mac: TextView
  get() = (this as AndroidExtensionsBase).view_text_mac

public val Fragment.view_text_mac: TextView
  get() = (this as AndroidExtensionsBase).view_text_mac

/**
 * The pairing with view_text_mac exists only in the names, and nothing in these lookups links the
 * two views.
 */
private inline val AndroidExtensionsBase.view_text_mac_details: TextView
  get() = findViewByIdCached(this, R.id.view_text_mac_details, TextView::class.java)

public val Activity.view_text_mac_details: TextView
  get() = (this as AndroidExtensionsBase).view_text_mac_details

public val Fragment.view_text_mac_details: TextView
  get() = (this as AndroidExtensionsBase).view_text_mac_details

private inline val AndroidExtensionsBase.view_text_sn: TextView
  get() = findViewByIdCached(this, R.id.view_text_sn, TextView::class.java)

public val Activity.view_text_sn: TextView
  get() = (this as AndroidExtensionsBase).view_text_sn

public val Fragment.view_text_sn: TextView
  get() = (this as AndroidExtensionsBase).view_text_sn

private inline val AndroidExtensionsBase.view_text_sn_details: TextView
  get() = findViewByIdCached(this, R.id.view_text_sn_details, TextView::class.java)

public val Activity.view_text_sn_details: TextView
  get() = (this as AndroidExtensionsBase).view_text_sn_details

public val Fragment.view_text_sn_details: TextView
  get() = (this as AndroidExtensionsBase).view_text_sn_details

private inline val AndroidExtensionsBase.view_action_copy: TextView
  get() = findViewByIdCached(this, R.id.view_action_copy, TextView::class.java)

public val Activity.view_action_copy: TextView
  get() = (this as AndroidExtensionsBase).view_action_copy

public val Fragment.view_action_copy: TextView
  get() = (this as AndroidExtensionsBase).view_action_copy

private inline val AndroidExtensionsBase.tv_tip: TextView
  get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

public val Activity.tv_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_tip

/**
 * A Fragment receiver must itself implement AndroidExtensionsBase, or this cast throws
 * ClassCastException.
 */
public val Fragment.tv_tip: TextView
  get() = (this as AndroidExtensionsBase).tv_tip
