/*
 * Lets a temperature-unit Activity or Fragment read its toolbar, radio group and two radio buttons
 * as typed properties. Every public getter casts its receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for the id from the presentation R class with the expected class, so the
 * receiver must implement that base. The toolbar properties have the same names and receiver types
 * as those in the support_fragment package. A file that imports both by name therefore gets an
 * ambiguity error when it reads toolbar, and must pick one or alias it.
 */
package kotlinx.android.synthetic.main.temperature_unit_dorrefen_fragment

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public val Fragment.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private val AndroidExtensionsBase.radio_group: RadioGroup
    get() = findViewByIdCached(this, R.id.radio_group, RadioGroup::class.java)

public val Activity.radio_group: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_group, RadioGroup::class.java)
    }

/**
 * This getter only returns the RadioGroup. The checked button is not tracked here and has to be
 * read from the group or from the two button properties.
 */
public val Fragment.radio_group: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_group, RadioGroup::class.java)
    }

private val AndroidExtensionsBase.radio_botton_1: RadioButton
    get() = findViewByIdCached(this, R.id.radio_botton_1, RadioButton::class.java)

public val Activity.radio_botton_1: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_botton_1, RadioButton::class.java)
    }

public val Fragment.radio_botton_1: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_botton_1, RadioButton::class.java)
    }

private val AndroidExtensionsBase.radio_botton_2: RadioButton
    get() = findViewByIdCached(this, R.id.radio_botton_2, RadioButton::class.java)

public val Activity.radio_botton_2: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_botton_2, RadioButton::class.java)
    }

public val Fragment.radio_botton_2: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_botton_2, RadioButton::class.java)
    }
