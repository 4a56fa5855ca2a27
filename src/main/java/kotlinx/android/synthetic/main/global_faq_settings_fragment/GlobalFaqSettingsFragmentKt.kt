/*
 * Gives an Activity or a Fragment typed access to seven widgets of the settings layout. Every
 * public property casts its receiver to AndroidExtensionsBase. It then asks that base for the view
 * through findViewByIdCached, passing the base itself, the resource id and the expected class.
 * Private variants declared directly on AndroidExtensionsBase make the same call for the same ids.
 * The receiver must implement AndroidExtensionsBase before any of these properties is read.
 */
package kotlinx.android.synthetic.main.global_faq_settings_fragment

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Here the receiver already is an AndroidExtensionsBase, so no cast is needed. The receiver is
 * passed both as the object the call is made on and as its first argument.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() {
        return findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    }

public val Activity.toolbar: GlobalToolbar
    get() {
        // This unchecked cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // The same base object serves as receiver and first argument, matching the private variant
        // above. Both paths therefore resolve R.id.toolbar with identical arguments.
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public val Fragment.toolbar: GlobalToolbar
    get() {
        // A Fragment is cast the same way and fails with ClassCastException if it does not
        // implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private val AndroidExtensionsBase.settings_mode_group_view: RadioGroup
    get() {
        return findViewByIdCached(this, R.id.settings_mode_group_view, RadioGroup::class.java)
    }

/**
 * The Activity and Fragment variants of each widget differ only in receiver type. Keep the id and
 * class argument identical across all three declarations of a name.
 */
public val Activity.settings_mode_group_view: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.settings_mode_group_view, RadioGroup::class.java)
    }

public val Fragment.settings_mode_group_view: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.settings_mode_group_view, RadioGroup::class.java)
    }

private val AndroidExtensionsBase.regular_mode_button_view: RadioButton
    get() {
        return findViewByIdCached(this, R.id.regular_mode_button_view, RadioButton::class.java)
    }

public val Activity.regular_mode_button_view: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.regular_mode_button_view, RadioButton::class.java)
    }

public val Fragment.regular_mode_button_view: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.regular_mode_button_view, RadioButton::class.java)
    }

private val AndroidExtensionsBase.premium_mode_button_view: RadioButton
    get() {
        return findViewByIdCached(this, R.id.premium_mode_button_view, RadioButton::class.java)
    }

public val Activity.premium_mode_button_view: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.premium_mode_button_view, RadioButton::class.java)
    }

public val Fragment.premium_mode_button_view: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.premium_mode_button_view, RadioButton::class.java)
    }

private val AndroidExtensionsBase.fragment_container: FrameLayout
    get() {
        return findViewByIdCached(this, R.id.fragment_container, FrameLayout::class.java)
    }

/**
 * The class argument equals the declared property type, so a change to one needs the same change
 * to the other.
 */
public val Activity.fragment_container: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fragment_container, FrameLayout::class.java)
    }

public val Fragment.fragment_container: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fragment_container, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.bottom_layout: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.bottom_layout, ConstraintLayout::class.java)
    }

public val Activity.bottom_layout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_layout, ConstraintLayout::class.java)
    }

public val Fragment.bottom_layout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_layout, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.button_save: TextView
    get() {
        return findViewByIdCached(this, R.id.button_save, TextView::class.java)
    }

/**
 * button_save is typed as TextView, so callers can use only TextView members on it, whatever
 * subclass the layout actually places under this id.
 */
public val Activity.button_save: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.button_save, TextView::class.java)
    }

public val Fragment.button_save: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.button_save, TextView::class.java)
    }
