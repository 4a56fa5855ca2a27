/*
 * Provides typed access, from an Activity or a Fragment, to four views of one screen: a scroll
 * container, a description text, a minus/plus value control and a number seekbar. Each id gets a
 * private inline getter on AndroidExtensionsBase that delegates to findViewByIdCached, and two
 * public wrappers cast the receiver to AndroidExtensionsBase and call that getter. The scroll_view
 * and text_description_view names also appear in the premium-mode package, so the imports decide
 * which screen's accessors are in scope.
 */
package kotlinx.android.synthetic.main.global_faq_regular_mode_fragment

import android.widget.ScrollView
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.scroll_view: android.widget.ScrollView
    get() = findViewByIdCached(this, R.id.scroll_view, ScrollView::class.java)

/**
 * This works only when the Activity implements AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException.
 */
val android.app.Activity.scroll_view: android.widget.ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

val androidx.fragment.app.Fragment.scroll_view: android.widget.ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

private inline val AndroidExtensionsBase.text_description_view: android.widget.TextView
    get() = findViewByIdCached(this, R.id.text_description_view, TextView::class.java)

val android.app.Activity.text_description_view: android.widget.TextView
    get() = (this as AndroidExtensionsBase).text_description_view

val androidx.fragment.app.Fragment.text_description_view: android.widget.TextView
    get() = (this as AndroidExtensionsBase).text_description_view

/**
 * Because it is inline, its body is copied into both public wrappers below instead of being called
 * through a shared accessor.
 */
private inline val AndroidExtensionsBase.led_intensity_minusplus: com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
    get() = findViewByIdCached(this, R.id.led_intensity_minusplus, FaqMinusPlusValueLayout::class.java)

val android.app.Activity.led_intensity_minusplus: com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).led_intensity_minusplus

val androidx.fragment.app.Fragment.led_intensity_minusplus: com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).led_intensity_minusplus

private inline val AndroidExtensionsBase.auto_off_time_seekbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar
    get() = findViewByIdCached(this, R.id.auto_off_time_seekbar, CommonNumberSeekbar::class.java)

val android.app.Activity.auto_off_time_seekbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar
    get() = (this as AndroidExtensionsBase).auto_off_time_seekbar

/**
 * Each read repeats the cast and the findViewByIdCached call, so keep the result in a local when
 * the seekbar is used several times in a row.
 */
val androidx.fragment.app.Fragment.auto_off_time_seekbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar
    get() = (this as AndroidExtensionsBase).auto_off_time_seekbar
