/*
 * Gives any View typed access to the child views with the ids below, taken from the
 * commonresourcelib R class. None of these properties has a backing field. Every read calls
 * KaceViewUtils.findViewById with the receiver as the view to search, the id and the expected
 * class, and nothing is stored between reads. Read them on a view that contains these ids. If one
 * is used many times in a row, keep it in a local instead of reading the property each time.
 */
package kotlinx.android.synthetic.main.fragment_treatment_reminder_plan.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class passed with the id must be the same class as the declared property type, here
 * ConstraintLayout, so the result comes back already typed.
 */
public val View.cl_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_close, ImageView::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)

public val View.cl_reminder_plan_clock: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_reminder_plan_clock, ConstraintLayout::class.java)

public val View.iv_reminder_plan_clock: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_reminder_plan_clock, ImageView::class.java)

public val View.tv_reminder_plan_clock: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_reminder_plan_clock, TextView::class.java)

public val View.cl_reminder_plan_insist: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_reminder_plan_insist, ConstraintLayout::class.java)

public val View.iv_reminder_plan_insist: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_reminder_plan_insist, ImageView::class.java)

public val View.tv_reminder_plan_insist: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_reminder_plan_insist, TextView::class.java)

/**
 * As with every property above, each access repeats the lookup. The properties share only the
 * receiver, so reading one has no effect on another.
 */
public val View.tv_turn_on_notification: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_turn_on_notification, TextView::class.java)
