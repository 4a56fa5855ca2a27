/*
 * Offers the same five massage mode views as the Activity and Fragment accessors, but on any View,
 * for code that holds an inflated root. Each getter calls KaceViewUtils.findViewById on its
 * receiver with the id and the expected class.
 */
package kotlinx.android.synthetic.main.global_fragment_luna_family_settings_massage_mode.view

import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.Luna4GentleRegularDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.Luna4GlowBoostSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.LunaSettingDurationSeekItemView
import com.kanyun.kace.KaceViewUtils

/**
 * No AndroidExtensionsBase cast is involved here, so any View whose subtree holds this id can
 * serve as the receiver.
 */
public val View.mainScroll: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.mainScroll, ScrollView::class.java)

public val View.tv_settings_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_settings_tip, TextView::class.java)

public val View.duration_seek_bar_view: LunaSettingDurationSeekItemView
    get() = KaceViewUtils.findViewById(this, R.id.duration_seek_bar_view, LunaSettingDurationSeekItemView::class.java)

public val View.gentleRegularDeepSettingsView: Luna4GentleRegularDeepSettingsView
    get() = KaceViewUtils.findViewById(this, R.id.gentleRegularDeepSettingsView, Luna4GentleRegularDeepSettingsView::class.java)

/**
 * Each read repeats the lookup call, because nothing in this file keeps the result.
 */
public val View.glow_boost_view: Luna4GlowBoostSettingsView
    get() = KaceViewUtils.findViewById(this, R.id.glow_boost_view, Luna4GlowBoostSettingsView::class.java)
