/*
 * Exposes the premium mode screen's three views as properties on Activity and Fragment. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private twin. That twin
 * calls findViewByIdCached with the shared R id and the expected widget class. A host that does
 * not implement AndroidExtensionsBase fails the cast with ClassCastException as soon as the
 * property is read.
 */
package kotlinx.android.synthetic.main.fragment_luna4hair_premium_mode

import android.app.Activity
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview.Luna4HairSettingsAdvancedModeLayout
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

private val AndroidExtensionsBase.premium_mode_layout: Luna4HairSettingsAdvancedModeLayout
    get() {
        // The layout is requested as the custom Luna4HairSettingsAdvancedModeLayout type, so the
        // view behind this id must be of that class.
        return this.findViewByIdCached(this, `R`.id.premium_mode_layout, Luna4HairSettingsAdvancedModeLayout::class.java)
    }

public val Activity.premium_mode_layout: Luna4HairSettingsAdvancedModeLayout
    get() = (this as AndroidExtensionsBase).premium_mode_layout

public val Fragment.premium_mode_layout: Luna4HairSettingsAdvancedModeLayout
    get() = (this as AndroidExtensionsBase).premium_mode_layout
