/*
 * Offers the same six views as the Activity and Fragment accessors of this layout, but on any View
 * receiver. Each getter calls KaceViewUtils.findViewById with the receiver, the id and the
 * expected class. There is no backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.global_bear_family_advanced_fragment.view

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
 * Unlike the host accessors, no cast to AndroidExtensionsBase happens here, so any View can be the
 * receiver.
 */
public val View.view_image_bg_treatment: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_image_bg_treatment, AppCompatImageView::class.java)

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.view_pager_treatments: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.view_pager_treatments, ViewPager2::class.java)

public val View.tab_layout: TabLayout
    get() = KaceViewUtils.findViewById(this, R.id.tab_layout, TabLayout::class.java)

public val View.button_start_treatment: ProgressButton
    get() = KaceViewUtils.findViewById(this, R.id.button_start_treatment, ProgressButton::class.java)

/**
 * This is typed as RelativeLayout, matching the Activity and Fragment versions. Changing the view
 * type behind this id means updating both files.
 */
public val View.rlLockTreatment: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.rlLockTreatment, RelativeLayout::class.java)
