/*
 * Exposes typed child views of an inflated layout as extension properties on any View. Each getter
 * passes the receiver, an R.id constant and the expected class to KaceViewUtils.findViewById.
 * Nothing is stored here, so every read repeats the lookup. The receiver should be the inflated
 * item root, or a view containing these ids, because it decides which subtree is searched.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_prep.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument gives the type the result is returned as, so the id must belong to a
 * ConstraintLayout in the searched layout.
 */
public val View.const_prep: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_prep, ConstraintLayout::class.java)

public val View.view_dash_line_top: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line_top, View::class.java)

public val View.iv_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, ImageView::class.java)

public val View.tv_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_phase, TextView::class.java)

public val View.tv_step_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_name, TextView::class.java)

public val View.tv_step_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_step_time, TextView::class.java)

public val View.view_dash_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_dash_line, View::class.java)

public val View.layout_controller: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_controller, ConstraintLayout::class.java)

/**
 * ShadowLayout comes from the shadowlayoutlib library rather than the Android framework, so its
 * class is imported from that package.
 */
public val View.layout_shadow: ShadowLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_shadow, ShadowLayout::class.java)

public val View.const_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.const_content, ConstraintLayout::class.java)

public val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

public val View.iv_shop: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_shop, ImageView::class.java)

/**
 * Adding another child view follows the same pattern: one View extension property with its id and
 * class.
 */
public val View.tv_current_phase: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_current_phase, TextView::class.java)
