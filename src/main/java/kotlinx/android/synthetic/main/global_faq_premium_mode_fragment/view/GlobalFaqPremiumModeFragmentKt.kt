/*
 * Offers the same three ids as this screen's Activity and Fragment accessors, but on any View
 * receiver through KaceViewUtils.findViewById, so they can be read from an inflated root or from a
 * view that holds these children.
 */
package kotlinx.android.synthetic.main.global_faq_premium_mode_fragment.view

import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdvancedModeLayout
import com.kanyun.kace.KaceViewUtils

val android.view.View.scroll_view: android.widget.ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scroll_view, ScrollView::class.java)

val android.view.View.text_description_view: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_description_view, TextView::class.java)

val android.view.View.premium_mode_layout: com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdvancedModeLayout
    get() = KaceViewUtils.findViewById(this, R.id.premium_mode_layout, FaqSettingsAdvancedModeLayout::class.java)
