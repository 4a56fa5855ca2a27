/*
 * Works on a View receiver for the same four ids used by the Activity and Fragment properties.
 * Each read calls KaceViewUtils.findViewById on the receiver with the id and expected class, and
 * no state is kept. So these work on any view holding these ids, and the receiver does not need to
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_treatment_reminder_set_guider.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ReminderGuiderVp2Indicator
import com.kanyun.kace.KaceViewUtils

public val View.cl_parent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_parent, ConstraintLayout::class.java)

public val View.vp_guider: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.vp_guider, ViewPager2::class.java)

public val View.vp2_indicator: ReminderGuiderVp2Indicator
    get() = KaceViewUtils.findViewById(this, R.id.vp2_indicator, ReminderGuiderVp2Indicator::class.java)

public val View.tv_skip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_skip, TextView::class.java)
