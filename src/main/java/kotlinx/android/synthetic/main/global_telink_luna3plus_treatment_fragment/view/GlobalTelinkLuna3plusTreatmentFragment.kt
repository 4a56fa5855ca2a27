/*
 * Exposes views of the treatment fragment layout as read-only extension properties on any View, so
 * code holding the inflated root can reach each child by name. No getter has a backing field, so
 * each access passes the receiver, an R.id constant and the expected class to
 * KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.global_telink_luna3plus_treatment_fragment.view

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The lookup runs against the receiver View, so call it on the inflated layout root that contains
 * R.id.iv_bg; the class argument fixes the returned type as AppCompatImageView.
 */
public val View.iv_bg: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_bg, AppCompatImageView::class.java)

public val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.view_pager_massage: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.view_pager_massage, ViewPager2::class.java)

public val View.tab_layout: TabLayout
  get() = KaceViewUtils.findViewById(this, R.id.tab_layout, TabLayout::class.java)

public val View.button_start_treatment: ProgressButton
  get() = KaceViewUtils.findViewById(this, R.id.button_start_treatment, ProgressButton::class.java)

public val View.rlLockTreatment: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rlLockTreatment, RelativeLayout::class.java)
