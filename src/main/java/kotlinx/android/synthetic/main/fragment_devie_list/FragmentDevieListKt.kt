/*
 * Exposes five widgets of the device list layout as properties on Activity and Fragment. For each
 * id, a private extension on AndroidExtensionsBase does the lookup through findViewByIdCached. Two
 * public extensions then cast the Activity or Fragment to AndroidExtensionsBase and read that
 * private property. Every public accessor therefore depends on its receiver implementing
 * AndroidExtensionsBase. The private property is the one place where each id and widget class are
 * paired.
 */
package kotlinx.android.synthetic.main.fragment_devie_list

import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * Passes the receiver both as the target and as the first argument of findViewByIdCached, together
 * with cl_root's id and the ConstraintLayout class. The Suppress annotation silences the
 * unchecked-cast, inline and unused warnings for this pattern.
 */
@kotlin.Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "UNUSED")
private val com.kanyun.kace.AndroidExtensionsBase.cl_root: androidx.constraintlayout.widget.ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.cl_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on read instead of returning null.
 */
public val android.app.Activity.cl_root: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).cl_root

/**
 * Takes the same path as the Activity version, so a Fragment must likewise implement
 * AndroidExtensionsBase.
 */
public val androidx.fragment.app.Fragment.cl_root: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).cl_root

@kotlin.Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "UNUSED")
private val com.kanyun.kace.AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = this.findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

public val android.app.Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).toolbar

public val androidx.fragment.app.Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).toolbar

@kotlin.Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "UNUSED")
private val com.kanyun.kace.AndroidExtensionsBase.iv_customer_service: android.widget.ImageView
  get() = this.findViewByIdCached(this, R.id.iv_customer_service, android.widget.ImageView::class.java)

public val android.app.Activity.iv_customer_service: android.widget.ImageView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_customer_service

public val androidx.fragment.app.Fragment.iv_customer_service: android.widget.ImageView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_customer_service

@kotlin.Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "UNUSED")
private val com.kanyun.kace.AndroidExtensionsBase.iv_reminder_list: android.widget.ImageView
  get() = this.findViewByIdCached(this, R.id.iv_reminder_list, android.widget.ImageView::class.java)

public val android.app.Activity.iv_reminder_list: android.widget.ImageView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_reminder_list

public val androidx.fragment.app.Fragment.iv_reminder_list: android.widget.ImageView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).iv_reminder_list

/**
 * The widget type comes from appresourcelib, but the id is taken from commonresourcelib's R class,
 * so the id must exist there.
 */
@kotlin.Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "UNUSED")
private val com.kanyun.kace.AndroidExtensionsBase.tb_list_view: com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
  get() = this.findViewByIdCached(this, R.id.tb_list_view, com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView::class.java)

public val android.app.Activity.tb_list_view: com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tb_list_view

public val androidx.fragment.app.Fragment.tb_list_view: com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).tb_list_view
