/*
 * Exposes the regular mode screen's views as properties on Activity and Fragment, including two
 * minus/plus value controls and a number seekbar. Each public property casts its receiver to
 * AndroidExtensionsBase. It then reads a private getter that calls findViewByIdCached with the
 * shared R id and widget class. Hosts must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException when the property is read. The scroll_view and text_description_view names
 * and ids repeat those in the premium mode package, so importing both packages into one file makes
 * these names ambiguous.
 */
package kotlinx.android.synthetic.main.fragment_luna4hair_regular_mode

import android.app.Activity
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.scroll_view:
        ScrollView
    get() {
        return this.findViewByIdCached(this, `R`.id.scroll_view, ScrollView::class.java)
    }

public val Activity.scroll_view: ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

public val Fragment.scroll_view: ScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

private val AndroidExtensionsBase.text_description_view: TextView
    get() {
        return this.findViewByIdCached(this, `R`.id.text_description_view, TextView::class.java)
    }

public val Activity.text_description_view: TextView
    get() = (this as AndroidExtensionsBase).text_description_view

public val Fragment.text_description_view: TextView
    get() = (this as AndroidExtensionsBase).text_description_view

private val AndroidExtensionsBase.led_intensity_minusplus: CommonMinusPlusValueLayout
    get() {
        // Both intensity controls share the CommonMinusPlusValueLayout type and differ only by
        // resource id, so swapping the ids would bind each property to the other control without
        // any type error.
        return this.findViewByIdCached(this, `R`.id.led_intensity_minusplus, CommonMinusPlusValueLayout::class.java)
    }

public val Activity.led_intensity_minusplus: CommonMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).led_intensity_minusplus

public val Fragment.led_intensity_minusplus: CommonMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).led_intensity_minusplus

private val AndroidExtensionsBase.tsonic_intensity_minusplus: CommonMinusPlusValueLayout
    get() {
        return this.findViewByIdCached(this, `R`.id.tsonic_intensity_minusplus, CommonMinusPlusValueLayout::class.java)
    }

public val Activity.tsonic_intensity_minusplus: CommonMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).tsonic_intensity_minusplus

public val Fragment.tsonic_intensity_minusplus: CommonMinusPlusValueLayout
    get() = (this as AndroidExtensionsBase).tsonic_intensity_minusplus

private val AndroidExtensionsBase.auto_off_time_seekbar: CommonNumberSeekbar
    get() {
        // The seekbar is looked up as CommonNumberSeekbar, the only seekbar type bound in this
        // file.
        return this.findViewByIdCached(this, `R`.id.auto_off_time_seekbar, CommonNumberSeekbar::class.java)
    }

public val Activity.auto_off_time_seekbar: CommonNumberSeekbar
    get() = (this as AndroidExtensionsBase).auto_off_time_seekbar

public val Fragment.auto_off_time_seekbar: CommonNumberSeekbar
    get() = (this as AndroidExtensionsBase).auto_off_time_seekbar
