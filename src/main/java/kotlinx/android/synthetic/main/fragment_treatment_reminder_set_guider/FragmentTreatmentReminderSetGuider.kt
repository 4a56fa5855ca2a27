/*
 * Adds the same four typed view properties to both Activity and Fragment receivers. For each id, a
 * private inline getter on AndroidExtensionsBase does the lookup through findViewByIdCached. The
 * public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate
 * to that private getter. The Activity or Fragment must therefore implement AndroidExtensionsBase,
 * or the cast throws ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.fragment_treatment_reminder_set_guider

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ReminderGuiderVp2Indicator
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, it cannot be called from outside this file, and its body is
 * copied into the two public getters that follow.
 */
private inline val AndroidExtensionsBase.cl_parent: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_parent, ConstraintLayout::class.java)

public val Activity.cl_parent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_parent

public val Fragment.cl_parent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_parent

private inline val AndroidExtensionsBase.vp_guider: ViewPager2
    get() = findViewByIdCached(this, R.id.vp_guider, ViewPager2::class.java)

public val Activity.vp_guider: ViewPager2
    get() = (this as AndroidExtensionsBase).vp_guider

public val Fragment.vp_guider: ViewPager2
    get() = (this as AndroidExtensionsBase).vp_guider

/**
 * The lookup asks for the custom ReminderGuiderVp2Indicator class itself rather than a general
 * View, so callers get its own members directly.
 */
private inline val AndroidExtensionsBase.vp2_indicator: ReminderGuiderVp2Indicator
    get() = findViewByIdCached(this, R.id.vp2_indicator, ReminderGuiderVp2Indicator::class.java)

public val Activity.vp2_indicator: ReminderGuiderVp2Indicator
    get() = (this as AndroidExtensionsBase).vp2_indicator

public val Fragment.vp2_indicator: ReminderGuiderVp2Indicator
    get() = (this as AndroidExtensionsBase).vp2_indicator

private inline val AndroidExtensionsBase.tv_skip: TextView
    get() = findViewByIdCached(this, R.id.tv_skip, TextView::class.java)

public val Activity.tv_skip: TextView
    get() = (this as AndroidExtensionsBase).tv_skip

public val Fragment.tv_skip: TextView
    get() = (this as AndroidExtensionsBase).tv_skip
