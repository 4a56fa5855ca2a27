/*
 * Gives View-based access to the same three premium mode ids as the Activity and Fragment
 * properties, for code that holds only a view; each function calls KaceViewUtils.findViewById on
 * its receiver, with nothing cached here.
 */
package kotlinx.android.synthetic.main.fragment_luna4hair_premium_mode.view

import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview.Luna4HairSettingsAdvancedModeLayout
import com.kanyun.kace.KaceViewUtils

public fun View.getScroll_view(): ScrollView =
    KaceViewUtils.findViewById(this, `R`.id.scroll_view, ScrollView::class.java)

public fun View.getText_description_view(): TextView =
    KaceViewUtils.findViewById(this, `R`.id.text_description_view, TextView::class.java)

public fun View.getPremium_mode_layout(): Luna4HairSettingsAdvancedModeLayout =
    KaceViewUtils.findViewById(this, `R`.id.premium_mode_layout, Luna4HairSettingsAdvancedModeLayout::class.java)
