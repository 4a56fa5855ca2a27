/*
 * Exposes views of a treatment screen layout as read-only extension properties on any View. Each
 * getter passes its receiver, a resource id and the expected class to KaceViewUtils.findViewById
 * and returns the result. This file stores nothing, so every read makes a fresh call.
 */
package kotlinx.android.synthetic.main.global_luna3_treatment_fragment.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.KaceViewUtils

/**
 * The lookup starts from the View the property is read on, so read it on the inflated layout or on
 * another view that contains these ids.
 */
public val View.iv_bg: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv_bg, AppCompatImageView::class.java)
    }

public val View.toolbar: GlobalToolbar
    get() {
        return KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
    }

public val View.view_pager_massage: ViewPager2
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_pager_massage, ViewPager2::class.java)
    }

public val View.tab_layout: TabLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.tab_layout, TabLayout::class.java)
    }

/**
 * ProgressButton is a custom view from commonresourcelib, and the class passed here must match the
 * view the layout places at this id.
 */
public val View.button_start_treatment: ProgressButton
    get() {
        return KaceViewUtils.findViewById(this, R.id.button_start_treatment, ProgressButton::class.java)
    }

public val View.rlLockTreatment: RelativeLayout
    get() {
        return KaceViewUtils.findViewById(this, R.id.rlLockTreatment, RelativeLayout::class.java)
    }

public val View.lockTextView: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.lockTextView, TextView::class.java)
    }
