/*
 * Lets an Activity or Fragment reach the bear pattern selection dialog's center line image, title
 * text and pattern list. The ids come from commonresourcelib's R. Every public getter casts the
 * receiver to AndroidExtensionsBase before calling findViewByIdCached with that id and the widget
 * class.
 */
package kotlinx.android.synthetic.main.dialog_bear_pattern_select_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.iv_center_line: ImageView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_center_line, ImageView::class.java) }

private val AndroidExtensionsBase.iv_center_line: ImageView
    get() = findViewByIdCached(this, R.id.iv_center_line, ImageView::class.java)

/**
 * For a Fragment the receiver itself is cast. A Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException when any of these properties is read.
 */
public val Fragment.iv_center_line: ImageView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.iv_center_line, ImageView::class.java) }

public val Activity.tv_title: TextView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java) }

private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Fragment.tv_title: TextView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java) }

/**
 * The list comes back as PercentHeightRecyclerView, the class given to the lookup, so callers can
 * use its own members without a further cast.
 */
public val Activity.rv_pattern_list: PercentHeightRecyclerView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.rv_pattern_list, PercentHeightRecyclerView::class.java) }

private val AndroidExtensionsBase.rv_pattern_list: PercentHeightRecyclerView
    get() = findViewByIdCached(this, R.id.rv_pattern_list, PercentHeightRecyclerView::class.java)

public val Fragment.rv_pattern_list: PercentHeightRecyclerView
    get() { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.rv_pattern_list, PercentHeightRecyclerView::class.java) }
