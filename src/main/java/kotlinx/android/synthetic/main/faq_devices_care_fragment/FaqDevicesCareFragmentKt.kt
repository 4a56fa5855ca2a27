/*
 * Exposes the devices care screen's toolbar, top background image, divider and title as typed
 * properties on Activity and Fragment, with ids taken from the commonresourcelib R class. Each
 * view has three getters: a private one on AndroidExtensionsBase, plus public Activity and
 * Fragment ones. The public ones cast their receiver to AndroidExtensionsBase and call
 * findViewByIdCached with the same id and class.
 */
package kotlinx.android.synthetic.main.faq_devices_care_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * This cast throws ClassCastException if the activity does not implement AndroidExtensionsBase.
 */
public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java) }

public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java) }

private val AndroidExtensionsBase.iv_device_care_top_bg: ImageView
  get() = findViewByIdCached(this, R.id.iv_device_care_top_bg, ImageView::class.java)

public val Activity.iv_device_care_top_bg: ImageView
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_device_care_top_bg, ImageView::class.java) }

public val Fragment.iv_device_care_top_bg: ImageView
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_device_care_top_bg, ImageView::class.java) }

/**
 * Declared with the base View class, so callers reach only View methods on line_1 unless they cast
 * it themselves.
 */
private val AndroidExtensionsBase.line_1: View
  get() = findViewByIdCached(this, R.id.line_1, View::class.java)

public val Activity.line_1: View
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.line_1, View::class.java) }

public val Fragment.line_1: View
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.line_1, View::class.java) }

/**
 * The property mirrors the id R.id.tv_titlt_care as spelled. Renaming that id in the layout
 * without updating these references stops this file from compiling.
 */
private val AndroidExtensionsBase.tv_titlt_care: TextView
  get() = findViewByIdCached(this, R.id.tv_titlt_care, TextView::class.java)

public val Activity.tv_titlt_care: TextView
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_titlt_care, TextView::class.java) }

public val Fragment.tv_titlt_care: TextView
  get() = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_titlt_care, TextView::class.java) }
