/*
 * Gives Activity and Fragment receivers typed access to three views of one screen by R.id. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached. The
 * public Activity and Fragment properties cast their receiver to AndroidExtensionsBase and read
 * that getter, so both forms share one lookup body that is inlined where it is used.
 */
package kotlinx.android.synthetic.main.global_faq_premium_mode_fragment

import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdvancedModeLayout
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.scroll_view: android.widget.ScrollView
    get() = findViewByIdCached(this, R.id.scroll_view, ScrollView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase; if the Activity does not, this cast throws
 * ClassCastException on the first read.
 */
val android.app.Activity.scroll_view: android.widget.ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

/**
 * The same cast rule applies to the Fragment receiver, which must also implement
 * AndroidExtensionsBase.
 */
val androidx.fragment.app.Fragment.scroll_view: android.widget.ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

private inline val AndroidExtensionsBase.text_description_view: android.widget.TextView
    get() = findViewByIdCached(this, R.id.text_description_view, TextView::class.java)

val android.app.Activity.text_description_view: android.widget.TextView
    get() = (this as AndroidExtensionsBase).text_description_view

val androidx.fragment.app.Fragment.text_description_view: android.widget.TextView
    get() = (this as AndroidExtensionsBase).text_description_view

private inline val AndroidExtensionsBase.premium_mode_layout: com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdvancedModeLayout
    get() = findViewByIdCached(this, R.id.premium_mode_layout, FaqSettingsAdvancedModeLayout::class.java)

val android.app.Activity.premium_mode_layout: com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdvancedModeLayout
    get() = (this as AndroidExtensionsBase).premium_mode_layout

val androidx.fragment.app.Fragment.premium_mode_layout: com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdvancedModeLayout
    get() = (this as AndroidExtensionsBase).premium_mode_layout
