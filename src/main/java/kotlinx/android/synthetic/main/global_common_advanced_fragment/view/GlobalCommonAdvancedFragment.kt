/*
 * Gives the same four ids as extension properties on any View by passing the receiver view, the id
 * and the widget class to KaceViewUtils.findViewById, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.global_common_advanced_fragment.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the Activity and Fragment forms, the receiver need not implement any interface, so this
 * suits a view obtained by inflation, and each read repeats the lookup call.
 */
public val View.view_image_bg_treatment: AppCompatImageView get() = KaceViewUtils.findViewById(this, R.id.view_image_bg_treatment, AppCompatImageView::class.java)
public val View.toolbar: GlobalToolbar get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
public val View.view_pager_treatments: ViewPager2 get() = KaceViewUtils.findViewById(this, R.id.view_pager_treatments, ViewPager2::class.java)
public val View.tab_layout: TabLayout get() = KaceViewUtils.findViewById(this, R.id.tab_layout, TabLayout::class.java)
